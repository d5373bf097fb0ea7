/*
 * Holds one member record that Gson decodes from a JSON object, with each field bound to the key
 * named in its @SerializedName annotation. Gson fills the fields by reflection, so their
 * declaration order does not matter. The getters and setters read and overwrite the fields without
 * checks or conversion. The class implements Serializable, and every field is an int or a String,
 * so an instance can go through Java serialization as it is.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfficeBearerAssModel implements Serializable {

    /**
     * Stays 0 when the JSON has no id key or sends null for it, because Gson does not assign null
     * to a primitive field, so 0 cannot be told apart from an absent id.
     */
    @SerializedName("id")
    private int id;

    /**
     * Each String field stays null when its key is missing from the JSON, so callers must handle
     * null before using the text.
     */
    @SerializedName("member_name")
    private String member_name;

    @SerializedName("member_designation")
    private String member_designation;

    @SerializedName("member_email")
    private String member_email;

    @SerializedName("member_contact_number")
    private String member_contact_number;

    @SerializedName("member_biography")
    private String member_biography;

    /**
     * The profile URL and the uploaded photo value are kept as plain strings and are not
     * validated, resolved or loaded here.
     */
    @SerializedName("member_profile_url")
    private String member_profile_url;

    @SerializedName("member_upload_photo")
    private String member_upload_photo;

    /**
     * from_date and to_date hold the raw strings from the JSON; nothing here parses or compares
     * them, so any date format handling falls to the code that reads them.
     */
    @SerializedName("from_date")
    private String from_date;

    @SerializedName("to_date")
    private String to_date;

    /**
     * Typed as String rather than boolean, so callers compare the returned text; a missing key
     * leaves it null.
     */
    @SerializedName("current_association")
    private String current_association;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_designation() {
        return member_designation;
    }

    public void setMember_designation(String member_designation) {
        this.member_designation = member_designation;
    }

    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public String getMember_contact_number() {
        return member_contact_number;
    }

    public void setMember_contact_number(String member_contact_number) {
        this.member_contact_number = member_contact_number;
    }

    public String getMember_biography() {
        return member_biography;
    }

    public void setMember_biography(String member_biography) {
        this.member_biography = member_biography;
    }

    public String getMember_profile_url() {
        return member_profile_url;
    }

    public void setMember_profile_url(String member_profile_url) {
        this.member_profile_url = member_profile_url;
    }

    public String getMember_upload_photo() {
        return member_upload_photo;
    }

    public void setMember_upload_photo(String member_upload_photo) {
        this.member_upload_photo = member_upload_photo;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getCurrent_association() {
        return current_association;
    }

    public void setCurrent_association(String current_association) {
        this.current_association = current_association;
    }
}
