/*
 * Maps a "success_message" object onto a PrivacySettingArrayModel, on top of the fields inherited
 * from BaseApiResponse.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PrivacySettingArrayModel;

public class PrivacySettingApiResponse extends BaseApiResponse {

    /**
     * Gson throws if this key holds a plain string rather than an object; null when absent.
     */
    @SerializedName("success_message")
    private PrivacySettingArrayModel success_message;

    public PrivacySettingArrayModel getSuccess_message() {
        return success_message;
    }

    public void setSuccess_message(PrivacySettingArrayModel success_message) {
        this.success_message = success_message;
    }
}
