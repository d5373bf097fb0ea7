/*
 * Carries the JSON array under "gigs_sector", with each element parsed into a GigsSectorModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsSectorModel;

import java.util.ArrayList;

public class GigsSectorApiResponse extends BaseApiResponse {

    /**
     * Despite its singular name, this field holds the whole list; it is null if the key is absent.
     */
    @SerializedName("gigs_sector")
    private ArrayList<GigsSectorModel> gigsSectorModel;

    public ArrayList<GigsSectorModel> getGigsSectorModel() {
        return gigsSectorModel;
    }

    public void setGigsSectorModel(ArrayList<GigsSectorModel> gigsSectorModel) {
        this.gigsSectorModel = gigsSectorModel;
    }
}
