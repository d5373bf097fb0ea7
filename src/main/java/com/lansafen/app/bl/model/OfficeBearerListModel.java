/*
 * Wraps a JSON response whose top-level data array Gson decodes into a list of
 * OfficeBearerAssModel, one element per array entry.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OfficeBearerListModel implements Serializable {


    /**
     * Null rather than an empty list when the response has no data key, so check for null before
     * iterating.
     */
    @SerializedName("data")
    private ArrayList<OfficeBearerAssModel> officeBearerAssModel;

    public ArrayList<OfficeBearerAssModel> getOfficeBearerAssModel() {
        return officeBearerAssModel;
    }

    public void setOfficeBearerAssModel(ArrayList<OfficeBearerAssModel> officeBearerAssModel) {
        this.officeBearerAssModel = officeBearerAssModel;
    }
}
