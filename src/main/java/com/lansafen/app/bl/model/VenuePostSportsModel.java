/*
 * Pairs a sports type category name with an image path, each read by Gson from the key of the same
 * name. Either field is null when its key is absent, and the path is stored exactly as received.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VenuePostSportsModel implements Serializable {
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
    @SerializedName("image_path")
    private String image_path;

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
