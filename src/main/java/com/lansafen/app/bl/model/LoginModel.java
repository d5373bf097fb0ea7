/*
 * Binds a token, an error text and the value under JSON key "0" as public fields.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

public class LoginModel {
    @SerializedName("token")
   public String token;

    @SerializedName("error")
    public String error;

    @SerializedName("0")
    public String errorCode;
}
