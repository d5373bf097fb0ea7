/*
 * Carries the JSON array under "eventstatusmaster" as a list of EventStatusModel entries.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventStatusModel;

import java.util.ArrayList;

public class EventStatusTypesApiResponse extends BaseApiResponse {

    /**
     * The getter returns this list itself, so edits made by one caller are seen by every other
     * holder of this response.
     */
    @SerializedName("eventstatusmaster")
    private ArrayList<EventStatusModel> eventstatusmaster;

    public ArrayList<EventStatusModel> getEventstatusmaster() {
        return eventstatusmaster;
    }

    public void setEventstatusmaster(ArrayList<EventStatusModel> eventstatusmaster) {
        this.eventstatusmaster = eventstatusmaster;
    }
}
