/*
 * Carries the JSON array under "historyevent", with each element parsed into an EventModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventModel;

import java.util.ArrayList;

public class EventHistoryApiResponse extends BaseApiResponse {

    /**
     * Null rather than empty when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("historyevent")
    private ArrayList<EventModel> historyevent;

    public ArrayList<EventModel> getHistoryevent() {
        return historyevent;
    }

    public void setHistoryevent(ArrayList<EventModel> historyevent) {
        this.historyevent = historyevent;
    }
}
