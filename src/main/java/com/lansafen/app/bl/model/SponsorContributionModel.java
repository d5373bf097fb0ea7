/*
 * Describes one contribution record, read by Gson from the JSON keys named in the annotations,
 * with each field placed beside its own getter and setter. The same type fills both the
 * product_contribution and the contribution lists of the sponsor details model, so a change here
 * affects both.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorContributionModel implements Serializable {
    /**
     * Separate from profile_image further down: each reads its own JSON key, and neither falls
     * back to the other.
     */
    @SerializedName("profile_path")
    private String profile_path;

    public String getProfile_path() {
        return profile_path;
    }

    public void setProfile_path(String profile_path) {
        this.profile_path = profile_path;
    }

    @SerializedName("needs_id")
    private String needs_id;


    public String getNeeds_id() {
        return needs_id;
    }

    public void setNeeds_id(String needs_id) {
        this.needs_id = needs_id;
    }

    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @SerializedName("contribution_date")
    private String contribution_date;

    public String getContribution_date() {
        return contribution_date;
    }

    public void setContribution_date(String contribution_date) {
        this.contribution_date = contribution_date;
    }

    /**
     * A primitive int, so a missing key reads as 0, unlike the Integer fields below, which stay
     * null.
     */
    @SerializedName("sponsor_mode")
    private int sponsor_mode;

    public int getSponsor_mode() {
        return sponsor_mode;
    }

    public void setSponsor_mode(int sponsor_mode) {
        this.sponsor_mode = sponsor_mode;
    }

    /**
     * Kept as a string, so any sum over contributions needs parsing by the caller.
     */
    @SerializedName("contribution_value")
    private String contribution_value;

    public String getContribution_value() {
        return contribution_value;
    }

    public void setContribution_value(String contribution_value) {
        this.contribution_value = contribution_value;
    }

    @SerializedName("custom_message")
    private String custom_message;

    public String getCustom_message() {
        return custom_message;
    }

    public void setCustom_message(String custom_message) {
        this.custom_message = custom_message;
    }

    /**
     * Boxed Integer, so getId can return null, and unboxing that into an int throws
     * NullPointerException; the same applies to user_id and type_id.
     */
    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @SerializedName("user_id")
    private Integer user_id;

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @SerializedName("type_id")
    private Integer type_id;

    public Integer getType_id() {
        return type_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }

    @SerializedName("profile_image")
    private String profile_image;

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A string rather than a boolean, so callers compare its text, and no value is checked here.
     */
    @SerializedName("anonymous_contributor")
    private String anonymous_contributor;

    public String getAnonymous_contributor() {
        return anonymous_contributor;
    }

    public void setAnonymous_contributor(String anonymous_contributor) {
        this.anonymous_contributor = anonymous_contributor;
    }
}
