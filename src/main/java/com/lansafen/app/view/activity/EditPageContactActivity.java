/*
 * Loads a profile's contact details into an edit form, lets the user change them, sends any new
 * mobile number or email through an OTP screen, and submits the result. onCreate requests the
 * profile and the country list. The profile response fills the form through Intialize. The
 * country-list response sets the dial code, flag and mobile length. The edit icons unlock the
 * mobile and email fields, and their save labels start a server check that opens
 * OtpVerifyActivity. onActivityResult copies verified values into mProfileDetailModel. Save
 * validates the form, builds mbioParams, sends the update, and finishes with a result once the
 * update succeeds.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.CountryCodeModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Country state (mCountryId, mCountrycode, mobilelength, flag) can be set from three places:
 * Intialize, the country-list observer and the country picker result. Whichever of the profile and
 * country list arrives second does the lookup.
 */
public class EditPageContactActivity extends RAAppCompatActivity {

    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.country_code_edt)
    EditText country_code_edt;

    @BindView(R.id.country_flag_iv)
    ImageView country_flag_iv;
    @BindView(R.id.save_mobile_no_tv)
    TextView save_mobile_no_tv;
    @BindView(R.id.save_email_no_tv)
    TextView save_email_no_tv;
    @BindView(R.id.fb_contact_et)
    EditText fb_contact_et;
    @BindView(R.id.twt_contact_et)
    EditText twt_contact_et;
    @BindView(R.id.lnk_contact_et)
    EditText lnk_contact_et;
    @BindView(R.id.insta_contact_et)
    EditText insta_contact_et;
    @BindView(R.id.role_til)
    TextInputLayout role_til;
    @BindView(R.id.name_til)
    TextInputLayout name_til;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.role_et)
    EditText role_et;
    @BindView(R.id.location_et)
    EditText location_et;
    @BindView(R.id.mobile_et)
    EditText mobile_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.website_et)
    EditText website_et;
    @BindView(R.id.mobile_no_rl)
    RelativeLayout mobile_no_rl;
    @BindView(R.id.email_no_rl)
    RelativeLayout email_no_rl;
    @BindView(R.id.edit_phone_iv)
    ImageView edit_phone_iv;
    @BindView(R.id.edit_email_iv)
    ImageView edit_email_iv;

    /**
     * Last profile response; Intialize reads every form value from it.
     */
    ViewProfileApiResponse viewProfileApiResponse;
    private ProfileViewModel mViewModel;
    /**
     * Set by validateFormData to the first failed check's message, or left empty when the form is
     * valid.
     */
    private String mErrorMsg = "";
    /**
     * Request body for the contact update; rebuilt from scratch on each successful
     * validateFormData.
     */
    private Map<String, String> mbioParams;

    private MyPageApiResponse MypageApiresponse = new MyPageApiResponse();
    private int mProfileId;
    /**
     * Maximum mobile digits. It stays 9 until a country is resolved, and then takes that country's
     * length. The same value is used for the input filter, the typing trigger and the validation
     * checks.
     */
    private int mobilelength=9;

    /**
     * Set only when a place is picked in this session; until then no location keys are sent on
     * save.
     */
    private Place mSelectedPlace;
    /**
     * Geocoder result for mSelectedPlace; its first entry supplies the city, state and country
     * keys.
     */
    private List<Address> mFullAddress;

    private LoginViewModel mSocialLoginViewModel;

    private boolean mOtpVerifiedIndicator;
    /**
     * Both OTP flows share one request code, so this flag tells onActivityResult whether the
     * returning verification was for the email (true) or the mobile number (false).
     */
    private boolean mEmailOtpPending;
    private int mTypeId;
    /**
     * Arrives through the intent. It holds the mobile and email that are actually submitted, which
     * are replaced only after an OTP check succeeds.
     */
    private ProfileDetailModel mProfileDetailModel;
    /**
     * Starts empty so that Intialize can test isEmpty() before the country list has loaded; the
     * observer replaces it with the server list.
     */
    ArrayList<CountryCodeModel> countryCodeModelArrayList ;

    private MobileValidationViewModel mMobileValidationViewModel;

    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Dial code, country id and flag of the selected country; mCountryId may first come from the
     * profile and then be matched against the list.
     */
    private String mCountrycode,mCountryId,mCountryflag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_page_contact);
        setupToolBar("Edit Contact");
        ButterKnife.bind(this);
        // Only a warning; the requests below are still made without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        countryCodeModelArrayList=new ArrayList<>();
        // getUsername() is called on this at once, so callers must always pass PROFILE_DATA.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        mMobileValidationViewModel = ViewModelProviders.of(this).get(MobileValidationViewModel.class);
        attachObserver(mMobileValidationViewModel);
        mSocialLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mSocialLoginViewModel);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // Each observer is attached before its request is made. LiveData delivers only once the
        // activity is started, so fields set later in onCreate are ready before any callback runs.
        mViewModel.viewProfile(mProfileDetailModel.getUsername(), ExtraIntent.APPVERSION);
        // Its response is handled in attachObserver(LoginViewModel), which resolves mCountryId if
        // the profile has already arrived.
        mSocialLoginViewModel.getCountryCode();
        mImageLoadingHelper = new ImageLoadingHelper(this);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        mTypeId = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
        // For type 21 the name and role inputs are hidden, and validateFormData skips their
        // checks.
        if (mTypeId == 21) {
            name_til.setVisibility(View.GONE);
            role_til.setVisibility(View.GONE);
        }

    }
    /**
     * Requests the same user's profile through getOtherUserProfile. It is called once at the end
     * of attachObserver(ProfileViewModel), in addition to viewProfile in onCreate.
     */
    private void getOrRefreshprofile() {
        mViewModel.getOtherUserProfile(
                mProfileDetailModel.getUsername());
    }

    /**
     * Wires every ProfileViewModel response in this screen: profile load, mobile check, OTP send,
     * email verify and contact update.
     */
    public void attachObserver(ProfileViewModel viewModelBase) {
        super.attachObserver(viewModelBase);
        viewModelBase.getViewProfileLiveData().observe(this, response -> {
            // The response is stored first because Intialize reads it from the field rather than
            // from a parameter.
            viewProfileApiResponse = response;

            if (!InterenetCheckUtils.isNetworkAvailable(this)) {
                showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
            } else {
                Intialize();
            }
        });

        // Whatever the check response holds, an emission starts an OTP send to the number
        // currently in the field. The send response then opens the mobile OTP screen below.
        viewModelBase.getCheckMobileNoLiveData().observe(this, response -> {
            viewModelBase.sendOtpEditProfile(mobile_et.getText().toString().trim());
        });
        // Sets mEmailOtpPending before launching, so onActivityResult takes the email branch when
        // this screen returns.
        viewModelBase.getemailVerifyLiveData().observe(this, response -> {
            mEmailOtpPending = true;
            Intent intent = new Intent(this, OtpVerifyActivity.class);
            intent.putExtra("PARENT_CALLER", "EDIT_CONTACT");
            intent.putExtra("CHECKMOBILE", "EMAIL");
            intent.putExtra("MOBILE_NO", email_et.getText().toString().trim());
            startActivityForResult(intent, ExtraIntent.RESULT_CODE_VERIFY_OTP);
        });
        // Clears mEmailOtpPending so that the shared request code is read as a mobile
        // verification; the selected dial code is passed along with the number.
        viewModelBase.getSendOtpLiveData().observe(this, response -> {
            mEmailOtpPending = false;
            Intent intent = new Intent(this, OtpVerifyActivity.class);
            intent.putExtra("PARENT_CALLER", "EDIT_CONTACT");
            intent.putExtra("CHECKMOBILE", "MOBILE");
            intent.putExtra("COUNTRYCODE",mCountrycode);
            intent.putExtra("MOBILE_NO", mobile_et.getText().toString().trim());
            startActivityForResult(intent, ExtraIntent.RESULT_CODE_VERIFY_OTP);
        });
        viewModelBase.getPageProfileContactData().observe(this, response -> {
            showSnackbar("Updated Successfully", MessageType.INFO);

            // Waits 1500 ms so that the success snackbar is shown before the activity returns
            // IS_EDITED and MODULE_NAME to its caller and closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME", "EDIT_CONTACT");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 1500L);



        });
        getOrRefreshprofile();

    }

    /**
     * The field is not edited directly. A picked place comes back in onActivityResult, which fills
     * location_et, mSelectedPlace and mFullAddress.
     */
    @OnClick(R.id.location_et)
    public void onClickLocations() {
        openLocationIntent();
    }

    /**
     * Unlocks the mobile field and swaps the edit icon for the save label; onActivityResult
     * reverses this after a successful OTP.
     */
    @OnClick(R.id.edit_phone_iv)
    public void onClickEditPhone() {
        mobile_et.setEnabled(true);
        save_mobile_no_tv.setVisibility(View.VISIBLE);
        edit_phone_iv.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.edit_email_iv)
    public void onClickEditEmail() {
        email_et.setEnabled(true);
        save_email_no_tv.setVisibility(View.VISIBLE);
        edit_email_iv.setVisibility(View.INVISIBLE);
    }

    /**
     * Passes the current mobilelength to FormValidator.requiredField. Only if that check passes
     * does the server-side existence check run, which leads on to the OTP send.
     */
    @OnClick(R.id.save_mobile_no_tv)
    public void saveMobileNo() {
        if (FormValidator.requiredField(mobile_et.getText().toString().trim(),mobilelength)) {
            mViewModel.checkMobileNoExists(mobile_et.getText().toString().trim());
        } else {
            showSnackbar("Enter Valid Mobile No", MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * A valid email starts the server email check, whose response opens the email OTP screen.
     */
    @OnClick(R.id.save_email_no_tv)
    public void saveEmailNo() {
        if (FormValidator.validateEmail(email_et.getText().toString().trim())) {
            mViewModel.getEmailVerify(email_et.getText().toString().trim());
        } else {
            showSnackbar("Enter Valid Email", MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Resolves country data when the list arrives. If mCountryId was already set by Intialize, its
     * entry is looked up here; otherwise the dial code shows +91.
     */
    public void attachObserver(LoginViewModel socialLoginViewModel) {
        super.attachObserver(socialLoginViewModel);

        socialLoginViewModel.getCountryCodeApiResponseMutableLiveData().observe(this, response -> {
            countryCodeModelArrayList = response.getData();
            // With no country id yet only the default dial code is shown. Intialize later does the
            // lookup itself once the list is no longer empty.
            if (ModelUtil.validateObjectValues(mCountryId))
            {
                // Every entry is scanned with a case-insensitive id match. If several ids match,
                // the last match's values remain, and if none matches the field keeps whatever it
                // already showed.
                for (int i=0;i<countryCodeModelArrayList.size();i++) {
                    if (mCountryId.equalsIgnoreCase(countryCodeModelArrayList.get(i).getId())) {
                        mCountrycode = countryCodeModelArrayList.get(i).getIsd_code();
                        mCountryId = countryCodeModelArrayList.get(i).getId();
                        mobilelength = countryCodeModelArrayList.get(i).getLength();
                        setEditTextMaxLength(mobile_et,mobilelength);
                        mImageLoadingHelper.setSvgCountryImage(country_flag_iv, countryCodeModelArrayList.get(i).getFlag());
                        mCountryflag = countryCodeModelArrayList.get(i).getFlag();
                        country_code_edt.setText("+" + mCountrycode);
                    }
                }
            }else{
                country_code_edt.setText("+91");

            }
        });

    }

    /**
     * mbioParams is only non-null here after validateFormData has just rebuilt it on success;
     * otherwise the first error message is shown.
     */
    @OnClick(R.id.save_btn)
    public void OnClickSave()
    {
        if (validateFormData()) {
            if (mbioParams != null) {
                mViewModel.updatePageProfileContact(mbioParams, mProfileId);
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }
    /**
     * Runs on each profile response, filling the form from
     * viewProfileApiResponse.getUser().getProfile(). The text watchers are added only after every
     * setText, so loading data does not itself trigger the save labels.
     */
    public void Intialize()
    {
        // The country is resolved here only when the list has already loaded. If the list is still
        // empty, the country-list observer does the lookup when it arrives, using the mCountryId
        // stored here.
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getCountry_id())) {
            mCountryId=viewProfileApiResponse.getUser().getProfile().getCountry_id();
            if (ModelUtil.validateObjectValues(mCountryId))
            {
                // No fallback exists on this path: with an empty list the dial code field stays
                // unchanged until the country observer runs.
                if (!countryCodeModelArrayList.isEmpty()) {
                    for (int i = 0; i < countryCodeModelArrayList.size(); i++) {

                        if (mCountryId.equalsIgnoreCase(countryCodeModelArrayList.get(i).getId())) {
                            mCountrycode = countryCodeModelArrayList.get(i).getIsd_code();
                            mobilelength = countryCodeModelArrayList.get(i).getLength();
                            setEditTextMaxLength(mobile_et, mobilelength);
                            mImageLoadingHelper.setSvgCountryImage(country_flag_iv, countryCodeModelArrayList.get(i).getFlag());
                            mCountryflag = countryCodeModelArrayList.get(i).getFlag();
                            country_code_edt.setText("+" + mCountrycode);
                        }

                    }
                }
            }else{
                country_code_edt.setText("+91");

            }
        }else{
            country_code_edt.setText("+91");

        }

        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getContact_person_name())) {
            name_et.setText(viewProfileApiResponse.getUser().getProfile().getContact_person_name());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getContact_person_role())) {
            role_et.setText(viewProfileApiResponse.getUser().getProfile().getContact_person_role());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getAddress())) {
            location_et.setText(viewProfileApiResponse.getUser().getProfile().getAddress());
        }
        // A profile without a mobile number hides the whole mobile row. validateFormData then
        // treats an empty number as acceptable.
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getMobile_number())) {
            mobile_et.setText(viewProfileApiResponse.getUser().getProfile().getMobile_number());
        } else {
            mobile_no_rl.setVisibility(View.GONE);
        }
        // Hiding the email row works the same way; checkEmail shows it again when a valid email is
        // typed.
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getEmail())) {
            email_et.setText(viewProfileApiResponse.getUser().getProfile().getEmail());
        } else {
            email_no_rl.setVisibility(View.GONE);
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getProfile_url())) {
            website_et.setText(viewProfileApiResponse.getUser().getProfile().getProfile_url());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getFacebook_url())) {
            fb_contact_et.setText(viewProfileApiResponse.getUser().getProfile().getFacebook_url());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getTwitter_url())) {
            twt_contact_et.setText(viewProfileApiResponse.getUser().getProfile().getTwitter_url());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getLinkedin_url())) {
            lnk_contact_et.setText(viewProfileApiResponse.getUser().getProfile().getLinkedin_url());
        }
        if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getInstagram_url())) {
            insta_contact_et.setText(viewProfileApiResponse.getUser().getProfile().getInstagram_url());
        }

        // Once the typed length reaches mobilelength, the save label appears. For example, with a
        // country length of 10, typing the tenth digit shows it, and later edits at that length
        // call checkMobileNo again.
        mobile_et .addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= mobilelength) {
                    checkMobileNo();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each keystroke that leaves a string passing FormValidator.validateEmail shows the email
        // row and its save label.
        email_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (FormValidator.validateEmail(s.toString())) { checkEmail(); }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Opens the country list. The picked country arrives in onActivityResult under
        // RESULT_CODE_COUNTRYCODE and replaces the dial code, flag, id and mobile length.
        country_code_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cIntent = new Intent(EditPageContactActivity.this, CountryCodeActivity.class);
                startActivityForResult(cIntent, ExtraIntent.RESULT_CODE_COUNTRYCODE);
            }
        });


    }
    /**
     * Puts the email row into its editable state: the row is visible, the save label is shown and
     * the edit icon is hidden.
     */
    private void checkEmail() {
        email_et.getText().toString().trim();
        email_no_rl.setVisibility(View.VISIBLE);
        save_email_no_tv.setVisibility(View.VISIBLE);
        edit_email_iv.setVisibility(View.INVISIBLE);
    }

    /**
     * Mobile counterpart of checkEmail; it also shows the row if the profile had no number.
     */
    private void checkMobileNo() {
        mobile_no_rl.setVisibility(View.VISIBLE);
        mobile_et.getText().toString().trim();
        save_mobile_no_tv.setVisibility(View.VISIBLE);
        edit_phone_iv.setVisibility(View.INVISIBLE);


    }

    /**
     * Handles three independent results: OTP verification, place autocomplete and country
     * selection. Each branch checks both request code and RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing IS_VERIFIED extra counts as true. For an email check the verified email is
        // copied into mProfileDetailModel and the email field is locked again. Otherwise the
        // verified number is copied into mProfileDetailModel and the field is locked again.
        if (resultCode == RESULT_OK && requestCode == ExtraIntent.RESULT_CODE_VERIFY_OTP && mEmailOtpPending) {
            mOtpVerifiedIndicator = data.getBooleanExtra("IS_VERIFIED", true);
            mProfileDetailModel.setEmail("" + email_et.getText().toString().trim());
            save_email_no_tv.setVisibility(View.GONE);
            edit_email_iv.setVisibility(View.VISIBLE);
            email_et.setEnabled(false);
        } else if (resultCode == RESULT_OK && requestCode == ExtraIntent.RESULT_CODE_VERIFY_OTP) {
            mOtpVerifiedIndicator = data.getBooleanExtra("IS_VERIFIED", true);
            mProfileDetailModel.setMobile_number("" + mobile_et.getText().toString().trim());
            save_mobile_no_tv.setVisibility(View.GONE);
            edit_phone_iv.setVisibility(View.VISIBLE);
            mobile_et.setEnabled(false);

        }
        // Result from Places Autocomplete. The Geocoder lookup asks for at most one address. On
        // IOException, mFullAddress is cleared, and then the city, state and country keys are
        // left out of the save.
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
            location_et.setText("" + mSelectedPlace.getAddress());
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                mFullAddress = geocoder.getFromLocation(mSelectedPlace.getLatLng().latitude, mSelectedPlace.getLatLng().longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
                mFullAddress = null;
            }
        }
        // The selected CountryCodeModel is read from the MODULE_NAME extra. All four country
        // fields and the input filter are updated together, so later saves send this country id.
        if (requestCode == ExtraIntent.RESULT_CODE_COUNTRYCODE && resultCode == RESULT_OK)
        {
            CountryCodeModel countryCodeModel = (CountryCodeModel) data.getSerializableExtra("MODULE_NAME");
            mobilelength= countryCodeModel.getLength();
            setEditTextMaxLength(mobile_et,mobilelength);
            mImageLoadingHelper.setSvgCountryImage(country_flag_iv, countryCodeModel.getFlag());
            mCountrycode = countryCodeModel.getIsd_code();
            mCountryId = countryCodeModel.getId();
            mCountryflag = countryCodeModel.getFlag();
            country_code_edt.setText("+"+mCountrycode);

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, recording its message in
     * mErrorMsg. Only when every check passes does it build mbioParams; on failure the previous
     * map is left as it was.
     */
    private boolean validateFormData() {
        int id = mProfileId;
        String name = name_et.getText().toString().trim();
        String role = role_et.getText().toString().trim();
        String address = location_et.getText().toString().trim();
        String mobilenumber = mobile_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String website = website_et.getText().toString().trim();
        String fb_contact = fb_contact_et.getText().toString().trim();
        String twt_contact = twt_contact_et.getText().toString().trim();
        String lnk_contact = lnk_contact_et.getText().toString().trim();
        String instagram = insta_contact_et.getText().toString().trim();
        String lat = "";
        String lng = "";
        // Reset on every call, so a stale message never survives a successful validation.
        mErrorMsg = "";
        boolean isValidData = false;


        // Latitude and longitude come from the picked place as decimal strings; without a pick
        // both stay empty and are not sent.
        if (mSelectedPlace != null) {
            lat = "" + mSelectedPlace.getLatLng().latitude;
            lng = "" + mSelectedPlace.getLatLng().longitude;
        }


        // Type 21 runs the same chain as below but starts at the location, skipping name and role.
        // The hidden name and role values are still put into the map.
        if (mTypeId == 21) {

            if (address.isEmpty()) {
                mErrorMsg = "Please select the location";
            } else if (!FormValidator.requiredField(address, 3)) {
                mErrorMsg = "Please select the valid location";
            } else if (mobilenumber.isEmpty() && mobile_no_rl.getVisibility() == View.GONE) {
                isValidData = true;
            } else if (mobilenumber.isEmpty()) {
                mErrorMsg = "Please enter a mobile number";
            } else if (!FormValidator.requiredField(mobilenumber, Math.min(mobilelength, 10))) {
                mErrorMsg = "Please enter a valid mobile number";
            } else {
                isValidData = true;
            }
        } else {


            if (name.isEmpty()) {
                mErrorMsg = "Please enter a name";
            } else if (!FormValidator.requiredField(name, 3)) {
                mErrorMsg = "Please enter a valid name";
            } else if (role.isEmpty()) {
                mErrorMsg = "Please enter a role";
            } else if (!FormValidator.requiredField(role, 3)) {
                mErrorMsg = "Please enter a valid role";
            } else if (address.isEmpty()) {
                mErrorMsg = "Please select the location";
            } else if (!FormValidator.requiredField(address, 3)) {
                mErrorMsg = "Please select the valid location";
            } else if (mobilenumber.isEmpty() && mobile_no_rl.getVisibility() == View.GONE) {
                isValidData = true;
            } else if (mobilenumber.isEmpty()) {
                mErrorMsg = "Please enter a mobile number";
            } else if (!FormValidator.requiredField(mobilenumber, Math.min(mobilelength, 10))) {
                mErrorMsg = "Please enter a valid mobile number";
            } else {
                isValidData = true;
            }
        }

        if (isValidData) {

            // A new map on each success, so keys from an earlier save, such as location keys, do
            // not carry over.
            mbioParams = new HashMap<>();
            mbioParams.put("id", "" + id);
            mbioParams.put("moderator_id", "" + "");
            mbioParams.put("contact_person_name", "" + name);
            mbioParams.put("contact_person_role", "" + role);

            // Location, address, latitude and longitude are sent only after a place was picked in
            // this session; an unchanged location sends none of them.
            if (mSelectedPlace != null) {
                mbioParams.put("location", "" + mSelectedPlace.getAddress());
                mbioParams.put("address", "" + mSelectedPlace.getAddress());
                mbioParams.put("latitude", "" + lat);
                mbioParams.put("longitude", "" + lng);
                // The city keys use only the first geocoder entry; city and city2 carry the same
                // locality.
                if (mFullAddress != null && mFullAddress.size() > 0) {
                    mbioParams.put("city", "" + mFullAddress.get(0).getLocality());
                    mbioParams.put("city2", "" + mFullAddress.get(0).getLocality());
                    mbioParams.put("country", "" + mFullAddress.get(0).getCountryName());
                    mbioParams.put("country_code", "" + mFullAddress.get(0).getCountryCode());
                    mbioParams.put("state", "" + mFullAddress.get(0).getAdminArea());
                    mbioParams.put("postal_code", "" + mFullAddress.get(0).getPostalCode());
                    Timber.e("city"+mFullAddress.get(0).getLocality()+"country"+mFullAddress.get(0).getCountryName()+"countrycode"+mFullAddress.get(0).getCountryCode());

                }
            }


            // The number is the one verified by OTP, kept in mProfileDetailModel, so a typed but
            // unverified number is not sent. If no country has been resolved, country_id is sent as
            // an empty string.
            if (ModelUtil.validateObjectValues(mProfileDetailModel.getMobile_number())) {
                mbioParams.put("contact_number", "" + mProfileDetailModel.getMobile_number());
                mbioParams.put("country_id",""+(mCountryId != null ? mCountryId : ""));
            }

            // These keys are always sent, as empty strings when the fields are blank. The email is
            // the one verified by OTP, kept in mProfileDetailModel.
            mbioParams.put("email", "" + (email.length() > 0 && mProfileDetailModel.getEmail() != null ? mProfileDetailModel.getEmail() : ""));
            // Website and social links are sent as typed, so clearing a field sends an empty
            // value.
            mbioParams.put("profile_url", "" + website);

            mbioParams.put("facebook_url", "" + fb_contact);
            mbioParams.put("linkedin_url", "" + lnk_contact);
            mbioParams.put("instagram_url", "" + instagram);
            mbioParams.put("twitter_url", "" + twt_contact);

        }

        return isValidData;
    }
    /**
     * Replaces any filters already on the field with a single length filter of the given size.
     */
    public void setEditTextMaxLength(EditText editText, int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

}
