/*
 * Wraps a JSON body whose list sits under the data key; Gson fills it with AnnoncementModel
 * entries.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AnnoncementListModel implements Serializable {
    /**
     * Null when data is missing or JSON null; an empty array [] gives an empty list instead.
     */
    @SerializedName("data")
    private ArrayList<AnnoncementModel> annoncementModel;

    public ArrayList<AnnoncementModel> getAnnoncementModel() {
        return annoncementModel;
    }

    public void setAnnoncementModel(ArrayList<AnnoncementModel> annoncementModel) {
        this.annoncementModel = annoncementModel;
    }
}
