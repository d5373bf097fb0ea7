/*
 * Carries a "profile_id" string and a "token" string from a response, on top of BaseApiResponse's
 * fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class RegisterInterestApiResponse extends BaseApiResponse {
    /**
     * Both fields are public and stay null when their keys are missing.
     */
    @SerializedName("profile_id")
    public String profileId;

    @SerializedName("token")
    public String token;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
