/*
 * Fetches notifications page by page, fetches notification counts for a status, and reports a
 * notification as seen. The paged fetch reads the next page number from the previous response's
 * next page URL through the base class and guards against overlapping requests with a flag. Counts
 * go to their own LiveData, while the seen-status call is sent with a plain Retrofit callback.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.NotificationModel;
import com.lansafen.app.bl.model.retrofit.NotificationApiResponse;
import com.lansafen.app.bl.model.retrofit.NotificationCountApiResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NotificationViewModel extends RAViewModel {

    /**
     * Holds only the most recent notifications response; its next page URL drives the following
     * request.
     */
    private MutableLiveData<NotificationApiResponse> mNotificationsLiveData;
    private MutableLiveData<ArrayList<NotificationModel>> mAllNotificationsLiveData;
    /**
     * Cleared when the request errors or succeeds.
     */
    private boolean getNotificationsApiInProgress;
    private boolean isMorePostsAvailable;
    private int postsPage, offsetCount;

    private MutableLiveData<NotificationCountApiResponse> mNotificationCounttLiveData;

    private MutableLiveData<String> mNotificationSeenLiveData;

    public NotificationViewModel(Application application) {
        super(application);
        mNotificationsLiveData = new MutableLiveData<>();
        mAllNotificationsLiveData = new MutableLiveData<>();

        getNotificationsApiInProgress = false;
        isMorePostsAvailable = true;
        postsPage = 1;
        offsetCount = 10;

        mNotificationCounttLiveData = new MutableLiveData<>();
        mNotificationSeenLiveData = new MutableLiveData<>();

    }

    /**
     * Requests page 1 when nothing has been loaded, otherwise the page named in the stored
     * response; returns early while a request is running.
     */
    public void getNotifications(boolean isFirstRequest) {
        if (getNotificationsApiInProgress) {
            Timber.e("check return");
            return;
        }
        int nextPageNum = 1;
        // The page number comes only from the stored response: with no stored value it is 1, and
        // if the stored next URL has page=2, page 2 is fetched.
        if (mNotificationsLiveData.getValue() != null) {
            nextPageNum = getNextPageNum(mNotificationsLiveData.getValue().getNotification().getNext_page_url());
            Timber.e("check return"+nextPageNum);
            // No next page URL yields -1, meaning all pages are loaded.
            if (nextPageNum == -1) {
                Timber.e("check return");
                return;
            }
        }
        getNotificationsApiInProgress = true;
        // doOnError clears the flag on network or HTTP errors, and onSuccess clears it after a
        // successful reply.
        this.getAuthApiService().getNotificstions(nextPageNum)
                .compose(applySchedulers())
                .doOnError(throwable -> getNotificationsApiInProgress = false)
                .subscribe(new RAObserver<NotificationApiResponse>() {
                    @Override
                    public void onSuccess(NotificationApiResponse response) {
                        mNotificationsLiveData.setValue(response);
                        getNotificationsApiInProgress = false;
                    }
                });
    }

    public MutableLiveData<NotificationApiResponse> getNotificationsListLiveData() {
        return mNotificationsLiveData;
    }


    /**
     * The status is forwarded to the count endpoint as given; each successful reply replaces the
     * stored count response.
     */
    public void getNotificationCounts(int mStatus) {
        this.getAuthApiService().getNotificationCounts(mStatus)
                .compose(applySchedulers())
                .subscribe(new RAObserver<NotificationCountApiResponse>() {
                    @Override
                    public void onSuccess(NotificationCountApiResponse response) {
                        mNotificationCounttLiveData.setValue(response);
                    }
                });
    }



    public MutableLiveData<NotificationCountApiResponse> getNotificationCountLiveData() {
        return mNotificationCounttLiveData;
    }



    public void updateNotificationSeenStatus(String notification_id) {

        // The Retrofit call is queued asynchronously; both callbacks are empty, so neither success
        // nor failure reaches any LiveData.
        this.getAuthApiService().updateNotificationSeenStatus(notification_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public MutableLiveData<String> getNotificationSeenLiveData() {
        return mNotificationSeenLiveData;
    }

}
