/*
 * Maps a name, a content string and an image given as separate path and name strings from JSON.
 * All are read-only after parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterProfessionalModel implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("content")
    private String content;

    /**
     * The image comes as two fields, image_path and image_name; joining them into one location is
     * left to callers.
     */
    @SerializedName("image_path")
    private String image_path;

    @SerializedName("image_name")
    private String image_name;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getImage_name() {
        return image_name;
    }
}
