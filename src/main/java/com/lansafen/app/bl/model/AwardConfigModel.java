/*
 * Holds the list found under the award JSON key, each entry an AwardTypeModel.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AwardConfigModel implements Serializable {
    /**
     * Null when award is absent from the JSON; an empty array [] gives an empty list.
     */
    @SerializedName("award")
    private ArrayList<AwardTypeModel> award;

    public ArrayList<AwardTypeModel> getAward() {
        return award;
    }

    public void setAward(ArrayList<AwardTypeModel> award) {
        this.award = award;
    }
}
