package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One page profile read by Gson. It holds profile and user ids, name, username, type, image path,
 * gender, description, location, status and verification status, all through getters only with no
 * setters.
 */
public class MyPageModel implements Serializable {
    /**
     * profile_id and user_id are separate ints, and an absent key for either reads as zero.
     */
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("profile_path")
    private String profile_path;

    @SerializedName("gender")
    private String gender;

    @SerializedName("description")
    private String description;

    /**
     * location, city and state are separate Strings, any of which may be null, so building an
     * address line is left to the caller.
     */
    @SerializedName("location")
    private String location;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * status is a String while verification_status is an int; they come from different keys, and
     * neither is derived from the other here.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("verification_status")
    private int verification_status;

    public int getProfile_id() {
        return profile_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public int getType_id() {
        return type_id;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public String getGender() {
        return gender;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public int getVerification_status() {
        return verification_status;
    }
}
