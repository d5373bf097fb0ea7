/*
 * Carries the object under the JSON key "eventbookcal", which Gson reads into an
 * EventBookCalculationsModel alongside whatever BaseApiResponse declares.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventBookCalculationsModel;

public class EventBookCalculationsApiResponse extends BaseApiResponse {

    /**
     * Null when the response omits the key.
     */
    @SerializedName("eventbookcal")
    private EventBookCalculationsModel eventbookcal;


    public EventBookCalculationsModel getEventbookcal() {
        return eventbookcal;
    }

    public void setEventbookcal(EventBookCalculationsModel eventbookcal) {
        this.eventbookcal = eventbookcal;
    }
}
