/*
 * Gson reads the JSON "profile" object into one ServiceModuleEveryOneGigsModel held next to the
 * fields BaseApiResponse declares; it stays null when the key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ServiceModuleEveryOneGigsModel;

public class ServiceModuleEveryOneApiResponse extends BaseApiResponse {
    @SerializedName("profile")
    private ServiceModuleEveryOneGigsModel profile;

    public ServiceModuleEveryOneGigsModel getProfile() {
        return profile;
    }

    public void setProfile(ServiceModuleEveryOneGigsModel profile) {
        this.profile = profile;
    }
}
