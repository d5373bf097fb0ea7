/*
 * Fetches posts of a given type through the cache-aware authenticated API service and publishes
 * the post list of the reply. The isFirstRequest flag is passed to the base class when it picks
 * the cache service, and it does not affect the query itself.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.retrofit.PostApiResponse;

import java.util.ArrayList;
import java.util.Map;

public class PostViewModelCache extends RAViewModel {

    private MutableLiveData<ArrayList<PostModel>> mPostsCacheLiveData;
    private int postsPage, offsetCount;

    public PostViewModelCache(Application application) {
        super(application);

        mPostsCacheLiveData = new MutableLiveData<>();

        postsPage = 0;
        offsetCount = 5;

    }

    public void getPostFromCache(boolean isFirstRequest, int mPostType, Map<String, String> apiParams) {
        // The offset sent is offsetCount times the page, so with page 0 and a count of 5 the
        // offset is 0, the start of the list.
        int nextPageNum = 0;

        postsPage = nextPageNum;
        this.getAuthApiCacheService(isFirstRequest).getPosts(mPostType, offsetCount * nextPageNum, apiParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostApiResponse>(false) {
                    @Override
                    public void onSuccess(PostApiResponse response) {
                        mPostsCacheLiveData.setValue(response.getPost());
                    }
                });

    }


    public MutableLiveData<ArrayList<PostModel>> getPostsCacheLiveData() {
        return mPostsCacheLiveData;
    }
}
