/*
 * Carries one award record that Gson can read from JSON and write back, using the key in each
 * @SerializedName; other_award also accepts an alternate key on input. Five ints, id, type_id,
 * user_id, created_by and verified_by, default to 0 when absent. By default Gson writes those ints
 * even when they are 0 but leaves out null Strings. Two constructors exist: an empty one and one
 * that sets only award_name.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model responsible for award details
 */
public class AwardDetailsModel implements Serializable {
    @SerializedName("award_name")
    private String award_name;
    @SerializedName("award_clubname")
    private String award_clubname;
    @SerializedName("award_month")
    private String award_month;
    @SerializedName("award_year")
    private String award_year;
    @SerializedName("award_received_from")
    private String award_received_from;
    /**
     * Reads either other_award or other_award_name from JSON; if both appear, Gson keeps the one
     * processed last. Output always uses other_award.
     */
    @SerializedName(value = "other_award", alternate = "other_award_name")
    private String other_award;
    @SerializedName("award_description")
    private String award_description;
    /**
     * A String, so a JSON true or 1 is kept as the text "true" or "1".
     */
    @SerializedName("best_award")
    private String best_award;
    @SerializedName("image_path")
    private String image_path;
    @SerializedName("upload_file")
    private String upload_file;
    @SerializedName("post_id")
    private String post_id;
    @SerializedName("agree_post")
    private String agree_post;
    /**
     * created_by and verified_by are ints while profile_id and award_id are Strings; a non-numeric
     * value under an int key fails the whole parse, while a String field accepts anything.
     */
    @SerializedName("created_by")
    private int created_by;
    @SerializedName("verified_by")
    private int verified_by;
    @SerializedName("verification_status")
    private String verification_status;
    @SerializedName("status")
    private String status;
    /**
     * deleted_at and verified_at are raw strings; nothing here parses them or gives a null value
     * any special meaning.
     */
    @SerializedName("deleted_at")
    private String deleted_at;
    @SerializedName("verified_at")
    private String verified_at;
    @SerializedName("profile_id")
    private String profile_id;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("award_id")
    private String award_id;
    @SerializedName("award_image")
    private String award_image;
    @SerializedName("image")
    private String image;
    /**
     * Written to JSON under the literal key _method, leading underscore included.
     */
    @SerializedName("_method")
    private String _method;
    @SerializedName("award")
    private String award;

    /**
     * Like the other ints these default to 0, so a model built in code writes "id":0 when
     * serialized unless id is set first.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("user_id")
    private int user_id;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Sets only award_name, so every other String stays null and every int stays 0. Example: new
     * AwardDetailsModel("Gold") written by a default Gson gives award_name plus the five int keys
     * at 0, and no other keys.
     */
    public AwardDetailsModel(String award_name) {
        this.award_name = award_name;
    }

    /**
     * Gson uses this no-argument constructor to create instances while reading JSON.
     */
    public AwardDetailsModel() {
    }

    public String getAward_received_from() {
        return award_received_from;
    }

    public void setAward_received_from(String award_received_from) {
        this.award_received_from = award_received_from;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAward_name() {
        return award_name;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public String getAward_clubname() {
        return award_clubname;
    }

    public void setAward_clubname(String award_clubname) {
        this.award_clubname = award_clubname;
    }

    public String getAward_month() {
        return award_month;
    }

    public void setAward_month(String award_month) {
        this.award_month = award_month;
    }

    public String getAward_year() {
        return award_year;
    }

    public void setAward_year(String award_year) {
        this.award_year = award_year;
    }

    public String getOther_award() {
        return other_award;
    }

    public void setOther_award(String other_award) {
        this.other_award = other_award;
    }

    public String getAward_description() {
        return award_description;
    }

    public void setAward_description(String award_description) {
        this.award_description = award_description;
    }

    public String getBest_award() {
        return best_award;
    }

    public void setBest_award(String best_award) {
        this.best_award = best_award;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getUpload_file() {
        return upload_file;
    }

    public void setUpload_file(String upload_file) {
        this.upload_file = upload_file;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getAgree_post() {
        return agree_post;
    }

    public void setAgree_post(String agree_post) {
        this.agree_post = agree_post;
    }

    public int getCreated_by() {
        return created_by;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public int getVerified_by() {
        return verified_by;
    }

    public void setVerified_by(int verified_by) {
        this.verified_by = verified_by;
    }

    public String getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(String verification_status) {
        this.verification_status = verification_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getVerified_at() {
        return verified_at;
    }

    public void setVerified_at(String verified_at) {
        this.verified_at = verified_at;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getAward_id() {
        return award_id;
    }

    public void setAward_id(String award_id) {
        this.award_id = award_id;
    }

    public String getAward_image() {
        return award_image;
    }

    public void setAward_image(String award_image) {
        this.award_image = award_image;
    }

    /**
     * Accessor names keep the field's leading underscore, giving get_method and set_method.
     */
    public String get_method() {
        return _method;
    }

    public void set_method(String _method) {
        this._method = _method;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }
}
