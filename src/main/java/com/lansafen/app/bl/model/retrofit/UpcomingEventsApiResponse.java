/*
 * Gets the "upcomingevent" array of a response as a list of EventModel; the JSON key must match
 * "upcomingevent" exactly, with no separator, or the list stays null.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventModel;

import java.util.ArrayList;

public class UpcomingEventsApiResponse extends BaseApiResponse {

    @SerializedName("upcomingevent")
    private ArrayList<EventModel> upcomingevent;

    public ArrayList<EventModel> getUpcomingevent() {
        return upcomingevent;
    }

    public void setUpcomingevent(ArrayList<EventModel> upcomingevent) {
        this.upcomingevent = upcomingevent;
    }
}
