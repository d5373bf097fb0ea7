package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ContributeModel;

import java.util.ArrayList;

public class ContributeApiResponse extends BaseApiResponse {

    /**
     * The generic "data" key is parsed as a ContributeModel list; null when absent.
     */
    @SerializedName("data")
    private ArrayList<ContributeModel> contributeModel;

    public ArrayList<ContributeModel> getContributeModel() {
        return contributeModel;
    }

    public void setContributeModel(ArrayList<ContributeModel> contributeModel) {
        this.contributeModel = contributeModel;
    }
}
