/*
 * Reads the "user" array of a response as a list of ProfileDetailModel, unlike
 * ViewProfileApiResponse, whose "user" key holds one UserModel object.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ProfileDetailModel;

import java.util.ArrayList;

public class UserProfileTypesApiResponse extends BaseApiResponse {

    @SerializedName("user")
    private ArrayList<ProfileDetailModel> user;

    public ArrayList<ProfileDetailModel> getUser() {
        return user;
    }

    public void setUser(ArrayList<ProfileDetailModel> user) {
        this.user = user;
    }
}
