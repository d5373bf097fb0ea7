/*
 * Lets the signed-in user edit their contact details, which are a mobile number with its country
 * code, an email, a location and four social links, and then send them as one profile update.
 * onCreate reads the profile passed in the intent, attaches observers to three view models,
 * requests the country list and fills the views. A changed mobile number or email takes two server
 * round trips that end on OtpVerifyActivity, and onActivityResult copies the verified value back
 * into mProfileDetailModel. The save button runs validateFormData, which builds
 * profileUpdateParams from that model and the form fields, and the update observer then closes the
 * screen with a result.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.CountryCodeModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class EditContactActivity extends RAAppCompatActivity {

    /**
     * Country list from the country-code response, empty until that response arrives; used to map
     * the profile's country id to its ISD code, length and flag.
     */
    ArrayList<CountryCodeModel> countryCodeModelArrayList;
    @BindView(R.id.save_email_no_tv)
    TextView save_email_no_tv;
    @BindView(R.id.save_mobile_no_tv)
    TextView save_mobile_no_tv;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.facebook_link_et)
    EditText facebook_link_et;
    @BindView(R.id.twitter_link_et)
    EditText twitter_link_et;
    @BindView(R.id.linkedin_link_et)
    EditText linkedin_link_et;
    @BindView(R.id.instagram_link_et)
    EditText instagram_link_et;
    /**
     * Request body for the profile update; rebuilt by validateFormData only when validation
     * passes, and read by onClickSave right after.
     */
    Map<String, String> profileUpdateParams;
    private ProfileDetailModel mProfileDetailModel;
    private ImageLoadingHelper mImageLoadingHelper;
    private int mProfileId;
    private String username;
    private List<Address> mFullAddress;
    /**
     * ISD code without the leading "+"; defaults match the "+91" shown when the profile has no
     * country id.
     */
    private String mCountrycode = "91";
    private String mCountryId;
    private String mCountryflag;
    private Place mSelectedPlace;
    /**
     * Holds the IS_VERIFIED extra from the OTP screen, defaulting to true when the extra is
     * absent.
     */
    private boolean mOtpVerifiedIndicator;
    /**
     * Expected digit count for the selected country; drives the mobile field's length filter and
     * the point at which the save link appears.
     */
    private int mobilelength = 10;
    private MobileValidationViewModel mMobileValidationViewModel;
    private LoginViewModel mSocialLoginViewModel;
    private ProfileViewModel mViewModel;
    /**
     * Message for the first failed check in validateFormData, shown by onClickSave.
     */
    private String mErrorMsg = "";
    /**
     * Records which OTP flow is open, "EMAIL" or "MOBILE", so onActivityResult knows which field
     * the verified value belongs to.
     */
    private String checkEmailorMobile;
    @BindView(R.id.country_code_edt)
    EditText country_code_edt;
    @BindView(R.id.country_flag_iv)
    ImageView country_flag_iv;
    @BindView(R.id.mobile_no_et)
    EditText mobile_no_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.location_et)
    EditText location_et;
    @BindView(R.id.website_link_et)
    EditText website_link_et;
    @BindView(R.id.edit_phone_iv)
    ImageView edit_phone_iv;
    @BindView(R.id.edit_email_iv)
    ImageView edit_email_iv;
    @BindView(R.id.mobile_no_rl)
    RelativeLayout mobile_no_rl;
    @BindView(R.id.email_no_rl)
    RelativeLayout email_no_rl;
    private String TAG = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contact);
        setupToolBar("Edit Contact");
        // Only warns; setup continues without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(EditContactActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        countryCodeModelArrayList = new ArrayList<>();
        // Profile snapshot from the caller; SocialLoginEmailValidation and validateFormData read
        // it without a null check.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        mImageLoadingHelper = new ImageLoadingHelper(this);

        mProfileId = RAApplication.getLoggedInPrefProfileId();
        // Username is what getOrRefreshprofile reloads after a successful update.
        username = RAApplication.getLoggedInPrefUserName();

        mMobileValidationViewModel = ViewModelProviders.of(this).get(MobileValidationViewModel.class);
        attachObserver(mMobileValidationViewModel);

        mSocialLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mSocialLoginViewModel);

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        // The response lands in the country-code observer attached just above, which fills the
        // code, length and flag for the profile's country.
        mSocialLoginViewModel.getCountryCode();
        addDataOnViews();
        SocialLoginEmailValidation();
    }

    /**
     * Locks the email field for accounts whose source type contains "facebook" or "google", so the
     * email that came with the social sign-in can't be changed here.
     */
    public void SocialLoginEmailValidation() {
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getSource_type())) {
            if (mProfileDetailModel.getSource_type().contains("facebook") || mProfileDetailModel.getSource_type().contains("google")) {
                email_et.setEnabled(false);
            }
        }
    }

    private void getOrRefreshprofile() {
        mViewModel.getOtherUserProfile(username);
    }

    public void attachObserver(LoginViewModel viewModel) {
        super.attachObserver(viewModel);
        // Matches the stored mCountryId against the fetched list. For example, an id equal to a
        // list entry's id copies that entry's ISD code, length and flag into the views. With no
        // country id the field shows "+91" and the defaults stay.
        viewModel.getCountryCodeApiResponseMutableLiveData().observe(this, countryCodeApiResponse -> {
            countryCodeModelArrayList = countryCodeApiResponse.getData();
            if (ModelUtil.validateObjectValues(mCountryId)) {
                for (int i = 0; i < countryCodeModelArrayList.size(); i++) {
                    if (mCountryId.equalsIgnoreCase(countryCodeModelArrayList.get(i).getId())) {
                        mCountrycode = countryCodeModelArrayList.get(i).getIsd_code();
                        mCountryId = countryCodeModelArrayList.get(i).getId();
                        mobilelength = countryCodeModelArrayList.get(i).getLength();
                        // Reapply the filter because the length can differ from the default of 10.
                        setEditTextMaxLength(mobile_no_et, mobilelength);
                        mImageLoadingHelper.setSvgCountryImage(country_flag_iv, countryCodeModelArrayList.get(i).getFlag());
                        mCountryflag = countryCodeModelArrayList.get(i).getFlag();
                        country_code_edt.setText("+" + mCountrycode);
                    }
                }
            } else {
                country_code_edt.setText("+91");
            }
        });
    }

    public void attachObserver(MobileValidationViewModel viewModel) {
        super.attachObserver(viewModel);
        // Second step of the email flow: any non-null value, true or false, asks the profile view
        // model to send the email verification. The save link is re-enabled either way so the user
        // can retry.
        viewModel.getEmailValidateData().observe(this, aBoolean -> {
            if (aBoolean != null) {
                hideKeyboard();
                mViewModel.getEmailVerify(email_et.getText().toString().trim());
                save_email_no_tv.setEnabled(true);
            } else {
                save_email_no_tv.setEnabled(true);
            }
        });
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // Third step of the email flow: once the verification request answers, open the OTP screen
        // for the typed email and mark the flow as "EMAIL" for onActivityResult.
        viewModel.getemailVerifyLiveData().observe(this, response -> {
            checkEmailorMobile = "EMAIL";
            Intent loginIntent = new Intent(this, OtpVerifyActivity.class);
            loginIntent.putExtra("PARENT_CALLER", "EDIT_CONTACT");
            loginIntent.putExtra("MOBILE_NO", email_et.getText().toString().trim());
            loginIntent.putExtra("CHECKMOBILE", "EMAIL");
            startActivityForResult(loginIntent, ExtraIntent.RESULT_CODE_VERIFY_OTP);
            save_email_no_tv.setEnabled(true);
        });

        // Shows the success message, reloads the profile at once, and 1000 ms later returns
        // RESULT_OK with IS_EDITED and MODULE_NAME to the caller and closes.
        viewModel.getUpdateProfileLiveData().observe(this, profileApiResponse -> {
            showSnackbar("Updated Successfully", MessageType.INFO);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME", "EDIT_CONTACT");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 1000);
            getOrRefreshprofile();
        });

        // Second step of the mobile flow: after the existence check answers, request an OTP for
        // the ISD code joined to the number, e.g. "91" and "9876543210" become "919876543210".
        viewModel.getCheckMobileNoLiveData().observe(this, response -> {
            viewModel.sendOtpEditProfile(mCountrycode + mobile_no_et.getText().toString().trim());
            save_mobile_no_tv.setEnabled(true);
        });

        // Third step of the mobile flow: open the OTP screen with the number and country code, and
        // mark the flow as "MOBILE".
        viewModel.getSendOtpLiveData().observe(this, response -> {
            checkEmailorMobile = "MOBILE";
            Intent loginIntent = new Intent(this, OtpVerifyActivity.class);
            loginIntent.putExtra("PARENT_CALLER", "EDIT_CONTACT");
            loginIntent.putExtra("MOBILE_NO", mobile_no_et.getText().toString().trim());
            loginIntent.putExtra("CHECKMOBILE", "MOBILE");
            loginIntent.putExtra("COUNTRYCODE", mCountrycode);
            startActivityForResult(loginIntent, ExtraIntent.RESULT_CODE_VERIFY_OTP);
            save_mobile_no_tv.setEnabled(true);
        });

    }

    /**
     * Copies the profile into the form and wires the listeners. A missing mobile number or email
     * hides that row, and validateFormData later uses the hidden mobile row to allow an empty
     * number.
     */
    private void addDataOnViews() {
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        if (mProfileDetailModel != null) {
            if (ModelUtil.validateObjectValues(mProfileDetailModel.getCountry_id())) {
                mCountryId = mProfileDetailModel.getCountry_id();
                // In onCreate the list is usually still the empty one, so this loop is often
                // skipped and the country-code observer does the matching with the mCountryId
                // stored above.
                if (!countryCodeModelArrayList.isEmpty()) {
                    for (int i = 0; i < countryCodeModelArrayList.size(); i++) {
                        if (mCountryId.equalsIgnoreCase(countryCodeModelArrayList.get(i).getId())) {
                            mCountrycode = countryCodeModelArrayList.get(i).getIsd_code();
                            mobilelength = countryCodeModelArrayList.get(i).getLength();
                            setEditTextMaxLength(mobile_no_et, mobilelength);
                            mImageLoadingHelper.setSvgCountryImage(country_flag_iv, countryCodeModelArrayList.get(i).getFlag());
                            mCountryflag = countryCodeModelArrayList.get(i).getFlag();
                            country_code_edt.setText("+" + mCountrycode);

                        }
                    }
                }
            } else {
                country_code_edt.setText("+91");
            }

            if (mProfileDetailModel.getMobile_number() != null) {
                mobile_no_et.setText("" + mProfileDetailModel.getMobile_number());
            } else {
                mobile_no_rl.setVisibility(View.GONE);
            }

            if (mProfileDetailModel.getEmail() != null) {
                email_et.setText("" + mProfileDetailModel.getEmail());
            } else {
                email_no_rl.setVisibility(View.GONE);
            }
            if (mProfileDetailModel.getAddress() != null) {
                location_et.setText("" + mProfileDetailModel.getAddress());
            }

            // Social links stored as the literal text "null" are treated like missing ones and
            // leave the field empty.
            if (mProfileDetailModel.getFacebook_url() != null && !mProfileDetailModel.getFacebook_url().equalsIgnoreCase("null")) {
                facebook_link_et.setText("" + mProfileDetailModel.getFacebook_url());
            }

            if (mProfileDetailModel.getTwitter_url() != null && !mProfileDetailModel.getTwitter_url().equalsIgnoreCase("null")) {
                twitter_link_et.setText("" + mProfileDetailModel.getTwitter_url());
            }

            if (mProfileDetailModel.getLinkedin_url() != null && !mProfileDetailModel.getLinkedin_url().equalsIgnoreCase("null")) {
                linkedin_link_et.setText("" + mProfileDetailModel.getLinkedin_url());
            }

            if (mProfileDetailModel.getInstagram_url() != null && !mProfileDetailModel.getInstagram_url().equalsIgnoreCase("null")) {
                instagram_link_et.setText("" + mProfileDetailModel.getInstagram_url());
            }

        }

        mobile_no_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length filter caps input at mobilelength, so with the default of 10 the save
                // link appears as the 10th digit is typed.
                if (s.length() >= mobilelength) {
                    checkMobileNo();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The save link for the email appears only once the typed text passes the email
                // format check.
                if (FormValidator.validateEmail(s.toString())) {
                    checkEmail();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The picked country comes back through onActivityResult under RESULT_CODE_COUNTRYCODE.
        country_code_edt.setOnClickListener(v -> {
            Intent intent = new Intent(EditContactActivity.this, CountryCodeActivity.class);
            startActivityForResult(intent, ExtraIntent.RESULT_CODE_COUNTRYCODE);
        });

    }

    /**
     * Reveals the email row and its save link in place of the edit icon, so a changed email must
     * go through the verify flow.
     */
    private void checkEmail() {
        String email = email_et.getText().toString().trim();
        email_no_rl.setVisibility(View.VISIBLE);
        save_email_no_tv.setVisibility(View.VISIBLE);
        edit_email_iv.setVisibility(View.INVISIBLE);

    }

    /**
     * Does the same as checkEmail for the mobile row once the number reaches the expected length.
     */
    private void checkMobileNo() {
        String mobileNo = mobile_no_et.getText().toString().trim();
        mobile_no_rl.setVisibility(View.VISIBLE);
        save_mobile_no_tv.setVisibility(View.VISIBLE);
        edit_phone_iv.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.location_et)
    public void onClickLocations() {
        openLocationIntent();
    }

    /**
     * Unlocks the mobile field for editing; it is locked again after a successful OTP check.
     */
    @OnClick(R.id.edit_phone_iv)
    public void onClickEditPhone() {
        mobile_no_et.setEnabled(true);
        save_mobile_no_tv.setVisibility(View.VISIBLE);
        edit_phone_iv.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.edit_email_iv)
    public void onClickEditEmail() {
        email_et.setEnabled(true);
        save_email_no_tv.setVisibility(View.VISIBLE);
        edit_email_iv.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.save_email_no_tv)
    public void saveEmailNo() {
        // Disabled until a response or a validation failure re-enables it, which blocks a second
        // request while one is in flight.
        save_email_no_tv.setEnabled(false);
        if (FormValidator.validateEmail(email_et.getText().toString().trim())) {
            mMobileValidationViewModel.emailValidation(email_et.getText().toString().trim());
        } else {
            save_email_no_tv.setEnabled(true);
            showSnackbar("Please enter a valid email", MessageType.VALIDATION_ERROR);
        }

    }

    @OnClick(R.id.save_mobile_no_tv)
    public void saveMobileNo() {
        save_mobile_no_tv.setEnabled(false);
        // First step of the mobile flow; the server check is keyed on the bare number without the
        // ISD code.
        if (FormValidator.requiredField(mobile_no_et.getText().toString().trim(), 6)) {
            mViewModel.checkMobileNoExists(mobile_no_et.getText().toString().trim());
        } else {
            save_mobile_no_tv.setEnabled(true);
            showSnackbar("Please enter valid mobile number", MessageType.VALIDATION_ERROR);
        }

    }

    @OnClick(R.id.save_btn)
    public void onClickSave() {
        if (validateFormData()) {
            Timber.e("newprofile" + profileUpdateParams.toString() + "profileid" + mProfileDetailModel.getProfile_id());
            // The update is keyed on the profile id from the passed-in model, not on the logged-in
            // id read in onCreate.
            mViewModel.updateProfile(profileUpdateParams, "" + mProfileDetailModel.getProfile_id());
        } else {
            showSnackbar("" + mErrorMsg, MessageType.VALIDATION_ERROR);
        }

    }

    /**
     * Checks the fields in a fixed order and records only the first failure: mobile, email,
     * location, then the facebook, twitter, linkedin and instagram links. On success it builds
     * profileUpdateParams.
     */
    private boolean validateFormData() {

        String mMobileNo = mobile_no_et.getText().toString().trim();
        String mEmail = email_et.getText().toString().trim();
        String mLocation = location_et.getText().toString().trim();
        String facebook = facebook_link_et.getText().toString().trim();
        String twitter = twitter_link_et.getText().toString().trim();
        String linkedin = linkedin_link_et.getText().toString().trim();
        String instagram = instagram_link_et.getText().toString().trim();
        String lat = "";
        String lon = "";
        // Coordinates exist only when a place was picked on this screen; otherwise lat and lon
        // stay empty and no location keys are sent.
        if (mSelectedPlace != null) {
            lat = mSelectedPlace.getLatLng().latitude + "";
            lon = mSelectedPlace.getLatLng().longitude + "";
        }
        boolean isvalid = true;
        mErrorMsg = "";

        // Skips the mobile check only when the field is empty and its row is hidden. The length
        // passed is capped at 10, so a country length of 12 passes 10 and a length of 8 passes 8.
        if (!(mMobileNo.isEmpty() && mobile_no_rl.getVisibility() == View.GONE) && !FormValidator.requiredField(mMobileNo, Math.min(mobilelength, 10))) {
            mErrorMsg = "Please enter a valid mobile number";
            isvalid = false;
        } else if (mEmail.length() > 0 && !FormValidator.validateEmail(mEmail)) {
            mErrorMsg = "Please enter a valid email";
            isvalid = false;
        } else if (!FormValidator.requiredField(mLocation, 1)) {
            mErrorMsg = "Please enter valid location";
            isvalid = false;
        } else if (checkurl(facebook)) {
            mErrorMsg = "Please enter valid facebook link";
            isvalid = false;
        } else if (checkurl(twitter)) {
            mErrorMsg = "Please enter valid twitter link";
            isvalid = false;
        } else if (checkurl(linkedin)) {
            mErrorMsg = "Please enter valid linkedin link";
            isvalid = false;
        } else if (checkurl(instagram)) {
            mErrorMsg = "Please enter valid instagram link";
            isvalid = false;
        }

        if (isvalid) {
            profileUpdateParams = new HashMap<>();
            profileUpdateParams.put("type", "contact_information");
            // Contact values come from the model, which onActivityResult updates only after OTP
            // verification, so an unverified edit in the text field is not sent.
            if (ModelUtil.validateObjectValues(mProfileDetailModel.getMobile_number())) {
                profileUpdateParams.put("contact_number", mProfileDetailModel.getMobile_number());
                profileUpdateParams.put("country_id", "" + mCountryId);
            }
            // Sends the stored email only while the field is non-empty; clearing the field sends
            // an empty email.
            if (mEmail.length() > 0 && mProfileDetailModel.getEmail() != null) {
                profileUpdateParams.put("email", mProfileDetailModel.getEmail());
            } else {
                profileUpdateParams.put("email", "");
            }
            profileUpdateParams.put("type", "contact_information");
            profileUpdateParams.put("created_by", "" + RAApplication.getLoggedInPrefProfileId());

            if (mSelectedPlace != null) {
                profileUpdateParams.put("location", "" + mSelectedPlace.getAddress());
                profileUpdateParams.put("address", "" + mSelectedPlace.getAddress());
                profileUpdateParams.put("latitude", "" + lat);
                profileUpdateParams.put("longitude", "" + lon);

                // City, state, country and postal code need a geocoder result; if the lookup
                // failed or found nothing, only the place address and coordinates are sent.
                if (mFullAddress != null && mFullAddress.size() > 0) {
                    profileUpdateParams.put("city", "" + mFullAddress.get(0).getLocality());
                    profileUpdateParams.put("city2", "" + mFullAddress.get(0).getLocality());
                    profileUpdateParams.put("country", "" + mFullAddress.get(0).getCountryName());
                    profileUpdateParams.put("country_code", "" + mFullAddress.get(0).getCountryCode());
                    profileUpdateParams.put("state", "" + mFullAddress.get(0).getAdminArea());
                    profileUpdateParams.put("postal_code", "" + mFullAddress.get(0).getPostalCode());
                    Timber.e("city" + mFullAddress.get(0).getLocality() + "country" + mFullAddress.get(0).getCountryName() + "countrycode" + mFullAddress.get(0).getCountryCode());
                }
            }
            // Empty links are left out of the request rather than sent as empty strings.
            if (facebook.length() > 0) {
                profileUpdateParams.put("facebook_url", "" + facebook);
            }

            if (twitter.length() > 0) {
                profileUpdateParams.put("twitter_url", "" + twitter);
            }
            if (linkedin.length() > 0) {
                profileUpdateParams.put("linkedin_url", "" + linkedin);
            }
            if (instagram.length() > 0) {
                profileUpdateParams.put("instagram_url", "" + instagram);
            }
        }
        return isvalid;
    }

    //switch the text view between solid and bordered blue styles
    private void changeTextViewColor(TextView tv) {
        if (tv.getBackground() == getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue)) {
            tv.setBackground(getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue));
            tv.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv.setBackground(getResources().getDrawable(R.drawable.drawable_border_blue));
            tv.setTextColor(getResources().getColor(R.color.colorThemeBlue));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Assumes checkEmailorMobile was set by one of the OTP launch observers. Any value other
        // than "email", ignoring case, is treated as the mobile flow.
        if (resultCode == RESULT_OK && requestCode == ExtraIntent.RESULT_CODE_VERIFY_OTP) {
            mOtpVerifiedIndicator = data.getBooleanExtra("IS_VERIFIED", true);
            
            if (checkEmailorMobile.equalsIgnoreCase("email")) {
                // Copying the verified text into the model is what lets validateFormData include
                // it in the update.
                mProfileDetailModel.setEmail("" + email_et.getText().toString().trim());
                save_email_no_tv.setVisibility(View.GONE);
                edit_email_iv.setVisibility(View.VISIBLE);
                email_et.setEnabled(false);
            } else {
                mProfileDetailModel.setMobile_number("" + mobile_no_et.getText().toString().trim());
                save_mobile_no_tv.setVisibility(View.GONE);
                edit_phone_iv.setVisibility(View.VISIBLE);
                mobile_no_et.setEnabled(false);
            }
        }

        // Request 112 is the place autocomplete. The reverse geocode asks for at most one result
        // and runs on the main thread. An IOException clears mFullAddress.
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The picked place feeds validateFormData's location, address and coordinate keys.
                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
                location_et.setText("" + mSelectedPlace.getAddress());
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    mFullAddress = geocoder.getFromLocation(mSelectedPlace.getLatLng().latitude, mSelectedPlace.getLatLng().longitude, 1);
                } catch (IOException e) {
                    mFullAddress = null;
                    e.printStackTrace();
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.tag(TAG).e("%s", status.getStatusMessage());

            }
        }
        // Applies the country picked on CountryCodeActivity, which returns its CountryCodeModel
        // under the "MODULE_NAME" extra.
        if (requestCode == ExtraIntent.RESULT_CODE_COUNTRYCODE) {
            if (resultCode == RESULT_OK) {
                CountryCodeModel countryCodeModel = (CountryCodeModel) data.getSerializableExtra("MODULE_NAME");
                // The new length changes both the input filter and the point at which the mobile
                // save link appears.
                mobilelength = countryCodeModel.getLength();
                setEditTextMaxLength(mobile_no_et, mobilelength);

                mImageLoadingHelper.setSvgCountryImage(country_flag_iv, countryCodeModel.getFlag());
                mCountrycode = countryCodeModel.getIsd_code();
                mCountryId = countryCodeModel.getId();
                mCountryflag = countryCodeModel.getFlag();
                country_code_edt.setText("+" + mCountrycode);
            }

        }
    }

    public boolean checkurl(String url) {
        if (url.length() > 0) {
            if (!url.startsWith("www"))
                if (!url.startsWith("http://"))
                    if (!url.startsWith("https://")) {
                        return true;
                    }

        }
        return false;
    }


    //set edittext max length for mobile number
    public void setEditTextMaxLength(EditText editText, int length) {
        // Replaces every filter on the field with a single length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }


}
