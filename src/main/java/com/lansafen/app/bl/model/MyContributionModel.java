/*
 * One contribution or sponsorship record. It joins who it concerns (name, usernames, page, profile
 * id and image, type and sports) with what was given (brand, product, value, mode, need, creation
 * time). Gson fills each field from the key in its annotation, and those keys match the field
 * names, so renaming a Java field alone keeps the mapping. Int fields whose key is missing stay 0.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyContributionModel implements Serializable {
    /**
     * Kept separate from type_id; both are plain ints, the type that
     * ModelUtil.assignUserTypeSymbol takes.
     */
    @SerializedName("athlete_typeid")
   private int athlete_typeid;
    @SerializedName("brand")
    private String brand;
    /**
     * Kept as text, so any currency or number formatting comes from the server as sent.
     */
    @SerializedName("contribution_value")
    private String contribution_value;
    /**
     * Text as sent by the server, not a parsed date.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("mode")
    private String mode;
    @SerializedName("name")
    private String name;
    @SerializedName("need")
    private String need;
    @SerializedName("page_name")
    private String page_name;
    @SerializedName("page_username")
    private String page_username;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("profile_id")
    private int profile_id;
    @SerializedName("profile_image")
    private String profile_image;
    @SerializedName("sponsor_id")
    private int sponsor_id;
    /**
     * Held as an int, separate from the text field mode.
     */
    @SerializedName("sponsor_mode")
    private int sponsor_mode;
    @SerializedName("sports")
    private String sports;
    @SerializedName("type_id")
    private int type_id;
    @SerializedName("type_name")
    private String type_name;
    @SerializedName("username")
    private String username;
    /**
     * An int code; ModelUtil's verification lookups give icons only for 2, 3 and 4 and null for
     * any other value, including the default 0.
     */
    @SerializedName("verification_status")
    private int verification_status;

    public int getAthlete_typeid() {
        return athlete_typeid;
    }

    public void setAthlete_typeid(int athlete_typeid) {
        this.athlete_typeid = athlete_typeid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getContribution_value() {
        return contribution_value;
    }

    public void setContribution_value(String contribution_value) {
        this.contribution_value = contribution_value;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNeed() {
        return need;
    }

    public void setNeed(String need) {
        this.need = need;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPage_username() {
        return page_username;
    }

    public void setPage_username(String page_username) {
        this.page_username = page_username;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public int getSponsor_id() {
        return sponsor_id;
    }

    public void setSponsor_id(int sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    public int getSponsor_mode() {
        return sponsor_mode;
    }

    public void setSponsor_mode(int sponsor_mode) {
        this.sponsor_mode = sponsor_mode;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }
}
