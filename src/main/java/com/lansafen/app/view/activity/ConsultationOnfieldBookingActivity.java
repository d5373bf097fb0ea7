/*
 * Runs the screen for booking an on-field consultation, either as a new request or, when the
 * intent carries a MYBOOKINGS extra, as an edit of an existing enquiry. onCreate wires two view
 * models, sends the network requests and builds the duration list. LiveData observers then fill
 * the header (initiateViews for new bookings, setDataOnViews for edits), the weekday availability
 * row and the Book for spinner as each response arrives, in whatever order. Date and time pickers
 * and the place search result write into the form's text fields, and the day-type radio group
 * switches between a single date and a from/to range. On save, validateFormData checks the fields
 * in a fixed order and builds mParams, which is sent as a create or an update; the matching
 * observer then shows a confirmation dialog or finishes with RESULT_OK.
 */
package com.lansafen.app.view.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ConsultationDetailsSlotModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDateValidationApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingTechSupportStaffApiResponse;
import com.lansafen.app.bl.model.retrofit.UserProfileTypesApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CustomSpinnerAdapter;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Toolbar setup, the base attachObserver, showSnackbar, mContext and openLocationIntent are not
 * declared in this class, so they come from RAAppCompatActivity or its ancestors.
 */
public class ConsultationOnfieldBookingActivity extends RAAppCompatActivity {

    /**
     * Header views, filled by initiateViews for a new booking or by setDataOnViews for an edit.
     */
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.ss_type_tv)
    TextView ss_type_tv;
    @BindView(R.id.consultation_user_pic_iv)
    ImageView consultation_user_pic_iv;
    /**
     * One view per weekday; all seven are always passed together to
     * ViewHelper.setConsultantModelAvailability.
     */
    @BindView(R.id.sunday_tv)
    TextView sunday_tv;
    @BindView(R.id.monday_tv)
    TextView monday_tv;
    @BindView(R.id.Tuesday_tv)
    TextView Tuesday_tv;
    @BindView(R.id.saturday_tv)
    TextView saturday_tv;
    @BindView(R.id.Wednesday_tv)
    TextView Wednesday_tv;
    @BindView(R.id.Thrusday_tv)
    TextView Thrusday_tv;
    @BindView(R.id.Friday_tv)
    TextView Friday_tv;
    @BindView(R.id.book_for_spn)
    Spinner book_for_spn;
    /**
     * Starts false and is set true by onUserInteraction on the first touch or key event, then
     * never reset. Both spinner listeners use it to tell selection callbacks fired by setup code
     * apart from ones the user caused.
     */
    boolean userIsInteracting;
    @BindView(R.id.overall_duration_spn)
    Spinner overall_duration_spn;
    @BindView(R.id.add_note_et)
    EditText add_note_et;
    @BindView(R.id.address_et)
    EditText address_et;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.date_et)
    EditText date_et;

    @BindView(R.id.start_time_edt)
    EditText start_time_edt;

    private ViewHelper viewHelper;

    /**
     * Holds the message of the first failed check in validateFormData. It is reset to empty on
     * each validation and shown as a snackbar by onBookNowButtonClick.
     */
    private String mErrorMsg = "";


    private ArrayList<ConsultationDetailsSlotModel> mSelectedTimeSlotsArray = new ArrayList<>();

    /**
     * Holds either "one" or "multiple" and is set by the radio group listener and by
     * setDataOnViews. It decides which date fields validateFormData requires and which event date
     * params it sends.
     */
    String day_type = "one";

    /**
     * Lists behind the spinners. organisedby is created in attachObserver(ProfileViewModel) and
     * filled by setOrganisedData; durationdata and timedata are built by initiaSpinnerData. In
     * both organisedby and durationdata, index 0 is a placeholder label.
     */
    ArrayList<String> organisedby, durationdata, timedata;

    @BindView(R.id.days__rg)
    RadioGroup days__rg;
    @BindView(R.id.one_day_rb)
    RadioButton one_day_rb;
    @BindView(R.id.multi_day_rb)
    RadioButton multi_day_rb;

    /**
     * The from/to range fields are shown only in multiple-day mode, and date_ll, which wraps the
     * single date field, only in one-day mode.
     */
    @BindView(R.id.multi_days_ll)
    LinearLayout multi_days_ll;

    @BindView(R.id.from_date_et)
    EditText from_date_et;
    @BindView(R.id.to_date_et)
    EditText to_date_et;
    @BindView(R.id.date_ll)
    TextInputLayout date_ll;


    private TimePickerDialog timePickerDialog;
    private int TIME_PICKER_INTERVAL = 15;
    /**
     * Identifier of the enquiry being edited. It is assigned only when the intent has a MYBOOKINGS
     * extra, and it is passed to both the enquiry fetch and the edit request.
     */
    private String ssEnquiryID;

    /**
     * Non-null only in edit mode. Its presence chooses onFieldEnquireEdit over onFieldEnquire,
     * adds the update fields to mParams and lets the date validation response refresh the weekday
     * row.
     */
    BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;

    private String selectedDate, username;
    private int month, day, year;

    private int mProfileId = 0;
    private boolean isOwner;
    private ImageLoadingHelper mImageLoadingHelper;
    private int loggedInProfileId;
    private String loggedInUserName;
    private String userName, sportsname;
    private Place mSelectedPlace;
    /**
     * mCity and mState come from the first two comma-separated parts of a picked place's address,
     * or from the loaded enquiry in edit mode. When they are empty, validateFormData sends a fixed
     * fallback text instead.
     */
    private String mCity;
    private String mState;
    /**
     * Shared by all three date fields, so each picker opens on whichever date was chosen last in
     * any of them. Every date listener replaces it with a fresh Calendar.
     */
    private Calendar mSelectedCalender;
    /**
     * Request body that validateFormData builds only on success. A new map is made on each such
     * call, so fields from an earlier attempt never carry over.
     */
    private Map<String, String> mParams;
    /**
     * Name of the chosen Book for profile. It is set only from userProfileTypesApiResponse
     * entries, either by a user pick or by restoring an edited enquiry, and always together with
     * organsizedId.
     */
    String organisedStr;
    String timespin, duration, location, addnote;
    String durationspin;

    /**
     * Profile id sent as request_for_profile_id. It stays 0 until a profile is picked or restored.
     */
    int organsizedId;

    ProfileViewModel mViewModel;
    /**
     * Read from the BOOKING_ID extra, and 0 when that extra is absent. It is used both for the
     * date validation request and as consultation_id in mParams.
     */
    int consId;

    private String ConsName;


    private ConsultationBookingApiResponse consultationBookingApiResponse;

    /**
     * Existing enquiry loaded by getMyBookingTechSupportEnquiry. The code reads only the first
     * entry of its tech enquiry list.
     */
    MyBookingTechSupportStaffApiResponse myBookingTechSupportStaffApiResponse;

    ConsultationDetailsApiResponse consultationDetailsApiResponse;

    UserProfileTypesApiResponse userProfileTypesApiResponse;

    ConsultationDateValidationApiResponse consultationDateValidationApiResponse;

    ServiceModuleViewModel serviceModuleViewModel;

    int loggedInUserId;

    /**
     * Index into userProfileTypesApiResponse.getUser() of the enquiry's profile. The spinner
     * position is this value plus one because of the placeholder at index 0.
     */
    private int mSelectedPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consultation_onfield_booking);

        ConsName = getIntent().getStringExtra(ExtraIntent.NAME);

        setupToolBar(ConsName);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // This overload also creates the empty organisedby list that setOrganisedData appends to.
        // It therefore has to run before any profile types response can be delivered.
        attachObserver(mViewModel);

        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        // This overload observes mViewModel's create response, which is why mViewModel is assigned
        // and observed first.
        attachObserver(serviceModuleViewModel);

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);

        consId = getIntent().getIntExtra("BOOKING_ID", 0);

        // The owner of the viewed profile can see the consultation but gets no save button.
        isOwner = RAApplication.isOwner(mProfileId);

        userName = getIntent().getStringExtra(ExtraIntent.USER_NAME);

        sportsname = getIntent().getStringExtra("Sports");

        mImageLoadingHelper = new ImageLoadingHelper(this);

        viewHelper = new ViewHelper(this);
        if (isOwner) {
            save_btn.setVisibility(View.GONE);
        } else {
            save_btn.setVisibility(View.VISIBLE);
        }

        // Editing an existing booking: details come from the booking passed in
        if (getIntent().hasExtra("MYBOOKINGS")) {
            ssEnquiryID = getIntent().getStringExtra("SS_ENQUIRY_ID");
            bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) getIntent().getSerializableExtra("MYBOOKINGS");

        } else {
            // New booking: the details observer fills the header through initiateViews once this
            // response arrives.
            mViewModel.consultationDetailsApicall(userName);
        }

        // Requested in both modes, but its observer uses the result only when
        // bookingsUpcomingHistoryModel is set.
        mViewModel.consultationDateValidation(consId);

        // ssEnquiryID has been assigned only if the MYBOOKINGS extra was present. The response
        // drives setDataOnViews, which copies the existing enquiry into the form.
        mViewModel.getMyBookingTechSupportEnquiry(ssEnquiryID, RAApplication.getLoggedInPrefProfileId());

        // Details passed in the intent let initiateViews fill the header at once, instead of
        // waiting for the details request.
        if (getIntent().hasExtra("CONSULTATIONDETAILS")) {
            consultationDetailsApiResponse = (ConsultationDetailsApiResponse) getIntent()
                    .getSerializableExtra("CONSULTATIONDETAILS");
        }

        loggedInUserName = RAApplication.loggedInUserName();
        loggedInProfileId = RAApplication.getLoggedInPrefProfileId();
        loggedInUserId = RAApplication.getLoggedInPrefUserId();

        getOrRefreshData();

        // The duration list must exist before intializeSpinner hands it to the adapter.
        initiaSpinnerData();

        intializeSpinner();

        if (consultationDetailsApiResponse != null) {
            initiateViews();
        }
        // The response reaches setOrganisedData through the profile types observer and builds the
        // Book for spinner.
        mViewModel.getUserProfileTypes();

        // Switches between the single date field and the from/to range. day_type is what
        // validateFormData checks later, so the fields the user sees match the fields that are
        // required.
        days__rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.one_day_rb) {
                    one_day_rb.setChecked(true);
                    multi_day_rb.setChecked(false);
                    day_type = "one";
                    date_ll.setVisibility(View.VISIBLE);
                    multi_days_ll.setVisibility(View.GONE);

                }
                if (checkedId == R.id.multi_day_rb) {
                    one_day_rb.setChecked(false);
                    multi_day_rb.setChecked(true);
                    day_type = "multiple";
                    multi_days_ll.setVisibility(View.VISIBLE);
                    date_ll.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Asks the service module view model for the organisers of the profile given by mProfileId.
     */
    private void getOrRefreshData() {
        serviceModuleViewModel.getgigsOrganisedby(mProfileId);
    }

    /**
     * Besides the base observers, this listens on mViewModel for the result of a new enquiry. Any
     * non-null response opens the confirmation dialog.
     */
    private void attachObserver(ServiceModuleViewModel viewModel) {
        super.attachObserver(viewModel);

        mViewModel.onFieldEnquireLiveData().observe(this, response -> {
            if (response != null) {
                showBookingCompletePopup();
            }
        });

    }

    /**
     * Builds a dialog that cannot be cancelled, so its close icon is the only way out. Closing
     * returns to OnfieldStaffDashboardActivity: FLAG_ACTIVITY_CLEAR_TOP removes the activities
     * above an existing instance of it, FLAG_ACTIVITY_SINGLE_TOP reuses that instance, and
     * finish() removes this screen in every case.
     */
    private void showBookingCompletePopup() {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_dialog_onfield_enquire_confirmation, null);

        ImageView bookingCompleteCloseIv = v.findViewById(R.id.close_iv);

        final AlertDialog.Builder alert = new AlertDialog.Builder(ConsultationOnfieldBookingActivity.this);
        alert.setView(v);
        AlertDialog alertDialog = alert.create();


        bookingCompleteCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(ConsultationOnfieldBookingActivity.this,
                        OnfieldStaffDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();

            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Index 0 of each list is a placeholder that validateFormData rejects by its text. timedata
     * holds 48 half-hour slots from 12:00 AM to 11:30 PM. durationdata holds "1 hour" to "8 hours"
     * at indices 1 to 8, so setDataOnViews can find a stored duration by rebuilding that label.
     */
    private void initiaSpinnerData() {
        timedata = new ArrayList<>();
        durationdata = new ArrayList<>();

        timedata.add("Start time *");

        timedata.add("12:00 AM");
        timedata.add("12:30 AM");
        timedata.add("01:00 AM");
        timedata.add("01:30 AM");
        timedata.add("02:00 AM");
        timedata.add("02:30 AM");
        timedata.add("03:00 AM");

        timedata.add("03:30 AM");
        timedata.add("04:00 AM");
        timedata.add("04:30 AM");
        timedata.add("05:00 AM");
        timedata.add("05:30 AM");
        timedata.add("06:00 AM");

        timedata.add("06:30 AM");
        timedata.add("07:00 AM");
        timedata.add("07:30 AM");
        timedata.add("08:00 AM");
        timedata.add("08:30 AM");
        timedata.add("09:00 AM");

        timedata.add("09:30 AM");
        timedata.add("10:00 AM");
        timedata.add("10:30 AM");
        timedata.add("11:00 AM");
        timedata.add("11:30 AM");
        timedata.add("12:00 PM");

        timedata.add("12:30 PM");
        timedata.add("01:00 PM");
        timedata.add("01:30 PM");
        timedata.add("02:00 PM");
        timedata.add("02:30 PM");
        timedata.add("03:00 PM");

        timedata.add("03:30 PM");
        timedata.add("04:00 PM");
        timedata.add("04:30 PM");
        timedata.add("05:00 PM");
        timedata.add("05:30 PM");
        timedata.add("06:00 PM");

        timedata.add("06:30 PM");
        timedata.add("07:00 PM");
        timedata.add("07:30 PM");
        timedata.add("08:00 PM");
        timedata.add("08:30 PM");
        timedata.add("09:00 PM");

        timedata.add("09:30 PM");
        timedata.add("10:00 PM");
        timedata.add("10:30 PM");
        timedata.add("11:00 PM");
        timedata.add("11:30 PM");


        durationdata.add("Overall duration *");

        durationdata.add("1 hour");
        durationdata.add("2 hours");
        durationdata.add("3 hours");
        durationdata.add("4 hours");
        durationdata.add("5 hours");
        durationdata.add("6 hours");
        durationdata.add("7 hours");
        durationdata.add("8 hours");

    }

    /**
     * One handler for all five clickable fields, dispatched by view id. Each date field opens a
     * picker, the start time field opens a time dialog, and the address field opens the place
     * search.
     */
    @OnClick({R.id.date_et, R.id.from_date_et, R.id.to_date_et,
            R.id.start_time_edt, R.id.address_et})
    public void onClickEditText(EditText editText) {
        switch (editText.getId()) {
            case R.id.date_et:
                // Seeds the shared calendar with the current date on first use, so the first
                // picker opens on today.
                Calendar now = Calendar.getInstance();
                if (mSelectedCalender == null) {
                    mSelectedCalender = Calendar.getInstance();
                    mSelectedCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                }
                Long nowTimeStamp = System.currentTimeMillis();
                // The upper bound is one second before now plus one week, which lets the picker
                // offer dates up to seven days ahead. minTimeStamp serves only to derive that
                // bound.
                Long minTimeStamp = nowTimeStamp - 1000;
                Long maxTimeStamp = minTimeStamp + 604800000;//604800000 milliseconds = 1 week +
                DatePickerFragment datePickerFragment = DatePickerFragment.
                        getInstance(mSelectedCalender, maxTimeStamp, 0);
                // Each date field has its own listener, so the chosen date lands in the field that
                // was tapped.
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager(), DatePickerFragment.class.getSimpleName());
                break;
            case R.id.from_date_et:

                Calendar now1 = Calendar.getInstance();
                if (mSelectedCalender == null) {
                    mSelectedCalender = Calendar.getInstance();
                    mSelectedCalender.set(Calendar.YEAR, now1.get(Calendar.YEAR));
                }
                Long nowTimeStamp1 = System.currentTimeMillis();
                Long minTimeStamp1 = nowTimeStamp1 - 1000;
                Long maxTimeStamp1 = minTimeStamp1 + 604800000;//604800000 milliseconds = 1 week +
                DatePickerFragment datePickerFragment1 = DatePickerFragment.
                        getInstance(mSelectedCalender, maxTimeStamp1, 0);
                datePickerFragment1.setCallBack(datePickerListener1);
                datePickerFragment1.show(getSupportFragmentManager(), DatePickerFragment.class.getSimpleName());
                break;
            case R.id.to_date_et:

                Calendar now2 = Calendar.getInstance();
                if (mSelectedCalender == null) {
                    mSelectedCalender = Calendar.getInstance();
                    mSelectedCalender.set(Calendar.YEAR, now2.get(Calendar.YEAR));
                }
                Long nowTimeStamp2 = System.currentTimeMillis();
                Long minTimeStamp2 = nowTimeStamp2 - 1000;
                Long maxTimeStamp2 = minTimeStamp2 + 604800000;//604800000 milliseconds = 1 week +
                DatePickerFragment datePickerFragment2 = DatePickerFragment.
                        getInstance(mSelectedCalender, maxTimeStamp2, 0);
                datePickerFragment2.setCallBack(datePickerListener2);
                datePickerFragment2.show(getSupportFragmentManager(), DatePickerFragment.class.getSimpleName());
                break;
            case R.id.start_time_edt:
                showTimeDialog();
                break;

            case R.id.address_et:
                openLocationIntent();
                break;
            default:
                Timber.v("date");
                break;
        }

    }

    /**
     * Writes the picked single date into date_et. DatePicker months start at 0, hence the +1, and
     * day and month get a leading zero below 10. For example, day 5 with monthOfYear 2 becomes
     * "05-03-" followed by the year, a dd-MM-yyyy string that ModelUtil.convertyeardateFormat2
     * converts before it is shown.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    mSelectedCalender = Calendar.getInstance();
                    mSelectedCalender.set(year, monthOfYear, dayOfMonth);
                    String selectedMonth = dayOfMonth + "";
                    String monthofThisYear = (monthOfYear + 1) + "";
                    // Integer division by 10 gives 0 exactly for 1 to 9, which are the values that
                    // need padding.
                    if ((dayOfMonth / 10) == 0) {
                        selectedMonth = "0" + dayOfMonth;
                    }

                    if (((monthOfYear + 1) / 10) == 0) {
                        monthofThisYear = "0" + (monthOfYear + 1);
                    }
                    date_et.setText(ModelUtil.convertyeardateFormat2(selectedMonth + "-" + monthofThisYear + "-" + year));
                }
            };

    /**
     * Uses the same formatting as datePickerListener, written into the range start field
     * from_date_et.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener1 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    mSelectedCalender = Calendar.getInstance();
                    mSelectedCalender.set(year, monthOfYear, dayOfMonth);
                    String selectedMonth = dayOfMonth + "";
                    String monthofThisYear = (monthOfYear + 1) + "";
                    if ((dayOfMonth / 10) == 0) {
                        selectedMonth = "0" + dayOfMonth;
                    }

                    if (((monthOfYear + 1) / 10) == 0) {
                        monthofThisYear = "0" + (monthOfYear + 1);
                    }
                    from_date_et.setText(ModelUtil.convertyeardateFormat2(selectedMonth + "-" + monthofThisYear + "-" + year));

                }
            };

    /**
     * Uses the same formatting again, written into the range end field to_date_et.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener2 =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    mSelectedCalender = Calendar.getInstance();
                    mSelectedCalender.set(year, monthOfYear, dayOfMonth);
                    String selectedMonth = dayOfMonth + "";
                    String monthofThisYear = (monthOfYear + 1) + "";
                    if ((dayOfMonth / 10) == 0) {
                        selectedMonth = "0" + dayOfMonth;
                    }

                    if (((monthOfYear + 1) / 10) == 0) {
                        monthofThisYear = "0" + (monthOfYear + 1);
                    }
                    to_date_et.setText(ModelUtil.convertyeardateFormat2(selectedMonth + "-" + monthofThisYear + "-" + year));

                }
            };

    /**
     * Opens a 12-hour time picker preset to the current time and writes the choice into
     * start_time_edt as text such as "9:05 AM". validateFormData later sends that text unchanged
     * as start_time.
     */
    private void showTimeDialog() {

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String time = "" + hour + minute;
        TimePickerDialog timePickerDialog = new TimePickerDialog(ConsultationOnfieldBookingActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {

                String mun;
                // Dialog hours 0 to 11 are AM and 12 to 23 are PM.
                if (i < 12) {
                    mun = "AM";
                } else {
                    mun = "PM";
                }
                // 24-hour value from the dialog folded to 12-hour. For 15:30 this gives "3:30 PM";
                // 0 and 12 are written out as "12" because their % 12 is 0. Minutes use two digits.
                int hr = i % 12 == 0 ? 12 : i % 12;
                String mins = i1 < 10 ? "0" + i1 : "" + i1;

                if (i == 12) {
                    start_time_edt.setText("12:" + mins + " " + mun);
                } else {
                    start_time_edt.setText(hr + ":" + mins + " " + mun);
                }

            }
        }, hour, minute, false);
        timePickerDialog.setTitle("Select Time ");
        timePickerDialog.show();
    }

    /**
     * Fills organisedby with the placeholder followed by every profile name from the response, so
     * profile z sits at spinner position z + 1. It then binds the spinner.
     */
    public void setOrganisedData() {
        organisedby.add("Book for *");
        for (ProfileDetailModel model : userProfileTypesApiResponse.getUser()) {
            organisedby.add(model.getName());
        }
        setOrganisedBySpinner();
    }

    /**
     * Binds the duration list. Once the user has interacted, the text of the shown selection,
     * which is child 0 of the closed spinner, turns davy_grey; selections made by setup code keep
     * the adapter's own colour.
     */
    private void intializeSpinner() {
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, durationdata);
        customSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        overall_duration_spn.setAdapter(customSpinnerAdapter);

        overall_duration_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                if (userIsInteracting) {
                    ((TextView) adapterView.getChildAt(0))
                            .setTextColor(getResources().getColor(R.color.davy_grey));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Handles the place search result. The full address goes into address_et, and when it has at
     * least three comma-separated parts, the first two become mCity and mState. For example, "A,
     * B, C" gives city "A" and state " B", because split does not trim spaces. Fewer parts leave
     * the previous city and state in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the place autocomplete screen
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
                address_et.setText("" + mSelectedPlace.getAddress());
                if (mSelectedPlace.getAddress() != null) {
                    String add = mSelectedPlace.getAddress().toString();
                    String[] address_seperate = add.split(",");
                    if (address_seperate.length > 2) {
                        mCity = address_seperate[0];
                        mState = address_seperate[1];
                        address_et.setText("" + mSelectedPlace.getAddress());
                    }
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }
    }


    /**
     * The activity calls this for each touch, key or trackball event dispatched to it. Because the
     * flag is never cleared, every spinner callback after the first interaction is handled as a
     * user choice.
     */
    @Override
    public void onUserInteraction() {
        userIsInteracting = true;
        super.onUserInteraction();
    }

    /**
     * Binds organisedby to the Book for spinner. A user pick is mapped back to a profile by
     * comparing names without regard to case. With duplicate names the last match wins, and the
     * placeholder matches no profile, so organisedStr and organsizedId keep their previous values.
     */
    private void setOrganisedBySpinner() {
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, organisedby);
        customSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        book_for_spn.setAdapter(customSpinnerAdapter);

        book_for_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                // A user-driven selection updates the chosen profile. Otherwise the callback came
                // from setup, and the else branch restores the edited enquiry's profile. That
                // branch covers the enquiry arriving before the profile types, because the
                // spinner's first selection callback after setAdapter runs before any user input;
                // setDataOnViews handles the reverse order.
                if (userIsInteracting) {

                    for (int z = 0; z < userProfileTypesApiResponse.getUser().size(); z++) {
                        if (userProfileTypesApiResponse.getUser().get(z).getName().equalsIgnoreCase(organisedby.get(pos)) &&
                                !userProfileTypesApiResponse.getUser().get(z).getName().equalsIgnoreCase("Book for *")) {
                            organisedStr = userProfileTypesApiResponse.getUser().get(z).getName();
                            organsizedId = userProfileTypesApiResponse.getUser().get(z).getId();
                        }
                    }
                } else {
                    // Preselect the profile the existing enquiry was made for
                    if (myBookingTechSupportStaffApiResponse != null && myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getRequest_for_profile_id() > 0 &&
                            userProfileTypesApiResponse != null) {
                        for (int z = 0; z < userProfileTypesApiResponse.getUser().size(); z++) {

                            if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getRequest_for_profile_id() == userProfileTypesApiResponse.getUser().get(z).getId()) {
                                mSelectedPosition = z;
                            }

                            if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getRequest_for_profile_id() == userProfileTypesApiResponse.getUser().get(z).getId() &&
                                    !userProfileTypesApiResponse.getUser().get(z).getName().equalsIgnoreCase("Book for *")) {
                                organisedStr = userProfileTypesApiResponse.getUser().get(z).getName();
                                organsizedId = userProfileTypesApiResponse.getUser().get(z).getId();

                                // The selection is posted 100 ms later through a Handler on the
                                // current thread. Adding one to the position skips the
                                // placeholder.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        book_for_spn.setSelection(mSelectedPosition + 1);
                                    }
                                }, 100);
                            }
                        }

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends nothing unless validation passes. In edit mode the enquiry is updated by ssEnquiryID;
     * otherwise a new enquiry is created. The outcome arrives through onFieldEnquireEditLiveData
     * or onFieldEnquireLiveData.
     */
    @OnClick(R.id.save_btn)
    public void onBookNowButtonClick() {
        if (validateFormData()) {
            if (bookingsUpcomingHistoryModel != null) {
                mViewModel.onFieldEnquireEdit(ssEnquiryID, mParams);
            } else {
                mViewModel.onFieldEnquire(mParams);
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Reads every field and runs the checks in order, stopping at the first failure and putting
     * its message into mErrorMsg. mParams is rebuilt only when all checks pass, and the method
     * returns whether they did.
     */
    private boolean validateFormData() {
        boolean isFormValidated = false;

        String date = date_et.getText().toString().trim();
        String fromDate = from_date_et.getText().toString().trim();
        String toDate = to_date_et.getText().toString().trim();
        timespin = start_time_edt.getText().toString().trim();

        // The duration is read from the spinner only when ModelUtil.validateObjectValues accepts
        // the list; otherwise the value from an earlier call stays.
        if (ModelUtil.validateObjectValues(durationdata)) {
            duration = overall_duration_spn.getSelectedItem().toString();
        }

        location = address_et.getText().toString().trim();
        addnote = add_note_et.getText().toString().trim();

        mErrorMsg = "";

        // Single-day mode needs date_et, while multiple-day mode needs both range fields instead.
        // organisedStr, the start time and the duration are each checked for presence and then
        // against their placeholder text.
        if (!FormValidator.requiredField(date, 1) && !day_type.contains("multiple")) {
            mErrorMsg = "Please select date";
        } else if (day_type.contains("multiple") && !FormValidator.requiredField(fromDate, 1)) {
            mErrorMsg = "Please select from date";
        } else if (day_type.contains("multiple") && !FormValidator.requiredField(toDate, 1)) {
            mErrorMsg = "Please select to date";
        } else if (!FormValidator.requiredField(organisedStr, 1)) {
            mErrorMsg = "Please select  organised by";
        } else if (organisedStr.equalsIgnoreCase("Book for *")) {
            mErrorMsg = "Please select  organised by";
        } else if (!FormValidator.requiredField(timespin, 1)) {
            mErrorMsg = "Please select start time";
        } else if (timespin.equalsIgnoreCase("Start time *")) {
            mErrorMsg = "Please select start time";
        } else if (!FormValidator.requiredField(duration, 1)) {
            mErrorMsg = "Please select overall duration";
        } else if (duration.equalsIgnoreCase("Overall duration *")) {
            mErrorMsg = "Please select overall duration";
        } else if (!FormValidator.requiredField(location, 1)) {
            mErrorMsg = "Please enter the location";
        } else {
            isFormValidated = true;
        }

        if (isFormValidated) {
            mParams = new HashMap<>();
            mParams.put("profile_id", "" + loggedInProfileId);
            mParams.put("user_id", "" + loggedInUserId);

            // Edit mode adds modified_by and _method=put on top of created_by.
            if (bookingsUpcomingHistoryModel != null) {
                mParams.put("modified_by", "" + loggedInProfileId);
                mParams.put("created_by", "" + loggedInProfileId);
                mParams.put("_method", "" + "put");
            } else {
                mParams.put("created_by", "" + loggedInProfileId);
            }


            // organisedStr passed its checks and is only ever set together with organsizedId, so
            // this is the chosen profile's id.
            mParams.put("request_for_profile_id", "" + organsizedId);
            mParams.put("consultation_id", "" + consId);

            mParams.put("day_type", day_type);
            mParams.put("duration", duration);
            mParams.put("start_time", "" + timespin);

            // One-day mode sends date_et as event_start_date only, and multiple-day mode sends
            // both range dates.
            if (day_type.contains("one")) {
                mParams.put("event_start_date", "" + date);
            }
            if (day_type.contains("multiple")) {
                mParams.put("event_start_date", fromDate);
                mParams.put("event_end_date", toDate);
            }


            // The location text fills both location and address. city and state fall back to the
            // literal text below when neither a picked place nor a loaded enquiry supplied them.
            if (ModelUtil.validateObjectValues(location))
                mParams.put("location", "" + location);
            else
                mParams.put("location", "undifined");

            if (ModelUtil.validateObjectValues(mCity))
                mParams.put("city", "" + mCity);
            else
                mParams.put("city", "undifined");

            if (ModelUtil.validateObjectValues(location))
                mParams.put("address", "" + location);
            else
                mParams.put("address", "undifined");

            if (ModelUtil.validateObjectValues(mState))
                mParams.put("state", "" + mState);
            else
                mParams.put("state", "undifined");

            // additional_notes is left out entirely when the note is empty.
            if (ModelUtil.validateObjectValues(addnote))
                mParams.put("additional_notes", "" + addnote);

        }
        return isFormValidated;
    }

    /**
     * Requests consultation data for userName on the given date.
     */
    private void getOrRefreshData(String selectedDate) {
        mViewModel.consultationSelectDateApicall(userName, selectedDate);

    }

    /**
     * Registers this screen's observers on the profile view model. Responses can arrive in any
     * order, so each observer stores its response and updates only the views that depend on it.
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);

        mViewModel.getConsultationApiBooking().observe(this, response -> {
            this.consultationBookingApiResponse = response;
        });

        // On a successful edit, the screen finishes with RESULT_OK and an empty intent 1500 ms
        // after the snackbar appears.
        mViewModel.onFieldEnquireEditLiveData().observe(this, response -> {
            if (response != null) {
                showSnackbar("Updated Successfully", MessageType.INFO);
                // Give the snackbar time to show before closing
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, 1500);
            }
        });

        // In edit mode the weekday row comes from this validation response. New bookings fill it
        // from the consultation details in initiateViews instead.
        viewModel.getConsultationdateValidation().observe(this, response -> {
            this.consultationDateValidationApiResponse = response;
            if (bookingsUpcomingHistoryModel != null) {
                viewHelper.setConsultantModelAvailability(sunday_tv, monday_tv,
                        Tuesday_tv, Wednesday_tv, Thrusday_tv,
                        Friday_tv, saturday_tv, consultationDateValidationApiResponse.getConsultationDateValidationApiModel().getAvailability());
            }
        });


        // Also reached when no CONSULTATIONDETAILS extra was passed, once
        // consultationDetailsApicall answers.
        viewModel.getConsultationDetails().observe(this, response -> {
            this.consultationDetailsApiResponse = response;
            initiateViews();
        });
        // Stores the loaded enquiry and copies it into the form.
        viewModel.getMyBookingsTechSupportDetails().observe(this, response -> {

            this.myBookingTechSupportStaffApiResponse = response;
            setDataOnViews();
        });

        // Created here, before any profile types can arrive, so setOrganisedData always has a list
        // to append to.
        organisedby = new ArrayList<>();
        viewModel.getUserProfileTypesLiveData().observe(this, model -> {
            this.userProfileTypesApiResponse = model;

            setOrganisedData();
        });
    }

    /**
     * Restores an existing enquiry into the form, taking the header from
     * bookingsUpcomingHistoryModel and everything else from the first tech enquiry entry. That
     * entry must exist, because get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private void setDataOnViews() {
        name_tv.setText("" + bookingsUpcomingHistoryModel.getHosted_by());
        amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getCost() + " / " + "day");
        if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getSupport_staff_category_name()) &&
                ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getSports_name())) {
            ss_type_tv.setText(bookingsUpcomingHistoryModel.getSupport_staff_category_name() +
                    " " + "|" + " " + bookingsUpcomingHistoryModel.getSports_name());
        } else {
            ss_type_tv.setText("" + bookingsUpcomingHistoryModel.getSupport_staff_category_name());
        }
        // When profile_path is null, the image call gets an empty path instead of the hosted
        // profile image.
        if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getProfile_path() != null)
            mImageLoadingHelper.setUserImage(consultation_user_pic_iv, bookingsUpcomingHistoryModel.getHosted_profile_image(),
                    myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getType_id(), "");
        else
            mImageLoadingHelper.setUserImage(consultation_user_pic_iv, "",
                    myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getType_id(), "");

        // Any days_type other than "one", ignoring case, is treated as multiple days.
        if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getDays_type().equalsIgnoreCase("one")) {
            one_day_rb.setChecked(true);
            multi_day_rb.setChecked(false);
            day_type = "one";
            date_ll.setVisibility(View.VISIBLE);
            multi_days_ll.setVisibility(View.GONE);
        } else {
            one_day_rb.setChecked(false);
            multi_day_rb.setChecked(true);
            day_type = "multiple";
            multi_days_ll.setVisibility(View.VISIBLE);
            date_ll.setVisibility(View.GONE);
        }

        // Equal start and end dates go into the single date field, and differing ones into the two
        // range fields.
        if (ModelUtil.compareTwoDatesAreEqual(myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getEvent_start_date(),
                myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getEvent_end_date())) {
            date_et.setText("" + ModelUtil.convertdateShortFormat(myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getEvent_start_date()));
        } else {
            from_date_et.setText("" + ModelUtil.convertdateShortFormat(myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getEvent_start_date()));
            to_date_et.setText("" + ModelUtil.convertdateShortFormat(myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getEvent_end_date()));
        }
        // Restores the Book for choice when the profile types have already arrived. If they arrive
        // later, the spinner's first selection callback performs the same restore.
        if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getRequest_for_profile_id() > 0 &&
                userProfileTypesApiResponse != null) {
            for (int z = 0; z < userProfileTypesApiResponse.getUser().size(); z++) {
                if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getRequest_for_profile_id() ==
                        userProfileTypesApiResponse.getUser().get(z).getId()) {
                    mSelectedPosition = z;
                }
                if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getRequest_for_profile_id() ==
                        userProfileTypesApiResponse.getUser().get(z).getId() &&
                        !userProfileTypesApiResponse.getUser().get(z).getName().equalsIgnoreCase("Book for *")) {
                    organisedStr = userProfileTypesApiResponse.getUser().get(z).getName();
                    organsizedId = userProfileTypesApiResponse.getUser().get(z).getId();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            book_for_spn.setSelection(mSelectedPosition + 1);
                        }
                    }, 100);
                }
            }

        }
        address_et.setText("" + myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getLocation());
        if (ModelUtil.validateObjectValues(myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getAdditional_notes())) {
            add_note_et.setText("" + myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getAdditional_notes());
        }
        // Rebuilds the spinner label from the stored hours: 1 gives "1 hour" at index 1, and 3
        // gives "3 hours" at index 3. A duration with no matching label leaves the selection
        // unchanged.
        if (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getDuration() > 0) {

            String duration = myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getDuration() +
                    (myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getDuration() == 1 ? " hour" : " hours");

            for (int z = 0; z < durationdata.size(); z++) {
                if (duration.equalsIgnoreCase(durationdata.get(z))) {
                    overall_duration_spn.setSelection(z);
                }
            }
        }
        // The stored start time is shown as plain text and sent back unchanged on save.
        start_time_edt.setText("" + myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getStart_time());

        // Restored so that saving without picking a new place keeps the enquiry's city and state.
        mCity = myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getCity();
        mState = myBookingTechSupportStaffApiResponse.getTech_enquiry().get(0).getState();


    }

    /**
     * Fills the header for a new booking from the consultation details: the name, the cost per
     * day, the type joined with the sports name from the intent when both are present, the picture
     * and the seven weekday availability views.
     */
    private void initiateViews() {

        name_tv.setText("" + consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getName());
        amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsModel().getCost() + " / " + "day");
        if (ModelUtil.validateObjectValues(consultationDetailsApiResponse.getConsultationDetailsApiModel().getSupport_staff_type()) && ModelUtil.validateObjectValues(sportsname)) {
            ss_type_tv.setText(consultationDetailsApiResponse.getConsultationDetailsApiModel().getSupport_staff_type() + " " + "|" + " " + sportsname);
        } else {
            ss_type_tv.setText("" + consultationDetailsApiResponse.getConsultationDetailsApiModel().getSupport_staff_type());
        }
        mImageLoadingHelper.setUserImage(consultation_user_pic_iv, consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getProfile_image(),
                consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getType_id(), "");


        viewHelper.setConsultantModelAvailability(sunday_tv, monday_tv,
                Tuesday_tv, Wednesday_tv, Thrusday_tv,
                Friday_tv, saturday_tv, consultationDetailsApiResponse.getConsultationDetailsApiModel().getAvailability());
    }
}
