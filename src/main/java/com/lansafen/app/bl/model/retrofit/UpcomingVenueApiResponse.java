/*
 * Reads the "venues" array into VenueModel objects; an absent key leaves the list null and an
 * empty array gives an empty list.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.VenueModel;

import java.util.ArrayList;

public class UpcomingVenueApiResponse extends BaseApiResponse {

    @SerializedName("venues")
    private ArrayList<VenueModel> venues;

    public ArrayList<VenueModel> getVenues() {
        return venues;
    }

    public void setVenues(ArrayList<VenueModel> venues) {
        this.venues = venues;
    }
}
