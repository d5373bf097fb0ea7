/*
 * One user entry read by Gson. id, name and type_id have setters so callers can build or edit
 * entries, while mask and profile_path keep the values Gson read.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteUserModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Has no setter, so it keeps the value Gson read, or null when the key is absent.
     */
    @SerializedName("mask")
    private String mask;

    @SerializedName("profile_path")
    private String profile_path;

    @SerializedName("type_id")
    private int type_id;

    public int getId() {
        return id;
    }

    /**
     * Overwrites the id without any check, so zero or a negative value is stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMask() {
        return mask;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
