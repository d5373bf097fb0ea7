/*
 * Carries a single object under the key "data", parsed into a FitnessDetailsDataModel rather than
 * a list.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.FitnessDetailsDataModel;

public class FitnessDetailsApiResponse extends BaseApiResponse {
    /**
     * A missing or null "data" value leaves this field null.
     */
    @SerializedName("data")
    private FitnessDetailsDataModel fitnessDetailsDataModel;

    public FitnessDetailsDataModel getFitnessDetailsDataModel() {
        return fitnessDetailsDataModel;
    }

    public void setFitnessDetailsDataModel(FitnessDetailsDataModel fitnessDetailsDataModel) {
        this.fitnessDetailsDataModel = fitnessDetailsDataModel;
    }
}
