/*
 * Carries the array under the generic key "data", with each element parsed into a
 * GuestProfileModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GuestProfileModel;

import java.util.ArrayList;

public class GuestUserApiResponse extends BaseApiResponse {

    /**
     * The key "data" maps to an array here but to a single object in FitnessDetailsApiResponse.
     */
    @SerializedName("data")
    private ArrayList<GuestProfileModel> guestProfileModel;

    public ArrayList<GuestProfileModel> getGuestProfileModel() {
        return guestProfileModel;
    }

    public void setGuestProfileModel(ArrayList<GuestProfileModel> guestProfileModel) {
        this.guestProfileModel = guestProfileModel;
    }
}
