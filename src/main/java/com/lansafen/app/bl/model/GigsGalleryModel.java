/*
 * One gallery item made of a profile_image string, an int format_type and a description. The
 * values of format_type are not defined in this class, and an absent key reads as zero.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsGalleryModel implements Serializable {

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("format_type")
    private int format_type;

    @SerializedName("description")
    private String description;

    public String getProfile_image() {
        return profile_image;
    }

    public int getFormat_type() {
        return format_type;
    }

    public String getDescription() {
        return description;
    }
}
