/*
 * Maps one amenity record from JSON, with two int ids, the amenity text and an image value,
 * through plain getters and setters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessAmenitiesModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("amenities")
    private String amenities;

    /**
     * Both ids default to 0 when their keys are absent.
     */
    @SerializedName("venue_amenities_id")
    private int venue_amenities_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmenities() {
        return amenities;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public String getAmenities_image() {
        return amenities_image;
    }

    public void setAmenities_image(String amenities_image) {
        this.amenities_image = amenities_image;
    }

    public int getVenue_amenities_id() {
        return venue_amenities_id;
    }

    public void setVenue_amenities_id(int venue_amenities_id) {
        this.venue_amenities_id = venue_amenities_id;
    }

    /**
     * Declared after the accessors; field order has no effect on how Gson maps the amenities_image
     * key.
     */
    @SerializedName("amenities_image")
    private String amenities_image;





}
