/*
 * Holds shared gig detail content: two text blocks, an image reference and a sponsor count. Gson
 * fills each field from the key in its annotation.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsCommonDetailModel implements Serializable{

    /**
     * The text and image fields are null when their keys are absent, so display code must allow
     * for that.
     */
    @SerializedName("content_one")
    private String content_one;

    @SerializedName("content_two")
    private String content_two;

    @SerializedName("image")
    private String image;

    /**
     * An int count that Gson sets from sponsor_count. It stays 0 if the key is missing.
     */
    @SerializedName("sponsor_count")
    private int sponsor_count;

    public int getSponsor_count() {
        return sponsor_count;
    }

    public void setSponsor_count(int sponsor_count) {
        this.sponsor_count = sponsor_count;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent_one() {
        return content_one;
    }

    public void setContent_one(String content_one) {
        this.content_one = content_one;
    }

    public String getContent_two() {
        return content_two;
    }

    public void setContent_two(String content_two) {
        this.content_two = content_two;
    }
}
