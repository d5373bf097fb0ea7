/*
 * Holds one achievement record read from JSON by Gson, with each field bound to the key in its
 * @SerializedName and plain getters and setters with no logic. Keys missing from the JSON leave
 * String fields null and the two int fields, id and tournament_level, at 0, so a 0 cannot be told
 * apart from an absent key. Implementing Serializable lets the whole object pass through Java
 * serialization, for example as a Bundle extra, and every field is included since none is
 * transient.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AchievementViewDataModal implements Serializable {

    /**
     * An int, so a quoted number such as "12" is still accepted, but a non-numeric string under
     * this key makes Gson fail the whole parse instead of skipping the field.
     */
    @SerializedName("id")
    private int id;
    /**
     * level is a String while tournament_level below is an int; they are separate keys, and
     * nothing here keeps them in step.
     */
    @SerializedName("level")
    private String level;
    /**
     * Gson accepts a JSON number or boolean for a String field and stores its text, so 1 becomes
     * "1" and true becomes "true"; no further conversion happens in this class.
     */
    @SerializedName("agree_post")
    private String agree_post;
    @SerializedName("tournament_type")
    private String tournament_type;
    /**
     * A raw string with no date parsing or format check, so any text the server sends is stored as
     * is.
     */
    @SerializedName("tournament_date")
    private String tournament_date;
    @SerializedName("tournament_description")
    private String tournament_description;
    @SerializedName("tournament_name")
    private String tournament_name;
    @SerializedName("name")
    private String name;
    /**
     * Stored as free text; no fixed set of allowed values is enforced here.
     */
    @SerializedName("verification_status")
    private String verification_status;
    @SerializedName("position_name")
    private String position_name;
    @SerializedName("tournament_level")
    private int tournament_level;

    @SerializedName("tournament_location")
    private String tournament_location;

    /**
     * This field and the other image and file fields hold whatever string the JSON carries;
     * nothing here builds or checks a path or URL.
     */
    @SerializedName("position_image")
    private String position_image;
    @SerializedName("sportstype_subcategory_name")
    private String sportstype_subcategory_name;
    @SerializedName("sportstype_subcategory_image")
    private String sportstype_subcategory_image;
    @SerializedName("sportstype_category_image")
    private String sportstype_category_image;
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
    @SerializedName("tournament_image")
    private String tournament_image;
    @SerializedName("upload_file")
    private String upload_file;
    @SerializedName("playgroup")
    private String playgroup;
    /**
     * A String, so a numeric JSON value such as 12.5 arrives as the text "12.5" and is never
     * rounded or unit-converted here.
     */
    @SerializedName("measurement")
    private String measurement;

    public String getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(String verification_status) {
        this.verification_status = verification_status;
    }

    public String getPlaygroup() {
        return playgroup;
    }

    public void setPlaygroup(String playgroup) {
        this.playgroup = playgroup;
    }


    public String getUpload_file() {
        return upload_file;
    }

    public void setUpload_file(String upload_file) {
        this.upload_file = upload_file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getTournament_location() {
        return tournament_location;
    }

    public void setTournament_location(String tournament_location) {
        this.tournament_location = tournament_location;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTournament_type() {
        return tournament_type;
    }

    public void setTournament_type(String tournament_type) {
        this.tournament_type = tournament_type;
    }

    public String getTournament_image() {
        return tournament_image;
    }

    public void setTournament_image(String tournament_image) {
        this.tournament_image = tournament_image;
    }


    public String getTournament_name() {
        return tournament_name;
    }

    public void setTournament_name(String tournament_name) {
        this.tournament_name = tournament_name;
    }

    public String getTournament_date() {
        return tournament_date;
    }

    public void setTournament_date(String tournament_date) {
        this.tournament_date = tournament_date;
    }

    public int getTournament_level() {
        return tournament_level;
    }

    public void setTournament_level(int tournament_level) {
        this.tournament_level = tournament_level;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAgree_post() {
        return agree_post;
    }

    public void setAgree_post(String agree_post) {
        this.agree_post = agree_post;
    }

    public String getTournament_description() {
        return tournament_description;
    }

    public void setTournament_description(String tournament_description) {
        this.tournament_description = tournament_description;
    }


    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getPosition_image() {
        return position_image;
    }

    public void setPosition_image(String position_image) {
        this.position_image = position_image;
    }

    public String getSportstype_subcategory_name() {
        return sportstype_subcategory_name;
    }

    public void setSportstype_subcategory_name(String sportstype_subcategory_name) {
        this.sportstype_subcategory_name = sportstype_subcategory_name;
    }

    public String getSportstype_subcategory_image() {
        return sportstype_subcategory_image;
    }

    public void setSportstype_subcategory_image(String sportstype_subcategory_image) {
        this.sportstype_subcategory_image = sportstype_subcategory_image;
    }

    public String getSportstype_category_image() {
        return sportstype_category_image;
    }

    public void setSportstype_category_image(String sportstype_category_image) {
        this.sportstype_category_image = sportstype_category_image;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public String getMeasurement() {
        return measurement;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }
}
