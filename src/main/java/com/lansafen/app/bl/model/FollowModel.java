/*
 * One follow-list entry read by Gson, holding identity, type and follow-state strings plus a
 * verification_status int. Only follow_type has a setter, so it is the one field callers can
 * change after reading.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("type")
    private String type;

    @SerializedName("sportstype")
    private String sportstype;

    /**
     * follow and follow_type are separate keys, so changing follow_type through its setter leaves
     * follow as it was received.
     */
    @SerializedName("follow")
    private String follow;

    @SerializedName("follow_type")
    private String follow_type;

    /**
     * An int, so an absent key reads as zero.
     */
    @SerializedName("verification_status")
    private int verification_status;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType() {
        return type;
    }

    public String getSportstype() {
        return sportstype;
    }

    public String getFollow() {
        return follow;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public int getVerification_status() {
        return verification_status;
    }
}
