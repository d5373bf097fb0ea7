/*
 * Carries the JSON array under "sponsorpayment" as GetSupportSponsorPaymentModel entries.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GetSupportSponsorPaymentModel;

import java.util.ArrayList;

public class GetSupportSponsorPaymentApiResponse extends BaseApiResponse {
    @SerializedName("sponsorpayment")
    private ArrayList<GetSupportSponsorPaymentModel> sponsorpayment;

    /**
     * The accessors named SponserPayment read and write the sponsorpayment field; Gson ignores
     * their names and parses by the annotation.
     */
    public ArrayList<GetSupportSponsorPaymentModel> getSponserPayment() {
        return sponsorpayment;
    }

    public void setSponserPayment(ArrayList<GetSupportSponsorPaymentModel> sponsorpayment) {
        this.sponsorpayment = sponsorpayment;
    }
}
