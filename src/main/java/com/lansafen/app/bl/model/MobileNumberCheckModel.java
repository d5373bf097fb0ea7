package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;

public class MobileNumberCheckModel extends BaseApiResponse {
    /**
     * Account status of the number or email, e.g. RAConstants.DRAFT for an unfinished signup.
     */
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
