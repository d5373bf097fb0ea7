/*
 * Lets a user change their password in two server steps. Save first validates the three inputs
 * locally. If they pass, it asks the view model to check the current password. When that check's
 * LiveData emits, the observer sends the new password to the view model. When the update's
 * LiveData emits, a success message is shown and the screen closes about one second later.
 * mNewPassword is shared state between validation and the observer.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.viewmodels.SettingsPrivacyViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;

public class ChangePasswordActivity extends RAAppCompatActivity {

    @BindView(R.id.current_password_et)
    EditText current_password_et;
    @BindView(R.id.new_password_et)
    EditText new_password_et;
    @BindView(R.id.confirm_new_password_et)
    EditText confirm_new_password_et;

    private String mCurrentPassword, mNewPassword, mConfirmNewPassword, mErrorMsg;

    private SettingsPrivacyViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        setupToolBar("Change Password");

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes and its LiveData observers are tied to the activity's lifecycle.
        mViewModel = ViewModelProviders.of(ChangePasswordActivity.this).get(SettingsPrivacyViewModel.class);

        /* Register App ViewModel observer to LiveData */
        attachObserver(mViewModel);

        // Only warns when there is no network; the form stays usable, and save still calls the
        // view model.
        if (!InterenetCheckUtils.isNetworkAvailable(ChangePasswordActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    @OnClick(R.id.save_btn)
    public void onClickSave() {
        // checkCurrentPassword is called only after validation passes, which is the only point
        // where the observer's use of mNewPassword is reached.
        if (validateFormData()) {
            mViewModel.checkCurrentPassword(mCurrentPassword);
        } else {
            /* Validation Error */
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    private void attachObserver(final SettingsPrivacyViewModel viewModelObj) {
        super.attachObserver(viewModelObj);

        // Any value emitted after a validated save starts the update, because the response content
        // is not inspected. mNewPassword must still hold the value validated at save time.
        viewModelObj.getCheckCurrentPasswordLiveData().observe(ChangePasswordActivity.this, basicApiResponse -> {
            // Returns without an update if no save has been validated yet.
            if (mNewPassword == null) {
                return;
            }
            mViewModel.updatePassword(mNewPassword);
        });

        viewModelObj.getUpdatePasswordLiveData().observe(ChangePasswordActivity.this, basicApiResponse -> {
            showSnackbar("Successfully Updated", MessageType.INFO);
            // The no-argument Handler posts to the current thread's looper; the 1000 ms delay lets
            // the success snackbar show before finish closes the screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        });
    }

    /**
     * Description : Validate form input fields
     *
     * @return Boolean
     */
    private boolean validateFormData() {

        // All three values are trimmed, so leading and trailing spaces are neither counted nor
        // sent.
        mCurrentPassword = current_password_et.getText().toString().trim();
        mNewPassword = new_password_et.getText().toString().trim();
        mConfirmNewPassword = confirm_new_password_et.getText().toString().trim();

        boolean valid = false;

        // Reset on every call, so a message from an earlier failed attempt is never shown again.
        mErrorMsg = "";

        // Only the first failing check sets mErrorMsg. Each field gets two requiredField checks,
        // with 1 and then 6, before the next field is tested, and the match test runs last.
        if (!FormValidator.requiredField(mCurrentPassword, 1)) {
            mErrorMsg = "Please enter current password ";
        } else if (!FormValidator.requiredField(mCurrentPassword, 6)) {
            mErrorMsg = "Current password must be of atleast 6 characters";
        } else if (!FormValidator.requiredField(mNewPassword, 1)) {
            mErrorMsg = "Please enter new password ";
        } else if (!FormValidator.requiredField(mNewPassword, 6)) {
            mErrorMsg = "New password must be of atleast 6 characters";
        } else if (!FormValidator.requiredField(mConfirmNewPassword, 1)) {
            mErrorMsg = "Please enter the password again";
        } else if (!FormValidator.requiredField(mConfirmNewPassword, 6)) {
            mErrorMsg = "Confirm new password must be of atleast 6 characters";
        } else if (!mNewPassword.equals(mConfirmNewPassword)) {
            mErrorMsg = "New password and Confirm password are different";
        } else {
            valid = true;
        }

        return valid;
    }
}
