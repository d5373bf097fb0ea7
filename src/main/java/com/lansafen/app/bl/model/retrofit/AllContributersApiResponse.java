/*
 * Response wrapper that carries the list of sponsor contributions found under the "money" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SponsorContributionModel;

import java.util.ArrayList;

public class AllContributersApiResponse extends BaseApiResponse {

    /**
     * Null, not an empty list, when "money" is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("money")
    private ArrayList<SponsorContributionModel> sponsorContributionModel;

    public ArrayList<SponsorContributionModel> getSponsorContributionModel() {
        return sponsorContributionModel;
    }

    public void setSponsorContributionModel(ArrayList<SponsorContributionModel> sponsorContributionModel) {
        this.sponsorContributionModel = sponsorContributionModel;
    }
}
