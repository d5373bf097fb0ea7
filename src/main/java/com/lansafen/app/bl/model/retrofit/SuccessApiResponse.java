/*
 * Gson reads the JSON "success" value as a String into a public field, also reachable through its
 * getter and setter.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class SuccessApiResponse extends BaseApiResponse {
    @SerializedName("success")
    public String success;

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }
}
