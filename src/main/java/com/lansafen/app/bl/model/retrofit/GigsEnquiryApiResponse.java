/*
 * Carries the single object under "gigs_enquiry", parsed into a GigsEnquiryModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsEnquiryModel;

public class GigsEnquiryApiResponse extends BaseApiResponse {

    /**
     * Stays null if the response has no such key or holds JSON null there.
     */
    @SerializedName("gigs_enquiry")
    private GigsEnquiryModel gigs_enquiry;

    public GigsEnquiryModel getGigs_enquiry() {
        return gigs_enquiry;
    }

    public void setGigs_enquiry(GigsEnquiryModel gigs_enquiry) {
        this.gigs_enquiry = gigs_enquiry;
    }
}
