/*
 * Collects a new user's sign-up details, validates them and submits them through SignupViewModel,
 * optionally adding coordinates and a reverse-geocoded address from the device location or a
 * Places result. onCreateView binds the views, prefills the name and the phone or email from
 * shared preferences, sets the birth-date default to the current year minus thirteen, attaches
 * observers and, if location permission is already held, checks location settings. The username
 * field keeps a leading "@", and once its text passes five characters each edit asks the view
 * model whether the name is free; the observer or handleErrorResponse then shows a tick or a
 * cross. The next button turns the form into userModel and calls registerUser, and a reply
 * notifies the hosting ItemClickListener.
 */
package com.lansafen.app.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.model.retrofit.RegisterUserApirespone;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.SingleShotLocationProvider;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.customviews.CustomRobotoRegularRadioButton;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class UserRegDetailsFragment extends RAFragment {



    /**
     * Set in onAttach only when the host context implements ItemClickListener; the registration
     * observer calls it after sign-up.
     */
    private ItemClickListener listener;
    public Button b;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.phone_number_et)
    EditText phone_number_et;

    @BindView(R.id.username_et)
    EditText username_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.confirm_password_et)
    EditText confirm_password_et;
    @BindView(R.id.dob_et)
    EditText dob_et;
    @BindView(R.id.male_rb)
    CustomRobotoRegularRadioButton male_rb;
    @BindView(R.id.female_rb)
    CustomRobotoRegularRadioButton female_rb;
    @BindView(R.id.username_status_iv)
    ImageView username_status_iv;
    @BindView(R.id.gender_rg)
    RadioGroup gender_rg;
    @BindView(R.id.location_et)
    EditText location_et;
    @BindView(R.id.location_iv)
    ImageView location_iv;
    @BindView(R.id.country_flag_iv)
    ImageView country_flag_iv;
    @BindView(R.id.country_code_edt)
    EditText country_code_edt;
    @BindView(R.id.iv_location_)
    ImageView iv_location;
    @BindView(R.id.tv_loc_heading_)
    TextView tv_loc_heading;
    @BindView(R.id.tv_sub_title_)
    TextView tv_sub_title;
    @BindView(R.id.btn_enable_)
    Button tv_location_enable;
    @BindView(R.id.rl_loc)
    RelativeLayout rl_location;
    @BindView(R.id.phone_number_til)
    LinearLayout phone_number_til;
    @BindView(R.id.email_til)
    TextInputLayout email_til;

    /**
     * Filled from a Places autocomplete result in onActivityResult.
     */
    private Place mSelectedPlace;
    private Context mContext;
    private String userName;
    /**
     * Set by the date picker and used only to format the date shown in dob_et.
     */
    private Calendar mSelectedDobCalender;
    private SignupViewModel mViewModel;
    /**
     * Request fields for registerUser, keyed by the names the request expects; validateFormData
     * rebuilds the map on every valid submit.
     */
    private Map<String, String> userModel;
    private Button next_btn;
    /**
     * Default date for the picker; selMonth is zero-based like Calendar.MONTH, and each pick
     * overwrites all three so the dialog reopens at the last chosen date.
     */
    private int selYear;
    private int selMonth;
    private int selDay;
    /**
     * Empty strings until isLocationAccurate receives a fix; validateFormData sends them as they
     * stand.
     */
    private String latitiue = "";
    private String longitute = "";
    private String address = "";
    /**
     * Geocoder results from either the autocomplete place or the device fix; only the first entry
     * supplies state, city, country and postal code.
     */
    private List<Address> mFullAddress;
    /**
     * Holds the message of the first rule that failed in validateFormData, shown in a snackbar.
     */
    private String errorMsg = "";
    /**
     * Empty until a gender radio button is checked, then "female" or "male".
     */
    private String mGender = "";
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Set when a username check is sent, and cleared by whichever handler sees the reply; it lets
     * handleErrorResponse link an error to that check.
     */
    private boolean tryingMobileValidationAPI;
    /**
     * True only after a check reply without error code 400; reset to false whenever the text is
     * five characters or shorter.
     */
    private boolean mIsUsernameAvailable;
    private RASharedPreferenceManager mSharedPreferenceManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for resources and the image loader; attach happens before onCreateView, so it is
        // set before initViews uses it.
        mContext = context;
        if (context instanceof ItemClickListener) {
            listener = (ItemClickListener) context;

        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_reg_details, container, false);
        // Binding must happen before initViews, which reads the bound fields.
        ButterKnife.bind(this, view);

        // Shared pref and image loader initialization
        mSharedPreferenceManager = getRASharedPreferenceManager();
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        // initViews uses mSharedPreferenceManager and mImageLoadingHelper, so both are created
        // just above.
        initViews(view);

        // Picker default is today's month and day in the year thirteen years back, matching the
        // latest date the dialog allows.
        Calendar calendar = Calendar.getInstance();
        selMonth = calendar.get(Calendar.MONTH);
        selYear = calendar.get(Calendar.YEAR) - 13;
        selDay = calendar.get(Calendar.DATE);

        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes of the fragment.
        mViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(mViewModel);

        // isLocationPermissionGranted also requests the permissions when they are missing, and
        // onRequestPermissionsResult then carries on; passing true here skips the settings dialog
        // on first display.
        if (isLocationPermissionGranted()) {
            enableLocationSettings(true);
            rl_location.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private void initViews(View view) {

        name_et.setText("" + RAApplication.getLoggedInPrefUserName());

        // "mobile" selects the phone prefill, and any other value selects the email one. Both
        // input rows are hidden in either branch, but the fields are still filled because
        // validateFormData reads them and sends whichever is non-empty.
        isMobileorEmail = mSharedPreferenceManager.getPreference("PREF_CHECK_MOBILE_EMAIL");
        if (isMobileorEmail.equalsIgnoreCase("mobile")) {
            phone_number_til.setVisibility(View.GONE);
            email_til.setVisibility(View.GONE);
            if (mSharedPreferenceManager.getPreference("PREF_CHECK_COUNTRY_FLAG") != null) {
                mImageLoadingHelper.setSvgCountryImage(country_flag_iv, mSharedPreferenceManager.getPreference("PREF_CHECK_COUNTRY_FLAG"));
            }
            country_code_edt.setText("          " + "+" + mSharedPreferenceManager.getPreference("PREF_USER_COUNTRY_CODE"));
            phone_number_et.setText("" + mSharedPreferenceManager.getPreference("PREF_USER_MOB_NO"));


        } else {
            email_til.setVisibility(View.GONE);
            phone_number_til.setVisibility(View.GONE);
            email_et.setText("" + mSharedPreferenceManager.getPreference("PREF_USER_EMAIL"));
        }

        // Asks for settings resolution only when permission is already held; otherwise the
        // permission request starts and the result handler continues.
        tv_location_enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLocationPermissionGranted()) {
                    enableLocationSettings(false);
                }
            }
        });


        // A checked button records the gender and darkens its own text; the other button's colour
        // is left as it was.
        gender_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int selected_rd_id) {

                switch (selected_rd_id) {
                    case R.id.female_rb:
                        mGender = "female";

                        female_rb.setTextColor(mContext.getResources().getColor(R.color.title_black_74));
                        break;
                    case R.id.male_rb:
                        mGender = "male";
                        male_rb.setTextColor(mContext.getResources().getColor(R.color.title_black_74));
                        break;
                    default:
                        break;
                }
            }


        });
        // The cursor goes after the "@" so typing appends to the prefix.
        username_et.setText("@");
        Selection.setSelection(username_et.getText(), username_et.getText().length());
        username_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length includes the "@", so "@abcde" (6) starts a check while "@abcd" (5)
                // clears the status icon.
                if (charSequence.length() > 5)
                    checkUsername();
                else {
                    mIsUsernameAvailable = false;
                    username_status_iv.setImageDrawable(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keep the "@" prefix in front of the username
                if (!editable.toString().startsWith("@")) {
                    // Setting the text runs this watcher again, but the new text starts with "@",
                    // so it stops after one pass; text typed without the prefix is replaced, not
                    // prefixed.
                    username_et.setText("@");
                    Selection.setSelection(username_et.getText(), username_et.getText().length());
                }

            }
        });

        // Not bound by ButterKnife, so it is looked up directly from the inflated view.
        next_btn = view.findViewById(R.id.next_btn);
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateFormData also builds userModel, so registerUser must only run after it
                // returns true.
                if (validateFormData()) {
                    mViewModel.registerUser(userModel);
                } else {
                    showSnackbar(errorMsg, MessageType.VALIDATION_ERROR);
                }
            }
        });

    }


    DatePickerFragment datePickerFragment = new DatePickerFragment();
    /**
     * Read from preferences in initViews to choose between the phone and email prefill.
     */
    private String isMobileorEmail = "";
    private String mCountryId = "99";

    /**
     * userName is the field text without its first character, taken just before the request; the
     * flag marks the check as outstanding for handleErrorResponse.
     */
    private void checkUsername() {
        removeFirstChar();
        mViewModel.checkUsernameAvailability(userName);
        tryingMobileValidationAPI = true;
    }

    /**
     * Opens a spinner dialog at the last chosen or default date; the latest selectable date is
     * today's day minus thirteen years, with the month passed as Calendar.MONTH + 1.
     */
    @OnClick(R.id.dob_et)
    public void onClickDOB() {
        final Calendar maxDob = Calendar.getInstance();
        new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .callback(datePickerListener)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(selYear, selMonth, selDay)
                .maxDate(maxDob.get(Calendar.YEAR) - 13, maxDob.get(Calendar.MONTH) + 1, maxDob.get(Calendar.DATE))
                .build()
                .show();
    }

    /**
     * Stores the pick both as a Calendar and as the next default date; selectedMonth is
     * zero-based, as the + 1 used for the month string shows.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth,
                              int selectedDay) {

            // set(year, month, day) changes only the date fields, so the calendar keeps the
            // current time of day.
            mSelectedDobCalender = Calendar.getInstance();
            mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);

            String day, month;
            day = "" + selectedDay;
            month = "" + (selectedMonth + 1);

            selMonth = selectedMonth;
            selYear = selectedYear;
            selDay = selectedDay;

            // Zero-pads one-digit values: day 7 becomes "07", and month index 8 becomes "09".
            if (selectedDay / 10 == 0) {
                day = "0" + selectedDay;
            }

            if (((selectedMonth + 1) / 10) == 0) {
                month = "0" + (selectedMonth + 1);
            }

            // This formatted text, not the calendar, is what validateFormData sends as dob.
            dob_et.setText("" + DateConversions.getDD_MONTH_YYYY_from_yyyy_mm_dd_new(mSelectedDobCalender));

        }
    };

    /**
     * Tests the rules in a fixed order and keeps only the first failure in errorMsg; on success it
     * rebuilds userModel.
     */
    private boolean validateFormData() {

        String name = name_et.getText().toString().trim();
        String phone = phone_number_et.getText().toString().trim();
        String dob = dob_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String gender = mGender.trim();
        String password = password_et.getText().toString().trim();
        String confirmpassword = confirm_password_et.getText().toString().trim();

        errorMsg = "";

        boolean isAllValid = true;

        // The else-if chain stops at the first failing rule, so only one message is shown per tap;
        // the number given to requiredField is the minimum named in the message, for example 6 for
        // passwords.
        if (!FormValidator.requiredField(dob, 4)) {
            isAllValid = false;
            errorMsg = "Please select date of birth";
        } else if (!FormValidator.requiredField(gender, 4)) {
            isAllValid = false;
            errorMsg = "Please select gender";
        } else if (!FormValidator.requiredField(password, 6)) {
            isAllValid = false;
            errorMsg = "Password must be atleast 6 characters";
        } else if (!FormValidator.requiredField(confirmpassword, 1)) {
            isAllValid = false;
            errorMsg = "Enter Confirm Password";
        } else if (!FormValidator.requiredField(confirmpassword, 6)) {
            isAllValid = false;
            errorMsg = "Confirm Password must be atleast 6 characters";
        } else if (!password.equals(confirmpassword)) {
            isAllValid = false;
            errorMsg = "Both password are not same";
        }


        if (isAllValid) {
            // A fresh map on each valid submit, so optional keys from an earlier attempt never
            // carry over.
            userModel = new HashMap<>();

            userModel.put("name", name);
            // substring(1) drops the "@" prefix that the watcher keeps in place.
            userModel.put("username", username_et.getText().toString().trim().substring(1));
            // Email and mobile are sent only when non-empty; country_id goes with the mobile
            // number.
            if (email.length() > 0)
                userModel.put("email", email);
            if (phone.length() > 0) {
                userModel.put("mobile_number", phone);
                userModel.put("country_id", "" + mSharedPreferenceManager.getPreference("PREF_USER_COUNTRY_ID"));
            }
            userModel.put("dob", dob);
            userModel.put("gender", gender);
            userModel.put("source", "app-android");

            // address starts as an empty string, so this key is sent even before any location fix.
            if (address != null) {
                userModel.put("address", "" + address);

            }
            userModel.put("latitude", "" + latitiue);
            userModel.put("longitude", "" + longitute);

            // Only the first geocoded result fills these keys; address is written again with the
            // same value.
            if (mFullAddress != null && mFullAddress.size() > 0) {
                userModel.put("state", "" + mFullAddress.get(0).getAdminArea());
                userModel.put("city", "" + mFullAddress.get(0).getLocality());
                userModel.put("country", "" + mFullAddress.get(0).getCountryName());
                userModel.put("postal_code", "" + mFullAddress.get(0).getPostalCode());
                userModel.put("address", "" + address);
            }

            userModel.put("password", "" + password);

            // Log the request without the password
            Map<String, String> logModel = new HashMap<>(userModel);
            // Only the copy loses the password, so userModel still carries it for the request.
            logModel.remove("password");
            Log.e("DEV_LOG", logModel.toString());
        }
        return isAllValid;
    }


    /**
     * Calls the base version first, then adds the registration and username observers, both tied
     * to this fragment's lifecycle.
     */
    private void attachObserver(SignupViewModel mViewModel) {
        super.attachObserver(mViewModel);

    mViewModel.getRegisterUserData().observe(this, new Observer<RegisterUserApirespone>() {
            @Override
            public void onChanged (RegisterUserApirespone responseData){
                // Any emitted response is treated as success; the host is told through
                // onItemClicked with null arguments and position 0.
                hideKeyboard();
                listener.onItemClicked(null, null, 0);
            }
        });
        mViewModel.
               getUsernameChaeckLiveData().

                observe(this, response -> {
                        Timber.e("status" + response);
                        // Error code 400 marks the name as taken, and any other reply shows it as
                        // free; both branches clear the in-flight flag.
                        if (response.errorCode == 400) {
                            mIsUsernameAvailable = false;
                            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
                            tryingMobileValidationAPI = false;
                        } else {
                            tryingMobileValidationAPI = false;
                            mIsUsernameAvailable = true;
                            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
                        }
           });
        }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a successful autocomplete result, shows the place address and reverse-geocodes its
        // coordinates into mFullAddress.
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
                location_et.setText("" + mSelectedPlace.getAddress());
                Geocoder mGeocoder;
                if (mSelectedPlace.getAddress() != null) {
                    mGeocoder = new Geocoder(getActivity(), Locale.getDefault());
                } else {
                    mGeocoder = new Geocoder(getActivity(), Locale.getDefault());
                }
                try {
                    // Asks for one result; on IOException mFullAddress keeps its earlier value.
                    mFullAddress = mGeocoder.getFromLocation(mSelectedPlace.getLatLng().latitude, mSelectedPlace.getLatLng().longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        } else if (203 == requestCode) {

            Timber.e("location enabled... ");
            if (Activity.RESULT_OK == resultCode) {

                rl_location.setVisibility(View.GONE);
                // After location is switched on, waits 5000 ms before requesting a fix.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLocationAccurate();
                    }
                }, 5000);
            }
        }
    }

    /**
     * Base handling runs first; if a username check is in flight, the error marks the name as
     * taken and clears the flag, so a later unrelated error leaves the icon alone.
     */
    @Override
    public void handleErrorResponse(ErrorModel errorResponse) {
        super.handleErrorResponse(errorResponse);
        if (tryingMobileValidationAPI) {
            mIsUsernameAvailable = false;
            username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingMobileValidationAPI = false;
        }
    }

    /**
     * Takes the trimmed text without its first character, which the watcher keeps as "@".
     */
    public void removeFirstChar() {
        userName = username_et.getText().toString().trim().substring(1);
    }


    /**
     * Asks the settings API whether high-accuracy location can be used. On success it fetches one
     * fix at once; on a resolvable failure it shows the system dialog unless skipDialog is true;
     * other failures are ignored. The request here only describes the settings check and starts no
     * updates.
     */
    protected void enableLocationSettings(boolean skipDialog) {
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(5)
                .setFastestInterval(5)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(getActivity());
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Listeners registered with the activity are removed when that activity stops.
        task.addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied.
                isLocationAccurate();
            }
        });

        task.addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    if (!skipDialog) {
                        try {
                            // Show the dialog; the result arrives in onActivityResult().
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            // The result returns to onActivityResult with request code 203.
                            startIntentSenderForResult(resolvable.getResolution().getIntentSender(),
                                    203, null,
                                    0, 0, 0, null);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // Ignore the error.
                        }
                    }
                }
            }
        });
    }

    /**
     * Hides the location prompt, shows a fetching message and requests one location; the callback
     * stores the coordinates, the geocoder results and the first address line.
     */
    private void isLocationAccurate() {
        final boolean[] isVerified = {false};
        Timber.e("in Accurate");
        // One-element arrays let the anonymous callback assign values that plain local variables,
        // which must be effectively final, could not hold.
        final Geocoder[] mGeocoder = new Geocoder[1];
        rl_location.setVisibility(View.GONE);
        tv_loc_heading.setText("Fetching your location ...");
        tv_sub_title.setText("");


        SingleShotLocationProvider.requestSingleUpdate(getActivity(),
                new SingleShotLocationProvider.LocationCallback() {
                    @Override
                    public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                        isVerified[0] = true;
                        Log.d("Location", "my location is " + location.latitude + "--" + location.longitude);

                        List<Address> addresses = null;

                        mGeocoder[0] = new Geocoder(getActivity(), Locale.getDefault());
                        try {
                            // Coordinates are stored before getFromLocation() is called, so an
                            // IOException still keeps the new latitude and longitude, while
                            // mFullAddress keeps its previous value.
                            latitiue = String.valueOf(location.latitude);
                            longitute = String.valueOf(location.longitude);
                            addresses = mGeocoder[0].getFromLocation(location.latitude, location.longitude, 1);
                            // Replaced even by an empty list, which then adds no state or city
                            // keys to the request.
                            mFullAddress = addresses;
                            if (addresses != null && !addresses.isEmpty()) {
                                address = addresses.get(0).getAddressLine(0);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        rl_location.setVisibility(View.GONE);
                        if (addresses != null && !addresses.isEmpty()) {
                            Timber.e(addresses.get(0).getAddressLine(0));
                        }
                    }
                });
    }

    /**
     * Needs both fine and coarse permission. If either is missing, it requests both with code 1
     * and returns false, and the answer arrives in onRequestPermissionsResult, so a call can show
     * a permission prompt.
     */
    public boolean isLocationPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                    getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                Timber.e("THIS- request");
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 1);
                return false;
            }

        }
        //permission is automatically granted on sdk<23 upon installation
        else {
            return true;
        }
    }

    /**
     * Same test as isLocationPermissionGranted but with no request, so a call never shows a
     * prompt.
     */
    public boolean isLocationPermissionGrantedCheck() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                    getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }

        }
        //permission is automatically granted on sdk<23 upon installation
        else {
            return true;
        }
    }

    @OnClick(R.id.location_iv)
    public void onClickLocation() {
    }

    /**
     * After 10000 ms, starts the settings check with the dialog allowed if permission is held;
     * otherwise it hides the location prompt. The permission check itself may show a request.
     */
    private void delayAndCheck() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLocationPermissionGranted()) {
                    enableLocationSettings(false);
                } else {
                    rl_location.setVisibility(View.GONE);
                }
            }
        }, 10000);
    }

    /**
     * Handles any request code and reads only the first result, which is fine location in the
     * order requested; on grant it runs the settings check with the dialog allowed and shows the
     * location row.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.e("IN_PERMISSION_RESULT");
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enableLocationSettings(false);
            rl_location.setVisibility(View.VISIBLE);
            Timber.e("SHOW LOCATION DIALOG");

        } else {
            Timber.e("------------------------");
        }
    }
}
