/*
 * Lets the user edit a profile's name, username and description, starting from a
 * ProfileDetailModel passed in the intent, and then overwriting the fields with the profile
 * fetched through ProfileViewModel. Each username edit can start an availability request through
 * SignupViewModel. A success marks the name available with a green check. Any error that arrives
 * while that request is pending marks it unavailable with a red cross. Save validates the fields
 * into mMap and submits them. The save response validates again, stores the bare username in
 * preferences unless the type id is 21, and finishes after one second, returning profileName, as
 * back and up also do.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ProfileBioEditActivity extends RAAppCompatActivity {

    @BindView(R.id.institute_name_et)
    EditText institute_name_et;

    @BindView(R.id.profile_username_et)
    EditText profile_username_et;

    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.username_status_iv)
    ImageView username_status_iv;

    /**
     * Read from the intent and replaced when getOtherUserProfileLiveData emits; its username keys
     * both the viewProfile call and the save request.
     */
    private ProfileDetailModel mProfileDetailModel;
    private SignupViewModel mSignupViewModel;
    private ProfileViewModel mViewModel;
    /**
     * Reset on every text change, set again by the stored name or a successful check;
     * validateFormData refuses to save while it is false.
     */
    private boolean mIsUsernameAvailable;
    /**
     * True only while an availability request is outstanding, so handleErrorResponse can tell a
     * rejected username from other errors.
     */
    private boolean tryingMobileValidationAPI;
    private String mErrorMsg;
    /**
     * Rebuilt by each passing validateFormData and sent whole by the save request.
     */
    private Map<String, String> mMap = new HashMap<>();
    ViewProfileApiResponse viewProfileApiResponse;
    /**
     * Username without its "@", returned to the caller under PROFILE_DATA on every exit path.
     */
    String profileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_bio);
        setupToolBar("Bio Information");
        ButterKnife.bind(this);
        // The extra must be present: the lines below call getUsername() on it at once.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Resolves to the private ProfileViewModel overload below by the argument's declared type.
        attachObserver(mViewModel);
        mViewModel.getCorporateType();
        mViewModel.viewProfile(mProfileDetailModel.getUsername(), ExtraIntent.APPVERSION);
        mSignupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(mSignupViewModel);
        // Only warns; the requests above are still made.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        addDataOnViews();
    }

    private void addDataOnViews() {
        // Example: a stored name "jdoe12" shows "@jdoe12", sets profileName to "jdoe12" and counts
        // as available because it is the user's own.
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getUsername())) {
            profile_username_et.setText("@" + mProfileDetailModel.getUsername());
            profileName = mProfileDetailModel.getUsername();
            mIsUsernameAvailable = true;
        } else {
            profile_username_et.setText("@");
        }
        // Puts the cursor after the text so typing appends behind the prefix.
        Selection.setSelection(profile_username_et.getText(), profile_username_et.getText().length());
        // Keeps the username field prefixed with "@"
        profile_username_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The stored username counts as available. Any other name of six or more
                // characters after the "@" is checked, and the answer sets mIsUsernameAvailable.
                mIsUsernameAvailable = charSequence.toString().equals("@" + mProfileDetailModel.getUsername());
                if (!mIsUsernameAvailable && charSequence.length() > 6 && charSequence.charAt(0) == '@') {
                    tryingMobileValidationAPI = true;
                    // substring(1) sends the bare name, e.g. "@abcdef" sends "abcdef".
                    mSignupViewModel.checkUsernameAvailability(charSequence.toString().substring(1));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // setText re-enters this watcher, but the text then starts with "@", so the second
                // pass does nothing and there is no loop. Text that lost its "@" gets the prefix
                // put back in front of it.
                if (!str.startsWith("@")) {
                    if (ModelUtil.validateObjectValues(mProfileDetailModel.getUsername())) {
                        // Example: deleting the "@" from "@jdoe" leaves "jdoe", which becomes
                        // "@jdoe" again.
                        profile_username_et.setText("@" + profile_username_et.getText());
                    } else {
                        profile_username_et.setText("@" + profile_username_et.getText());
                    }

                    // setText moves the cursor to the start, so it is moved back to the end.
                    Selection.setSelection(profile_username_et.getText(), profile_username_et.getText().length());
                }
            }

        });
    }

    /**
     * Each field is overwritten only when the server value passes the check. The username is set
     * without "@", and the watcher then adds the prefix. getUser() and
     * getProfile() must be non-null here.
     */
    public void setData() {
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getName())){
            institute_name_et.setText(viewProfileApiResponse.getUser().getProfile().getName());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getUsername())){
            // Trace for "jdoe" with a stored "jdoe": onTextChanged sees "jdoe", sets availability
            // false and sends nothing, then afterTextChanged re-sets "@jdoe", which matches and
            // sets it true.
            profile_username_et.setText(viewProfileApiResponse.getUser().getProfile().getUsername());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getDescription())){
            description_et.setText(viewProfileApiResponse.getUser().getProfile().getDescription());
        }
    }

    private void attachObserver(SignupViewModel viewModel) {
        super.attachObserver(viewModel);
        // Any emitted value counts as available; the payload is not read, and clearing the flag
        // keeps later errors from being taken as a rejection.
        mSignupViewModel.getUsernameChaeckLiveData().observe(this, callback -> {
            tryingMobileValidationAPI = false;
            mIsUsernameAvailable = true;
            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
        });
    }

    private void getOrRefreshprofile() {
        mViewModel.getOtherUserProfile(profileName);
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);

        // A null response leaves the fields as they are.
        mViewModel.getViewProfileLiveData().observe(this, apiResponse -> {
            viewProfileApiResponse = apiResponse;
            if (viewProfileApiResponse != null) {
                setData();
            }
        });
        mViewModel.getProfilePageCoverImageLiveData().observe(this, userList -> {
            // Validating again recomputes profileName from the field, so the stored preference and
            // the returned extra hold the bare username.
            if (validateFormData()) {
                if (mMap != null) {
                    showSnackbar("Successfully Updated", MessageType.INFO);
                    if (mProfileDetailModel.getType_id()!=21) {
                        RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_USER_NAME", profileName);
                    }
                    // Finishes 1000 ms later, after the success snackbar has appeared, returning
                    // RESULT_OK with profileName.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra(ExtraIntent.PROFILE_DATA, profileName);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, 1000);
                }
            }
        });
        mViewModel.getOtherUserProfileLiveData().observe(this, apiResponse -> {
            // Later saves send this model's username as the request key.
            mProfileDetailModel = apiResponse.getViewprofile().getProfile();
        });
    }

    @Override
    public void handleErrorResponse(ErrorModel errorResponse) {
        super.handleErrorResponse(errorResponse);
        // Errors outside a pending check only reach the superclass handler.
        if (tryingMobileValidationAPI) {
            mIsUsernameAvailable = false;
            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingMobileValidationAPI = false;
        }
    }

    @OnClick(R.id.save_btn)
    public void onClickSavs() {
        hideKeyboard();
        if (validateFormData()) {
            if (mMap != null) {
                Timber.e("pageusername" + mProfileDetailModel.getUsername());
            }
            // The request is keyed by the model's username, while the edited username travels
            // inside mMap.
            mViewModel.getProfilePageCoverImage(mMap, mProfileDetailModel.getUsername());
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Checks run in a fixed order, and the first failing check sets the only message, so later
     * fields are not checked.
     */
    private boolean validateFormData() {
        boolean isValid = true;
        String name = institute_name_et.getText().toString().trim();
        // Must run before profileName is read. profileName is restored below when validation
        // fails, so the back and up handlers return the earlier value.
        String savedName = profileName;
        // Relies on the watcher keeping the "@" in the field; on empty text deleteCharAt(0) would
        // throw.
        removeFirstChar();
        String username = profileName;
        String aboutme = description_et.getText().toString().trim();

        // Cleared on each pass so a message from an earlier failure is not shown again.
        mErrorMsg = new String();
        if (!FormValidator.requiredField(name, 1)) {
            isValid = false;
            mErrorMsg = "Please enter the name";
        } else if (!FormValidator.requiredField(username, 6)) {
            isValid = false;
            mErrorMsg = "Please enter your user name";
        } else if (!mIsUsernameAvailable) {
            isValid = false;
            mErrorMsg = "Username not available";
        } else if (!FormValidator.requiredField(aboutme, 1)) {
            isValid = false;
            mErrorMsg = "Please enter about yourself";
        }
        if (isValid) {
            mMap = new HashMap<>();
            mMap.put("name", "" + name);
            mMap.put("username", "" + username);
            mMap.put("description", "" + aboutme);
            // The fixed "bio" type goes out with every bio save.
            mMap.put("type", "bio");
        } else {
            profileName = savedName;
        }
        return isValid;
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with profileName even when nothing was saved.
        Intent intent = new Intent();
            intent.putExtra(ExtraIntent.PROFILE_DATA, profileName);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent();
            intent.putExtra(ExtraIntent.PROFILE_DATA, profileName);
        setResult(RESULT_OK, intent);
        return super.onSupportNavigateUp();
    }

    // Stores the entered username without its leading "@"
    public void removeFirstChar(){
        // Example: "@jdoe " trims to "@jdoe" and becomes "jdoe".
        StringBuilder sb = new StringBuilder(profile_username_et.getText().toString().trim());
        sb.deleteCharAt(0);
        profileName = sb.toString();
    }
}
