/*
 * Wraps the JSON "data" array as a list of sponsee entries; because the field is named
 * getSponseeList, its accessors are getGetSponseeList and setGetSponseeList.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SponseeListModel implements Serializable {
    @SerializedName("data")
    private ArrayList<SponseeModel> getSponseeList;

    public ArrayList<SponseeModel> getGetSponseeList() {
        return getSponseeList;
    }

    public void setGetSponseeList(ArrayList<SponseeModel> getSponseeList) {
        this.getSponseeList = getSponseeList;
    }
}
