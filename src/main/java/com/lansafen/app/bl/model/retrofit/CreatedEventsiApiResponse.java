/*
 * Response wrapper holding the list of events parsed from the "createdevent" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventModel;

import java.util.ArrayList;

public class CreatedEventsiApiResponse extends BaseApiResponse {


    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("createdevent")
    private ArrayList<EventModel> createdevent;

    public ArrayList<EventModel> getCreatedevent() {
        return createdevent;
    }

    public void setCreatedevent(ArrayList<EventModel> createdevent) {
        this.createdevent = createdevent;
    }
}
