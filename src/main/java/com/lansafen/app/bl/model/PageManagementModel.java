/*
 * Maps a member record from JSON through @SerializedName keys: ids, username, name, type id, role,
 * status, profile path, gender, city and state. All of them are exposed through getters only.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageManagementModel implements Serializable {
    /**
     * id and user_id come from separate keys and are not tied to each other here; each reads 0 if
     * its key is absent.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("type_id")
    private int type_id;

    /**
     * role and status are free strings with no allowed values checked in this class, so any
     * comparison against expected values happens in callers.
     */
    @SerializedName("role")
    private String role;

    @SerializedName("status")
    private String status;

    /**
     * Kept as the string sent; nothing here resolves it into a full location.
     */
    @SerializedName("profile_path")
    private String profile_path;

    @SerializedName("gender")
    private String gender;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    public int getId() {
        return id;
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

    public String getRole() {
        return role;
    }

    public String getStatus() {
        return status;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }
}
