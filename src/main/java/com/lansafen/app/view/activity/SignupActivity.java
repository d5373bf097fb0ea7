/*
 * Runs the first signup step. The user enters a name and, through a radio group, either a mobile
 * number with a country chosen in CountryCodeActivity or an e-mail. The signup button validates
 * the form locally and asks MobileValidationViewModel whether the contact is free: a clear answer
 * stores name and contact in shared preferences and opens UserRegistrationActivity, a DRAFT answer
 * offers to go to login, and an error marks the chosen field red. Facebook and Google sign-in both
 * build a JSON profile, which socialLogin parses into a SocialLoginModel and sends to
 * LoginViewModel; an error then opens SocialSignupActivity, while success fetches the login status
 * and routes onward. onActivityResult serves the Facebook callback, the Google sheet and the
 * country picker.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.RedirectToLoginListener;
import com.lansafen.app.bl.model.CountryCodeModel;
import com.lansafen.app.bl.model.MobileNumberCheckModel;
import com.lansafen.app.bl.model.SocialLoginModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * First signup step: a name and either a mobile number (with its country) or an e-mail. Once the
 * server confirms the contact is free, they are kept in preferences for UserRegistrationActivity,
 * which reads them. After Facebook or Google sign-in, an account registered with that provider signs
 * in; any other provider profile goes to SocialSignupActivity.
 */
public class SignupActivity extends RAAppCompatActivity implements RedirectToLoginListener {

    @BindView(R.id.signup_name_et)
    EditText mUsernameET;
    @BindView(R.id.signup_mobile_et)
    EditText mMobileET;
    @BindView(R.id.signup_email_et)
    EditText mEmailET;
    @BindView(R.id.mobile_status_iv)
    ImageView mMobileStatueIV;
    @BindView(R.id.signup_email_iv)
    ImageView signup_email_iv;
    @BindView(R.id.country_flag_iv)
    ImageView country_flag_iv;
    @BindView(R.id.country_code_edt)
    EditText country_code_edt;
    @BindView(R.id.signup_rg)
    RadioGroup signup_rg;
    @BindView(R.id.mobile_number_ll)
    LinearLayout mobile_number_ll;
    @BindView(R.id.email_rl)
    RelativeLayout email_rl;
    @BindView(R.id.mobile_number_rbtn)
    RadioButton mobile_number_rbtn;

    /**
     * Request code that tells the Google sign-in result apart from the Facebook and country-picker
     * results in onActivityResult.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;

    private MobileValidationViewModel mViewModel;
    private LoginViewModel mLoginViewModel;
    /**
     * Set by socialLogin, and handed to SocialSignupActivity when the login view model reports an
     * error.
     */
    private SocialLoginModel mSocialLoginModel;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Stays null until a country is picked. onClickSignup refuses a mobile signup while it is
     * null, and onContactChecked reads its code, id and flag.
     */
    private CountryCodeModel mCountryCodeModel;
    /**
     * Created on each Facebook button press; until then onActivityResult has nothing to forward
     * Facebook results to.
     */
    private CallbackManager mCallbackManager;
    /**
     * Kept so dismissDialog can close the draft dialog that onContactChecked shows.
     */
    private AlertDialog mDraftDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        setupToolBar("Signup");
        mImageLoadingHelper = new ImageLoadingHelper(this);

        // Only one of the mobile and e-mail blocks is visible at a time. The same radio state
        // later decides which field onClickSignup checks, which keys onContactChecked stores and
        // which icon handleErrorResponse marks.
        signup_rg.setOnCheckedChangeListener((group, checkedId) -> {
            boolean isMobile = checkedId == R.id.mobile_number_rbtn;
            mobile_number_ll.setVisibility(isMobile ? View.VISIBLE : View.GONE);
            email_rl.setVisibility(isMobile ? View.GONE : View.VISIBLE);
        });
        // The picker's answer comes back in onActivityResult under this same request code.
        country_code_edt.setOnClickListener(v -> startActivityForResult(new Intent(this, CountryCodeActivity.class), ExtraIntent.RESULT_CODE_COUNTRYCODE));

        mViewModel = ViewModelProviders.of(this).get(MobileValidationViewModel.class);
        // The argument's type picks the MobileValidationViewModel overload, which also runs the
        // base attachObserver.
        attachObserver(mViewModel);
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // This overload does not call the base attachObserver, so only the three observers it
        // registers react to the login view model.
        attachObserver(mLoginViewModel);
    }

    private void attachObserver(MobileValidationViewModel viewModel) {
        super.attachObserver(viewModel);
        // Both checks land in onContactChecked; the icon passed in is the one that turns green
        // when the contact is free.
        viewModel.getMobileValidateData().observe(this, response -> onContactChecked(response, mMobileStatueIV));
        viewModel.getSignUpEmailValidateData().observe(this, response -> onContactChecked(response, signup_email_iv));
    }

    /**
     * A refused social login means no account has this provider profile yet, so it goes on to sign-up; a
     * signed-in one without a profession resumes its draft sign-up there, any other opens the shell as a login does.
     */
    private void attachObserver(LoginViewModel viewModel) {
        // Every error this view model posts opens SocialSignupActivity, using whatever
        // mSocialLoginModel the latest socialLogin call set.
        viewModel.getErrorModelLiveData().observe(this, errorModel -> openSocialSignup());
        // A successful social login is followed by a login-status request, whose answer the next
        // observer routes.
        viewModel.getSocialLoginLiveData().observe(this, response -> viewModel.getLoginStatus());
        viewModel.getLoginStatusData().observe(this, response -> {
            // Only the first user's type_id is read. A value of 0 sends the user to
            // OtpVerifyActivity marked as a social draft registration, and returns before
            // onboarding is marked complete.
            if (response.getUser().get(0).getType_id() == 0) {
                Intent intent = new Intent(this, OtpVerifyActivity.class);
                intent.putExtra("PARENT_CALLER", ExtraIntent.SOCIAL_REGISTER_DRAFT);
                startActivity(intent);
                return;
            }
            getRASharedPreferenceManager().setPreference("IS_ONBOARDING_COMPLETED", true);
            Intent intent = new Intent(this, MarketPlaceActivity.class);
            // These flags start a new task and clear the old one, so the signup screens are gone
            // once the marketplace opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    /**
     * A DRAFT status means an unfinished signup already holds the contact, so the user is sent to
     * login to continue it.
     */
    private void onContactChecked(MobileNumberCheckModel response, ImageView statusIv) {
        // Comparing from the constant's side means a null status simply counts as not DRAFT, in
        // any letter case.
        if (RAConstants.DRAFT.equalsIgnoreCase(response.getStatus())) {
            // This activity is passed as the listener, so redirectLogin and dismissDialog below
            // are the callbacks the dialog reaches. In this case no status icon changes and
            // nothing is stored.
            mDraftDialog = AlertDialogGenerator.redirectToLoginDialog(this, "Few Steps Pending",
                    "Hey there! You seem to have not completed the signup process. Click on the button below to cross the finish line.",
                    "Let's continue", this, false);
            return;
        }
        statusIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
        // The fields are read again when the answer arrives, so the text present then is what gets
        // stored.
        getRASharedPreferenceManager().setPreference("PREF_USER_NAME", mUsernameET.getText().toString().trim());
        // The radio state at answer time picks which contact keys are written;
        // PREF_CHECK_MOBILE_EMAIL records that choice as "mobile" or "email".
        if (mobile_number_rbtn.isChecked()) {
            getRASharedPreferenceManager().setPreference("PREF_CHECK_MOBILE_EMAIL", "mobile");
            getRASharedPreferenceManager().setPreference("PREF_USER_MOB_NO", mMobileET.getText().toString().trim());
            // mCountryCodeModel is set here whenever the mobile check came from onClickSignup,
            // which never sends it without a country.
            getRASharedPreferenceManager().setPreference("PREF_USER_COUNTRY_CODE", mCountryCodeModel.getIsd_code());
            getRASharedPreferenceManager().setPreference("PREF_USER_COUNTRY_ID", mCountryCodeModel.getId());
            getRASharedPreferenceManager().setPreference("PREF_CHECK_COUNTRY_FLAG", mCountryCodeModel.getFlag());
        } else {
            getRASharedPreferenceManager().setPreference("PREF_CHECK_MOBILE_EMAIL", "email");
            getRASharedPreferenceManager().setPreference("PREF_USER_EMAIL", mEmailET.getText().toString().trim());
        }
        startActivity(new Intent(this, UserRegistrationActivity.class));
    }

    @Override
    public void handleErrorResponse(ErrorModel errorResponse) {
        super.handleErrorResponse(errorResponse);
        // The error icon goes on whichever field the radio group currently selects.
        ImageView statusIv = mobile_number_rbtn.isChecked() ? mMobileStatueIV : signup_email_iv;
        statusIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
    }

    @OnClick(R.id.signup_btn)
    public void onClickSignup() {
        String mobile = mMobileET.getText().toString().trim();
        String email = mEmailET.getText().toString().trim();
        // Checks stop at the first failure, so only one snackbar shows. The order is name, then
        // country and mobile number, or the e-mail when that option is chosen.
        if (!FormValidator.requiredField(mUsernameET.getText().toString(), 3)) {
            showSnackbar("Please enter your name", MessageType.VALIDATION_ERROR);
        } else if (mobile_number_rbtn.isChecked()) {
            if (mCountryCodeModel == null) {
                showSnackbar("Please select your country code", MessageType.VALIDATION_ERROR);
            } else if (!FormValidator.requiredField(mobile, 6)) {
                showSnackbar("Please enter a valid mobile number", MessageType.VALIDATION_ERROR);
            } else {
                // The keyboard is hidden only when a request is actually sent.
                hideKeyboard();
                mViewModel.mobileValidation(mobile);
            }
        } else if (!FormValidator.validateEmail(email)) {
            showSnackbar("Please enter a valid email", MessageType.VALIDATION_ERROR);
        } else {
            hideKeyboard();
            mViewModel.signUpEmailValidation(email);
        }
    }

    @OnClick(R.id.login_tv)
    public void onClickLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.fb_login)
    public void onFBLoginClicked() {
        // Registered with the LoginManager here; onActivityResult forwards results to it, which is
        // what makes onSuccess, onCancel or onError run.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    // A null object means the "me" request returned no profile, so nothing is sent
                    // to the server.
                    if (object == null) {
                        showSnackbar("Facebook sign-in failed", MessageType.NETWORK_ERROR);
                        return;
                    }
                    try {
                        // The Graph "me" answer carries id, name and email under the model's keys.
                        object.put("provider", "facebook");
                        // Both added keys travel inside the JSON that socialLogin parses in one
                        // step.
                        object.put("checkSocialLogin", "app-android-facebook");
                    } catch (JSONException e) {
                        Timber.e(e);
                        // On a JSON error the attempt ends after logging, with no message to the
                        // user.
                        return;
                    }
                    socialLogin(object);
                });
                Bundle parameters = new Bundle();
                // Only the three profile fields the JSON needs are requested.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                showSnackbar(error.getMessage(), MessageType.NETWORK_ERROR);
            }
        });
        // Opens Facebook login asking for the public profile and e-mail; its result arrives
        // through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /** The provider's e-mail and id sign in the account registered with them, as SocialSignupActivity sends them. */
    private void socialLogin(JSONObject object) {
        // The parsed model is kept in the field so that openSocialSignup can forward it later.
        mSocialLoginModel = BaseApiResponse.parse(object.toString(), SocialLoginModel.class);
        Map<String, String> params = new HashMap<>();
        params.put("email", mSocialLoginModel.getEmail());
        params.put("get_provider", mSocialLoginModel.getProvider());
        params.put("password", mSocialLoginModel.getId());
        mLoginViewModel.socialLogin(params);
    }

    /** The provider's id, name and e-mail go to SocialSignupActivity as a SocialLoginModel. */
    private void openSocialSignup() {
        Intent intent = new Intent(this, SocialSignupActivity.class);
        // The model travels as one serialized extra under ExtraIntent.OBJECT.
        intent.putExtra(ExtraIntent.OBJECT, mSocialLoginModel);
        startActivity(intent);
    }

    /** Google's sign-in sheet answers in onActivityResult. */
    @OnClick(R.id.google_login)
    public void onGoogleLoginClicked() {
        // requestEmail makes the returned account carry an e-mail, which socialLogin sends to the
        // server.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to Facebook's manager once it exists, and it picks out its own.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which lands
                // in the catch below.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                JSONObject object = new JSONObject();
                // Uses the same keys as the Facebook profile, so socialLogin treats both providers
                // alike.
                object.put("id", account.getId());
                object.put("name", account.getDisplayName());
                object.put("email", account.getEmail());
                object.put("provider", "google");
                object.put("checkSocialLogin", RAConstants.CHECK_GOOGLE_TYPE);
                socialLogin(object);
            } catch (ApiException | JSONException e) {
                Timber.e(e);
                showSnackbar("Google sign-in failed", MessageType.NETWORK_ERROR);
            }
        }
        // A cancelled picker returns without RESULT_OK and leaves any earlier country in place.
        if (requestCode == ExtraIntent.RESULT_CODE_COUNTRYCODE && resultCode == RESULT_OK) {
            // The country picker returns its CountryCodeModel under the "MODULE_NAME" key.
            mCountryCodeModel = (CountryCodeModel) data.getSerializableExtra("MODULE_NAME");
            mImageLoadingHelper.setSvgCountryImage(country_flag_iv, mCountryCodeModel.getFlag());
            // The ISD code is shown with a leading plus; for example, code 91 appears as "+91".
            country_code_edt.setText("+" + mCountryCodeModel.getIsd_code());
        }
    }

    @Override
    public void redirectLogin(boolean needDissmissOtherDialog) {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes signup from the back stack, so Back from login does not return here.
        finish();
    }

    @Override
    public void dismissDialog() {
        // Closes the dialog that onContactChecked stored in mDraftDialog.
        mDraftDialog.dismiss();
    }
}
