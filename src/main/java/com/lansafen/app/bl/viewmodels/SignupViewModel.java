/*
 * Drives the sign-up flow: each action method sends one request and publishes its success response
 * to a dedicated LiveData, read through its getter. Registration, the username check and the
 * "other" user-type lookup go through the public API service. The professional, sports-interest,
 * question and status calls go through the authenticated service. registerUser is the only method
 * that writes shared preferences, storing the profile id, username and token there before it
 * publishes its result. Failed requests write nothing to any LiveData.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterProfessionalApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterSPQuestionSupportStaffApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterUserApirespone;
import com.lansafen.app.bl.model.retrofit.SignupUserTypeOtherApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsInterestApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessUpdateStatusAPIResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.Map;

public class SignupViewModel extends RAViewModel {

    private MutableLiveData<RegisterUserApirespone> registerUserLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> usernameAvailabilityLiveData = new MutableLiveData<>();
    private MutableLiveData<SignupUserTypeOtherApiResponse> otherApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<RegisterProfessionalApiResponse> registerProfessionalApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SportsInterestApiResponse> sportsInterestApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<RegisterSPQuestionSupportStaffApiResponse> registerSPQuestionSupportStaffApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<SuccessUpdateStatusAPIResponse> successUpdateStatusAPIResponseMutableLiveData = new MutableLiveData<>();

    public SignupViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the sign-up form fields as a map. On success, only index 0 of each of the profileId,
     * username and token arrays is read, so each array must hold at least one element or onSuccess
     * throws before the LiveData is set.
     */
    public void registerUser(Map<String, String> params) {
        getPublicApiService().registerUser(params)
                .compose(applySchedulers())
                .subscribe(new RAObserver<RegisterUserApirespone>() {
                    @Override
                    public void onSuccess(RegisterUserApirespone registerUserApirespone) {

                        // Preferences are written before setValue, so an observer reacting to the
                        // registration result can already read the stored profile id, username and
                        // token.
                        RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_PROFILE_ID", registerUserApirespone.getData().getProfileId()[0]);
                        RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_USER_NAME", registerUserApirespone.getData().getUsername()[0]);
                        RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_AUTH_TOKEN", registerUserApirespone.getData().getToken()[0]);
                        registerUserLiveData.setValue(registerUserApirespone);
                    }
                });

    }

    public MutableLiveData<RegisterUserApirespone> getRegisterUserData() {
        return registerUserLiveData;
    }

    /**
     * Each call sends a new request, and the response is not tagged with the name that was
     * checked. If the user types quickly, the observer only knows that the answer belongs to one
     * of the names sent. The observer is built with false here, as in getOtherUserType and
     * getUpdateStatus, unlike the other calls.
     */
    public void checkUsernameAvailability(String userName) {
        getPublicApiService().checkUsernameAvailability(userName)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>(false) {
                    @Override
                    public void onSuccess(BaseApiResponse checkUserAvailibilityResponse) {
                        usernameAvailabilityLiveData.setValue(checkUserAvailibilityResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUsernameChaeckLiveData() {
        return usernameAvailabilityLiveData;
    }

    /**
     * Loads the choices for the "other" user type through the public service; the response goes to
     * otherApiResponseMutableLiveData.
     */
    public void getOtherUserType() {
        getPublicApiService().getOtherUserType()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SignupUserTypeOtherApiResponse>(false) {
                    @Override
                    public void onSuccess(SignupUserTypeOtherApiResponse signupUserTypeOtherApiResponse) {
                        otherApiResponseMutableLiveData.setValue(signupUserTypeOtherApiResponse);
                    }
                });
    }

    public MutableLiveData<SignupUserTypeOtherApiResponse> getOtherApiResponseMutableLiveData() {
        return otherApiResponseMutableLiveData;
    }

    /**
     * Fetches professional registration data through the authenticated service; it takes no
     * arguments and stores the response as is.
     */
    public void getRegisterProfessional() {
        getAuthApiService().getRegisterProfesssional()
                .compose(applySchedulers())
                .subscribe(new RAObserver<RegisterProfessionalApiResponse>() {
                    @Override
                    public void onSuccess(RegisterProfessionalApiResponse registerProfessionalApiResponse) {
                        registerProfessionalApiResponseMutableLiveData.setValue(registerProfessionalApiResponse);
                    }
                });
    }

    public MutableLiveData<RegisterProfessionalApiResponse> getRegisterProfessionalApiResponseMutableLiveData() {
        return registerProfessionalApiResponseMutableLiveData;
    }

    /**
     * The service method called is getSportsInterestCategory; its response is stored in
     * sportsInterestApiResponseMutableLiveData.
     */
    public void getSportsInterest() {
        getAuthApiService().getSportsInterestCategory()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SportsInterestApiResponse>() {
                    @Override
                    public void onSuccess(SportsInterestApiResponse sportsInterestApiResponse) {
                        sportsInterestApiResponseMutableLiveData.setValue(sportsInterestApiResponse);
                    }
                });
    }

    public MutableLiveData<SportsInterestApiResponse> getSportsInterestApiResponseMutableLiveData() {
        return sportsInterestApiResponseMutableLiveData;
    }

    /**
     * userType is forwarded unchanged with no range check, so the accepted values are whatever the
     * service accepts.
     */
    public void getSpQuestions(int userType) {
        getAuthApiService().getSpQuestions(userType)
                .compose(applySchedulers())
                .subscribe(new RAObserver<RegisterSPQuestionSupportStaffApiResponse>() {
                    @Override
                    public void onSuccess(RegisterSPQuestionSupportStaffApiResponse registerSPQuestionSupportStaffApiResponse) {
                        registerSPQuestionSupportStaffApiResponseMutableLiveData.setValue(registerSPQuestionSupportStaffApiResponse);
                    }
                });
    }

    public MutableLiveData<RegisterSPQuestionSupportStaffApiResponse> getRegisterSPQuestionSupportStaffApiResponseMutableLiveData() {
        return registerSPQuestionSupportStaffApiResponseMutableLiveData;
    }

    /**
     * Fetches the update status through the authenticated service, using the false-argument
     * observer; the result goes to successUpdateStatusAPIResponseMutableLiveData.
     */
    public void getUpdateStatus() {
        getAuthApiService()
                .getUpdateStatus()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SuccessUpdateStatusAPIResponse>(false) {
                    @Override
                    public void onSuccess(SuccessUpdateStatusAPIResponse successUpdateStatusAPIResponse) {
                        successUpdateStatusAPIResponseMutableLiveData.setValue(successUpdateStatusAPIResponse);
                    }
                });
    }

    public MutableLiveData<SuccessUpdateStatusAPIResponse> getSuccessUpdateStatusAPIResponseMutableLiveData() {
        return successUpdateStatusAPIResponseMutableLiveData;
    }
}
