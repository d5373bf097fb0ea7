/*
 * Gson reads the JSON "sponsor" object into one SponsorAssListModel beside the fields
 * BaseApiResponse declares; it is null when the key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SponsorAssListModel;

public class SponsorAssApiResponse extends BaseApiResponse {
    @SerializedName("sponsor")
    private SponsorAssListModel sponsor;

    public SponsorAssListModel getSponsor() {
        return sponsor;
    }

    public void setSponsor(SponsorAssListModel sponsor) {
        this.sponsor = sponsor;
    }
}
