/*
 * Completes a signup that began with a social sign-in. It pre-fills name and email or mobile from
 * the SocialLoginModel in the launching intent, then collects username, gender, date of birth,
 * profession, sport and location. Username and mobile are checked against the server as they are
 * typed, and two pending flags tell the shared error handler which check failed. On Next,
 * validateFormData builds mSocialLoginParams, which are either sent as a social login or passed to
 * the OTP screen. A separate location path asks for permission, checks device settings, takes one
 * location fix and reverse-geocodes it into the address fields that the parameters read.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.listeners.RedirectToLoginListener;
import com.lansafen.app.bl.model.MobileNumberCheckModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SocialLoginModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.bl.model.TournamentConfigModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.model.retrofit.LoginApiResponse;
import com.lansafen.app.bl.model.retrofit.LoginStatusApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterKycApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportStaffTypesApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.RegiterKycViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.SingleShotLocationProvider;
import com.lansafen.app.view.adapter.SupportStaffListAdapter;
import com.lansafen.app.view.adapter.SupportStaffSportsInterestAdapter;
import com.lansafen.app.view.adapter.UserTypeListAdapter;
import com.lansafen.app.view.fragment.SelectProfessionFragment;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class SocialSignupActivity extends RAAppCompatActivity implements RedirectToLoginListener {

    private String TAG = this.getClass().getName();


    private RegiterKycViewModel mViewKycModel;
    /**
     * Holds every user type from the stored config; setupUserTypeLists splits it into
     * mMajorUserTypeModels (type ids 1, 2, 9 and 15) and mSubUserTypeModels (all others), which
     * feed the two profession pickers.
     */
    private ArrayList<UserTypeModel> mUserTypeModels;
    private ArrayList<UserTypeModel> mMajorUserTypeModels;
    private ArrayList<UserTypeModel> mSubUserTypeModels;
    private MobileValidationViewModel mMobileValidationViewModel;
    private SignupViewModel mSignupViewModel;
    private ProfileViewModel mViewModel;
    private LoginViewModel mLoginViewModel;

    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.dob_et)
    EditText dob_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.email_til)
    TextInputLayout email_til;
    @BindView(R.id.phone_rl)
    RelativeLayout phone_rl;
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;

    @BindView(R.id.gender_rg)
    RadioGroup gender_rg;
    @BindView(R.id.represent_as_et)
    EditText represent_as_et;
    @BindView(R.id.others_type_et)
    EditText others_type_et;

    @BindView(R.id.primary_sport_et)
    EditText primary_sport_et;

    @BindView(R.id.next_btn)
    Button next_btn;


    @BindView(R.id.others_type_til)
    TextInputLayout others_type_til;

    @BindView(R.id.username_status_iv)
    ImageView username_status_iv;

    @BindView(R.id.mobile_status_iv)
    ImageView mMobileStatueIV;

    private ArrayList<SportsCategoryModel> mSportsCatList;
    private TournamentConfigModel mTournamentConfigModel;
    /**
     * Set true only by the username-check observer; set false on every username edit and when a
     * username check errors. validateFormData refuses a typed username while this is false.
     */
    private boolean mIsUsernameAvailable;
    /**
     * Cleared on every mobile edit and set from the IS_VERIFIED extra in onActivityResult. It
     * decides whether Next submits the social login or opens the OTP screen.
     */
    private boolean mOtpVerified;
    /**
     * Both flags mark a request in flight. Errors from every view model arrive through the one
     * handleErrorResponse, and these flags are the only way it knows which status icon to turn
     * red. Each flag is cleared by its success observer or by the error handler.
     */
    private boolean tryingUsernameValidationAPI;
    private boolean tryingMobileValidationAPI;


    private SportsCategoryModel mSelectedSportModel;

    private UserTypeModel mSelectedMainUserTypeModel;
    private UserTypeModel mSelectedSubUserTypeModel;
    private boolean isMobileValid;

    /**
     * Holds the message of the first failed rule from the last validation run. It is reset to
     * empty at the start of each run and shown in a snackbar when validation fails.
     */
    private String errorMsg = "";
    private int USER_TYPE_OTHERS = 101;

    /**
     * Holds the draft-account dialog that dismissDialog closes. The separate alertdialog field
     * further down holds whichever picker list is open, and each picker's item click dismisses
     * that one.
     */
    AlertDialog alertDialog;
    private String mGender = "";
    /**
     * A value of -1 means nothing is chosen. Picking a new main user type resets all three to -1.
     * The support-staff picker sets mSPQuestion to the staff type id, and the interest picker sets
     * supportStaffSportsId to the category id.
     */
    private int mSPQuestion = -1;
    private int mSpSubQuestion = -1;
    private int supportStaffSportsId = -1;

    DatePickerFragment datePickerFragment = new DatePickerFragment();
    private Calendar mSelectedDobCalender;

    @BindView(R.id.tv_loc_heading_)
    TextView tv_loc_heading;
    @BindView(R.id.tv_sub_title_)
    TextView tv_sub_title;
    @BindView(R.id.btn_enable_)
    Button tv_location_enable;
    @BindView(R.id.rl_loc)
    RelativeLayout rl_location;
    @BindView(R.id.iv_location_)
    ImageView iv_location;
    /**
     * Reverse-geocoded results from either the place picker or the device location, whichever
     * answered last. validateFormData copies state, city, country, country code and postal code
     * from the first entry.
     */
    private List<Address> mFullAddress;

    /**
     * Filled by isLocationAccurate. The request parameters take only address from here; their
     * latitude and longitude come from mSelectedPlace instead.
     */
    private String latitude = "";
    private String longtitude = "";
    private String address = "";

    private SocialLoginModel mSocialLoginModel;
    /**
     * Becomes true once registration returns a token. It is passed to SelectProfessionFragment.
     */
    private boolean isFromSocial;

    /**
     * Rebuilt each time validateFormData passes. The same map goes to the social-login call and,
     * as an extra, to the OTP screen.
     */
    private HashMap<String, String> mSocialLoginParams;
    /**
     * Default date for the birth-date picker, with a zero-based month as Calendar uses. It starts
     * 13 years before today and follows the last date picked.
     */
    private int selYear;
    private int selMonth;
    private int selDay;
    private Place mSelectedPlace;
    @BindView(R.id.location_et)
    EditText location_et;


    private ConfigApiResponse mConfigApiResponse;
    @BindView(R.id.support_staff_sports_ti)
    TextInputLayout support_staff_sports_ti;
    @BindView(R.id.support_staff_sports_et)
    EditText support_staff_sports_et;
    private SupportStaffTypeModel supportStaffTypeModel;
    private ArrayList<SportsCategoryModel> mInterestList;
    private ArrayList<SupportStaffTypeModel> mSupportStaffTypeList;
    SportsCategoryModel sportsCategoryModel;
    private AlertDialog alertdialog;

    /**
     * Order matters here. The social model must be read before anything that uses it, the
     * observers are attached before the support-staff request is sent, and the text watchers are
     * added after the fields are pre-filled.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_signup);
        setupToolBar("Signup");
        // The launching intent must carry a SocialLoginModel under ExtraIntent.OBJECT. The next
        // line and setupUserTypeLists dereference it without a null check.
        mSocialLoginModel = (SocialLoginModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        // String concatenation writes a null name into the field as the text "null".
        name_et.setText("" + mSocialLoginModel.getName());

        // Runs before initializeViews adds the text watchers, so a pre-filled mobile number does
        // not trigger a validation request or clear mOtpVerified.
        setupUserTypeLists();

        // Each attachObserver call below resolves to the private overload that matches the view
        // model's declared type. Each overload first calls the superclass version and then adds
        // its own observers.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mLoginViewModel);

        mMobileValidationViewModel = ViewModelProviders.of(this).get(MobileValidationViewModel.class);
        attachObserver(mMobileValidationViewModel);

        mSignupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(mSignupViewModel);

        mViewKycModel = ViewModelProviders.of(this).get(RegiterKycViewModel.class);
        attachObserver(mViewKycModel);

        // The result arrives through the support-staff observer attached just above, which stores
        // it in mSupportStaffTypeList for the others-type picker.
        mViewKycModel.getSupportStaffTypes();

        initializeViews();


        // isLocationPermissionGranted also asks for permission when it is missing. With
        // isCheckFirstTime true, a launch with location turned off shows no settings dialog; the
        // location is fetched only when the settings already pass.
        if ( isLocationPermissionGranted() ) {
            enableLocationSettings(true);
            rl_location.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The parameter shadows the field of the same name. The register-KYC observer is attached with
     * an empty body.
     */
    private void attachObserver( RegiterKycViewModel mViewKycModel ) {
        super.attachObserver(mViewKycModel);

        mViewKycModel.getRegisterKycData().observe(this, new Observer<RegisterKycApiResponse>() {
            @Override
            public void onChanged( RegisterKycApiResponse loginApiResponse ) {

            }
        });


        mViewKycModel.getSupportStafftypeLiveData().observe(this, new Observer<SupportStaffTypesApiResponse>() {
            @Override
            public void onChanged( SupportStaffTypesApiResponse loginApiResponse ) {

                // A null or empty list is skipped, so mSupportStaffTypeList keeps its earlier
                // value, which is null until a non-empty response arrives.
                if ( loginApiResponse.getSupportstaff_type() != null && loginApiResponse.getSupportstaff_type().size() > 0 ) {
                    mSupportStaffTypeList = loginApiResponse.getSupportstaff_type();

                }

            }
        });
    }

    /**
     * Sets the picker default to today's day and month, 13 years back, and wires the mobile,
     * username, gender and location-button listeners.
     */
    private void initializeViews() {
        final Calendar c = Calendar.getInstance();
        this.selMonth = c.get(Calendar.MONTH);
        this.selYear = c.get(Calendar.YEAR) - 13;
        this.selDay = c.get(Calendar.DAY_OF_MONTH);


        phone_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                mOtpVerified = false;
                // The check fires on every change once the text is at least 9 characters long. For
                // example, typing a 10-digit number sends two requests, one at the 9th digit and
                // one at the 10th. Shorter text only clears the status icon.
                if ( s.length() >= 9 ) {
                    checkMobileNo();
                } else {
                    mMobileStatueIV.setImageDrawable(null);
                }
            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        });

        username_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {
                // Any edit clears mIsUsernameAvailable until the check of the new name answers.
                mIsUsernameAvailable = false;
                // Each non-empty change sends its own request. For example, typing "abc" sends
                // checks for "a", "ab" and "abc", and the flag is set true by whichever success
                // response arrives.
                if ( s.length() > 0 ) {
                    checkUsername();
                } else {
                    username_status_iv.setImageDrawable(null);
                }
            }

            @Override
            public void afterTextChanged( Editable s ) {

            }
        });


        gender_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId ) {
                // Only the two radio ids set mGender. Any other id is logged and leaves the
                // previous value in place.
                switch ( checkedId ) {
                    case R.id.male_rb:
                        mGender = "male";
                        break;
                    case R.id.female_rb:
                        mGender = "female";
                        break;
                    default:
                        Timber.v("gender");
                        break;
                }
            }
        });


        tv_location_enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Passing false lets a fixable settings failure open the system resolution dialog,
                // unlike the silent check made in onCreate.
                if ( isLocationPermissionGranted() ) {
                    enableLocationSettings(false);
                }
            }
        });
    }

    /**
     * The flag is set right after the request, so a later error response is attributed to the
     * username check.
     */
    private void checkUsername() {
        String username = username_et.getText().toString().trim();
        mSignupViewModel.checkUsernameAvailability(username);
        tryingUsernameValidationAPI = true;
    }

    private void checkMobileNo() {
        String mobile = phone_number_et.getText().toString().trim();
        mMobileValidationViewModel.mobileValidation(mobile);
        tryingMobileValidationAPI = true;
    }

    private void attachObserver( ProfileViewModel viewModel ) {
        super.attachObserver(viewModel);
        // Stores the tournament config and copies its sports list into mSportsCatList.
        mViewModel.getTournamentConfigLiveData().observe(this, tournamentConfigApiResponse -> {
            mTournamentConfigModel = tournamentConfigApiResponse.getTournament();
            setupDataForUse();
        });

    }

    private void attachObserver( LoginViewModel viewModel ) {
        super.attachObserver(viewModel);

        mLoginViewModel.getSocialLoginLiveData().observe(this, new Observer<LoginApiResponse>() {
            @Override
            public void onChanged( LoginApiResponse loginApiResponse ) {
                // A response that carries a token triggers a login-status request. A response
                // without a token does nothing here.
                if ( loginApiResponse != null ) {
                    if ( loginApiResponse.getToken() != null ) {
                        mLoginViewModel.getLoginStatus();
                    }
                }
            }
        });

        mLoginViewModel.getLoginStatusData().observe(this, new Observer<LoginStatusApiResponse>() {
            @Override
            public void onChanged( LoginStatusApiResponse loginStatusApiResponse ) {

                // Any login-status response marks onboarding complete; its contents are not
                // inspected. The new-task and clear-task flags remove this screen from the back
                // stack.
                getRASharedPreferenceManager().setPreference("IS_ONBOARDING_COMPLETED", true);
                Intent startActivity = new Intent(SocialSignupActivity.this, MarketPlaceActivity.class);
                startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startActivity);


            }
        });
    }

    @OnClick(R.id.dob_et)
    public void onClickDOB() {
        // If today is day D of month M in year Y, the latest selectable birth date is D, M, Y
        // minus 13. The +1 turns Calendar's zero-based month into the month given to the builder,
        // for both the default and the maximum.
        final Calendar maxDob = Calendar.getInstance();
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(datePickerListener)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(selYear, (selMonth + 1), selDay)
                .maxDate(maxDob.get(Calendar.YEAR) - 13, (maxDob.get(Calendar.MONTH) + 1), maxDob.get(Calendar.DAY_OF_MONTH))
                .build()
                .show();

    }


    private void attachObserver( SignupViewModel viewModel ) {
        super.attachObserver(viewModel);

        mSignupViewModel.getUsernameChaeckLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged( BaseApiResponse mobileValidationApiResponses ) {
                // Any emitted response counts as "available"; the body is not read. Failures reach
                // handleErrorResponse instead.
                tryingUsernameValidationAPI = false;
                mIsUsernameAvailable = true;
                username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
            }
        });

        viewModel.getRegisterUserData().observe(this, registerUserApirespone -> {
            // Nothing happens without a token. With one, the first element of each of the token,
            // profile id and username arrays is stored in preferences. SelectProfessionFragment
            // then replaces the contents of frameLayout, and the toolbar is switched to one
            // without a back action.
            if ( registerUserApirespone.getData().token != null ) {
                isFromSocial = true;
                setupToolDisableBackBar("");

                getRASharedPreferenceManager().setPreference("PREF_AUTH_TOKEN", registerUserApirespone.getData().getToken()[0]);
                RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_PROFILE_ID", registerUserApirespone.getData().getProfileId()[0]);
                RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_USER_NAME", registerUserApirespone.getData().getUsername()[0]);
                SelectProfessionFragment selectProfessionFragment = SelectProfessionFragment.getNewInstance(isFromSocial);
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, selectProfessionFragment, selectProfessionFragment.getClass().getSimpleName()).commit();

            }

        });
    }


    private void attachObserver( MobileValidationViewModel mMobileValidationViewModel ) {
        super.attachObserver(mMobileValidationViewModel);
        this.mMobileValidationViewModel.getMobileValidateData().observe(this, new Observer<MobileNumberCheckModel>() {
            @Override
            public void onChanged( MobileNumberCheckModel mobileNumberCheckModel ) {
                // A DRAFT status means an unfinished account already exists. The dialog passes
                // this activity as its listener, so the dialog's button ends in redirectLogin or
                // dismissDialog.
                if ( mobileNumberCheckModel.getStatus().equalsIgnoreCase(RAConstants.DRAFT) ) {
                    alertDialog = AlertDialogGenerator.redirectToLoginDialog(
                            SocialSignupActivity.this,
                            "Few Steps Pending",
                            "Hey there! You seem to have not completed the signup process. Click on the button below to cross the finish line.",
                            "Let's continue",
                            SocialSignupActivity.this, false);
                } else {
                    // Any other status counts as a valid number and gets a green tick.
                    hideKeyboard();
                    tryingMobileValidationAPI = false;
                    isMobileValid = true;
                    mMobileStatueIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
                }


            }
        });
        // An OTP-sent response opens the OTP screen with the same extras as the Next button: the
        // caller tag, the trimmed mobile number and the current parameter map.
        this.mMobileValidationViewModel.getOTPData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged( BaseApiResponse mobileNumberCheckModel ) {
                hideKeyboard(SocialSignupActivity.this);
                Intent startOtpVerify = new Intent(SocialSignupActivity.this, OtpVerifyActivity.class);
                startOtpVerify.putExtra("PARENT_CALLER", "SOCIAL_REGISTER");
                startOtpVerify.putExtra("MOBILE_NO", phone_number_et.getText().toString().trim());
                startOtpVerify.putExtra(ExtraIntent.SOCIALSIGNUPDATA, mSocialLoginParams);
                startActivity(startOtpVerify);

            }
        });
    }


    @Override
    public void handleErrorResponse( ErrorModel errorResponse ) {
        // The superclass handles the error first. Then each pending check gets a red cross and has
        // its flag cleared. If both checks are pending, both fields are marked red by the same
        // error.
        super.handleErrorResponse(errorResponse);
        if ( tryingMobileValidationAPI ) {
            hideKeyboard(SocialSignupActivity.this);
            isMobileValid = false;
            mMobileStatueIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingMobileValidationAPI = false;
        }
        if ( tryingUsernameValidationAPI ) {
            mIsUsernameAvailable = false;
            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingUsernameValidationAPI = false;
        }
    }


    /**
     * Validation runs first, and only then is mSocialLoginParams rebuilt. Without OTP verification
     * the OTP screen is opened directly, without requesting a code from this screen.
     */
    @OnClick(R.id.next_btn)
    public void socialLogin() {


        if ( validateFormData() ) {

            if ( mOtpVerified ) {
                mLoginViewModel.socialLogin(mSocialLoginParams);
            } else {

                Intent startOtpVerify = new Intent(this, OtpVerifyActivity.class);
                startOtpVerify.putExtra("PARENT_CALLER", "SOCIAL_REGISTER");
                startOtpVerify.putExtra("MOBILE_NO", phone_number_et.getText().toString().trim());
                startOtpVerify.putExtra(ExtraIntent.SOCIALSIGNUPDATA, mSocialLoginParams);
                startActivity(startOtpVerify);
            }

        } else {
            showSnackbar(errorMsg, MessageType.VALIDATION_ERROR);
        }
    }


    private void setupDataForUse() {
        // Called from the tournament-config observer once mTournamentConfigModel is set.
        mSportsCatList = mTournamentConfigModel.getSports();
    }

    private void setupUserTypeLists() {
        mMajorUserTypeModels = new ArrayList<>();
        mSubUserTypeModels = new ArrayList<>();
        // The config is parsed from JSON stored in preferences under PREF_CONFIG_DATA. Its user
        // types and interests drive the profession and sports pickers.
        mConfigApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
        }.getType());

        mUserTypeModels = mConfigApiResponse.getUser_type();
        mInterestList = mConfigApiResponse.getInterest();

        for ( UserTypeModel temp :
                mUserTypeModels ) {
            // For example, a type with id 9 goes to the major list shown under "represent as", and
            // a type with id 3 goes to the sub list shown under "others".
            if ( temp.getType_id() == 1 || temp.getType_id() == 2 || temp.getType_id() == 9 || temp.getType_id() == 15 ) {
                mMajorUserTypeModels.add(temp);
            } else {
                mSubUserTypeModels.add(temp);
            }
        }

        // When the social account has both an email and a mobile number, the mobile branch runs
        // second, so the phone row stays visible and the email field is hidden.
        if ( mSocialLoginModel.getEmail() != null ) {
            email_et.setText("" + mSocialLoginModel.getEmail());
            phone_rl.setVisibility(View.GONE);
            email_til.setVisibility(View.VISIBLE);
        }
        if ( mSocialLoginModel.getMobile_number() != null ) {
            phone_number_et.setText("" + mSocialLoginModel.getMobile_number());
            phone_rl.setVisibility(View.VISIBLE);
            email_til.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.location_et, R.id.represent_as_et,
            R.id.support_staff_sports_et,
            R.id.others_type_et, R.id.primary_sport_et})
    public void onClickEditTexts( EditText editText ) {
        // Dispatches on the id of the tapped field. Each picker case opens a list dialog stored in
        // alertdialog, and each item click both records the choice and dismisses that dialog.
        switch ( editText.getId() ) {
            case R.id.primary_sport_et:
                Intent startTournamentSportActivity = new Intent(this, TournamentSportActivity.class);
                // Request code 100 is matched in onActivityResult, which reads the chosen sport
                // from the result.
                startActivityForResult(startTournamentSportActivity, 100);
                break;
            case R.id.represent_as_et:
                alertdialog = AlertDialogGenerator.withRecyclerView(this,
                        new UserTypeListAdapter(this, mMajorUserTypeModels, new ItemClickListener() {
                            @Override
                            public void onItemClicked( RecyclerView.ViewHolder viewHolderInstance, Object item, int position ) {
                                // Choosing a main type discards earlier sub-choices by resetting
                                // their ids. Types 15 and 9 reveal the others field.
                                mSpSubQuestion = -1;
                                mSPQuestion = -1;
                                supportStaffSportsId = -1;

                                mSelectedMainUserTypeModel = (UserTypeModel) item;
                                represent_as_et.setText("" + mSelectedMainUserTypeModel.getProfile());
                                if ( mSelectedMainUserTypeModel.getType_id() == 15 || mSelectedMainUserTypeModel.getType_id() == 9 ) {
                                    others_type_til.setVisibility(View.VISIBLE);
                                } else {
                                    others_type_til.setVisibility(View.GONE);
                                }
                                alertdialog.dismiss();
                            }
                        }), "");
                break;
            case R.id.others_type_et:
                // Reads mSelectedMainUserTypeModel, which only the represent-as picker sets. Type
                // 9 lists support-staff types; any other type lists the sub user types and hides
                // the sports field.
                if ( mSelectedMainUserTypeModel.getType_id() == 9 ) {
                    alertdialog = AlertDialogGenerator.withRecyclerView(this,
                            new SupportStaffListAdapter(this, mSupportStaffTypeList, new ItemClickListener() {
                                @Override
                                public void onItemClicked( RecyclerView.ViewHolder viewHolderInstance, Object item, int position ) {
                                    supportStaffTypeModel = (SupportStaffTypeModel) item;
                                    others_type_et.setText("" + supportStaffTypeModel.getSupport_staff_category_name());
                                    mSPQuestion = supportStaffTypeModel.getId();

                                    // A staff category equal to "ts", ignoring case, also requires
                                    // a sport, so the sports field is shown.
                                    if ( supportStaffTypeModel.getSupport_staff_category().equalsIgnoreCase("ts") ) {
                                        support_staff_sports_ti.setVisibility(View.VISIBLE);
                                    } else {
                                        support_staff_sports_ti.setVisibility(View.GONE);
                                    }
                                    alertdialog.dismiss();
                                }
                            }), "");
                } else {
                    support_staff_sports_ti.setVisibility(View.GONE);
                    alertdialog = AlertDialogGenerator.withRecyclerView(this,
                            new UserTypeListAdapter(this, mSubUserTypeModels, new ItemClickListener() {
                                @Override
                                public void onItemClicked( RecyclerView.ViewHolder viewHolderInstance, Object item, int position ) {

                                    mSelectedSubUserTypeModel = (UserTypeModel) item;
                                    others_type_et.setText("" + mSelectedSubUserTypeModel.getProfile());
                                    alertdialog.dismiss();
                                }
                            }), "");
                }
                break;
            case R.id.support_staff_sports_et:
                // The interest list comes from the stored config. The chosen category id is kept
                // in supportStaffSportsId.
                alertdialog = AlertDialogGenerator.withRecyclerView(this,
                        new SupportStaffSportsInterestAdapter(this, mInterestList, new ItemClickListener() {
                            @Override
                            public void onItemClicked( RecyclerView.ViewHolder viewHolderInstance, Object item, int position ) {
                                sportsCategoryModel = (SportsCategoryModel) item;
                                supportStaffSportsId = sportsCategoryModel.getSportstype_category_id();
                                support_staff_sports_et.setText("" + sportsCategoryModel.getSportstype_category_name());

                                alertdialog.dismiss();
                            }
                        }), "");
                break;
            case R.id.location_et:
                openLocationIntent();
                break;
            default:
                Timber.v("Connections");
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // The place picker result fills the location text and reverse-geocodes the place's
        // coordinates into one address. If geocoding throws, mFullAddress keeps its earlier value.
        if ( requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE ) {
            if ( resultCode == RESULT_OK ) {
                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
                location_et.setText("" + mSelectedPlace.getAddress());

                Geocoder geocoder;
                List<Address> fullAddress = mFullAddress;
                geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    fullAddress = geocoder.getFromLocation(mSelectedPlace.getLatLng().latitude, mSelectedPlace.getLatLng().longitude, 1);
                    mFullAddress = fullAddress;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if ( resultCode == AutocompleteActivity.RESULT_ERROR ) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(TAG, status.getStatusMessage());
            }
        }
        // Matches the request code used when the primary-sport screen was started from
        // onClickEditTexts.
        if ( requestCode == 100 ) {
            if ( resultCode == RESULT_OK ) {
                mSelectedSportModel = (SportsCategoryModel) data.getSerializableExtra(ExtraIntent.OBJECT);
                primary_sport_et.setText(mSelectedSportModel.getSportstype_category_name());
            }
        }
        if ( requestCode == ExtraIntent.RESULT_CODE_VERIFY_OTP ) {
            if ( resultCode == RESULT_OK ) {
                // The verified flag comes from the result extra and defaults to false. Validation
                // then reruns; unverified, a new OTP is requested, and the OTP observer reopens
                // the verification screen.
                mOtpVerified = data.getBooleanExtra("IS_VERIFIED", false);
                next_btn.setText("Next");
                if ( validateFormData() ) {

                    if ( mOtpVerified ) {
                        mLoginViewModel.socialLogin(mSocialLoginParams);
                    } else {
                        String mobile = phone_number_et.getText().toString().trim();
                        mMobileValidationViewModel.getOtp(mobile);
                    }

                } else {
                    showSnackbar(errorMsg, MessageType.VALIDATION_ERROR);
                }
            }

        } else if ( 203 == requestCode ) {
            Timber.e("location enabled... ");
            if ( Activity.RESULT_OK == resultCode ) {
                isLocationAccurate();
            }
        }
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet( DatePicker view, int year, int month, int dayOfMonth ) {

            // Stores the picked date and copies it into selYear, selMonth and selDay, so the
            // picker reopens on it. For example, month 2 and day 5 give monthStr "03" and dayStr
            // "05". The field text comes from DateConversions applied to the calendar.
            mSelectedDobCalender = Calendar.getInstance();
            mSelectedDobCalender.set(year, month, dayOfMonth);

            String dayStr = "" + dayOfMonth;
            String monthStr = "" + (month + 1);

            selMonth = month;
            selYear = year;
            selDay = dayOfMonth;

            if ( (dayOfMonth / 10) == 0 ) {
                dayStr = "0" + dayOfMonth;
            }
            if ( ((month + 1) / 10) == 0 ) {
                monthStr = "0" + (month + 1);
            }

            dob_et.setText("" + DateConversions.getDD_MONTH_YYYY_from_yyyy_mm_dd_new(mSelectedDobCalender));
        }

    };


    /**
     * Checks name, username, gender and date of birth in that order and keeps only the first error
     * message. A typed username must have been found free; an empty one is left to the server.
     * mGender is only ever "", "male" or "female", so "" means no radio button was chosen.
     */
    private boolean validateFormData() {

        // The name comes from the social model, not from name_et, so edits in the name field do
        // not affect this check or the "name" parameter.
        String name = mSocialLoginModel.getName();
        String username = username_et.getText().toString().trim();
        String gender = mGender.trim();
        String dob = dob_et.getText().toString().trim();
        String mobile_no = phone_number_et.getText().toString().trim();

        String latStr = "";
        String lonStr = "";

        // Latitude and longitude are taken only from a picked place. Without one, they go into the
        // map as empty strings.
        if ( mSelectedPlace != null ) {
            latStr = mSelectedPlace.getLatLng().latitude + "";
            lonStr = mSelectedPlace.getLatLng().longitude + "";
        }

        boolean isValidData = true;
        errorMsg = "";

        if ( !FormValidator.requiredField(name, 1) ) {
            errorMsg = "Please enter name";
            isValidData = false;
        } else if ( FormValidator.requiredField(username, 1) && !mIsUsernameAvailable ) {
            errorMsg = "Username not available";
            isValidData = false;
        } else if ( !FormValidator.requiredField(gender, 4) ) {
            errorMsg = "Please select gender";
            isValidData = false;
        } else if ( !FormValidator.requiredField(dob, 4) ) {
            errorMsg = "Please enter valid date of birth";
            isValidData = false;
        }

        // When validation fails the map is not rebuilt, and the previous map stays in
        // mSocialLoginParams.
        if ( isValidData ) {
            mSocialLoginParams = new HashMap<>();


            mSocialLoginParams.put("name", mSocialLoginModel.getName());
            mSocialLoginParams.put("username", username_et.getText().toString().trim());
            // An email is sent only when the social account supplied a non-empty one.
            if ( mSocialLoginModel.getEmail() != null && mSocialLoginModel.getEmail().length() > 0 ) {
                mSocialLoginParams.put("email", mSocialLoginModel.getEmail());
            }
            mSocialLoginParams.put("get_provider", mSocialLoginModel.getProvider());
            // The social account's id is sent as the password.
            mSocialLoginParams.put("password", mSocialLoginModel.getId());

            // The mobile number, with a fixed country_id of "99", is added only when
            // ModelUtil.validateObjectValues accepts it.
            if ( ModelUtil.validateObjectValues(mobile_no) ) {
                mSocialLoginParams.put("mobile_number", mobile_no);
                mSocialLoginParams.put("country_id", "99");
            }

            mSocialLoginParams.put("gender", gender);
            mSocialLoginParams.put("dob", dob);
            mSocialLoginParams.put("source", mSocialLoginModel.getCheckSocialLogin());

            // address holds "" until a device location has been geocoded.
            if ( address != null ) {
                mSocialLoginParams.put("address", address + "");
            }
            mSocialLoginParams.put("latitude", latStr + "");
            mSocialLoginParams.put("longitude", lonStr + "");
            // Only the first geocoder result is used. Concatenating with "" turns a missing part
            // into the text "null"; for example, an address without a postal code sends "null" as
            // postal_code.
            if ( mFullAddress != null && mFullAddress.size() > 0 ) {
                mSocialLoginParams.put("state", mFullAddress.get(0).getAdminArea() + "");
                mSocialLoginParams.put("city", mFullAddress.get(0).getLocality() + "");
                mSocialLoginParams.put("country", mFullAddress.get(0).getCountryName() + "");
                mSocialLoginParams.put("country_code", mFullAddress.get(0).getCountryCode() + "");
                mSocialLoginParams.put("postal_code", mFullAddress.get(0).getPostalCode() + "");
                mSocialLoginParams.put("address", address + "");
            }


        }

        return isValidData;
    }


    /**
     * Returns true when a problem is found and sets errorMsg to match; false means the profession
     * data is complete. Beyond the main type, only type 9 is checked further. For example, type 9
     * with no staff type and mSPQuestion of -1 gives "Please select profession details", and a
     * "ts" staff type with no sport gives "Select at least one primary sport".
     */
    private boolean validateSupportStaff( boolean isModuleQue ) {

        boolean isEntered = FormValidator.requiredField(represent_as_et.getText().toString().trim(), 1);
        if ( !isEntered ) {
            errorMsg = "Please select profession details";
            return true;
        } else {

            if ( mSelectedMainUserTypeModel.getType_id() == 9 ) {

                isEntered = FormValidator.requiredField(others_type_et.getText().toString().trim(), 1);
                if ( !isEntered ) {
                    if ( mSPQuestion == -1 ) {
                        errorMsg = "Please select profession details";
                        return true;
                    }
                } else if ( supportStaffTypeModel.getSupport_staff_category().equalsIgnoreCase("ts") ) {
                    isEntered = FormValidator.requiredField(support_staff_sports_et.getText().toString().trim(), 1);
                    if ( !isEntered ) {
                        errorMsg = "Select at least one primary sport";
                        return true;
                    }
                } else if ( mSPQuestion == -1 ) {
                    errorMsg = "Select at least one primary sport";
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public void redirectLogin( boolean isNew ) {
        // Opens the login screen and finishes this one; isNew is not read.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void dismissDialog() {
        // Dismisses the draft-account dialog stored by the mobile-validation observer.
        alertDialog.dismiss();
    }


    //location
    public boolean isLocationPermissionGranted() {
        // Besides checking, this requests both location permissions with request code 1 when
        // either is missing and returns false. The user's answer arrives in
        // onRequestPermissionsResult.
        if ( Build.VERSION.SDK_INT >= 23 ) {

            if ( checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ) {
                return true;
            } else {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    public boolean isLocationPermissionGrantedCheck() {
        // The same test as isLocationPermissionGranted, but it never asks for permission.
        if ( Build.VERSION.SDK_INT >= 23 ) {

            if ( checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ) {
                return true;
            } else {
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.e("IN_PERMISSION_RESULT");
        // Only the first result is read, which is fine location because it comes first in the
        // request. The request code is not checked. On a grant, the settings check runs with
        // dialogs allowed and the location prompt is shown.
        if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
            enableLocationSettings(false);
            rl_location.setVisibility(View.VISIBLE);
            Timber.e("SHOW LOCATION DIALOG");
        } else {
            Timber.e("------------------------");
        }
    }

    protected void enableLocationSettings( boolean isCheckFirstTime ) {

        // The request is used only to build the settings check, which asks whether high-accuracy
        // location is currently possible.
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(5)
                .setFastestInterval(5)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Settings already pass, so a single location fix is requested right away.
        task.addOnSuccessListener(this, locationSettingsResponse -> {
            // All location settings are satisfied, so the location can be fetched.
            isLocationAccurate();
        });

        task.addOnFailureListener(this, e -> {
            // Only a resolvable failure can open the system dialog, and only when isCheckFirstTime
            // is false. Other failures, and a failure to send the intent, end the flow silently.
            if ( e instanceof ResolvableApiException ) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                if ( !isCheckFirstTime ) {
                    try {
                        // Show the dialog; the result arrives in onActivityResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        startIntentSenderForResult(resolvable.getResolution().getIntentSender(),
                                203, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });
    }

    private void isLocationAccurate() {

        // One-element arrays let the anonymous callback assign these locals. The location prompt
        // is hidden and the heading says a fetch is in progress.
        final boolean[] isVerified = {false};
        Timber.e("in Accurate");
        Geocoder[] mGeocoder = new Geocoder[1];
        rl_location.setVisibility(View.GONE);
        tv_loc_heading.setText("Fetching your location ...");
        tv_sub_title.setText("");

        SingleShotLocationProvider.requestSingleUpdate(this, new SingleShotLocationProvider.LocationCallback() {
            @Override
            public void onNewLocationAvailable( SingleShotLocationProvider.GPSCoordinates location ) {
                isVerified[0] = true;
                Log.d("Location", "my location is " + location.latitude + "--" + location.longitude);
                mGeocoder[0] = new Geocoder(SocialSignupActivity.this, Locale.getDefault());

                List<Address> addressList = null;
                try {
                    // The address fields are updated only after geocoding returns. On an
                    // IOException, mFullAddress, latitude, longtitude and address keep their
                    // earlier values.
                    addressList = mGeocoder[0].getFromLocation(location.latitude, location.longitude, 1);
                    mFullAddress = addressList;
                    latitude = String.valueOf(location.latitude);
                    longtitude = String.valueOf(location.longitude);
                    // address is taken from the first line of the first result; an empty or null
                    // list leaves it unchanged.
                    if ( addressList != null && !addressList.isEmpty() ) {
                        address = addressList.get(0).getAddressLine(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                rl_location.setVisibility(View.GONE);

                if ( addressList != null && !addressList.isEmpty() ) {
                    Timber.e(addressList.get(0).getAddressLine(0));
                }

            }
        });
    }

}
