/*
 * Response wrapping the users list of ProfileTalentListModel entries. The list is null when the
 * key is absent, so check before iterating.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ProfileTalentListModel;

import java.util.ArrayList;

public class ProfileTalentMembersApiResponse extends BaseApiResponse {
    @SerializedName("users")
    private ArrayList<ProfileTalentListModel> users;

    public ArrayList<ProfileTalentListModel> getUsers() {
        return users;
    }
}
