/*
 * Gson reads the JSON "team" object into one SupportStaffListModel beside the fields
 * BaseApiResponse declares, so the payload under "team" is treated as a support staff listing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SupportStaffListModel;

public class TeamsAndClubSupportStaffApiResponse extends BaseApiResponse {

    @SerializedName("team")
    private SupportStaffListModel supportStaffListModel;

    public SupportStaffListModel getSupportStaffListModel() {
        return supportStaffListModel;
    }

    public void setSupportStaffListModel(SupportStaffListModel supportStaffListModel) {
        this.supportStaffListModel = supportStaffListModel;
    }
}
