/*
 * Holds one facility entry read from JSON by Gson: an image value, an image count, an id and a
 * facility name, each with a getter and setter.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstitutionProfileFacilityModel  implements Serializable {

    @SerializedName("facilities_image")
    private String facilities_image;

    @SerializedName("id")
    private int id;

    /**
     * imagecount is set separately from facilities_image, so nothing keeps the count matching what
     * facilities_image holds. A missing key leaves it at 0.
     */
    @SerializedName("imagecount")
    private int imagecount;

    @SerializedName("sports_facility")
    private String sports_facility;

    public String getSports_facility() {
        return sports_facility;
    }

    public void setSports_facility(String sports_facility) {
        this.sports_facility = sports_facility;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFacilities_image() {
        return facilities_image;
    }

    public void setFacilities_image(String facilities_image) {
        this.facilities_image = facilities_image;
    }

    public int getImagecount() {
        return imagecount;
    }

    public void setImagecount(int imagecount) {
        this.imagecount = imagecount;
    }
}
