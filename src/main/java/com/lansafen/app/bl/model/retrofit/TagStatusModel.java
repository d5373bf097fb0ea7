package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * The profile a tag names: id is its profile id.
 */
public class TagStatusModel {
    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("username")
    private String username;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }
}
