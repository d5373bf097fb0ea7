/*
 * Parses the "page_management" array into PageManagementModel items; MemberApiResponse reads the
 * same key into MembersModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PageManagementModel;

import java.util.ArrayList;

public class PageManagementApiResponse extends BaseApiResponse {
    /**
     * Stays null, not empty, if the key is absent.
     */
    @SerializedName("page_management")
    private ArrayList<PageManagementModel> pageManagementModel;

    public ArrayList<PageManagementModel> getPageManagementModel() {
        return pageManagementModel;
    }

    public void setPageManagementModel(ArrayList<PageManagementModel> pageManagementModel) {
        this.pageManagementModel = pageManagementModel;
    }
}
