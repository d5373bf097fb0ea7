/*
 * Gson reads the JSON "sports_category" array into a list of SportsCategoryModel, exposed through
 * accessors named getSportsname and setSportsname.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SportsCategoryModel;

import java.util.ArrayList;

public class SportsInterestApiResponse extends BaseApiResponse {
    @SerializedName("sports_category")
    private ArrayList<SportsCategoryModel> sportsname;

    public ArrayList<SportsCategoryModel> getSportsname() {
        return sportsname;
    }

    public void setSportsname(ArrayList<SportsCategoryModel> sportsname) {
        this.sportsname = sportsname;
    }
}
