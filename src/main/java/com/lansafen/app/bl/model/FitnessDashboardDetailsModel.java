/*
 * Read-only view of one fitness-centre record read by Gson. Each getter returns its annotated
 * field unchanged. A key that is absent from the JSON leaves a String null and an int zero.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessDashboardDetailsModel implements Serializable {

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("slug_name")
    private String slug_name;

    @SerializedName("fitness_centre_name")
    private String fitness_centre_name;

    @SerializedName("fitness_image")
    private String fitness_image;

    @SerializedName("location")
    private String location;

    @SerializedName("city")
    private String city;

    /**
     * Kept as a String, so a caller that compares or sorts by it must parse it first.
     */
    @SerializedName("km")
    private String km;

    @SerializedName("ratings")
    private int ratings;

    @SerializedName("ratingcount")
    private int ratingcount;

    /**
     * An int, so Gson rejects a fractional JSON number here rather than rounding it.
     */
    @SerializedName("discount")
    private int discount;

    public int getUser_id() {
        return user_id;
    }

    public String getSlug_name() {
        return slug_name;
    }

    public String getFitness_centre_name() {
        return fitness_centre_name;
    }

    public String getFitness_image() {
        return fitness_image;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getKm() {
        return km;
    }

    public int getRatings() {
        return ratings;
    }

    public int getRatingcount() {
        return ratingcount;
    }

    public int getDiscount() {
        return discount;
    }
}
