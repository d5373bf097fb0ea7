/*
 * Holds the "amenities" array as FilterAmenitiesModel items; it is Serializable, but Java
 * serialization also needs each FilterAmenitiesModel to be serializable, or writing throws
 * NotSerializableException.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.FilterAmenitiesModel;

import java.io.Serializable;
import java.util.ArrayList;

public class VenueAmenitiesApiResponse extends BaseApiResponse implements Serializable {

    @SerializedName("amenities")
    private ArrayList<FilterAmenitiesModel> amenities;

    public ArrayList<FilterAmenitiesModel> getAmenities() {
        return amenities;
    }

    public void setAmenities(ArrayList<FilterAmenitiesModel> amenities) {
        this.amenities = amenities;
    }
}
