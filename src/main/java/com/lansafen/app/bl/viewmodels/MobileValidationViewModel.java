/*
 * Backs the sign-up and verification screens. It checks a mobile number or email with the server,
 * requests and verifies one-time codes by SMS or email, sends a temporary sign-up record and
 * starts mobile password recovery. Every call except forgotPasswordByMobile uses the public API
 * service. Each success is stored in a LiveData read through a matching getter. The mobile and
 * email variants of getting and verifying a code share one LiveData each, so a screen observes one
 * stream whichever channel it uses.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.manager.RetrofitManager;
import com.lansafen.app.bl.model.MobileNumberCheckModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ForgotPasswordMobileApiResponse;
import com.lansafen.app.bl.model.retrofit.SignupTempApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.Map;

public class MobileValidationViewModel extends RAViewModel {

    private MutableLiveData<MobileNumberCheckModel> mobValidationLiveData = new MutableLiveData<>();
    /**
     * Holds only the success flag of the email check, not the response as the other fields do.
     */
    private MutableLiveData<Boolean> emailValidationLiveData = new MutableLiveData<>();
    private MutableLiveData<MobileNumberCheckModel> loginEmailCheckLiveData = new MutableLiveData<>();
    /**
     * Fed by both getOtp and getEmailOtp; getOTPData observers cannot tell which channel a value
     * came from.
     */
    private MutableLiveData<BaseApiResponse> getOtpLiveData = new MutableLiveData<>();
    private MutableLiveData<SignupTempApiResponse> getSignUpTemp = new MutableLiveData<>();
    /**
     * Fed by verifyOtp and verifyEmailOtp alike, read through verifyOTPData.
     */
    private MutableLiveData<BaseApiResponse> verifyOtpLiveData = new MutableLiveData<>();
    private MutableLiveData<ForgotPasswordMobileApiResponse> forgotPassword = new MutableLiveData<>();

    public MobileValidationViewModel(Application application) {
        super(application);
    }

    public void mobileValidation(String mobileNumber) {
        getPublicApiService().mobileValidation(mobileNumber)
                .compose(applySchedulers())
                .subscribe(new RAObserver<MobileNumberCheckModel>(true) {
                    @Override
                    public void onSuccess(MobileNumberCheckModel signinApiResponse) {
                        mobValidationLiveData.setValue(signinApiResponse);
                    }
                });
    }

    public MutableLiveData<MobileNumberCheckModel> getMobileValidateData() {
        return mobValidationLiveData;
    }

    /**
     * Reduces the response to its isSuccess value, so observers receive a Boolean whose meaning is
     * set by the server.
     */
    public void emailValidation(String email) {
        getPublicApiService().emailValidation(email)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>(false) {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        emailValidationLiveData.setValue(baseApiResponse.isSuccess());
                    }
                });
    }

    public MutableLiveData<Boolean> getEmailValidateData() {
        return emailValidationLiveData;
    }

    /**
     * Publishes to loginEmailCheckLiveData, which getSignUpEmailValidateData returns, using the
     * same response type as the mobile check.
     */
    public void signUpEmailValidation(String email) {
        getPublicApiService().signUpEmailValidation(email)
                .compose(applySchedulers())
                .subscribe(new RAObserver<MobileNumberCheckModel>(false) {
                    @Override
                    public void onSuccess(MobileNumberCheckModel SignUpEmailCheck) {
                        loginEmailCheckLiveData.setValue(SignUpEmailCheck);
                    }
                });
    }

    public MutableLiveData<MobileNumberCheckModel> getSignUpEmailValidateData() {
        return loginEmailCheckLiveData;
    }

    public void getOtp(String mobileNumber) {
        getPublicApiService().getOtp(mobileNumber)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse authTokenBaseApiResponse) {
                        getOtpLiveData.setValue(authTokenBaseApiResponse);
                    }
                });
    }
    public MutableLiveData<BaseApiResponse> getOTPData() {
        return getOtpLiveData;
    }

    public void getEmailOtp(String email) {
        getPublicApiService().getEmailOtp(email)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        getOtpLiveData.setValue(baseApiResponse);
                    }
                });
    }

    /**
     * Sends the map unchanged to the public service and stores the reply for getSignUpTemp.
     */
    public void setSignUpTemp(Map<String, String> getTempQueryMap) {
        getPublicApiService().getSignUpTemp(getTempQueryMap)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SignupTempApiResponse>() {
                    @Override
                    public void onSuccess(SignupTempApiResponse authTokenBaseApiResponse) {
                        getSignUpTemp.setValue(authTokenBaseApiResponse);
                    }
                });
    }
    public MutableLiveData<SignupTempApiResponse> getSignUpTemp() {
        return getSignUpTemp;
    }

    /**
     * Number and code go to the server as strings with no format check here; only a successful
     * reply reaches verifyOTPData.
     */
    public void verifyOtp(String mobileNumber, String oTpNumber) {
        getPublicApiService().verifyOtp(mobileNumber, oTpNumber)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse signinApiResponse) {
                        verifyOtpLiveData.setValue(signinApiResponse);
                    }
                });
    }

    public void verifyEmailOtp(String email, String oTpNumber) {
        getPublicApiService().verifyEmailOtp(email, oTpNumber)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        verifyOtpLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> verifyOTPData() {
        return verifyOtpLiveData;
    }

    /**
     * The one call here on the authenticated service. On success it clears preferences and
     * RetrofitManager state before publishing, like LoginViewModel's method of the same name, but
     * into this class's own LiveData.
     */
    public void forgotPasswordByMobile(String emailOrName) {
        getAuthApiService().forgotPasswordByMobile(emailOrName)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ForgotPasswordMobileApiResponse>(true) {
                    @Override
                    public void onSuccess(ForgotPasswordMobileApiResponse forgotPasswordMobileApiResponse) {
                        RASharedPreferenceManager.getInstance(getApplication()).clearPreference();
                        RetrofitManager.getInstance(getApplication()).clearAll();
                        forgotPassword.setValue(forgotPasswordMobileApiResponse);
                    }
                });
    }

    public MutableLiveData<ForgotPasswordMobileApiResponse> getForgotPasswordLiveData() {
        return forgotPassword;
    }
}
