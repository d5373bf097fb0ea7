/*
 * Carries the object under "gigs", parsed into a GigsEnquiryCountModel rather than the GigsModel
 * that GigsApiResponse reads from the same key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsEnquiryCountModel;

public class GigsEnquiryCountApiResponse extends BaseApiResponse {
    @SerializedName("gigs")
    private GigsEnquiryCountModel gigs;

    public GigsEnquiryCountModel getGigs() {
        return gigs;
    }

    public void setGigs(GigsEnquiryCountModel gigs) {
        this.gigs = gigs;
    }
}
