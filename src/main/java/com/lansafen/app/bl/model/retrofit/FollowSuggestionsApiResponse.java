/*
 * Carries the JSON array under "recommendation", with each element parsed into a FollowModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.FollowModel;

import java.util.ArrayList;

public class FollowSuggestionsApiResponse extends BaseApiResponse {

    /**
     * Null when the key is absent, while an empty array yields an empty list, so the two cases
     * stay distinguishable.
     */
    @SerializedName("recommendation")
    private ArrayList<FollowModel> recommendation;

    public ArrayList<FollowModel> getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(ArrayList<FollowModel> recommendation) {
        this.recommendation = recommendation;
    }
}
