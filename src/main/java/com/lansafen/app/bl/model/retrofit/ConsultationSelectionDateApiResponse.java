/*
 * Response wrapper holding the consultation selection date model from the "consultation" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ConsultationSelectionDateModel;

public class ConsultationSelectionDateApiResponse extends BaseApiResponse {
    /**
     * Package-private, unlike most similar fields, so classes in the same package can read it
     * directly; null when the key is absent.
     */
    @SerializedName("consultation")
    ConsultationSelectionDateModel consultationSelectionDateModel;

    public ConsultationSelectionDateModel getConsultationSelectionDateModel() {
        return consultationSelectionDateModel;
    }

    public void setConsultationSelectionDateModel(ConsultationSelectionDateModel consultationSelectionDateModel) {
        this.consultationSelectionDateModel = consultationSelectionDateModel;
    }
}
