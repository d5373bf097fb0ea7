/*
 * Carries the JSON array under "participation_list", with each element parsed into an
 * EventAttendeeDetailsModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventAttendeeDetailsModel;

import java.util.ArrayList;

public class EventParticipationListFormApiResponse extends BaseApiResponse {

    /**
     * Gson fills this by reflection, and it is null if the key is absent. The getter returns this
     * same list, so changes made by callers show here.
     */
    @SerializedName("participation_list")
    private ArrayList<EventAttendeeDetailsModel> participation_list;

    public ArrayList<EventAttendeeDetailsModel> getParticipation_list() {
        return participation_list;
    }

    public void setParticipation_list(ArrayList<EventAttendeeDetailsModel> participation_list) {
        this.participation_list = participation_list;
    }
}
