/*
 * Wraps the JSON "data" array as a list of SponsorAssModel entries with one getter and setter; the
 * list is null when the key is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SponsorAssListModel implements Serializable {
    @SerializedName("data")
    private ArrayList<SponsorAssModel> sponsorAssModel;

    public ArrayList<SponsorAssModel> getSponsorAssModel() {
        return sponsorAssModel;
    }

    public void setSponsorAssModel(ArrayList<SponsorAssModel> sponsorAssModel) {
        this.sponsorAssModel = sponsorAssModel;
    }
}
