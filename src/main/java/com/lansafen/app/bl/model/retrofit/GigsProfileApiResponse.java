/*
 * Carries the single object under "profile", parsed into a GigsProfileModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsProfileModel;

public class GigsProfileApiResponse extends BaseApiResponse {
    /**
     * Null when the response holds no "profile" key.
     */
    @SerializedName("profile")
    private GigsProfileModel profile;

    public GigsProfileModel getProfile() {
        return profile;
    }

    public void setProfile(GigsProfileModel profile) {
        this.profile = profile;
    }
}
