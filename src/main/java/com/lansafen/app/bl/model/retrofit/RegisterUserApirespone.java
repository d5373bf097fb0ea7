/*
 * Gson reads the JSON "data" object into one RegisterUserApiResponeModel, kept next to the fields
 * BaseApiResponse declares; getData returns null when that key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.RegisterUserApiResponeModel;

public class RegisterUserApirespone extends BaseApiResponse {
    @SerializedName("data")
    private RegisterUserApiResponeModel data;

    public RegisterUserApiResponeModel getData() {
        return data;
    }

    public void setData(RegisterUserApiResponeModel data) {
        this.data = data;
    }
}
