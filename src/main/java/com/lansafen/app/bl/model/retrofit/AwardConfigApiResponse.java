/*
 * Response wrapper holding the award type list parsed from the "award" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AwardTypeModel;

import java.util.ArrayList;

public class AwardConfigApiResponse extends BaseApiResponse {
    /**
     * AwardApiResponse reads the same key, but here the items are parsed as AwardTypeModel.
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
