/*
 * Read-only Gson holder for one taggable user in a list: display name, username and a
 * profile_image string, each null when its key is missing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagListModel implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("profile_image")
    private String profile_image;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_image() {
        return profile_image;
    }
}
