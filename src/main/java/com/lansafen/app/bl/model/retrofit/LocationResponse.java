/*
 * Wraps a response whose "city" array is parsed into EventFilterLocationModel entries, plus the
 * inherited BaseApiResponse fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventFilterLocationModel;

import java.util.ArrayList;

public class LocationResponse extends BaseApiResponse {
    /**
     * Null, not empty, when the payload omits "city".
     */
    @SerializedName("city")
    private ArrayList<EventFilterLocationModel> city;

    public ArrayList<EventFilterLocationModel> getCity() {
        return city;
    }

    public void setCity(ArrayList<EventFilterLocationModel> city) {
        this.city = city;
    }
}
