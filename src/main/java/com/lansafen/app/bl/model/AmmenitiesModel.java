/*
 * Gson model for one amenity entry, holding two integer id keys, several string keys for names and
 * images, and two local flags. Which keys a response fills is up to the JSON; any key that is left
 * out stays 0 or null.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AmmenitiesModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("ammenities_id")
    private int ammenities_id;

    @SerializedName("ammenities_name")
    private String ammenities_name;

    @SerializedName("amenities")
    private String amenities;

    @SerializedName("amenities_image")
    private String amenities_image;

    @SerializedName("image")
    private String image;

    private boolean isSelected;

    private boolean isRecentlySelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAmmenities_id() {
        return ammenities_id;
    }

    public String getAmmenities_name() {
        return ammenities_name;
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

    public String getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isRecentlySelected() {
        return isRecentlySelected;
    }

    public void setRecentlySelected(boolean recentlySelected) {
        isRecentlySelected = recentlySelected;
    }
}
