/*
 * A view model that sends requests through the service from getAuthApiService and publishes each
 * decoded response in its own MutableLiveData for screens to observe. Paged lists each pair a
 * LiveData holding the last page received with a boolean in-progress flag. A short overload clears
 * the stored page and then calls the paging overload, which takes the next page number from the
 * stored response, sets the flag, subscribes through applySchedulers and an RAObserver, and
 * replaces the stored value on success. One-shot actions have no flag or paging and write their
 * LiveData only on success. Some request methods share a list LiveData and flag, so they page and
 * block each other.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.ReportConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessMessageModelApiResponse;
import com.lansafen.app.bl.model.retrofit.TagListApiResponse;
import com.lansafen.app.bl.model.retrofit.TagStatusApiResponse;
import com.lansafen.app.constants.ExtraIntent;

import java.util.Map;

/**
 * getAuthApiService, applySchedulers and getNextPageNum are called unqualified with no static
 * imports, so they come from RAViewModel or its ancestors.
 */
public class ConnectionsViewModel extends RAViewModel {
    /**
     * Each paged list is a LiveData plus a flag. The flag is true from just before a request is
     * subscribed until its onSuccess or onError runs, and is cleared nowhere else.
     */
    private MutableLiveData<PaginateApiResponse<InvitationModel>> connectedUsersLiveData = new MutableLiveData<>();
    private boolean connectedUsersApiInProgress = false;
    private MutableLiveData<PaginateApiResponse<InvitationModel>> otherUserConnectionsLiveData = new MutableLiveData<>();
    private boolean otherUserConnectionApiInProgress = false;
    private MutableLiveData<PaginateApiResponse<InvitationModel>> receivedInvitationsLiveData = new MutableLiveData<>();
    private boolean receivedInvitationApiInProgress = false;
    private MutableLiveData<PaginateApiResponse<InvitationModel>> sentInvitationsLiveData = new MutableLiveData<>();
    private boolean sentInvitationApiInProgress = false;
    private MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> recommendationLiveData = new MutableLiveData<>();
    /**
     * Public, and shared by getRecommendationsAll and getRecommendationsAllList, which also share
     * recommendationLiveData. A request from either method makes the other return at once until it
     * finishes.
     */
    public boolean recommendationAllApiInProgress = false;

    private MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> recommendationNearMeLiveData = new MutableLiveData<>();
    /**
     * Public, and shared by getRecommendationsNearMe and getRecommendationsNearMeList in the same
     * way as recommendationAllApiInProgress.
     */
    public boolean recommendationNearMeApiInProgress = false;

    /**
     * followersLiveData and followerApiInProgress are used by both getFollowers and
     * getFollowersList. followingLiveData and its flag are likewise shared by getFollowing and
     * getFollowingList.
     */
    private MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> followersLiveData = new MutableLiveData<>();
    private boolean followerApiInProgress = false;
    private MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> followingLiveData = new MutableLiveData<>();
    private boolean followingApiInProgress = false;

    /**
     * One-shot results. Each success replaces the previous value, and a failure leaves it
     * unchanged. Each getter returns the MutableLiveData itself, so an observer can also set or
     * clear the value.
     */
    private MutableLiveData<BaseApiResponse> followUserLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUnfollowUserLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mReportUserLiveData = new MutableLiveData<>();
    private MutableLiveData<ReportConfigApiResponse> mReportConfigLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mBlockUserLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> acceptInvitationLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> ignoreInvitationLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mSendConnectionRequestLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mWithdrawConnectionRequestLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mRemoveUserLiveData = new MutableLiveData<>();
    private MutableLiveData<TagStatusApiResponse> mTagStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<TagListApiResponse> mTagListLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessMessageModelApiResponse> versionLiveData = new MutableLiveData<>();

    /**
     * These hold the results of getCancelInvitations and getAcceptInvitations. They are separate
     * from acceptInvitationLiveData, which only acceptInvitation writes.
     */
    private MutableLiveData<BaseApiResponse> cancelInvitations = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> acceptInvitations = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> emailValidUserLiveData = new MutableLiveData<>();

    public ConnectionsViewModel(Application application) {
        super(application);
    }

    /**
     * Starts the list over. Clearing the stored page makes the paging overload request page 1.
     * Active observers first receive null, and only then the new page.
     */
    public void getConnectedUsers() {
        // LiveData.setValue must run on the main thread, so this overload must be called there
        // too.
        if (connectedUsersLiveData.getValue() != null)
            connectedUsersLiveData.setValue(null);
        getConnectedUsers(false);
    }

    /**
     * Either requests the first page or continues from the stored one. The flag guard drops any
     * call made while a request is pending. Passing silent = true only changes the flag given to
     * RAObserver.
     */
    public void getConnectedUsers(boolean silent) {
        // A dropped call is not queued. For example, scrolling twice quickly sends one request,
        // and the second call returns here.
        if (connectedUsersApiInProgress) return;
        boolean showLoading = !silent;
        int pageNum = 1;
        // With nothing stored, the request asks for page 1. With a stored response, the next page
        // number comes from its paginate model.
        if (connectedUsersLiveData.getValue() != null) {
            pageNum = getNextPageNum(connectedUsersLiveData.getValue().getPaginateModel());
            // A result of -1 ends the call before the flag is set, so no request is made and the
            // flag stays false.
            if (pageNum == -1) return;
        }
        // The flag is set before subscribing. The callbacks may run later, and any call in between
        // must see it.
        connectedUsersApiInProgress = true;
        getAuthApiService()
                .getConnectedUsers(pageNum)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<InvitationModel>>(showLoading) {
                    @Override
                    public void onSuccess(PaginateApiResponse<InvitationModel> data) {
                        // The stored value is the page just received, not a merged list. Observers
                        // must append each page themselves if they show a growing list.
                        connectedUsersLiveData.setValue(data);
                        connectedUsersApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The flag is reset before super.onError, so it is already cleared even if
                        // the inherited handler throws.
                        connectedUsersApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<InvitationModel>> getConnectedUsersLiveData() {
        return connectedUsersLiveData;
    }

    /**
     * Clears the other user's stored connections and requests from page 1. Both ids are passed on
     * unchanged.
     */
    public void getOtherUserConnection(int otherUserId, int userId) {
        if (otherUserConnectionsLiveData.getValue() != null)
            otherUserConnectionsLiveData.setValue(null);
        getOtherUserConnection(otherUserId, userId, false);
    }

    /**
     * The caller's otherUserId is forwarded unchanged as the first service argument. pageNum is the
     * value derived from the stored page and follows the same rules as getConnectedUsers.
     */
    public void getOtherUserConnection(int otherUserId, int userId, boolean silent) {
        // Uses its own flag and LiveData, so it can run at the same time as getConnectedUsers.
        if (otherUserConnectionApiInProgress) return;
        boolean showLoading = !silent;
        int pageNum = 1;
        if (otherUserConnectionsLiveData.getValue() != null) {
            pageNum = getNextPageNum(otherUserConnectionsLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        otherUserConnectionApiInProgress = true;
        getAuthApiService()
                .getOtherUserConnectedUsers(otherUserId, userId, pageNum)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<InvitationModel>>(showLoading) {
                    @Override
                    public void onSuccess(PaginateApiResponse<InvitationModel> data) {
                        otherUserConnectionsLiveData.setValue(data);
                        otherUserConnectionApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        otherUserConnectionApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<InvitationModel>> getOtherUserCOnnectionsLiveData() {
        return otherUserConnectionsLiveData;
    }

    public void getReceivedInvitations() {
        if (receivedInvitationsLiveData.getValue() != null)
            receivedInvitationsLiveData.setValue(null);
        getReceivedInvitations(false);
    }

    /**
     * silent is not read here. The observer is built with false whatever the caller passes, and
     * getRecommendationsAll and getRecommendationsNearMe behave the same way.
     */
    public void getReceivedInvitations(boolean silent) {
        if (receivedInvitationApiInProgress) return;
        int pageNum = 1;
        if (receivedInvitationsLiveData.getValue() != null) {
            pageNum = getNextPageNum(receivedInvitationsLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        receivedInvitationApiInProgress = true;
        getAuthApiService()
                .getReceivedInvitations(pageNum)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<InvitationModel>>(false) {
                    @Override
                    public void onSuccess(PaginateApiResponse<InvitationModel> data) {
                        receivedInvitationsLiveData.setValue(data);
                        receivedInvitationApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        receivedInvitationApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<InvitationModel>> getReceivedInvitationsLiveData() {
        return receivedInvitationsLiveData;
    }

    public void getSentInvitations() {
        if (sentInvitationsLiveData.getValue() != null)
            sentInvitationsLiveData.setValue(null);
        getSentInvitations(false);
    }

    /**
     * Follows the same steps as getConnectedUsers, using the sent-invitation LiveData and flag.
     */
    public void getSentInvitations(boolean silent) {
        if (sentInvitationApiInProgress) return;
        boolean showLoading = !silent;
        int pageNum = 1;
        if (sentInvitationsLiveData.getValue() != null) {
            pageNum = getNextPageNum(sentInvitationsLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        sentInvitationApiInProgress = true;
        getAuthApiService()
                .getSentInvitations(pageNum)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<InvitationModel>>(showLoading) {
                    @Override
                    public void onSuccess(PaginateApiResponse<InvitationModel> data) {
                        sentInvitationsLiveData.setValue(data);
                        sentInvitationApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        sentInvitationApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<InvitationModel>> getSentInvitationsLiveData() {
        return sentInvitationsLiveData;
    }


    /**
     * Clearing recommendationLiveData also resets paging for getRecommendationsAllList, because
     * both methods read and write this same LiveData.
     */
    public void getRecommendationsAll(int fromMemberId) {
        if (recommendationLiveData.getValue() != null)
            recommendationLiveData.setValue(null);
        getRecommendationsAll(fromMemberId, false);
    }

    public void getRecommendationsAll(int fromMemberId, boolean silent) {
        // This flag is also set by getRecommendationsAllList, so a pending list request blocks
        // this call as well.
        if (recommendationAllApiInProgress) return;
        int pageNum = 1;
        if (recommendationLiveData.getValue() != null) {
            pageNum = getNextPageNum(recommendationLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        recommendationAllApiInProgress = true;
        getAuthApiService()
                .getRecommendationAll(fromMemberId, pageNum)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(false) {
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        recommendationLiveData.setValue(data);
                        recommendationAllApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        recommendationAllApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    /**
     * Clears the shared recommendation page, then requests page 1 with the caller's filter map.
     */
    public void getRecommendationsAllList(Map<String, String> data) {
        if (recommendationLiveData.getValue() != null)
            recommendationLiveData.setValue(null);
        getRecommendationsAllList(data, false);
    }

    /**
     * The caller's map is changed in place: a "page" entry is added or overwritten. It stays in
     * the map after return, so the map must accept put.
     */
    public void getRecommendationsAllList(Map<String, String> data, boolean silent) {
        if (recommendationAllApiInProgress) return;
        int pageNum = 1;
        if (recommendationLiveData.getValue() != null) {
            pageNum = getNextPageNum(recommendationLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        recommendationAllApiInProgress = true;
        data.put("page", String.valueOf(pageNum));
        getAuthApiService()
                .getRecommendationAllList(data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(false) {
                    // Inside the callbacks, data is the response, which shadows the map parameter
                    // of the same name.
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        recommendationLiveData.setValue(data);
                        recommendationAllApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        recommendationAllApiInProgress = false;
                        super.onError(e);
                    }
                });
    }


    public MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> getRecommendationLiveData() {
        return recommendationLiveData;
    }


    /**
     * Clears the near-me page, then requests from page 1. This LiveData is shared with
     * getRecommendationsNearMeList.
     */
    public void getRecommendationsNearMe(int fromMemberId) {
        if (recommendationNearMeLiveData.getValue() != null)
            recommendationNearMeLiveData.setValue(null);
        getRecommendationsNearMe(fromMemberId, false);
    }

    public void getRecommendationsNearMe(int fromMemberId, boolean silent) {
        if (recommendationNearMeApiInProgress) return;
        int pageNum = 1;
        if (recommendationNearMeLiveData.getValue() != null) {
            pageNum = getNextPageNum(recommendationNearMeLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        recommendationNearMeApiInProgress = true;
        // ExtraIntent.APPVERSION is sent as the third argument on every near-me request.
        getAuthApiService()
                .getRecommendationNearMe(fromMemberId, pageNum, ExtraIntent.APPVERSION)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(false) {
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        recommendationNearMeLiveData.setValue(data);
                        recommendationNearMeApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        recommendationNearMeApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    /**
     * Clears the shared near-me page, then requests page 1 with the caller's map.
     */
    public void getRecommendationsNearMeList(Map<String, String> data) {
        if (recommendationNearMeLiveData.getValue() != null)
            recommendationNearMeLiveData.setValue(null);
        getRecommendationsNearMeList(data, false);
    }

    public void getRecommendationsNearMeList(Map<String, String> data, boolean silent) {
        if (recommendationNearMeApiInProgress) return;
        int pageNum = 1;
        if (recommendationNearMeLiveData.getValue() != null) {
            pageNum = getNextPageNum(recommendationNearMeLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        // Both entries go into the caller's map before the flag is set. If put throws on a map
        // that cannot be changed, the flag stays false and no request is made.
        data.put("page", String.valueOf(pageNum));
        data.put("appversion", ExtraIntent.APPVERSION);
        recommendationNearMeApiInProgress = true;
        getAuthApiService()
                .getRecommendationNearMeList(data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(false) {
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        recommendationNearMeLiveData.setValue(data);
                        recommendationNearMeApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        recommendationNearMeApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> getRecommendationNearMeLiveData() {
        return recommendationNearMeLiveData;
    }


    /**
     * Clears the followers page, then requests page 1 for fromMemberId. getFollowersList has no
     * such clearing overload.
     */
    public void getFollowers(int fromMemberId) {
        if (followersLiveData.getValue() != null)
            followersLiveData.setValue(null);
        getFollowers(fromMemberId, false);
    }

    /**
     * Paging depends on silent, not on the stored value alone. With silent true, page 1 is always
     * requested and the observer gets false. With silent false and a page stored, the next page
     * comes from getNextPageNum.
     */
    public void getFollowersList(Map<String, String> data, boolean silent) {
        if (followerApiInProgress) return;
        boolean showLoading = !silent;
        int pageNum = 1;
        // Example: when a page is stored, silent true asks for page 1 again, but silent false asks
        // for the page after the stored one.
        if (!silent && followersLiveData.getValue() != null) {
            pageNum = getNextPageNum(followersLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        followerApiInProgress = true;
        // Like the recommendation list methods, this writes "page" into the caller's map and
        // leaves it there.
        data.put("page", String.valueOf(pageNum));
        getAuthApiService()
                .getFollowersList(data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(showLoading) {
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        followersLiveData.setValue(data);
                        followerApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        followerApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    /**
     * Pages from the stored followers response. A pending getFollowersList request blocks it, and
     * the reverse is true too, because they share followerApiInProgress.
     */
    public void getFollowers(int fromMemberId, boolean silent) {
        if (followerApiInProgress) return;
        boolean showLoading = !silent;
        int pageNum = 1;
        if (followersLiveData.getValue() != null) {
            pageNum = getNextPageNum(followersLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        followerApiInProgress = true;
        getAuthApiService()
                .getFollowers(fromMemberId, pageNum)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(showLoading) {
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        followersLiveData.setValue(data);
                        followerApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        followerApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> getFollowerLiveData() {
        return followersLiveData;
    }


    /**
     * Clears the following page, then requests page 1 for fromMemberId.
     */
    public void getFollowing(int fromMemberId) {
        if (followingLiveData.getValue() != null)
            followingLiveData.setValue(null);
        getFollowing(fromMemberId, false);
    }

    /**
     * Follows the same paging rule as getFollowersList, using the following LiveData and flag. The
     * Log.e calls only write tagged entries to logcat.
     */
    public void getFollowingList(Map<String, String> data, boolean silent) {
        if (followingApiInProgress) {
            Log.e("checkingssss1", "return");
            return;
        }
        boolean showLoading = !silent;
        int pageNum = 1;
        // Here silent both skips paging, so page 1 is requested, and hides loading, because false
        // is passed to the observer.
        if (!silent && followingLiveData.getValue() != null) {
            pageNum = getNextPageNum(followingLiveData.getValue().getPaginateModel());
            if (pageNum == -1) {
                Log.e("checkingssss2", "return");
                return;
            }
        }
        followingApiInProgress = true;
        data.put("page", String.valueOf(pageNum));
        getAuthApiService()
                .getFollowingList(data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(showLoading) {
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        Log.e("checkingssss3", "return");
                        followingLiveData.setValue(data);
                        followingApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        followingApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    /**
     * Shares followingApiInProgress and followingLiveData with getFollowingList, so the two
     * methods block each other and page from the same stored response.
     */
    public void getFollowing(int fromMemberId, boolean silent) {
        if (followingApiInProgress) return;
        boolean showLoading = !silent;
        int pageNum = 1;
        if (followingLiveData.getValue() != null) {
            pageNum = getNextPageNum(followingLiveData.getValue().getPaginateModel());
            if (pageNum == -1) return;
        }
        followingApiInProgress = true;
        getAuthApiService()
                .getFollowing(fromMemberId, pageNum)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<RecommendationAllDataModel>>(showLoading) {
                    @Override
                    public void onSuccess(PaginateApiResponse<RecommendationAllDataModel> data) {
                        followingLiveData.setValue(data);
                        followingApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        followingApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<RecommendationAllDataModel>> getFollowingLiveData() {
        return followingLiveData;
    }

    /**
     * There is no in-progress guard, so each call sends its own request. No onError override
     * exists, so failures go only to RAObserver's own handler.
     */
    public void followUser(int memberId) {
        getAuthApiService()
                .followUser(memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>(true) {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        followUserLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getFollowUserLiveData() {
        return followUserLiveData;
    }

    /**
     * Same pattern as followUser. The result goes to mUnfollowUserLiveData.
     */
    public void unfollowUser(int memberId) {
        getAuthApiService()
                .unfollowUser(memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>(true) {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        mUnfollowUserLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUnfollowUserLiveData() {
        return mUnfollowUserLiveData;
    }

    /**
     * The three ids are passed on in the same order they arrive. The result is published only on
     * success.
     */
    public void reportUser(int sourceUserId, int reasonId, int memberId) {
        getAuthApiService()
                .reportUser(sourceUserId, reasonId, memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        mReportUserLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getReportUserLiveData() {
        return mReportUserLiveData;
    }

    /**
     * Fetches the report configuration with no arguments and stores the response in
     * mReportConfigLiveData.
     */
    public void getReportConfig() {
        getAuthApiService()
                .getReportConfig()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ReportConfigApiResponse>() {
                    @Override
                    public void onSuccess(ReportConfigApiResponse data) {
                        mReportConfigLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<ReportConfigApiResponse> getReportConfigLiveData() {
        return mReportConfigLiveData;
    }


    /**
     * The service receives memberId first and sourceUserId second, the reverse of this method's
     * parameter order.
     */
    public void blockUser(int sourceUserId, int memberId) {
        getAuthApiService()
                .blockUser(memberId, sourceUserId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        mBlockUserLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getBlockUserLiveData() {
        return mBlockUserLiveData;
    }

    /**
     * Passes userId and targetUserId on in the given order. acceptInvitation and ignoreInvitation
     * write to separate LiveData fields.
     */
    public void acceptInvitation(int userId, int targetUserId) {
        getAuthApiService()
                .acceptInvitation(userId, targetUserId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        acceptInvitationLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getAcceptInvitationLiveData() {
        return acceptInvitationLiveData;
    }

    public void ignoreInvitation(int userId, int targetUserId) {
        getAuthApiService()
                .ignoreInvitation(userId, targetUserId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        ignoreInvitationLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getIgnoreInvitationLiveData() {
        return ignoreInvitationLiveData;
    }

    /**
     * Sends only the target userId. The result goes to mSendConnectionRequestLiveData.
     */
    public void sendConnectionRequest(int userId) {
        getAuthApiService()
                .sendConnectionRequest(userId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        mSendConnectionRequestLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getSendConnectionRequestLiveData() {
        return mSendConnectionRequestLiveData;
    }

    /**
     * withdrawConnectionRequest and removeUser pass both ids through in the given order, and each
     * has its own result LiveData.
     */
    public void withdrawConnectionRequest(int userId, int targetUserId) {
        getAuthApiService()
                .withdrawConnectionRequest(userId, targetUserId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        mWithdrawConnectionRequestLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getWithdrawConnectionRequestLiveData() {
        return mWithdrawConnectionRequestLiveData;
    }

    public void removeUser(int userId, int targetUserId) {
        getAuthApiService()
                .removeUser(userId, targetUserId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        mRemoveUserLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getRemoveUserLiveData() {
        return mRemoveUserLiveData;
    }

    /**
     * Takes the member id as a String, unlike the int ids used elsewhere, and passes it through
     * unchanged.
     */
    public void getTagStatus(String memberId) {
        getAuthApiService().getTagStatus(memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<TagStatusApiResponse>() {
                    @Override
                    public void onSuccess(TagStatusApiResponse data) {
                        mTagStatusLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<TagStatusApiResponse> getStausApiLiveData() {
        return mTagStatusLiveData;
    }

    /**
     * Same pattern as getTagStatus. The result goes to mTagListLiveData.
     */
    public void getTagList(String memberId) {
        getAuthApiService().getTagList(memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<TagListApiResponse>() {
                    @Override
                    public void onSuccess(TagListApiResponse data) {
                        mTagListLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<TagListApiResponse> getTagListApiLiveData() {
        return mTagListLiveData;
    }

    /**
     * Passes the String id to getVersion. Observers read the result from getVersionStatusUpdate.
     */
    public void getVersionStatus(String memberId) {
        getAuthApiService()
                .getVersion(memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SuccessMessageModelApiResponse>() {
                    @Override
                    public void onSuccess(SuccessMessageModelApiResponse data) {
                        versionLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<SuccessMessageModelApiResponse> getVersionStatusUpdate() {
        return versionLiveData;
    }

    /**
     * Publishes to cancelInvitations, not ignoreInvitationLiveData. Each success overwrites the
     * previous value.
     */
    public void getCancelInvitations(int memberId) {
        getAuthApiService().getCancelInvitations(memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        cancelInvitations.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getCancelInvitationsApiLiveData() {
        return cancelInvitations;
    }

    /**
     * Publishes to acceptInvitations, which is separate from acceptInvitationLiveData used by
     * acceptInvitation.
     */
    public void getAcceptInvitations(int memberId) {
        getAuthApiService().getAcceptInvitations(memberId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        acceptInvitations.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getAcceptInvitationsApiLiveData() {
        return acceptInvitations;
    }


    /**
     * Sends the email string as given, without changing or checking it here. A response is
     * published only on success.
     */
    public void checkEmailValidUser(String emailAddress) {
        getAuthApiService()
                .checkEmailValidUser(emailAddress)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        emailValidUserLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getEmailValidUserLiveData() {
        return emailValidUserLiveData;
    }

}
