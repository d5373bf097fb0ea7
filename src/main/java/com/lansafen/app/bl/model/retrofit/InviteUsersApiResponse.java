/*
 * Holds a Gson-parsed response whose "invite" array becomes a list of InviteUserModel, alongside
 * the fields inherited from BaseApiResponse.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.InviteUserModel;

import java.util.ArrayList;

public class InviteUsersApiResponse extends BaseApiResponse {


    /**
     * Stays null if the payload has no "invite" key.
     */
    @SerializedName("invite")
    private ArrayList<InviteUserModel> inviteSearchResults;


    public ArrayList<InviteUserModel> getInviteSearchResults() {
        return inviteSearchResults;
    }

    public void setInviteSearchResults(ArrayList<InviteUserModel> inviteSearchResults) {
        this.inviteSearchResults = inviteSearchResults;
    }
}
