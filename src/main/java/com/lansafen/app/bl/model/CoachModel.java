/*
 * Gson model for one coach entry: profile id, name, username, image, sport category name, a
 * from/to date pair and an invite status. Every field except the id is a string, and all are
 * readable only through getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachModel implements Serializable {

    @SerializedName("associate_profile_id")
    private int associate_profile_id;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    /**
     * from_date and to_date are raw strings; nothing here checks their format, or that one comes
     * before the other.
     */
    @SerializedName("from_date")
    private String from_date;

    @SerializedName("to_date")
    private String to_date;

    /**
     * Kept as the raw string from the JSON.
     */
    @SerializedName("invite_status")
    private String invite_status;

    public int getAssociate_profile_id() {
        return associate_profile_id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getInvite_status() {
        return invite_status;
    }
}
