/*
 * Carries one sports category as its numeric id, display name and image reference. Gson reads and
 * writes it under the same key names as the fields.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileSportsCategoryModel implements Serializable {

    /**
     * Stays 0 when the key is absent, which cannot be told apart from a real category id of 0.
     */
    @SerializedName("sportstype_category_id")
    private int sportstype_category_id;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    /**
     * Kept as the raw string from the "image" key. It is null when absent.
     */
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSportstype_category_id() {
        return sportstype_category_id;
    }

    public void setSportstype_category_id(int sportstype_category_id) {
        this.sportstype_category_id = sportstype_category_id;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }
}
