/*
 * Gson reads the JSON "data" array into a list of SupportStaffTypeModel;
 * SupportStaffTypesApiResponse reads the same type from the "supportstaff_type" key instead.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SupportStaffTypeModel;

import java.util.ArrayList;

public class SupportStaffTypeApiResponse extends BaseApiResponse {
    @SerializedName("data")
    private ArrayList<SupportStaffTypeModel> supportstaff_type;

    public ArrayList<SupportStaffTypeModel> getSupportstaff_type() {
        return supportstaff_type;
    }

    public void setSupportstaff_type(ArrayList<SupportStaffTypeModel> supportstaff_type) {
        this.supportstaff_type = supportstaff_type;
    }
}
