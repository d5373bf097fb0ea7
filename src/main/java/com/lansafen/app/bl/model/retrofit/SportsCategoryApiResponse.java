/*
 * Gson reads the JSON "sportsname" array into a list of SportsCategoryModel, kept beside the
 * fields BaseApiResponse declares; the list is null when the key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SportsCategoryModel;

import java.util.ArrayList;

public class SportsCategoryApiResponse extends BaseApiResponse {
    @SerializedName("sportsname")
    private ArrayList<SportsCategoryModel> sportsname;

    public ArrayList<SportsCategoryModel> getSportsname() {
        return sportsname;
    }

    public void setSportsname(ArrayList<SportsCategoryModel> sportsname) {
        this.sportsname = sportsname;
    }
}
