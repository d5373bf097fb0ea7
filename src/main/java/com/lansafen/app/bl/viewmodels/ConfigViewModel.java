/*
 * Loads the app configuration and the sports categories from the public API service and exposes
 * each through its own LiveData. When a configuration response succeeds, it first saves the full
 * response as JSON, plus the environment's image and video URLs, into shared preferences, and only
 * then publishes it.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsCategoryApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

public class ConfigViewModel extends RAViewModel {

    /**
     * Set only after the preference writes in getConfiguration have run.
     */
    private MutableLiveData<ConfigApiResponse> mConfigMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SportsCategoryApiResponse> mSportsCategoryLiveData = new MutableLiveData<>();


    public ConfigViewModel(Application application) {
        super(application);
    }

    public void getConfiguration() {
        getPublicApiService().getConfiguration()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ConfigApiResponse>(false) {
                    @Override
                    public void onSuccess(ConfigApiResponse apiResponse) {
                        // Preferences are written before setValue, so an observer reacting to the
                        // new configuration can already read the stored JSON and media URLs.
                        RASharedPreferenceManager.getInstance(getApplication())
                                .setPreference("PREF_CONFIG_DATA", ConfigApiResponse.toJson(apiResponse));
                        RASharedPreferenceManager.getInstance(getApplication())
                                .setPreference("PREF_IMAGE_URL", apiResponse.getEnvironment().getImageUrl());
                        RASharedPreferenceManager.getInstance(getApplication())
                                .setPreference("PREF_VIDEO_URL", apiResponse.getEnvironment().getVideoURL());
                        mConfigMutableLiveData.setValue(apiResponse);
                    }
                });
    }

    public MutableLiveData<ConfigApiResponse> getConfigData() {
        return mConfigMutableLiveData;
    }

    /**
     * Same request and handling as CoachPackageViewModel.getSportsCategory, but the result goes to
     * this model's own LiveData.
     */
    public void getSportsCategory() {
        getPublicApiService().getSportsCategory()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SportsCategoryApiResponse>(false) {
                    @Override
                    public void onSuccess(SportsCategoryApiResponse apiResponse) {
                        mSportsCategoryLiveData.setValue(apiResponse);
                    }
                });
    }

    public MutableLiveData<SportsCategoryApiResponse> getSportsCategoryLiveData() {
        return mSportsCategoryLiveData;
    }

}
