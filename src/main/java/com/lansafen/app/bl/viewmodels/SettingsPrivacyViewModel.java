/*
 * Backs the account settings screens: each action method sends one request through the
 * authenticated API service and writes the success response into its own LiveData, which the UI
 * reads through the paired getter. The nine LiveData fields are independent, and no call depends
 * on another having run first. No method guards against overlapping requests, so two quick calls
 * send two requests and whichever succeeds last becomes the stored value. Only successes are
 * published, so a failed request leaves the previous value in place.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.PrivacySettingModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.IdProofTypeConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.NotificationsSettingsApiResponse;
import com.lansafen.app.bl.model.retrofit.PrivacySettingApiResponse;

import java.util.Map;

public class SettingsPrivacyViewModel extends RAViewModel {

    /**
     * There is one holder per request. LiveData keeps only the latest value, so an observer that
     * attaches later still receives the last stored response right away.
     */
    private MutableLiveData<BaseApiResponse> mCheckCurrentPasswordLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUpdatePassword = new MutableLiveData<>();
    private MutableLiveData<IdProofTypeConfigApiResponse> mIdProofTypeConfigLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUpdateIdProofLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUpdatekycLiveData = new MutableLiveData<>();
    private MutableLiveData<NotificationsSettingsApiResponse> mNotificationSettingsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUpdateNotificationSettingsLiveData = new MutableLiveData<>();
    private MutableLiveData<PrivacySettingApiResponse> mPrivacySettingsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUpdatePrivacySettingsLiveData = new MutableLiveData<>();

    public SettingsPrivacyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the entered password for checking, and the server's answer is stored as a
     * BaseApiResponse. Nothing here reads that answer, so the observer decides what a success or
     * failure body means.
     */
    public void checkCurrentPassword(String password) {
        getAuthApiService().checkCurrentPassword(password)
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse checkCurrentPasswordApiResponse) {
                        // setValue must run on the main thread, so this relies on the scheduling
                        // applied before subscribe delivering onSuccess there. The same holds for
                        // every callback in this class.
                        mCheckCurrentPasswordLiveData.setValue(checkCurrentPasswordApiResponse);
                    }
                });

    }

    public MutableLiveData<BaseApiResponse> getCheckCurrentPasswordLiveData() {
        return mCheckCurrentPasswordLiveData;
    }


    /**
     * Sends the new password exactly as given, with no local checks such as length or a match
     * against a confirmation field. Any such checks must happen before this call.
     */
    public void updatePassword(String password) {
        getAuthApiService().updatePassword(password)
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse updatePasswordApiResponse) {
                        mUpdatePassword.setValue(updatePasswordApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUpdatePasswordLiveData() {
        return mUpdatePassword;
    }

    /**
     * Named like a getter, but it returns nothing. It starts a request, and the ID proof types
     * appear later in mIdProofTypeConfigLiveData.
     */
    public void getIdProofTypes() {
        getAuthApiService().getIdProofTypes()
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<IdProofTypeConfigApiResponse>() {
                    @Override
                    public void onSuccess(IdProofTypeConfigApiResponse idProofTypeConfigApiResponse) {
                        mIdProofTypeConfigLiveData.setValue(idProofTypeConfigApiResponse);
                    }
                });
    }

    public MutableLiveData<IdProofTypeConfigApiResponse> getIdProofTypeConfigLiveData() {
        return mIdProofTypeConfigLiveData;
    }

    /**
     * The four arguments go to the service in the order received. The file is passed as a String,
     * so the caller must supply it in whatever form the service expects; from_value_page is
     * forwarded untouched.
     */
    public void updateIdProof(String idProofNumber, String updated_file, String idProofType, int from_value_page) {
        getAuthApiService().updateIdProof(idProofNumber, updated_file, idProofType, from_value_page)
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse updateIdProofApiResponse) {
                        mUpdateIdProofLiveData.setValue(updateIdProofApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUpdateIdProofLiveData() {
        return mUpdateIdProofLiveData;
    }

    /**
     * The map is forwarded unchanged, with no checks on its keys or values.
     */
    public void updatekyc(Map<String,String> params) {
        getAuthApiService().updateKYC(params)
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse updatekycAPiResponse) {
                        mUpdatekycLiveData.setValue(updatekycAPiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUpdateKycLiveData() {
        return mUpdatekycLiveData;
    }

    /**
     * Fetches the stored notification flags into mNotificationSettingsLiveData.
     */
    public void getNotificationsSettings() {
        getAuthApiService().getNotificationsSettings()
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<NotificationsSettingsApiResponse>() {
                    @Override
                    public void onSuccess(NotificationsSettingsApiResponse notificationsSettingsApiResponse) {
                        mNotificationSettingsLiveData.setValue(notificationsSettingsApiResponse);
                    }
                });
    }

    public MutableLiveData<NotificationsSettingsApiResponse> getNotificationSettingsLiveData() {
        return mNotificationSettingsLiveData;
    }

    /**
     * All six flags are Strings passed by position. Swapping two arguments at a call site compiles
     * fine but sends each value to the wrong setting.
     */
    public void updateNotificationsSettings(String  push_notification, String  email_notification, String  updates_email, String  updates_push_notification,
                                            String  reminder_email, String  reminder_push_notification) {
        getAuthApiService().updateNotificationsSettings(push_notification, email_notification, updates_email, updates_push_notification, reminder_email, reminder_push_notification)
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse updateNotificationSettingsApiResponse) {
                        mUpdateNotificationSettingsLiveData.setValue(updateNotificationSettingsApiResponse);
                    }
                });
    }

    /**
     * Despite its verb-like name, this only returns the holder and sends no request.
     */
    public MutableLiveData<BaseApiResponse> updateNotificationSettingsLiveData() {
        return mUpdateNotificationSettingsLiveData;
    }

    /**
     * Loads the privacy settings; the response lands in mPrivacySettingsLiveData and is read
     * through privacySettingsLiveData().
     */
    public void privacySettings() {
        getAuthApiService().getPrivacySettings()
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<PrivacySettingApiResponse>() {
                    @Override
                    public void onSuccess(PrivacySettingApiResponse privacySettingsApiResponse) {
                        mPrivacySettingsLiveData.setValue(privacySettingsApiResponse);
                    }
                });
    }

    public MutableLiveData<PrivacySettingApiResponse> privacySettingsLiveData() {
        return mPrivacySettingsLiveData;
    }

    /**
     * Sends the whole model in one request rather than as separate fields, so the caller must fill
     * in every setting it wants sent.
     */
    public void updatePrivacySettings(PrivacySettingModel privacySettingModel) {
        getAuthApiService().updatePrivacySettings(privacySettingModel)
                .compose(applySchedulers())
                .subscribe(new RAViewModel.RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse updatePrivacySettingResponse) {
                        mUpdatePrivacySettingsLiveData.setValue(updatePrivacySettingResponse);
                    }
                });
    }


    public MutableLiveData<BaseApiResponse> updatePrivacySettingsLiveData() {
        return mUpdatePrivacySettingsLiveData;
    }
}
