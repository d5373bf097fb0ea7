/*
 * Read-only Gson holder for one team member row: a member id and a separate inviteid, identity
 * strings, a numeric type_id, location strings and the accept_status text. Without setters, the
 * values come only from parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamMemberDataModal implements Serializable {
    @SerializedName("id")
    private int id;

    /**
     * Separate from id. Both are ints, so a missing key reads as 0 rather than null.
     */
    @SerializedName("inviteid")
    private int inviteid;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("profile_path")
    private String profile_path;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    /**
     * Kept as a string, so status checks compare text, not numbers.
     */
    @SerializedName("accept_status")
    private String accept_status;

    public int getId() {
        return id;
    }

    public int getInviteid() {
        return inviteid;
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

    public String getProfile_path() {
        return profile_path;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getAccept_status() {
        return accept_status;
    }
}
