/*
 * Submits KYC registration data through the authenticated API and loads support staff types
 * through the public API, posting each successful reply to its own LiveData. Failures reach
 * observers through the base class's error LiveData, and neither request shows the loader.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.retrofit.RegisterKycApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportStaffTypesApiResponse;

import java.util.HashMap;

public class RegiterKycViewModel extends RAViewModel {

    private MutableLiveData<RegisterKycApiResponse> registerKycLiveData;
    private MutableLiveData<SupportStaffTypesApiResponse> supportStaffTypesLiveData;

    public RegiterKycViewModel(Application application) {
        super(application);
        registerKycLiveData = new MutableLiveData<>();
        supportStaffTypesLiveData = new MutableLiveData<>();
    }

    /**
     * The map is sent as given; each successful reply replaces the stored registration result.
     */
    public void registerKYC(HashMap<String, String> apiParams) {
        this.getAuthApiService().registerKyc(apiParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<RegisterKycApiResponse>() {
                    @Override
                    public void onSuccess(RegisterKycApiResponse response) {
                        registerKycLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<RegisterKycApiResponse> getRegisterKycData() {
        return registerKycLiveData;
    }

    public void getSupportStaffTypes() {
        // Uses the public service, so this list can be loaded without an authenticated session.
        getPublicApiService().getSupportStaffTypes()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SupportStaffTypesApiResponse>() {
                    @Override
                    public void onSuccess(SupportStaffTypesApiResponse response) {
                        supportStaffTypesLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<SupportStaffTypesApiResponse> getSupportStafftypeLiveData() {
        return supportStaffTypesLiveData;
    }
}
