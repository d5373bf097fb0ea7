/*
 * Holds one record of eight values read by Gson from the JSON keys in each @SerializedName, and is
 * Serializable so it can be passed between components. Two fields, profile_id and sponsor_mode,
 * are ints and default to 0 when their key is absent. The other six are Strings and stay null in
 * that case. There is no logic beyond getters and setters that read and write the fields directly.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AthleteSponsorModel implements Serializable {
    @SerializedName("profile_id")
    private int profile_id;
    /**
     * An int with no range check, so any integer the JSON sends is stored; a non-numeric string
     * under this key fails the whole parse.
     */
    @SerializedName("sponsor_mode")
    private int sponsor_mode;
    @SerializedName("name")
    private String name;
    @SerializedName("profile_image")
    private String profile_image;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("sports")
    private String sports;
    /**
     * created_at is raw text; no date parsing or time zone handling happens here.
     */
    @SerializedName("created_at")
    private String created_at;
    /**
     * A String, not a number, so no arithmetic or rounding happens here; a JSON number such as 500
     * is stored as the text "500".
     */
    @SerializedName("contribution_value")
    private String contribution_value;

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

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
