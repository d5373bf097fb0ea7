/*
 * Wraps a JSON body whose list sits under the data key; Gson fills it with AmmenitiesModel
 * entries.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AmmenitiesListModel implements Serializable {
    /**
     * Null when the response has no data key or data is JSON null; an empty array [] gives an
     * empty list.
     */
    @SerializedName("data")
    private ArrayList<AmmenitiesModel> ammenitiesModel;

    public ArrayList<AmmenitiesModel> getAmmenitiesModel() {
        return ammenitiesModel;
    }

    public void setAmmenitiesModel(ArrayList<AmmenitiesModel> ammenitiesModel) {
        this.ammenitiesModel = ammenitiesModel;
    }
}
