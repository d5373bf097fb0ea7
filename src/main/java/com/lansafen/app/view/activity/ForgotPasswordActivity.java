/*
 * Lets a user request a password reset by mobile number or email. onClickLogin validates the
 * trimmed input, which also records in mEmailOrMobile whether it is a mobile number or an email,
 * then asks LoginViewModel for the matching reset. The observer attached in onCreate handles the
 * response. For mobile it opens OtpVerifyActivity, and a successful result there leads to
 * SetNewPasswordActivity with the first forgot id. For email it shows a dialog whose OK button
 * finishes the activity.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.ForgotPasswordMobileApiResponse;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;

public class ForgotPasswordActivity extends RAAppCompatActivity {

    @BindView(R.id.email_mobile_et)
    EditText email_mobile_et;

    private LoginViewModel mViewModel;
    private String errorMsg;
    private String mEmailOrMobile;
    private ForgotPasswordMobileApiResponse mForgotPasswordMobileApiResponse;

    private boolean tryingLoginStatusAPI = false;

    /**
     * These tags are compared with equalsIgnoreCase in performForgotPassword and the observer;
     * mEmailOrMobile holds one of the two or null.
     */
    private String MOBILE = "mobile";
    private String EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);

        // The view model is obtained and observed before any click can call it, so the observer is
        // in place when a response arrives.
        this.mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(this.mViewModel);

        // The connection check only warns; the form stays usable and a submit still sends the
        // request.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    @OnClick(R.id.submit_btn)
    public void onClickLogin() {
        if (validateFormData()) {
            performForgotPassword();
        } else {
            showSnackbar(errorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * mEmailOrMobile is set as soon as the input is classed, even when the following check fails,
     * and errorMsg is reset first so a passing input leaves it empty. Input accepted by the
     * "[0-9]+" rule is treated as a mobile number and must also pass requiredField with 10; any
     * other input must pass validateEmail.
     */
    private boolean validateFormData() {
        boolean isValidated = true;

        String emailOrMobile = email_mobile_et.getText().toString().trim();

        this.errorMsg = "";

        if (FormValidator.requiredField(emailOrMobile, 1)) {
            if (FormValidator.validateStringByRule(emailOrMobile, "[0-9]+")) {
                this.mEmailOrMobile = MOBILE;
                if (!FormValidator.requiredField(emailOrMobile, 10)) {
                    isValidated = false;
                    this.errorMsg = "Please enter a valid Mobile number!";
                }
            } else {
                this.mEmailOrMobile = EMAIL;
                if (!FormValidator.validateEmail(emailOrMobile)) {
                    isValidated = false;
                    this.errorMsg = "Please enter a valid email address!";
                }
            }
        } else {
            isValidated = false;
            this.errorMsg = "Please enter a valid mobile no or email address!";
        }

        return isValidated;
    }

    private void performForgotPassword() {
        // Like validation and the OTP extra, this passes the trimmed text.
        String emailOrMobile = this.email_mobile_et.getText().toString().trim();
        if (this.mEmailOrMobile.equalsIgnoreCase(MOBILE)) {
            mViewModel.forgotPasswordByMobile(emailOrMobile);
        } else if (this.mEmailOrMobile.equalsIgnoreCase(EMAIL)) {
            mViewModel.forgotPasswordByEmail(emailOrMobile);
        }
    }

    public void attachObserver(LoginViewModel _viewModel) {
        super.attachObserver(_viewModel);
        _viewModel.getForgotPasswordLiveData().observe(ForgotPasswordActivity.this, forgotPasswordMobileApiResponse -> {
            // The response is stored before branching because onActivityResult later reads its
            // forgot id after the OTP screen returns.
            mForgotPasswordMobileApiResponse = forgotPasswordMobileApiResponse;
            // A response re-delivered to a recreated activity has no request here to follow up.
            if (mEmailOrMobile == null) {
                return;
            }
            if (mEmailOrMobile.equalsIgnoreCase(MOBILE)) {
                // Without a forgot id the mobile path does nothing, so no OTP screen opens.
                if (forgotPasswordMobileApiResponse.getForgotid() != null) {
                    Intent otpIntent = new Intent(ForgotPasswordActivity.this, OtpVerifyActivity.class);
                    otpIntent.putExtra("PARENT_CALLER", "FORGOT_PASSWORD_OTP");
                    otpIntent.putExtra("MOBILE_NO", email_mobile_et.getText().toString().trim());
                    otpIntent.putExtra("CHECKMOBILE", mEmailOrMobile);
                    startActivityForResult(otpIntent, ExtraIntent.RESULT_CODE_VERIFY_OTP);
                }
            } else if (mEmailOrMobile.equalsIgnoreCase(EMAIL)) {
                showEmailSentDialog();
            }
        });
    }

    private void showEmailSentDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with no parent, so the layout root's layout_ attributes are not applied.
        View promptView = layoutInflater.inflate(R.layout.layout_dialog_forgot_password_link, null);

        Button ok_btn = (Button) promptView.findViewById(R.id.ok_btn);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).setView(promptView);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // create an alert dialog
        AlertDialog alertD = alertDialogBuilder.create();
        // Because the dialog cannot be cancelled, back presses and outside taps do not close it,
        // so the OK button, which finishes the activity, is the only way out.
        alertD.setCancelable(false);
        alertD.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {

        super.onActivityResult(requestCode, resultCode, resultIntent);

        switch (requestCode) {

            case ExtraIntent.RESULT_CODE_VERIFY_OTP:

                // Only RESULT_OK from the OTP screen moves on; any other result leaves the user
                // here to try again.
                if (resultCode == RESULT_OK) {
                    Intent setPasswordIntent = new Intent(ForgotPasswordActivity.this, SetNewPasswordActivity.class);
                    setPasswordIntent.putExtra(ExtraIntent.USER_ID, this.mForgotPasswordMobileApiResponse.getForgotid()[0]);
                    startActivity(setPasswordIntent);
                    finish();
                }
                break;
        }
    }
}
