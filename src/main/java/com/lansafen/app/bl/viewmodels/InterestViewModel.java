/*
 * Sends a register-interest model to the authenticated API and publishes the server's reply
 * through the single LiveData that getRegisterInterestData exposes; only successful replies are
 * stored, and each replaces the last.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.RegisterInterestModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;

public class InterestViewModel extends RAViewModel {
    private MutableLiveData<BaseApiResponse> registerInterestLiveData = new MutableLiveData<>();
    public InterestViewModel(Application application) {
        super(application);
    }
    /**
     * The model goes to the service unchanged; no fields are checked here before sending.
     */
    public void registerInterest(RegisterInterestModel registerInterestModel) {
        getAuthApiService().registerInterest(registerInterestModel)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        registerInterestLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getRegisterInterestData() {
        return registerInterestLiveData;
    }
}
