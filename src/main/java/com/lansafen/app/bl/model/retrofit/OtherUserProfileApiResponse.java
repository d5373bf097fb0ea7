/*
 * Parses a response's "user" object into a single UserModel, alongside BaseApiResponse's fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.UserModel;

public class OtherUserProfileApiResponse extends BaseApiResponse {


    /**
     * Public, and filled from "user" despite its field name.
     */
    @SerializedName("user")
    public UserModel viewprofile;

    public UserModel getViewprofile() {
        return viewprofile;
    }

    public void setViewprofile(UserModel viewprofile) {
        this.viewprofile = viewprofile;
    }
}
