/*
 * Carries the JSON array under "interest", with each element parsed into a SportsCategoryModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SportsCategoryModel;

import java.util.ArrayList;

public class InterestConfigApiResponse extends BaseApiResponse {
    /**
     * Here "interest" must be an array; a single JSON object under this key makes Gson parsing
     * fail.
     */
    @SerializedName("interest")
    private ArrayList<SportsCategoryModel> interest;

    public ArrayList<SportsCategoryModel> getInterest() {
        return interest;
    }

    public void setInterest(ArrayList<SportsCategoryModel> interest) {
        this.interest = interest;
    }
}
