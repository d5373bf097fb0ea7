package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.MyContributionModel;

import java.util.ArrayList;

public class ContributeApiResponse extends BaseApiResponse {

    /**
     * The generic "data" key is parsed as a MyContributionModel list; null when absent.
     */
    @SerializedName("data")
    private ArrayList<MyContributionModel> contributeModel;

    public ArrayList<MyContributionModel> getContributeModel() {
        return contributeModel;
    }

    public void setContributeModel(ArrayList<MyContributionModel> contributeModel) {
        this.contributeModel = contributeModel;
    }
}
