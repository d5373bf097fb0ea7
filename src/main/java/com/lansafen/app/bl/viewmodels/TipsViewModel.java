/*
 * Loads two paginated lists, tips and challenge posts, one page per call, each with its own
 * LiveData and in-progress flag. A call is dropped while a request for the same list is still
 * running. Otherwise it either sends the caller's params unchanged (initial hit) or first writes
 * the next page number into the params map. That page number comes from the last stored response.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TipsUpdateModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;

import java.util.Map;

import timber.log.Timber;

public class TipsViewModel extends RAViewModel {

    private MutableLiveData<PaginateApiResponse<TipsListModel>> tipsLiveData = new MutableLiveData<>();
    /**
     * Set before a tips request and cleared on success or error, so only one tips request is in
     * flight at a time. challengesApiInProgress works the same way, independently.
     */
    private boolean tipsApiInProgress = false;
    private MutableLiveData<PaginateApiResponse<TipsUpdateModel>> challengesLiveData = new MutableLiveData<>();
    private boolean challengesApiInProgress = false;

    public TipsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTipsList(Map<String, String> params,boolean initialHit) {

        if (tipsApiInProgress) {
            return;
        }

        // An initial hit sends the map as the caller built it. Otherwise page 1 is used when
        // nothing has been loaded yet; if the stored paginate model yields, say, 3, the map gets
        // page=3. A result of -1 returns early and sends no request.
        if (!initialHit) {

            int nextPageNum = 1;

            if (tipsLiveData.getValue() != null) {
                nextPageNum = getNextPageNum(tipsLiveData.getValue().getPaginateModel());
                if (nextPageNum == -1) {
                    // End of paginate item reached.
                    return;
                }
            }

            // The caller's map is changed in place, so the page key stays in it after this call.
            params.put("page", String.valueOf(nextPageNum));

        }

        // The flag is raised before subscribing, and both the error hook and onSuccess lower it.
        // Without both resets, every later call would be ignored.
        tipsApiInProgress = true;
        getAuthApiService().getOverallTipsList(params)
                .compose(applySchedulers())
                .doOnError(throwable -> tipsApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<TipsListModel>>(false) {
                    @Override
                    public void onSuccess(PaginateApiResponse<TipsListModel> tipsListPaginateApiResponse) {
                        tipsLiveData.setValue(tipsListPaginateApiResponse);
                        tipsApiInProgress = false;
                    }
                });
        // Logs the params, including any page just added, at error level once the request has been
        // started.
        Timber.e(params.toString());

    }

    public MutableLiveData<PaginateApiResponse<TipsListModel>> getTipsLiveData() {
        return tipsLiveData;
    }

    /**
     * Uses the same paging and in-progress rules as getTipsList, applied to the challenge posts
     * for the given id.
     */
    public void getChallengeList(int id, Map<String, String> params, boolean initialHit) {

        if (challengesApiInProgress) {
            return;
        }

        if (!initialHit) {
            int nextPageNum = 1;
            if (challengesLiveData.getValue() != null) {
                nextPageNum = getNextPageNum(challengesLiveData.getValue().getPaginateModel());
                if (nextPageNum == -1) {
                    // End of paginate item reached.
                    return;
                }
            }
            params.put("page", String.valueOf(nextPageNum));
        }
        challengesApiInProgress = true;
        getAuthApiService().getChallengePost(id,params)
                .compose(applySchedulers())
                .doOnError(throwable -> challengesApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<TipsUpdateModel>>(false) {
                    @Override
                    public void onSuccess(PaginateApiResponse<TipsUpdateModel> tipsListPaginateApiResponse) {
                        challengesLiveData.setValue(tipsListPaginateApiResponse);
                        challengesApiInProgress = false;
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<TipsUpdateModel>> getChallengesLiveData() {
        return challengesLiveData;
    }
}
