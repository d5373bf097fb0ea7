/*
 * Gson model for one amenity filter option: an integer id, an amenities string and a local
 * isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterAmenitiesModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("amenities")
    private String amenities;

    /**
     * Starts false unless the JSON sets isSelected; setSelected changes it.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getAmenities() {
        return amenities;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
