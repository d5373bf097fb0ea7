/*
 * Carries the JSON array under "eventtype" as a list of EventTypeModel entries.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventTypeModel;

import java.util.ArrayList;

public class EventTypeApiResponse extends BaseApiResponse {
    /**
     * Parsing uses the annotated key, so the field name eventTypeModel can change without
     * affecting what is read.
     */
    @SerializedName("eventtype")
    private ArrayList<EventTypeModel> eventTypeModel;

    public ArrayList<EventTypeModel> getEventTypeModel() {
        return eventTypeModel;
    }

    public void setEventTypeModel(ArrayList<EventTypeModel> eventTypeModel) {
        this.eventTypeModel = eventTypeModel;
    }
}
