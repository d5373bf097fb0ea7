/*
 * Parses the "page_management" array of a response into MembersModel items;
 * PageManagementApiResponse reads the same key into PageManagementModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.MembersModel;

import java.util.ArrayList;

public class MemberApiResponse extends BaseApiResponse {
    /**
     * Null when the payload lacks this key.
     */
    @SerializedName("page_management")
    private ArrayList<MembersModel> membersModel;

    public ArrayList<MembersModel> getMembersModel() {
        return membersModel;
    }

    public void setMembersModel(ArrayList<MembersModel> membersModel) {
        this.membersModel = membersModel;
    }
}
