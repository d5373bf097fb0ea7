/*
 * Response wrapper that splits fulfilled contributions into two lists of ContributeFulfilledModel,
 * one from "money" and one from "product".
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ContributeFulfilledModel;

import java.util.ArrayList;

public class ContributeListApiResponse extends BaseApiResponse {

    /**
     * AllContributersApiResponse reads the same "money" key as SponsorContributionModel items, so
     * the response class chosen decides the item type.
     */
    @SerializedName("money")
    private ArrayList<ContributeFulfilledModel> contributeMoneyModel;
    /**
     * Null when "product" is absent, independent of the money list.
     */
    @SerializedName("product")
    private ArrayList<ContributeFulfilledModel> contributeProductModel;

    public ArrayList<ContributeFulfilledModel> getContributeMoneyModel() {
        return contributeMoneyModel;
    }

    public void setContributeMoneyModel(ArrayList<ContributeFulfilledModel> contributeMoneyModel) {
        this.contributeMoneyModel = contributeMoneyModel;
    }

    public ArrayList<ContributeFulfilledModel> getContributeProductModel() {
        return contributeProductModel;
    }

    public void setContributeProductModel(ArrayList<ContributeFulfilledModel> contributeProductModel) {
        this.contributeProductModel = contributeProductModel;
    }
}
