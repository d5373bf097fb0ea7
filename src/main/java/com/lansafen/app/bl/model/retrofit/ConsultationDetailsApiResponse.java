/*
 * Response wrapper holding the consultation details model from the "consultation" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ConsultationDetailsApiModel;

public class ConsultationDetailsApiResponse extends BaseApiResponse {

    /**
     * Parsed as one object, so a JSON array under this key would make Gson fail to parse it.
     */
    @SerializedName("consultation")
    private ConsultationDetailsApiModel consultationDetailsApiModel;

    public ConsultationDetailsApiModel getConsultationDetailsApiModel() {
        return consultationDetailsApiModel;
    }

    public void setConsultationDetailsApiModel(ConsultationDetailsApiModel consultationDetailsApiModel) {
        this.consultationDetailsApiModel = consultationDetailsApiModel;
    }
}
