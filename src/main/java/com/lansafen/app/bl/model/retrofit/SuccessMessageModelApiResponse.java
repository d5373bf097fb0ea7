/*
 * Gson reads the JSON "success_message" object into one SucessModel beside the fields
 * BaseApiResponse declares; getSuccess_message returns null when that key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SucessModel;

public class SuccessMessageModelApiResponse extends BaseApiResponse {

    @SerializedName("success_message")
    private SucessModel success_message;

    public SucessModel getSuccess_message() {
        return success_message;
    }

    public void setSuccess_message(SucessModel success_message) {
        this.success_message = success_message;
    }
}
