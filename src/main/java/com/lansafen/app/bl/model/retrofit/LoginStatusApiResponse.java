/*
 * Parses a "user" array of ProfileDetailModel, building on ErrorApiResponse instead of
 * BaseApiResponse.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ProfileDetailModel;

import java.util.ArrayList;

public class LoginStatusApiResponse extends ErrorApiResponse {


    /**
     * Public, so it can also be set without the setter.
     */
    @SerializedName("user")
    public ArrayList<ProfileDetailModel> user;


    public ArrayList<ProfileDetailModel> getUser() {
        return user;
    }


    public void setUser(ArrayList<ProfileDetailModel> user) {
        this.user = user;
    }


}
