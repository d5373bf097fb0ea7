/*
 * Sends follow registrations and loads follow suggestions through the authenticated API service,
 * and publishes each successful response in its own MutableLiveData. Screens observe the LiveData
 * from the matching getter and then call the request method; a failed request writes nothing.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.RegisterFollowingModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.FollowSuggestionsApiResponse;

public class FollowingViewModel extends RAViewModel{

    private MutableLiveData<BaseApiResponse> registerFollowingLiveData;
    private MutableLiveData<FollowSuggestionsApiResponse> followingSuggestionLiveData;

    public FollowingViewModel(Application application) {
        super(application);
        registerFollowingLiveData = new MutableLiveData<>();
        followingSuggestionLiveData = new MutableLiveData<>();

    }

    /**
     * The model is passed to the endpoint as the request body; the response is kept as a plain
     * BaseApiResponse.
     */
    public void registerFollowing(RegisterFollowingModel body) {
        getAuthApiService().registerFollowing(body).compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        registerFollowingLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getRegisterFollowingData() {
        return registerFollowingLiveData;
    }

    /**
     * Each call replaces the stored suggestions, so when calls for different sports ids overlap,
     * observers see the response that arrives last.
     */
    public void getFollowingSuggestion(String sportsId){
        getAuthApiService().getFollowingSuggestion(sportsId).compose(applySchedulers())
                .subscribe(new RAObserver<FollowSuggestionsApiResponse>() {
                    @Override
                    public void onSuccess(FollowSuggestionsApiResponse followSuggestionsApiResponse) {
                        followingSuggestionLiveData.setValue(followSuggestionsApiResponse);
                    }
                });
    }

    public MutableLiveData<FollowSuggestionsApiResponse> getFollowingSuggestionLiveData() {
        return followingSuggestionLiveData;
    }
}
