/*
 * Carries the single object under "gigs_service", parsed into a GigsBudgetEndorsementModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsBudgetEndorsementModel;

public class GigsBudgetEndorseMentApiResponse extends BaseApiResponse {

    /**
     * The same key maps to a different model in GigsBudgetEventsAndMentorshipApiResponse, so the
     * class chosen decides how the object is parsed.
     */
    @SerializedName("gigs_service")
    private GigsBudgetEndorsementModel gigs_service;


    public GigsBudgetEndorsementModel getGigs_service() {
        return gigs_service;
    }

    public void setGigs_service(GigsBudgetEndorsementModel gigs_service) {
        this.gigs_service = gigs_service;
    }
}
