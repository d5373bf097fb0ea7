/*
 * Carries the JSON array under "location" as EventFilterStateLocationModel entries, and is
 * Serializable so an instance can go through Java serialization.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventFilterStateLocationModel;

import java.io.Serializable;
import java.util.ArrayList;

public class EventLocationResponse extends BaseApiResponse implements Serializable {

    @SerializedName("location")
    private ArrayList<EventFilterStateLocationModel> state_name;

    public ArrayList<EventFilterStateLocationModel> getState_name() {
        return state_name;
    }

    /**
     * Writes the same field that getState_name reads.
     */
    public void setCity_name(ArrayList<EventFilterStateLocationModel> state_name) {
        this.state_name = state_name;
    }
}
