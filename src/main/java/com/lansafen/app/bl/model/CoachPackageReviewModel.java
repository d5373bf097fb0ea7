/*
 * Gson model for one review: name, profile image, rating and the updated_at timestamp string.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachPackageReviewModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("profile_image")
    private String profile_image;

    /**
     * Stored as a float, so Gson accepts fractional JSON numbers such as 4.5; a missing key leaves
     * 0.
     */
    @SerializedName("rating")
    private float rating;

    @SerializedName("updated_at")
    private String updated_at;

    public String getName() {
        return name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public float getRating() {
        return rating;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
