/*
 * Carries the JSON array under "forgotid" as a plain String array.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordMobileApiResponse extends BaseApiResponse {

    @SerializedName("forgotid")
    private String[] forgotid;

    /**
     * Returns the array itself, not a copy.
     */
    public String[] getForgotid() {
        return forgotid;
    }

    public void setForgotid(String[] forgotid) {
        this.forgotid = forgotid;
    }
}
