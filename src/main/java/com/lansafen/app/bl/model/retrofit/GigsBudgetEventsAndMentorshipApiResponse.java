/*
 * Carries the single object under "gigs_service", parsed into a
 * GigsBudgetEventsAndMentorshipModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsBudgetEventsAndMentorshipModel;

public class GigsBudgetEventsAndMentorshipApiResponse extends BaseApiResponse {
    /**
     * Gson skips JSON fields that this model does not declare, rather than raising an error.
     */
    @SerializedName("gigs_service")
    private GigsBudgetEventsAndMentorshipModel gigs_service;


    public GigsBudgetEventsAndMentorshipModel getGigs_service() {
        return gigs_service;
    }

    public void setGigs_service(GigsBudgetEventsAndMentorshipModel gigs_service) {
        this.gigs_service = gigs_service;
    }
}
