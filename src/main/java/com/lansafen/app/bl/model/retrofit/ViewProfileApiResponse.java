/*
 * Reads one "user" object into a UserModel; the field is public, so code may read or replace it
 * directly without the accessors.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.UserModel;

public class ViewProfileApiResponse extends BaseApiResponse {
    @SerializedName("user")
    public UserModel user;

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
