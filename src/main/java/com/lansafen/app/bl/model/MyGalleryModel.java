/*
 * One gallery item read by Gson: an id, a users_gallery string and an int format_type. The values
 * of format_type are not defined here, and an absent key reads as zero, the same as a sent zero.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyGalleryModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("users_gallery")
    private String users_gallery;

    @SerializedName("format_type")
    private int format_type;

    public int getId() {
        return id;
    }

    public String getUsers_gallery() {
        return users_gallery;
    }

    public int getFormat_type() {
        return format_type;
    }
}
