/*
 * Wraps a JSON response whose top-level data array Gson decodes into a list of
 * PackageDataListModel objects.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageDataModel implements Serializable {

    /**
     * Null rather than an empty list when the data key is absent from the response.
     */
    @SerializedName("data")
    private ArrayList<PackageDataListModel> packageDataListModel;

    public ArrayList<PackageDataListModel> getPackageDataListModel() {
        return packageDataListModel;
    }

    public void setPackageDataListModel(ArrayList<PackageDataListModel> packageDataListModel) {
        this.packageDataListModel = packageDataListModel;
    }
}
