/*
 * Drives sign-in, sign-out, push-token and password flows. login uses the public API service and
 * every other call the authenticated one. On success each method first updates local state, by
 * writing preferences or clearing sessions, and only then publishes the response to a LiveData
 * that a getter exposes. Because setValue delivers to active observers at once, this order means
 * observers already find the stored token or the cleared state. Logout, both forgot-password calls
 * and resetPassword clear preferences and RetrofitManager state before their observers run.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.razorpay.Checkout;
import com.lansafen.app.bl.manager.RetrofitManager;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.CountryCodeApiResponse;
import com.lansafen.app.bl.model.retrofit.ForgotPasswordMobileApiResponse;
import com.lansafen.app.bl.model.retrofit.LoginApiResponse;
import com.lansafen.app.bl.model.retrofit.LoginStatusApiResponse;
import com.lansafen.app.bl.model.retrofit.SocialLoginTokenCheckApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.Map;

public class LoginViewModel extends RAViewModel {

    private MutableLiveData<LoginApiResponse> loginLiveData = new MutableLiveData<>();
    private MutableLiveData<LoginStatusApiResponse> mstatusMutableLiveData=new MutableLiveData<>();
    private MutableLiveData<LoginApiResponse> logoutLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> registerPushTokenLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> unRegisterPushTokenLiveData = new MutableLiveData<>();
    /**
     * Shared by forgotPasswordByEmail and forgotPasswordByMobile, so getForgotPasswordLiveData
     * observers get whichever succeeds last.
     */
    private MutableLiveData<ForgotPasswordMobileApiResponse> forgotPassword = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> resetPassword = new MutableLiveData<>();
    private MutableLiveData<SocialLoginTokenCheckApiResponse> socialNumberSaveLiveData = new MutableLiveData<>();
    /**
     * Kept apart from loginLiveData so the social and password sign-in paths can be observed
     * separately, though both save the token under the same preference key.
     */
    private MutableLiveData<LoginApiResponse> socialLoginLiveData = new MutableLiveData<>();
    private MutableLiveData<CountryCodeApiResponse> countryCodeApiResponseMutableLiveData = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Uses the public service, unlike every other method in this class.
     */
    public void login(String userName, String password) {
        getPublicApiService().login(userName, password)
                .compose(applySchedulers())
                .subscribe(new RAObserver<LoginApiResponse>() {
                    @Override
                    public void onSuccess(LoginApiResponse authTokenBaseApiResponse) {
                        // The token is saved under PREF_AUTH_TOKEN before setValue, so an observer
                        // that reads preferences at once gets the new token. Swapping the order
                        // would hand observers a stale or missing token.
                        RASharedPreferenceManager
                                .getInstance(getApplication()).setPreference("PREF_AUTH_TOKEN",
                                authTokenBaseApiResponse.getToken());
                        loginLiveData.setValue(authTokenBaseApiResponse);
                    }
                });
    }

    public MutableLiveData<LoginApiResponse> getLoginData() {
        return loginLiveData;
    }

    /**
     * Caches the first user's profile id and username in preferences, then publishes the whole
     * response.
     */
    public void getLoginStatus() {
        getAuthApiService().getLoginStatus()
                .compose(applySchedulers())
                .subscribe(new RAObserver<LoginStatusApiResponse>(false) {
                    @Override
                    public void onSuccess(LoginStatusApiResponse authTokenBaseApiResponse) {
                        // Assumes the response holds at least one user. An empty list throws
                        // IndexOutOfBoundsException.
                        RASharedPreferenceManager
                                .getInstance(getApplication()).setPreference("PREF_PROFILE_ID",
                                authTokenBaseApiResponse.getUser().get(0).getProfile_id());

                        // Written after PREF_PROFILE_ID and before setValue, so both values are in
                        // place when observers run.
                        RASharedPreferenceManager
                                .getInstance(getApplication()).setPreference("PREF_USER_NAME",
                                authTokenBaseApiResponse.getUser().get(0).getUsername());
                        mstatusMutableLiveData.setValue(authTokenBaseApiResponse);}
                });
    }
    public MutableLiveData<LoginStatusApiResponse> getLoginStatusData() {
        return mstatusMutableLiveData;
    }

    /**
     * On success it tears down sessions in a fixed order: the Facebook login, Firebase auth,
     * Razorpay checkout data, all app preferences and RetrofitManager state. Observers receive a
     * new LoginApiResponse whose status is copied from the server's success value, rather than the
     * server response itself.
     */
    public void logout() {
        getAuthApiService().logout()
                .compose(applySchedulers())
                .subscribe(new RAObserver<LoginApiResponse>(true) {
                    @Override
                    public void onSuccess(LoginApiResponse logoutBaseApiResponse) {
                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();
                        Checkout.clearUserData(getApplication());
                        RASharedPreferenceManager.getInstance(getApplication()).clearPreference();
                        RetrofitManager.getInstance(getApplication()).clearAll();
                        LoginApiResponse response = new LoginApiResponse();
                        response.setStatus(logoutBaseApiResponse.getSuccess());
                        // Posts to logoutLiveData, the object that getLogoutData returns.
                        logoutLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<LoginApiResponse> getLogoutData() {
        return logoutLiveData;
    }

    /**
     * After success it sets IS_FCM_TOKEN_REGISTERED to true; unRegisterPushToken leaves that flag
     * as it is.
     */
    public void registerPushToken(String fcmToken, String deviceType) {
        getAuthApiService().registerPushToken(fcmToken, deviceType)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse registerTokenApiResponse) {
                        RASharedPreferenceManager.getInstance(getApplication()).setPreference("IS_FCM_TOKEN_REGISTERED", true);
                        registerPushTokenLiveData.setValue(registerTokenApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getRegisterPushTokenLiveData() {
        return registerPushTokenLiveData;
    }

    public void unRegisterPushToken() {
        getAuthApiService().unRegisterPushToken()
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>(true) {
                    @Override
                    public void onSuccess(BaseApiResponse registerTokenApiResponse) {
                        unRegisterPushTokenLiveData.setValue(registerTokenApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUnRegisterPushTokenLiveData() {
        return unRegisterPushTokenLiveData;
    }

    /**
     * The argument goes to the service unchanged. On success it signs out of Facebook and clears
     * Razorpay checkout data, preferences and RetrofitManager, a wider cleanup than
     * forgotPasswordByMobile, which skips the first two.
     */
    public void forgotPasswordByEmail(String emailOrName) {
        getAuthApiService().forgotPasswordByEmail(emailOrName)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ForgotPasswordMobileApiResponse>() {
                    @Override
                    public void onSuccess(ForgotPasswordMobileApiResponse forgotPasswordMobileApiResponse) {
                        LoginManager.getInstance().logOut();
                        Checkout.clearUserData(getApplication());
                        RASharedPreferenceManager.getInstance(getApplication()).clearPreference();
                        RetrofitManager.getInstance(getApplication()).clearAll();
                        forgotPassword.setValue(forgotPasswordMobileApiResponse);
                    }
                });
    }


    /**
     * Clears only preferences and RetrofitManager before publishing to the same LiveData as
     * forgotPasswordByEmail; Facebook and Razorpay state stay in place.
     */
    public void forgotPasswordByMobile(String emailOrName) {
        getAuthApiService().forgotPasswordByMobile(emailOrName)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ForgotPasswordMobileApiResponse>() {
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

    /**
     * Both password strings go to the server as given, with no comparison here. On success
     * preferences and RetrofitManager state are cleared before observers are told.
     */
    public void resetPassword(String password_one, String password_two) {
        getAuthApiService().resetPassword(password_one, password_two)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        RASharedPreferenceManager.getInstance(getApplication()).clearPreference();
                        RetrofitManager.getInstance(getApplication()).clearAll();
                        resetPassword.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getResetPasswordLiveData() {
        return resetPassword;
    }

    /**
     * Passes the map through unchanged and publishes the check result; unlike socialLogin it saves
     * nothing locally.
     */
    public void socialNumberSave(Map<String, String> socialLoginQueryMap) {
        getAuthApiService().socialNumberSave(socialLoginQueryMap)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SocialLoginTokenCheckApiResponse>() {
                    @Override
                    public void onSuccess(SocialLoginTokenCheckApiResponse authTokenBaseApiResponse) {
                        socialNumberSaveLiveData.setValue(authTokenBaseApiResponse);
                    }
                });
    }

    public MutableLiveData<SocialLoginTokenCheckApiResponse> getSocialNumberSaveLiveData() {
        return socialNumberSaveLiveData;
    }

    /**
     * Mirrors login by storing the returned token under PREF_AUTH_TOKEN before publishing, but
     * goes through the authenticated service and publishes to socialLoginLiveData.
     */
    public void socialLogin(Map<String, String> socialLoginQueryMap) {
        getAuthApiService().socialLogin(socialLoginQueryMap)
                .compose(applySchedulers())
                .subscribe(new RAObserver<LoginApiResponse>() {
                    @Override
                    public void onSuccess(LoginApiResponse authTokenBaseApiResponse) {
                        RASharedPreferenceManager
                                .getInstance(getApplication()).setPreference("PREF_AUTH_TOKEN",
                                authTokenBaseApiResponse.getToken());
                        socialLoginLiveData.setValue(authTokenBaseApiResponse);
                    }
                });
    }

    public MutableLiveData<LoginApiResponse> getSocialLoginLiveData() {
        return socialLoginLiveData;
    }

    /**
     * Fetches the country code list; nothing is cached here, so each call issues a new request.
     */
    public void getCountryCode() {
        getAuthApiService().getCountryCode()
                .compose(applySchedulers())
                .subscribe(new RAObserver<CountryCodeApiResponse>() {
                    @Override
                    public void onSuccess(CountryCodeApiResponse useInvitation) {
                        countryCodeApiResponseMutableLiveData.setValue(useInvitation);
                    }
                });
    }

    public MutableLiveData<CountryCodeApiResponse> getCountryCodeApiResponseMutableLiveData() {
        return countryCodeApiResponseMutableLiveData;
    }
}
