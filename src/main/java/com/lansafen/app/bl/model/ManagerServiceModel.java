/*
 * One entry in a list of managed services, read by Gson. It gives id, name, username, type and
 * sportstype category names, address, profile image and verification status, all through getters
 * only.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManagerServiceModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    /**
     * type_id is an int and type_name a separate String; they arrive as two keys and nothing here
     * ties them together.
     */
    @SerializedName("type_id")
    private int type_id;

    @SerializedName("type_name")
    private String type_name;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    @SerializedName("address")
    private String address;

    @SerializedName("profile_image")
    private String profile_image;

    /**
     * An int, so an absent key reads as zero, the same as a zero sent in the JSON.
     */
    @SerializedName("verification_status")
    private int verification_status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public String getAddress() {
        return address;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getVerification_status() {
        return verification_status;
    }
}
