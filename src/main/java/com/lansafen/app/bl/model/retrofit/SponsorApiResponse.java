/*
 * Gson reads the JSON "sponsorship" object into one SponsorDetailsModal, kept beside the fields
 * BaseApiResponse declares; the getter returns null when that key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SponsorDetailsModal;

public class SponsorApiResponse extends BaseApiResponse {
    @SerializedName("sponsorship")
    private SponsorDetailsModal sponsorDetailsModal;

    public SponsorDetailsModal getSponsorDetailsModal() {
        return sponsorDetailsModal;
    }

    public void setSponsorDetailsModal(SponsorDetailsModal sponsorDetailsModal) {
        this.sponsorDetailsModal = sponsorDetailsModal;
    }
}
