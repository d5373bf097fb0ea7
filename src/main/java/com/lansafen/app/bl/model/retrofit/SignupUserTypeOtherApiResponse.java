/*
 * Gson reads the JSON "usertypes" array into a list of SignupUserTypeOtherModel, kept next to the
 * fields BaseApiResponse declares.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SignupUserTypeOtherModel;

import java.util.ArrayList;

public class SignupUserTypeOtherApiResponse extends BaseApiResponse {
    @SerializedName("usertypes")
    private ArrayList<SignupUserTypeOtherModel> signupUserTypeOtherModels;

    /**
     * Returns the same list reference that Gson or setOthersType stored, not a copy, so edits by
     * the caller show up here.
     */
    public ArrayList<SignupUserTypeOtherModel> getOthersType() {
        return signupUserTypeOtherModels;
    }

    public void setOthersType(ArrayList<SignupUserTypeOtherModel> signupUserTypeOtherModels) {
        this.signupUserTypeOtherModels = signupUserTypeOtherModels;
    }
}
