/*
 * Carries the JSON array under "gigs_master", with each element parsed into a GigsMasterModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsMasterModel;

import java.util.ArrayList;

public class GigsMasterResponse extends BaseApiResponse {

    /**
     * Null when the key is missing; the getter returns this list itself.
     */
    @SerializedName("gigs_master")
    private ArrayList<GigsMasterModel> gigs_master;

    public ArrayList<GigsMasterModel> getGigs_master() {
        return gigs_master;
    }

    public void setGigs_master(ArrayList<GigsMasterModel> gigs_master) {
        this.gigs_master = gigs_master;
    }
}
