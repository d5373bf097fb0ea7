/*
 * Gson model for one image of a post: an integer image_id, plus image_path and thumbnail strings,
 * read-only after parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditPostImageModel implements Serializable {

    /**
     * image_id is an int, so a missing key reads as 0.
     */
    @SerializedName("image_id")
    private int image_id;

    @SerializedName("image_path")
    private String image_path;

    @SerializedName("thumbnail")
    private String thumbnail;

    public int getImage_id() {
        return image_id;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
