/*
 * Maps an invite entry from JSON: invite id, profile id, username, name, type text and type id,
 * profile path and accept status. All of them are read-only through getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileTalentListModel implements Serializable {
    @SerializedName("inviteid")
    private int inviteid;

    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    /**
     * type (a String) and type_id (an int) come from separate keys, and nothing here keeps them
     * consistent.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("profile_path")
    private String profile_path;

    /**
     * Held as a String, not a boolean, so callers tell states apart by comparing its text.
     */
    @SerializedName("accept_status")
    private String accept_status;

    public int getInviteid() {
        return inviteid;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public String getAccept_status() {
        return accept_status;
    }
}
