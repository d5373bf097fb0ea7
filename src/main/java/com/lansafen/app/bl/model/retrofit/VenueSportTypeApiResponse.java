/*
 * Reads the "venue_sports" array into FilterSportTypeModel items; like the amenities response it
 * is Serializable, which works for a written instance only if each FilterSportTypeModel is too.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.FilterSportTypeModel;

import java.io.Serializable;
import java.util.ArrayList;

public class VenueSportTypeApiResponse extends BaseApiResponse implements Serializable {

    @SerializedName("venue_sports")
    private ArrayList<FilterSportTypeModel> venue_sports;

    public ArrayList<FilterSportTypeModel> getVenue_sports() {
        return venue_sports;
    }

    public void setVenue_sports(ArrayList<FilterSportTypeModel> venue_sports) {
        this.venue_sports = venue_sports;
    }
}
