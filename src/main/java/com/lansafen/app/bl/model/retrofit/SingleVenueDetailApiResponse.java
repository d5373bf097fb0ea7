/*
 * Gson reads the JSON "venue" value as an array into a list of VenueModel beside the fields
 * BaseApiResponse declares, so a caller wanting one venue must pick an element.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.VenueModel;

import java.util.ArrayList;

public class SingleVenueDetailApiResponse extends BaseApiResponse {
    @SerializedName("venue")
    private ArrayList<VenueModel> venue;

    public ArrayList<VenueModel> getVenue() {
        return venue;
    }

    public void setVenue(ArrayList<VenueModel> venue) {
        this.venue = venue;
    }
}
