/*
 * Carries the single object under "interest", parsed into an InterestModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.InterestModel;

public class InterestApiResponse extends BaseApiResponse {
    /**
     * InterestConfigApiResponse reads the same key as an array instead.
     */
    @SerializedName("interest")
    private InterestModel interest;

    public InterestModel getInterest() {
        return interest;
    }

    public void setInterest(InterestModel interest) {
        this.interest = interest;
    }
}
