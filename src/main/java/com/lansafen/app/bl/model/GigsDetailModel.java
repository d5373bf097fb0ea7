/*
 * Wraps the "data" JSON array as a list of GigsDetailsDataModel; getData returns that list, or
 * null when the key is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GigsDetailModel implements Serializable {

    @SerializedName("data")
    private ArrayList<GigsDetailsDataModel> data;

    public ArrayList<GigsDetailsDataModel> getData() {
        return data;
    }
}
