/*
 * Response wrapper holding one consultation date validation model parsed from the "consultation"
 * key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ConsultationDateValidationApiModel;

public class ConsultationDateValidationApiResponse extends BaseApiResponse {

    /**
     * Several response classes read the same "consultation" key with different model types, so the
     * response class chosen for a call decides how that object is parsed.
     */
    @SerializedName("consultation")
    private ConsultationDateValidationApiModel consultationDateValidationApiModel;

    public ConsultationDateValidationApiModel getConsultationDateValidationApiModel() {
        return consultationDateValidationApiModel;
    }

    public void setConsultationDateValidationApiModel(ConsultationDateValidationApiModel consultationDateValidationApiModel) {
        this.consultationDateValidationApiModel = consultationDateValidationApiModel;
    }
}
