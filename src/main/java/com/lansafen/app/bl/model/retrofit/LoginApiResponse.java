/*
 * Login response carrying a token and a success string, each null when missing. It also holds a
 * status a caller may overwrite through setStatus.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class LoginApiResponse extends BaseApiResponse {
    @SerializedName("token")
    private String token;

    @SerializedName("success")
    private String success;

    @SerializedName("status")
    private String status;

    public String getToken() {
        return token;
    }

    public String getSuccess() {
        return success;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
