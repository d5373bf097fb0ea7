/*
 * Holds one tournament entry as a plain bean: each private field has a getter that returns it and
 * a setter that replaces it, with no checks, defaults or derived values. Every field except id is
 * a String, so dates, ranks, ids and status values are kept as text, and any parsing or comparison
 * is left to the code that reads them. No field carries @SerializedName, so the Java field names
 * are the only names the class gives its values.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

/**
 * Java serialization writes every field. Because no serialVersionUID is declared, adding, removing
 * or renaming a field can stop copies written earlier from reading back.
 */
public class TournamentDetailsModel implements Serializable {

    /**
     * Each String field starts as null, and id starts as 0, until its setter is called. Getters on
     * a fresh object therefore return null for every String value.
     */
    private String role;
    public String getRole() {
        return role;
    }
    public void setRole(String role) {
        this.role = role;
    }
    private String measurement;
    public String getMeasurement() {
        return measurement;
    }
    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }
    private String image;
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The leading underscore carries into the accessor names get_method and set_method, so search
     * for those names rather than getMethod.
     */
    private String _method;
    public String get_method() {
        return _method;
    }
    public void set_method(String _method) {
        this._method = _method;
    }

    private String tournament_result;
    public String getTournament_result() {
        return tournament_result;
    }
    public void setTournament_result(String tournament_result) {
        this.tournament_result = tournament_result;
    }

    /**
     * image, image_path, tournament_image, upload_file and position_image are separate fields, and
     * setting one leaves the others unchanged. Code that shows a picture has to choose which one
     * to read.
     */
    private String image_path;
    public String getImage_path() {
        return image_path;
    }
    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    private String created_by;
    public String getCreated_by() {
        return created_by;
    }
    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    /**
     * verified_by, verification_status and verified_at are independent, and setting the status
     * sets neither who nor when. A record can therefore hold a status with a null verified_at.
     */
    private String verified_by;
    public String getVerified_by() {
        return verified_by;
    }
    public void setVerified_by(String verified_by) {
        this.verified_by = verified_by;
    }

    private String verification_status;
    public String getVerification_status() {
        return verification_status;
    }
    public void setVerification_status(String verification_status) {
        this.verification_status = verification_status;
    }

    /**
     * post_id, profile_id and user_id are Strings here, so an id such as 42 is passed as "42" and
     * compared with equals, not ==.
     */
    private String post_id;
    public String getPost_id() {
        return post_id;
    }
    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    private String status;
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * deleted_at, verified_at, created_at and updated_at keep dates as raw text, and the class
     * never parses, orders or compares them. Sorting records by date needs parsing first.
     */
    private String deleted_at;
    public String getDeleted_at() {
        return deleted_at;
    }
    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    private String verified_at;
    public String getVerified_at() {
        return verified_at;
    }
    public void setVerified_at(String verified_at) {
        this.verified_at = verified_at;
    }

    private String created_at;
    public String getCreated_at() {
        return created_at;
    }
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    private String updated_at;
    public String getUpdated_at() {
        return updated_at;
    }
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    private String tournamenttype_name;
    public String getTournamenttype_name() {
        return tournamenttype_name;
    }
    public void setTournamenttype_name(String tournamenttype_name) {
        this.tournamenttype_name = tournamenttype_name;
    }

    private String upload_file;
    public String getUpload_file() {
        return upload_file;
    }
    public void setUpload_file(String upload_file) {
        this.upload_file = upload_file;
    }

    private String profile_id;
    public String getProfile_id() {
        return profile_id;
    }
    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    private String user_id;
    public String getUser_id() {
        return user_id;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    private String tournament_sportsname;
    public String getTournament_sportsname() {
        return tournament_sportsname;
    }
    public void setTournament_sportsname(String tournament_sportsname) {
        this.tournament_sportsname = tournament_sportsname;
    }

    private String tournament_sportscategory;
    public String getTournament_sportscategory() {
        return tournament_sportscategory;
    }
    public void setTournament_sportscategory(String tournament_sportscategory) {
        this.tournament_sportscategory = tournament_sportscategory;
    }

    private String tournament_location;
    public String getTournament_location() {
        return tournament_location;
    }
    public void setTournament_location(String tournament_location) {
        this.tournament_location = tournament_location;
    }

    private String tournament_position;
    public String getTournament_position() {
        return tournament_position;
    }
    public void setTournament_position(String tournament_position) {
        this.tournament_position = tournament_position;
    }

    /**
     * tournament_rank and best_rank are text, so comparing them as strings puts "10" before "9".
     * Parse them to numbers before comparing.
     */
    private String tournament_rank;
    public String getTournament_rank() {
        return tournament_rank;
    }
    public void setTournament_rank(String tournament_rank) {
        this.tournament_rank = tournament_rank;
    }

    private String best_rank;
    public String getBest_rank() {
        return best_rank;
    }

    public void setBest_rank(String best_rank) {
        this.best_rank = best_rank;
    }

    private String agree_post;
    public String getAgree_post() {
        return agree_post;
    }
    public void setAgree_post(String agree_post) {
        this.agree_post = agree_post;
    }

    /**
     * id is the only int field, so it is 0 rather than null when never set, and a real id of 0
     * cannot be told apart from an unset one.
     */
    private int id;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    /**
     * tournament_type and tournamenttype_name are separate fields, and setting one does not fill
     * the other.
     */
    private String tournament_type;
    public String getTournament_type() {
        return tournament_type;
    }
    public void setTournament_type(String tournament_type) {
        this.tournament_type = tournament_type;
    }

    private String tournament_image;
    public String getTournament_image() {
        return tournament_image;
    }
    public void setTournament_image(String tournament_image) {
        this.tournament_image = tournament_image;
    }


    private String tournament_name;
    public String getTournament_name() {
        return tournament_name;
    }
    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }


    /**
     * tournament_date keeps exactly the text it was set with, so its format is whatever the setter
     * received.
     */
    private String tournament_date;
    public String getTournament_date() {
        return tournament_date;
    }
    public void setTournament_date(String tournament_date) {
        this.tournament_date = tournament_date;
    }

    private String tournament_description;
    public String getTournament_description() {
        return tournament_description;
    }
    public void setTournament_description(String tournament_description) {
        this.tournament_description = tournament_description;
    }


    private String position_name;
    public String getPosition_name() {
        return position_name;
    }
    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }


    private String position_image;
    public String getPosition_image() {
        return position_image;
    }
    public void setPosition_image(String position_image) {
        this.position_image = position_image;
    }


    /**
     * The sportstype subcategory and category name and image fields are four independent strings,
     * each set and read on its own.
     */
    private String sportstype_subcategory_name;
    public String getSportstype_subcategory_name() {
        return sportstype_subcategory_name;
    }
    public void setSportstype_subcategory_name(String sportstype_subcategory_name) {
        this.sportstype_subcategory_name = sportstype_subcategory_name;
    }

    private String sportstype_subcategory_image;
    public String getSportstype_subcategory_image() {
        return sportstype_subcategory_image;
    }
    public void setSportstype_subcategory_image(String sportstype_subcategory_image) {
        this.sportstype_subcategory_image = sportstype_subcategory_image;
    }

    private String sportstype_category_image;
    public String getSportstype_category_image() {
        return sportstype_category_image;
    }
    public void setSportstype_category_image(String sportstype_category_image) {
        this.sportstype_category_image = sportstype_category_image;
    }

    private String sportstype_category_name;
    public String getSportstype_category_name() {
        return sportstype_category_name;
    }
    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

}
