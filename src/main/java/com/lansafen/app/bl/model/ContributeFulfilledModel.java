/*
 * Holds one contribution record as Gson reads it from JSON, with each @SerializedName key mapped
 * onto the field of the same name. Every field is exposed through a plain getter and setter pair,
 * with no checks or conversion. Implementing Serializable lets a whole record pass through Java
 * object serialization, so every field type here must stay serializable. Numbers come in mixed
 * forms: type_id and sponsor_mode are primitive int, user_id and id are Integer, and
 * contribution_value and needs_id are text.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContributeFulfilledModel implements Serializable {

    /**
     * Primitive int, so a record whose JSON lacks type_id keeps 0, and a real 0 and a missing key
     * look the same.
     */
    @SerializedName("type_id")
    private int type_id;

    @SerializedName("profile_path")
    private String profile_path;

    /**
     * Kept as the raw JSON text, so callers must parse it before any arithmetic, and parsing a
     * null or non-numeric value will throw.
     */
    @SerializedName("contribution_value")
    private String contribution_value;

    /**
     * Boxed Integer, so it stays null when the key is absent, and unboxing it into an int without
     * a check throws NullPointerException.
     */
    @SerializedName("user_id")
    private Integer user_id;

    @SerializedName("id")
    private Integer id;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("anonymous_contributor")
    private String anonymous_contributor;

    @SerializedName("needs_id")
    private String needs_id;

    @SerializedName("contribution_date")
    private String contribution_date;

    @SerializedName("username")
    private String username;

    @SerializedName("custom_message")
    private String custom_message;

    /**
     * Unlike the boxed user_id and id, this is a primitive that defaults to 0 when the key is
     * missing.
     */
    @SerializedName("sponsor_mode")
    private int sponsor_mode;

    @SerializedName("name")
    private String name;


    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getAnonymous_contributor() {
        return anonymous_contributor;
    }

    public void setAnonymous_contributor(String anonymous_contributor) {
        this.anonymous_contributor = anonymous_contributor;
    }

    public String getNeeds_id() {
        return needs_id;
    }

    public void setNeeds_id(String needs_id) {
        this.needs_id = needs_id;
    }

    public String getContribution_date() {
        return contribution_date;
    }

    public void setContribution_date(String contribution_date) {
        this.contribution_date = contribution_date;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCustom_message() {
        return custom_message;
    }

    public void setCustom_message(String custom_message) {
        this.custom_message = custom_message;
    }

    public int getSponsor_mode() {
        return sponsor_mode;
    }

    public void setSponsor_mode(int sponsor_mode) {
        this.sponsor_mode = sponsor_mode;
    }

    public String getContribution_value() {
        return contribution_value;
    }

    public void setContribution_value(String contribution_value) {
        this.contribution_value = contribution_value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public void setProfile_path(String profile_path) {
        this.profile_path = profile_path;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
