package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wraps a JSON object whose "data" key holds an array, read by Gson into an ArrayList of
 * LikersModel. With the key absent, the list stays null rather than empty.
 */
public class LikeDataModal implements Serializable {

    @SerializedName("data")
    private ArrayList<LikersModel> likersDataModel;

    public ArrayList<LikersModel> getLikersDataModel() {
        return likersDataModel;
    }

    public void setLikersDataModel(ArrayList<LikersModel> likersDataModel) {
        this.likersDataModel = likersDataModel;
    }
}
