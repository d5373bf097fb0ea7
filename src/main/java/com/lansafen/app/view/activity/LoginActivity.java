/*
 * Validates the contact and password fields, then asks LoginViewModel to log in. The two observers
 * chain the token response into a login-status request and route on the first user's type_id. The
 * draft branch copies the typed contact into shared preferences as e-mail or mobile before
 * reopening registration. The normal branch marks onboarding completed before opening
 * MarketPlaceActivity.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.lansafen.app.R;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;

/**
 * E-mail or mobile number and password login. A returned token is followed by the login status,
 * which stores the profile id and user name; an account without a profession resumes sign-up at
 * that step, any other opens the shell on a cleared task.
 */
public class LoginActivity extends RAAppCompatActivity {

    private LoginViewModel mViewModel;
    private EditText login_email_et;
    private EditText login_password_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupToolBar("Login");
        login_email_et = findViewById(R.id.login_email_et);
        login_password_et = findViewById(R.id.login_password_et);
        findViewById(R.id.login_btn).setOnClickListener(v -> onClickLogin());
        findViewById(R.id.forgot_password_tv).setOnClickListener(v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        findViewById(R.id.signup_tv).setOnClickListener(v -> startActivity(new Intent(this, SignupActivity.class)));

        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mViewModel);
    }

    private void onClickLogin() {
        // The contact is trimmed but the password is sent as typed, so surrounding spaces count as
        // part of it.
        String emailOrMobile = login_email_et.getText().toString().trim();
        String password = login_password_et.getText().toString();
        // Fields are checked in order and only the first failing one is reported.
        if (!FormValidator.requiredField(emailOrMobile, 1)) {
            showSnackbar("Please enter your email or mobile number", MessageType.VALIDATION_ERROR);
        } else if (!FormValidator.requiredField(password, 1)) {
            showSnackbar("Please enter your password", MessageType.VALIDATION_ERROR);
        } else {
            hideKeyboard();
            mViewModel.login(emailOrMobile, password);
        }
    }

    private void attachObserver(LoginViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getLoginData().observe(this, loginApiResponse -> {
            // A response without a token stops here, and no status request is made.
            if (loginApiResponse.getToken() != null) {
                viewModel.getLoginStatus();
            }
        });
        viewModel.getLoginStatusData().observe(this, loginStatusApiResponse -> {
            // Only the first user in the status response is read.
            if (loginStatusApiResponse.getUser().get(0).getType_id() == 0) {
                // Sign-up stopped before the profession: resume there; its OTP step reads the contact as signup stores it.
                String contact = login_email_et.getText().toString().trim();
                boolean isEmail = FormValidator.validateEmail(contact);
                // The contact's form picks the preference key: text that validates as an e-mail
                // goes to PREF_USER_EMAIL with "email", and anything else goes to PREF_USER_MOB_NO
                // with "mobile".
                getRASharedPreferenceManager().setPreference("PREF_CHECK_MOBILE_EMAIL", isEmail ? "email" : "mobile");
                getRASharedPreferenceManager().setPreference(isEmail ? "PREF_USER_EMAIL" : "PREF_USER_MOB_NO", contact);
                Intent intent = new Intent(this, UserRegistrationActivity.class);
                intent.putExtra(ExtraIntent.ONBOARDING_SCREEN_NAME, "draft_select_prof");
                startActivity(intent);
                // This activity stays open in this branch, so going back from registration returns
                // to the login form.
                return;
            }
            getRASharedPreferenceManager().setPreference("IS_ONBOARDING_COMPLETED", true);
            Intent intent = new Intent(this, MarketPlaceActivity.class);
            // Clearing the task drops the login screens, so going back from the shell leaves the
            // app instead of returning here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }
}
