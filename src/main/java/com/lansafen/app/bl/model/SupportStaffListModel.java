/*
 * Wraps the JSON "data" array as a list of SupportStaffModel objects that Gson builds. The getter
 * returns the stored list itself, and that list is null when "data" is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SupportStaffListModel implements Serializable {
    @SerializedName("data")
    private ArrayList<SupportStaffModel> suportstaffModel;

    public ArrayList<SupportStaffModel> getSuportstaffModel() {
        return suportstaffModel;
    }

    public void setSuportstaffModel(ArrayList<SupportStaffModel> suportstaffModel) {
        this.suportstaffModel = suportstaffModel;
    }
}
