/*
 * Carries the JSON array under "fulfilled" as SponsorFulfilledModel entries; the class is
 * Serializable so instances can go through Java serialization.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SponsorFulfilledModel;

import java.io.Serializable;
import java.util.ArrayList;

public class FulfilledApiResponse extends BaseApiResponse implements Serializable {
    /**
     * Serializing this field also requires each SponsorFulfilledModel element to be serializable;
     * ArrayList itself already is.
     */
    @SerializedName("fulfilled")
    private ArrayList<SponsorFulfilledModel> sponsorFulfilledModels;

    public ArrayList<SponsorFulfilledModel> getSponsorFulfilledModels() {
        return sponsorFulfilledModels;
    }

    public void setSponsorFulfilledModels(ArrayList<SponsorFulfilledModel> sponsorFulfilledModels) {
        this.sponsorFulfilledModels = sponsorFulfilledModels;
    }
}
