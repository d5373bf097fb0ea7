/*
 * Wraps a list of AthletesAssModel that Gson reads from the data key of a JSON body.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AthletesListModel implements Serializable {
    /**
     * Null if data is missing or JSON null; an empty array [] gives an empty list.
     */
    @SerializedName("data")
    private ArrayList<AthletesAssModel> athletesAssModel;


    public ArrayList<AthletesAssModel> getAthletesAssModel() {
        return athletesAssModel;
    }

    public void setAthletesAssModel(ArrayList<AthletesAssModel> athletesAssModel) {
        this.athletesAssModel = athletesAssModel;
    }
}
