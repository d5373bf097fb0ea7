/*
 * Response wrapper holding a list of consultation models from the "consultation" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ConsultationListModel;

import java.util.ArrayList;

public class ConsultationListApiResponse extends BaseApiResponse {

    /**
     * Here the key holds an array; the field is named for contributions, but its items are
     * ConsultationListModel.
     */
    @SerializedName("consultation")
    private ArrayList<ConsultationListModel> contributeModel;

    public ArrayList<ConsultationListModel> getContributeModel() {
        return contributeModel;
    }

    public void setContributeModel(ArrayList<ConsultationListModel> contributeModel) {
        this.contributeModel = contributeModel;
    }
}
