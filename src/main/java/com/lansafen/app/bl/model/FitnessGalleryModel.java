/*
 * Wraps one gallery image string that Gson reads, and a setter lets callers replace it afterwards.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessGalleryModel implements Serializable {

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
