/*
 * Collects the state that one connections screen is built from: three paginated recommendation
 * responses, the selected recommendation tab, and follower and following counts. Each response is
 * a paginated wrapper of RecommendationAllDataModel items, and the class only stores the
 * references it is given and returns them as they are. The counts start as "0" and the tab index
 * starts at 1, so a screen drawn before any data arrives has defined values.
 */
package com.lansafen.app.bl.model;

import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;

public class ConnectionsViewGeneratorModel {

    /**
     * Two accessor pairs read and write this field: the typed pair below and the raw-typed
     * getReceivedInvitationApiResponse/setReceivedInvitationApiResponse. A write through either
     * pair is seen by both.
     */
    private PaginateApiResponse<RecommendationAllDataModel> receivedInvitesPaginateApiResponse;
    private PaginateApiResponse<RecommendationAllDataModel> recommendationAllPaginateApiResponse;
    private PaginateApiResponse<RecommendationAllDataModel> recommendationNearMePaginateApiResponse;
    /**
     * Starts at 1 rather than 0, so the tab at index 1 counts as selected until a setter changes
     * it.
     */
    private int mSelectedRecommendationTabIndex = 1;
    private String mFollowerCount = "0";
    private String mFollowingCount = "0";

    public PaginateApiResponse<RecommendationAllDataModel> getReceivedInvitesPaginateApiResponse() {
        return receivedInvitesPaginateApiResponse;
    }

    public void setReceivedInvitesPaginateApiResponse(PaginateApiResponse<RecommendationAllDataModel> receivedInvitesPaginateApiResponse) {
        this.receivedInvitesPaginateApiResponse = receivedInvitesPaginateApiResponse;
    }

    public String getmFollowerCount() {
        return mFollowerCount;
    }

    public void setmFollowerCount(String mFollowerCount) {
        this.mFollowerCount = mFollowerCount;
    }

    public String getmFollowingCount() {
        return mFollowingCount;
    }

    public void setmFollowingCount(String mFollowingCount) {
        this.mFollowingCount = mFollowingCount;
    }

    public PaginateApiResponse<RecommendationAllDataModel> getRecommendationNearMePaginateApiResponse() {
        return recommendationNearMePaginateApiResponse;
    }

    public void setRecommendationNearMePaginateApiResponse(PaginateApiResponse<RecommendationAllDataModel> recommendationNearMePaginateApiResponse) {
        this.recommendationNearMePaginateApiResponse = recommendationNearMePaginateApiResponse;
    }

    public PaginateApiResponse getReceivedInvitationApiResponse() {
        return receivedInvitesPaginateApiResponse;
    }

    /**
     * Raw-typed twin of setReceivedInvitesPaginateApiResponse: it writes the same field, and the
     * raw parameter lets a response of any item type be passed in.
     */
    public void setReceivedInvitationApiResponse(PaginateApiResponse receivedInvitesPaginateApiResponse) {
        this.receivedInvitesPaginateApiResponse = receivedInvitesPaginateApiResponse;
    }


    public PaginateApiResponse<RecommendationAllDataModel> getRecommendationAllPaginateApiResponse() {
        return recommendationAllPaginateApiResponse;
    }

    public void setRecommendationAllPaginateApiResponse(PaginateApiResponse<RecommendationAllDataModel> recommendationAllPaginateApiResponse) {
        this.recommendationAllPaginateApiResponse = recommendationAllPaginateApiResponse;
    }

    public int getmSelectedRecommendationTabIndex() {
        return mSelectedRecommendationTabIndex;
    }

    public void setmSelectedRecommendationTabIndex(int mSelectedRecommendationTabIndex) {
        this.mSelectedRecommendationTabIndex = mSelectedRecommendationTabIndex;
    }
}
