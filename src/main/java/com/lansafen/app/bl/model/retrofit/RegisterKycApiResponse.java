package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class RegisterKycApiResponse extends BaseApiResponse {
    /**
     * The KYC status, kept as the int PREF_KYC_STATUS.
     */
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
