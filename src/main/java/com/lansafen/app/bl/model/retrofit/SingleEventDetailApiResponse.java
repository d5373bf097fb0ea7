/*
 * Gson reads the JSON "event" object into one EventModel beside the fields BaseApiResponse
 * declares; it is null when that key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventModel;

public class SingleEventDetailApiResponse extends BaseApiResponse {
    @SerializedName("event")
    private EventModel event;

    public EventModel getEvent() {
        return event;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }
}
