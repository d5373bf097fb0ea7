/*
 * Gson reads the JSON "award" object into one AwardDetailsModel held next to the fields
 * BaseApiResponse declares; it is null when that key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AwardDetailsModel;

public class SingleAwardDetailApiResponse extends BaseApiResponse {
    @SerializedName("award")
    private AwardDetailsModel award;

    public AwardDetailsModel getAward() {
        return award;
    }

    public void setAward(AwardDetailsModel award) {
        this.award = award;
    }
}
