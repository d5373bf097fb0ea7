/*
 * Carries two separate objects from one response: "gigs" is parsed into a GigsModel and
 * "common_detail" into a GigsCommonDetailModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsCommonDetailModel;
import com.lansafen.app.bl.model.GigsModel;

public class GigsApiResponse extends BaseApiResponse {

    @SerializedName("gigs")
    private GigsModel gigs;
    /**
     * Filled independently of gigs, so in a given response either one can be null while the other
     * is present.
     */
    @SerializedName("common_detail")
    private GigsCommonDetailModel gigsCommonDetailModel;

    public GigsModel getGigs() {
        return gigs;
    }

    public void setGigs(GigsModel gigs) {
        this.gigs = gigs;
    }

    public GigsCommonDetailModel getGigsCommonDetailModel() {
        return gigsCommonDetailModel;
    }

    public void setGigsCommonDetailModel(GigsCommonDetailModel gigsCommonDetailModel) {
        this.gigsCommonDetailModel = gigsCommonDetailModel;
    }
}
