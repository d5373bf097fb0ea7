/*
 * Collects an event booking request: an organiser from a server list, a location from Places
 * autocomplete, a date at least two weeks out, a start time, a duration, an event type, a minimum
 * fee, optional audience size and notes, and a speaking option. onCreate reads the intent extras
 * and fills the static spinner lists. It then registers LiveData observers on
 * ServiceModuleViewModel before asking it for budget data and the organiser list. The observers
 * fill the organiser spinner and store the minimum budget and request ids in fields. Save runs
 * validateFormData, which builds mParams only when every required check passes, and sends it
 * through the view model; the reply opens a confirmation dialog that returns to the profile
 * screen.
 */
package com.lansafen.app.view.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsGetOrganisedbyModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.GigsApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsBudgetEventsAndMentorshipApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiry224EditApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGetOrganisedbyApiResponse;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CustomSpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ServiceModuleAvailForEventsActivity extends RAAppCompatActivity {

    @BindView(R.id.additional_note_et)
    EditText additional_note_et;

    @BindView(R.id.min_budget_et)
    EditText min_budget_et;
    @BindView(R.id.no_of_people_et)
    EditText no_of_people_et;
    @BindView(R.id.event_type_et)
    EditText event_type_et;
    @BindView(R.id.organised_location_et)
    EditText location_et;
    @BindView(R.id.gisspinner)
    Spinner gisspinner;
    Spinner time_spinner, overall_spinner;
    @BindView(R.id.date_et)
    EditText d_date;

    CheckBox felicitate_achievers_chk,address_the_gathering_chk,service_neither_chk;
    /**
     * Last date chosen in the picker. It is null until the picker first opens or a date is set,
     * and it seeds the picker's starting date on the next open.
     */
    private Calendar mSelectedCalender;
    Boolean IsChecked;
/**
 * Read from the intent in onCreate; nothing else in this class reads it.
 */
private int mgigsProfileId;
     ServiceModuleViewModel serviceModuleViewModel;
     /**
      * Organiser name the user picked. It stays null until a real entry is chosen, and choosing
      * the placeholder resets it to null, which fails the first validation check.
      */
     String organisedStr ;

    String organisedbyname;
    ArrayList<String> organisedby ;
    GigsGetOrganisedbyApiResponse GigsGetOrganisedby;
    /**
     * Server id of the picked organiser, sent as request_for_profile_id; 0 means no match.
     */
    int organsizedId;
    /**
     * Details id sent as gigs_details_id. onCreate first sets it from the gigs description, and
     * setRequestIds overwrites it when request details arrive.
     */
    int gigsdid;
    int  gigssid;
    int gisapipid;
    int gisapirforpi;
    GigsDetailApiResponse Gigsapires;
    ArrayList<String> timedata;
    ArrayList<String> durationdata;
    /**
     * Request fields for the save call. The map is rebuilt only after validation passes, so it
     * holds values from the last valid attempt.
     */
    private Map<String, String> mParams;
    private String mCity;
    private String mState;
    private String mErrorMsg;
    /**
     * Speaking-option flags kept in step with the three checkboxes. The neither flag is never true
     * together with either of the other two.
     */
    boolean isNeither,isFelicitateAchievers,isAddressthGathering;
    private Place mSelectedPlace;
    private String loggedInUserName;
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // month arrives 0-based from the picker, so it is shifted by one before display; day 5
        // with month index 2 shows as "05-03-" followed by the year.
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Keeps the chosen date so reopening the picker starts from it rather than from today.
            mSelectedCalender = Calendar.getInstance();
            mSelectedCalender.set(year, month, day);

            String dayText = "" + day;
            month = month + 1;
            String monthText = "" + month;
            // Zero-pad single-digit day and month
            if (day / 10 == 0) {
                dayText = "0" + day;
            }

            if (month / 10 == 0) {
                monthText = "0" + month;
            }

            d_date.setText(dayText + "-" + monthText + "-" + year);

        }
    };
    String minbut;
    String durationspin, timespin;
    String additionalnotestype;



    String noofpeople;
    String eventtype, duration;
    int mProfileId;
    int Owner;
    int mserviceid;
    GigsApiResponse gigsApiResponse;
    GigsEnquiry224EditApiResponse gigsEnquiry224EditApiResponse;

    String location;
    String date;
    private String TAG = this.getClass().getName();
    private String username;

    /**
     * Stays false until the first touch or key event reaches the activity, then stays true.
     * Spinner listeners check it, so the selection callback fired when an adapter is first
     * attached is ignored.
     */
    boolean userIsInteracting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_module_avail_for_events);
        setupToolBar("Book for event");
        ButterKnife.bind(this);
        // Missing extras default to 0 for ints and null for strings; isEdit must be non-null
        // because OnClickSave calls equalsIgnoreCase on it.
        mProfileId=getIntent().getIntExtra(ExtraIntent.PROFILE_ID,0);
        Owner=getIntent().getIntExtra(ExtraIntent.PROFILE_OWNID,0);
        username=getIntent().getStringExtra(ExtraIntent.USER_NAME);
        isEdit=getIntent().getStringExtra(ExtraIntent.SERVICE_MODULE_ISEDIT);
        mserviceid=getIntent().getIntExtra(ExtraIntent.SERVICE_IDE,0);
        mgigsProfileId=getIntent().getIntExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID,0);
        // The gigs extra must be present with a non-empty description list, since its first
        // element's id is read at once.
        gigsApiResponse =(GigsApiResponse) getIntent().getSerializableExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA);
        gigsdid= gigsApiResponse.getGigs().getDescription().get(0).getId();
        loggedInUserName = RAApplication.loggedInUserName();
        // The lists must exist before intializeSpinner builds adapters from them, and initViews
        // must run before onCheckedChangeClicked and intializeSpinner because they use the views
        // it looks up.
        initiaSpinnerData();
        initViews();
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        // Observers, and the organisedby list they fill, are set up before any request is made, so
        // no response is missed or lands on a null list.
        attachObserver(serviceModuleViewModel);
        // The budget response fills min_budget_amount through the observer registered above.
        serviceModuleViewModel.getGigsBudgetMentorAndAvailEventsData(mProfileId,gigsApiResponse.getGigs().getDescription().get(0).getId(),mserviceid);
        getOrRefreshData();
        intializeSpinner();
        onCheckedChangeClicked();
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

        }

    }

    private void initiaSpinnerData() {
timedata=new ArrayList<>();
durationdata=new ArrayList<>();
        //Static values for the spinners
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

    private void initViews() {
        time_spinner = (Spinner) findViewById(R.id.time_spinner);
        overall_spinner = (Spinner) findViewById(R.id.overall_spinner);
        felicitate_achievers_chk = (CheckBox) findViewById(R.id.felicitate_achievers_chk);
        address_the_gathering_chk =  (CheckBox) findViewById(R.id.address_the_gathering_chk);
        service_neither_chk =  (CheckBox) findViewById(R.id.service_neither_chk);

    }

    /**
     * Wires five LiveData streams into fields: the organiser list rebuilds the spinner, request
     * details set the ids, the send response opens the confirmation popup, the budget sets
     * min_budget_amount, and the edit enquiry is kept as is. Exceptions inside the handlers are
     * logged instead of thrown.
     */
    private void attachObserver(ServiceModuleViewModel serviceModuleViewModel) {
        super.attachObserver(serviceModuleViewModel);
        // Created once here; setOrganisedData appends to it on each organiser response without
        // clearing it.
        organisedby=new ArrayList<>();
        serviceModuleViewModel.getgigsLiveData().observe(this, gigsGetOrganisedbyApiResponse -> {
            GigsGetOrganisedby =gigsGetOrganisedbyApiResponse;
            setOrganisedData();


        });
        serviceModuleViewModel.getGigsDetailApiResponseMutableLiveData().observe(this, gigsDetailApiResponse -> {
            if (gigsDetailApiResponse !=null){
                try {
                    Gigsapires =gigsDetailApiResponse;
                    setRequestIds();

                } catch (Exception e) {
                    Timber.e(e);
                }

            }




        });
        serviceModuleViewModel.getSendAvilForEventsData().observe(this, sendbookfoeventapiresponse -> {
            if (sendbookfoeventapiresponse !=null){
                try {
                    showBookingCompletePopup();

                } catch (Exception e) {
                    Timber.e(e);
                }

            }



        });
        serviceModuleViewModel.getGigsBudgetEventsAndMentorshipApiResponseMutableLiveData().observe(this, new Observer<GigsBudgetEventsAndMentorshipApiResponse>() {
            @Override
            public void onChanged(@Nullable GigsBudgetEventsAndMentorshipApiResponse gigsBudgetEventsAndMentorshipApiResponse) {
                if (gigsBudgetEventsAndMentorshipApiResponse !=null){
                    try {
                        // Only the minimum budget is kept from this response; checkAmount compares
                        // against it.
                        min_budget_amount = gigsBudgetEventsAndMentorshipApiResponse.getGigs_service().getMin_budget();

                    } catch (Exception e) {
                        Timber.e(e);
                    }

                }




            }
        });

        serviceModuleViewModel.gigsEnquiry224EditApiResponseMutableLiveData().observe(this, new Observer<GigsEnquiry224EditApiResponse>() {
            @Override
            public void onChanged(@Nullable GigsEnquiry224EditApiResponse gigsEnquiry224EditApiResponse) {
                if (gigsEnquiry224EditApiResponse !=null){
                    try {
                        ServiceModuleAvailForEventsActivity.this.gigsEnquiry224EditApiResponse =gigsEnquiry224EditApiResponse;

                    } catch (Exception e) {
                        Timber.e(e);
                    }

                }




            }
        });
    }

    /**
     * Minimum budget from the server, 0 until the budget response arrives.
     */
    int min_budget_amount;

    /**
     * Copies the ids from the first received request into the fields used when building the
     * request map. An empty data list throws, and the observer that calls this catches and logs
     * the exception.
     */
    public void setRequestIds() {
        if (Gigsapires != null) {

            gisapirforpi = Gigsapires.getReceivedrequest().getData().get(0).getRequest_for_profile_id();
            gigssid = Gigsapires.getReceivedrequest().getData().get(0).getBusiness_service_id();
            gisapipid = Gigsapires.getReceivedrequest().getData().get(0).getProfile_id();
            gigsdid = Gigsapires.getReceivedrequest().getData().get(0).getGigs_details_id();


        }
    }
    /**
     * Puts the "Book for *" placeholder first, so spinner position i+1 holds server entry i, then
     * attaches a new adapter.
     */
    public void setOrganisedData() {
        organisedby.add("Book for *");
        for (GigsGetOrganisedbyModel gigsGetOrganisedbyModel : GigsGetOrganisedby.gigsModelArrayList()) {
            organisedby.add(gigsGetOrganisedbyModel.getName());
        }
        setOrganisedBySpinner();
    }

    private String isEdit;
    /**
     * Keeps the three flags in step with the checkboxes. Checking either speaking option clears
     * "neither", and checking "neither" clears both speaking options. The other listeners then
     * reset their own flags, so "neither" never coexists with a speaking option.
     */
    public void onCheckedChangeClicked(){
        felicitate_achievers_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               if(b){
                   isFelicitateAchievers = true;
                   service_neither_chk.setChecked(false);
               }else{
                   isFelicitateAchievers = false;
               }
            }
        });
        address_the_gathering_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isAddressthGathering = true;
                    service_neither_chk.setChecked(false);
                }else{
                    isAddressthGathering = false;
                }
            }
        });
        service_neither_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b){
                    isNeither = true;
                    address_the_gathering_chk.setChecked(false);
                    felicitate_achievers_chk.setChecked(false);
                    // The box is already checked here, so this sets no new state and does not fire
                    // the listener again.
                    service_neither_chk.setChecked(true);
                }else{
                    isNeither = false;
                }

            }
        });
    }

    private void setOrganisedBySpinner() {
        CustomSpinnerAdapter adapte = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, organisedby);
        adapte.setDropDownViewResource(R.layout.spinner_dropdown_view);
        gisspinner.setAdapter(adapte);
        gisspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matches the chosen text against the server names, ignoring case; if several
                // names match, the last one wins. Choosing the "Book for *" placeholder at
                // position 0 matches no name, so organisedStr and organsizedId go back to null
                // and 0.
                if (userIsInteracting) {
                    organisedStr = null;
                    organsizedId = 0;
                    for(int i=0; i< GigsGetOrganisedby.gigsModelArrayList().size(); i++){
                        // A server entry whose name is the "Organised by *" text is never taken as
                        // a choice.
                        if ((GigsGetOrganisedby.gigsModelArrayList().get(i).getName().equalsIgnoreCase(organisedby.get(position)) ) && !GigsGetOrganisedby.gigsModelArrayList().get(i).getName().equalsIgnoreCase("Organised by *"))
                        {
                            organisedStr = GigsGetOrganisedby.gigsModelArrayList().get(i).getName();
                            organsizedId= GigsGetOrganisedby.gigsModelArrayList().get(i).getRid();
                        }
                    }
                } }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void intializeSpinner() {
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, timedata);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        time_spinner.setAdapter(adapter);

        time_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (userIsInteracting) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.davy_grey));



                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        CustomSpinnerAdapter adapte = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, durationdata);
        adapte.setDropDownViewResource(R.layout.spinner_dropdown_view);
        overall_spinner.setAdapter(adapte);
        overall_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (userIsInteracting) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.davy_grey));



                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * When validation passes, the same map is sent whether or not the screen is in edit mode; only
     * the non-edit branch logs it first. On failure, the first failing check's message is shown.
     */
    @OnClick(R.id.service_avail_save_btn)
    public void OnClickSave(){

        if(validateFormData()) {
            if (isEdit.equalsIgnoreCase("edit")){
                serviceModuleViewModel.setSendAvilForEventsData(mParams);
            }
            else {
                Timber.e("checkparams"+mParams.toString());
                serviceModuleViewModel.setSendAvilForEventsData(mParams);

            }


        } else {

            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);

        }
    }

    /**
     * Reads every field and runs the checks in a fixed order, stopping at the first failure, which
     * sets mErrorMsg. The placeholder texts at position 0 of the spinners count as not selected.
     * Audience count and notes are optional. The map is built only when all checks pass.
     */
    private boolean validateFormData() {
        boolean isValid = false;
        location = location_et.getText().toString().trim();
        date = d_date.getText().toString().trim();
        timespin = time_spinner.getSelectedItem().toString();
        durationspin = overall_spinner.getSelectedItem().toString();
        boolean isdurationSelected = ModelUtil.validateObjectValues(durationspin);
        if (isdurationSelected) {
            // Keeps only the first character of the label, so "3 hours" becomes "3"; this works
            // because every duration option is a single digit from 1 to 8.
            duration = durationspin.substring(0, 1);
        }
        noofpeople = no_of_people_et.getText().toString().trim();
        eventtype = event_type_et.getText().toString().trim();
        minbut = min_budget_et.getText().toString().trim();
        additionalnotestype = additional_note_et.getText().toString().trim();

        mErrorMsg = "";
        if (!FormValidator.requiredField(organisedStr, 1)) {
            mErrorMsg = "Please select  organised by";
            isValid = false;
        } else if (organisedStr.equalsIgnoreCase("Organised by *")) {
            mErrorMsg = "Please select  organised by";
            isValid = false;
        }
        else if (!FormValidator.requiredField(location, 1)) {
            mErrorMsg = "Please enter the location";
            isValid = false;
        }
        else if (!FormValidator.requiredField(date, 1)) {
            mErrorMsg = "Please select date";
            isValid = false;
        }
        else if (!FormValidator.requiredField(timespin, 1)) {
            mErrorMsg = "Please select start time";
            isValid = false;
        }
        else if (timespin.equalsIgnoreCase("Start time *")) {
            mErrorMsg = "Please select start time";
            isValid = false;
        }
        else if (!FormValidator.requiredField(durationspin, 1)) {
            mErrorMsg="Please select overall duration";
            isValid = false;
        }
        else if (durationspin.equalsIgnoreCase("Overall duration *")) {
            mErrorMsg = "Please select overall duration";
            isValid = false;
        }
        else if (!FormValidator.requiredField(eventtype, 1)) {
            mErrorMsg = "Please enter event type";
            isValid = false;
        }
        else if (!FormValidator.requiredField(minbut, 1)) {
            mErrorMsg = "Please enter min fee";
            isValid = false;
        }
        else if (!checkFacilitate()){
            mErrorMsg = "Please select an option";
            isValid = false;
        }
  else {
            isValid = true;
        }

        if (isValid) {

            mParams = new HashMap<>();
            mParams.put("gigs_details_id", String.valueOf(gigsdid));
            // profile_id, created_by and request_from_profile_id all carry the logged-in user
            // name.
            mParams.put("profile_id", String.valueOf(loggedInUserName));
            mParams.put("created_by", String.valueOf(loggedInUserName));
            mParams.put("request_from_profile_id", String.valueOf(loggedInUserName));
            mParams.put("request_for_profile_id", String.valueOf(organsizedId));
            mParams.put("service_id", String.valueOf(mserviceid));
            mParams.put("location", String.valueOf(location));
            mParams.put("request_date", date);
            mParams.put("start_time", timespin);
            mParams.put("duration", duration);
            mParams.put("event_type", eventtype);
            mParams.put("quote_min", minbut);

            // mCity and mState are null unless the picked address had more than two comma-separated
            // parts; then they are left out, since the field map refuses null values.
            if (mCity != null) {
                mParams.put("city", mCity);
                mParams.put("state", mState);
            }
            if (FormValidator.requiredField(noofpeople, 1)) {
                mParams.put("audience_count", noofpeople);
            }
            mParams.put("additional_info", additionalnotestype);
    // The speak code comes from the flags: both speaking options give "1,2", felicitating alone
    // gives "1", addressing alone gives "2", and neither gives "3".
    if (isFelicitateAchievers && isAddressthGathering){
        mParams.put("speak" ,"1,2" );
    }else if (isFelicitateAchievers){
        mParams.put("speak" ,"1" );
    }else if (isAddressthGathering){
        mParams.put("speak" ,"2" );
    }else if (isNeither){
        mParams.put("speak" ,"3" );
    }

        }
        return isValid;
    }
    @OnClick({R.id.organised_location_et,R.id.date_et})
    public void onClickEditText(EditText view) {
        switch (view.getId()) {
            case R.id.date_et:
                Calendar today = Calendar.getInstance();
                if (mSelectedCalender == null) {
                    mSelectedCalender = Calendar.getInstance();
                    mSelectedCalender.set(Calendar.YEAR, today.get(Calendar.YEAR));

                }
                // Earliest selectable date is two weeks from now
                Long startDate = System.currentTimeMillis() - 1000;
                // Fourteen days in milliseconds is 1,209,600,000, which fits in an int before it
                // is added to the long. The extra second taken off above keeps the lower bound
                // just under now plus two weeks.
                startDate = startDate + 14 * 24 * 60 * 60 * 1000;

                // Passed as the picker's end bound; nothing else here sets it.
                Long endDate = 0L;
                DatePickerFragment datePickerFragment = DatePickerFragment.getInstance(mSelectedCalender, startDate, endDate);
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");

                break;
            case R.id.organised_location_et:
                openLocationIntent();

                break;
            default:
                Timber.v("date");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
                // Cleared on every successful pick, so a previous city and state are not kept when
                // the new address has too few parts.
                mCity = null;
                mState = null;
                location_et.setText(mSelectedPlace.getAddress() != null ? "" + mSelectedPlace.getAddress() : "");
                if (mSelectedPlace.getAddress() != null) {
                    // The address is split on commas, and the parts are not trimmed. For "A, B,
                    // C", mCity becomes "A" and mState becomes " B". With two parts or fewer,
                    // mCity and mState stay null.
                    String address[] = mSelectedPlace.getAddress().toString().split(",");
                    if (address.length > 2) {
                        mCity = address[0];
                        mState = address[1];
                        location_et.setText("" + mSelectedPlace.getAddress());
                    }
                }


            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {

                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e("%s: %s", TAG, status.getStatusMessage());

            }

        }
    }


    private void getOrRefreshData() {
        // Owner is the profile id from PROFILE_OWNID; the response arrives through the
        // getgigsLiveData observer.
        serviceModuleViewModel.getgigsOrganisedby(Owner);
    }
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    /**
     * Returns true only when amount is strictly above 75 percent of min_budget_amount, computed
     * with truncating integer division. For example, a minimum of 1000 gives a limit of 750, so
     * 750 fails and 751 passes. The product is computed in int before dividing.
     */
    public boolean checkAmount ( int amount){
        int amount_75 = (min_budget_amount * 75) / 100;
         if(amount > amount_75){
             return true;
         }else{
             return false;
         }
    }

    /**
     * Shows a dialog that the back key and outside taps cannot dismiss; only the close icon closes
     * it. Closing also opens the profile screen with the profile id, the user name and a
     * "profilerefresh" extra.
     */
    private void showBookingCompletePopup() {

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_service_confirmation, null);
        ImageView close_popup = dialogView.findViewById(R.id.close_iv);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
         AlertDialog alertDialog = dialogBuilder.create();
        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                Intent intent = new Intent(ServiceModuleAvailForEventsActivity.this, NewUserProfileActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing profile screen on the back stack
                // and closes the activities above it instead of creating another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(ExtraIntent.PROFILE_ID,mProfileId);
                intent.putExtra(ExtraIntent.USER_NAME,username);
                intent.putExtra("profilerefresh", "Avail Services");


                startActivity(intent);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Returns false only when all three option flags are false.
     */
    private boolean checkFacilitate() {
        if (!isFelicitateAchievers && !isAddressthGathering && !isNeither){
            return false;
        }else{
            return true;
        }
    }
}
