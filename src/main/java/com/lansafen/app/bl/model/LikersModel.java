/*
 * One entry in a list of likers, read by Gson, with id, name, username, gender, profile_path and
 * type data. All seven fields have getters only, so an instance holds exactly what the JSON held.
 * Absent keys leave Strings null and ints zero.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikersModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("gender")
    private String gender;

    @SerializedName("profile_path")
    private String profile_path;

    /**
     * type_id and type_name arrive as separate keys and are not checked against each other here.
     */
    @SerializedName("type_id")
    private int type_id;

    @SerializedName("type_name")
    private String type_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getGender() {
        return gender;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
