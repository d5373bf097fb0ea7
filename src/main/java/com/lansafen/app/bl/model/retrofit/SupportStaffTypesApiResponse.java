/*
 * Gson reads the JSON "supportstaff_type" array into a list of SupportStaffTypeModel;
 * SupportStaffTypeApiResponse reads the same type from "data", so the choice of class must match
 * the response shape.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SupportStaffTypeModel;

import java.util.ArrayList;

public class SupportStaffTypesApiResponse extends BaseApiResponse {
    @SerializedName("supportstaff_type")
    private ArrayList<SupportStaffTypeModel> supportstaff_type;

    public ArrayList<SupportStaffTypeModel> getSupportstaff_type() {
        return supportstaff_type;
    }

    public void setSupportstaff_type(ArrayList<SupportStaffTypeModel> supportstaff_type) {
        this.supportstaff_type = supportstaff_type;
    }
}
