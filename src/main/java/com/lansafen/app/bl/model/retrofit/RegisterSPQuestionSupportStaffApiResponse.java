/*
 * Gson fills two parts of one response: a single SupportStaffTypeModel from the
 * "supportstaff_type" object and a list of SportsCategoryModel from the "sports" array, next to
 * the fields BaseApiResponse declares. Either stays null when its key is absent from the JSON.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;

import java.util.ArrayList;

public class RegisterSPQuestionSupportStaffApiResponse extends BaseApiResponse {
    @SerializedName("supportstaff_type")
    private SupportStaffTypeModel supportStaffTypeModel;
    @SerializedName("sports")
    private ArrayList<SportsCategoryModel> sportsCategoryModelArrayList;

    public SupportStaffTypeModel getSupportStaffTypeModel() {
        return supportStaffTypeModel;
    }

    public void setSupportStaffTypeModel(SupportStaffTypeModel supportStaffTypeModel) {
        this.supportStaffTypeModel = supportStaffTypeModel;
    }

    public ArrayList<SportsCategoryModel> getSportsCategoryModelArrayList() {
        return sportsCategoryModelArrayList;
    }

    /**
     * The list is kept as passed, and the getter hands back that same reference, so a caller that
     * edits it changes this response too.
     */
    public void setSportsCategoryModelArrayList(ArrayList<SportsCategoryModel> sportsCategoryModelArrayList) {
        this.sportsCategoryModelArrayList = sportsCategoryModelArrayList;
    }
}
