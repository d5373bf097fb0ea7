/*
 * Maps one listed profile entry from JSON: ids, username and name, type id, verification status,
 * profile image, location and city, distance, price, discount, rating, a sports name and a list of
 * sport entries. There are no setters, so after Gson fills the object its fields change only
 * through the list returned by getSports_type. Serializable lets the entry be passed whole, and
 * Java serialization then covers the nested list too.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageDataListModel implements Serializable {
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("verification_status")
    private int verification_status;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("location")
    private String location;

    @SerializedName("city")
    private String city;

    /**
     * distance and price are doubles and rating is a float, all stored as sent with no rounding or
     * unit conversion.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("price")
    private double price;

    /**
     * discount is a String, unlike the numeric price, so the caller must parse it before using it
     * with price in any arithmetic.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("rating")
    private float rating;

    @SerializedName("sports_name")
    private String sports_name;

    /**
     * Stays null if the JSON omits sports_type. Java serialization of this object also serializes
     * each SportCatModel in the list.
     */
    @SerializedName("sports_type")
    private ArrayList<SportCatModel> sports_type;

    public int getProfile_id() {
        return profile_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public int getType_id() {
        return type_id;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public double getDistance() {
        return distance;
    }

    public double getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }

    public float getRating() {
        return rating;
    }

    public String getSports_name() {
        return sports_name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this model; it may be null.
     */
    public ArrayList<SportCatModel> getSports_type() {
        return sports_type;
    }
}
