/*
 * Details of one manager read by Gson: identity, category, company, contact details, image, title
 * and an accept_status. The class has getters only and no setters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManagerDetailsModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("manager_name")
    private String manager_name;

    @SerializedName("manager_category")
    private String manager_category;

    @SerializedName("company_name")
    private String company_name;

    /**
     * email and mobile_number are plain Strings, and this class does no format check on them.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("title")
    private String title;

    /**
     * accept_status is a String rather than an int or boolean, so callers must compare it as text,
     * and an absent key yields null.
     */
    @SerializedName("accept_status")
    private String accept_status;

    public int getId() {
        return id;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getManager_category() {
        return manager_category;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getTitle() {
        return title;
    }

    public String getAccept_status() {
        return accept_status;
    }
}
