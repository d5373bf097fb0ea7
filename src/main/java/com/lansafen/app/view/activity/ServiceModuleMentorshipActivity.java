/*
 * Collects and sends a workshop booking request. onCreate reads profile, service and serialized
 * gigs data from the launching intent. It then asks ServiceModuleViewModel for the "book for"
 * options and the budget data. Observers store each reply in fields: GigsGetOrganisedby, which
 * fills the "book for" spinner, and min_budget_amount. On submit, validateFormData reads every
 * input, checks them in a fixed order and builds mParams, which the view model sends. Its reply
 * opens a confirmation dialog that leads back to the profile screen. Observers are attached before
 * any request is made, and views are looked up before listeners are set on them.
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
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ServiceModuleMentorshipActivity extends RAAppCompatActivity {
    /**
     * Used as the prefix when onActivityResult logs an autocomplete error.
     */
    private String TAG = getClass().getName();
    @BindView(R.id.date_et)
    EditText d_date;
    @BindView(R.id.event_type_et)
    EditText event_type_et;
    @BindView(R.id.min_budget_et)
    EditText min_budget_et;
    @BindView(R.id.additional_note_et)
    EditText additional_note_et;
    @BindView(R.id.no_of_people_et)
    EditText no_of_people_et;
    @BindView(R.id.organised_location_et) EditText location_et;

    private String username;
    private Map<String, String> mParams;
    /**
     * Set by the gigs-detail observer and read only by setRequestIds.
     */
    GigsDetailApiResponse Gigsapires;
    ArrayList<String> timedata, durationdata, organisedby;
    ServiceModuleViewModel serviceModuleViewModel;
    /**
     * organsizedId holds the id of the chosen "book for" entry (0 when none matches).
     * min_budget_amount is filled by the budget observer and read by checkAmount.
     */
    int mProfileId, Owner, mserviceid, organsizedId,min_budget_amount;
    private int mgigsProfileId;
    private String loggedInUserName;
    Spinner timeSpinner, durationSpinner, gisspinner;
    private String isEdit;
    String timespin, durationspin, timedatas, durationdatas;
    String eventtype,organisedbyname,addnote,noofpeople,date,location,minbut,duration;
    int gigsdid,gisapipid,gigssid,gisapirforpi;
    String y;
    String organisedStr;
    ImageLoadingHelper mImageLoadingHelper;
    GigsApiResponse gigsApiResponse;
    GigsGetOrganisedbyApiResponse GigsGetOrganisedby;
    GigsEnquiry224EditApiResponse gigsEnquiry224EditApiResponse;
    CheckBox felicitate_achievers_chk;
    CheckBox address_the_gathering_chk;
    CheckBox service_neither_chk;
    /**
     * These three flags mirror the checkboxes through their change listeners; checkFacilitate and
     * the "speak" parameter read them instead of the views.
     */
    boolean isFelicitateAchievers;
    boolean isAddressthGathering;
    boolean isNeither;
    private String mCity;
    private String mState;
    private String mErrorMsg;
    private Calendar mSelectedCalender;
    Boolean IsChecked;
    private Place mSelectedPlace;
    /**
     * Stays false until the user touches the screen, so the spinner listener ignores selection
     * callbacks that happen before that, such as the one that can fire when the adapter is first
     * set.
     */
    boolean userIsInteracting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_module_avail_for_events);
        setupToolBar("Book for workshop");
        ButterKnife.bind(this);
        felicitate_achievers_chk = findViewById(R.id.felicitate_achievers_chk);
        address_the_gathering_chk = findViewById(R.id.address_the_gathering_chk);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        Owner = getIntent().getIntExtra(ExtraIntent.PROFILE_OWNID, 0);
        isEdit = getIntent().getStringExtra(ExtraIntent.SERVICE_MODULE_ISEDIT);
        mserviceid = getIntent().getIntExtra(ExtraIntent.SERVICE_IDE, 0);
        mgigsProfileId = getIntent().getIntExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, 0);
        gigsApiResponse = (GigsApiResponse) getIntent().getSerializableExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA);
        // The intent must carry gigs data with at least one description entry, or this line throws
        // and the activity cannot start; setRequestIds may later replace this id.
        gigsdid = gigsApiResponse.getGigs().getDescription().get(0).getId();
        loggedInUserName = RAApplication.loggedInUserName();
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        initiaSpinnerData();
        initViews();
        // Observers are attached before the two requests below, so their replies reach the
        // handlers that store them.
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        attachObserver(serviceModuleViewModel);
        serviceModuleViewModel.getGigsBudgetMentorAndAvailEventsData(mProfileId,gigsApiResponse.getGigs().getDescription().get(0).getId(),mserviceid);
        getOrRefreshData();
        intializeSpinner();
        // Must run after initViews, because the listeners also touch service_neither_chk, which
        // only initViews looks up.
        onCheckedChangeClicked();
        // Copies the form strings kept in fields into the inputs; validateFormData is what assigns
        // these fields.
        settexteditdata();
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }
    /**
     * Index 0 of each list is a placeholder whose exact text validateFormData rejects, so editing
     * a placeholder here means editing that check too. Times run in 48 half-hour steps from 12:00
     * AM to 11:30 PM, and durations from 1 to 8 hours.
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
    private void initViews() {
        timeSpinner = findViewById(R.id.time_spinner);
        durationSpinner = findViewById(R.id.overall_spinner);
        gisspinner = findViewById(R.id.gisspinner);
        felicitate_achievers_chk = findViewById(R.id.felicitate_achievers_chk);
        address_the_gathering_chk = findViewById(R.id.address_the_gathering_chk);
        service_neither_chk = findViewById(R.id.service_neither_chk);
    }
    private void settexteditdata(){
        d_date.setText(date);
        location_et.setText(location);
        no_of_people_et.setText(noofpeople);
        event_type_et.setText(eventtype);
        min_budget_et.setText(minbut);
        additional_note_et.setText(addnote);
    }
    /**
     * organisedby is created here, before any reply can arrive, because setOrganisedData appends
     * to it rather than creating it.
     */
    private void attachObserver(ServiceModuleViewModel serviceModuleViewModel) {
        super.attachObserver(serviceModuleViewModel);
        organisedby = new ArrayList<>();
            serviceModuleViewModel.getgigsLiveData().observe(this, result -> {
                GigsGetOrganisedby = result;
                setOrganisedData();
            });
        serviceModuleViewModel.getGigsDetailApiResponseMutableLiveData().observe(this, result -> {
            if (result != null) {
                try {
                    Gigsapires = result;
                        // Any exception from reading the nested reply, such as an empty request
                        // list, is caught below and logged rather than crashing the activity.
                        setRequestIds();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        });
        serviceModuleViewModel.getSendAvilForEventsData().observe(this, result -> {
            if (result != null) {
                try {
                    showBookingCompletePopup();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        });
        serviceModuleViewModel.getGigsBudgetEventsAndMentorshipApiResponseMutableLiveData().observe(ServiceModuleMentorshipActivity.this,result ->{
            if(result !=null){
                try{
                    // Keeps the service's minimum budget for checkAmount; a missing nested object
                    // only logs the exception.
                    min_budget_amount = result.getGigs_service().getMin_budget();
                }catch (Exception ex){
                    Timber.e(ex);
                }
            }
        });
        serviceModuleViewModel.gigsEnquiry224EditApiResponseMutableLiveData().observe(ServiceModuleMentorshipActivity.this,result ->{
            if(result !=null){
                try{
                    gigsEnquiry224EditApiResponse = result;
                }catch (Exception ex){
                    Timber.e(ex);
                }
            }
        });
    }
    /**
     * Takes all four ids from the first entry of the received request data and overwrites gigsdid,
     * which validateFormData later sends as gigs_details_id.
     */
    public void setRequestIds(){
        if(Gigsapires!=null){
            gisapirforpi = Gigsapires.getReceivedrequest().getData().get(0).getRequest_for_profile_id();
            gigssid = Gigsapires.getReceivedrequest().getData().get(0).getBusiness_service_id();
            gisapipid = Gigsapires.getReceivedrequest().getData().get(0).getProfile_id();
            gigsdid = Gigsapires.getReceivedrequest().getData().get(0).getGigs_details_id();
        }

    }
    /**
     * Builds the spinner list with the "Book for *" header at index 0 and the names in reply order
     * after it, then binds the spinner. Position n of the spinner therefore maps to model n-1.
     */
    public void setOrganisedData(){
        organisedby.add("Book for *");
        for (GigsGetOrganisedbyModel model : GigsGetOrganisedby.gigsModelArrayList()) {
            organisedby.add(model.getName());
        }setOrganisedBySpinner();
    }
    /**
     * Felicitate and address can both be checked, and checking either one unchecks "neither".
     * Checking "neither" unchecks both others. As a result, "neither" is never set together with
     * another flag.
     */
    public void onCheckedChangeClicked(){
        felicitate_achievers_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isFelicitateAchievers = true;
                    service_neither_chk.setChecked(false);
                }else {
                    isFelicitateAchievers = false;
                }
            }
        });
        address_the_gathering_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isAddressthGathering = true;
                    service_neither_chk.setChecked(false);
                }else {
                    isAddressthGathering = false;
                }
            }
        });
        service_neither_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isNeither = true;
                    address_the_gathering_chk.setChecked(false);
                    felicitate_achievers_chk.setChecked(false);
                    service_neither_chk.setChecked(true);
                }else {
                    isNeither = false;
                }
            }
        });

    }
    private void setOrganisedBySpinner() {
        CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, organisedby);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        gisspinner.setAdapter(spinnerArrayAdapter);
        gisspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing position 0 ("Book for *") matches no model name unless a model
                // carries that exact name, so organisedStr stays null and validation reports
                // "Please select organised by".
                if (userIsInteracting) {
                        organisedStr = null;
                        organsizedId = 0;
                        // Names are compared without regard to case; if two models share a name,
                        // the last one wins and its rid becomes organsizedId.
                        for (int i = 0; i < GigsGetOrganisedby.gigsModelArrayList().size(); i++) {
                            if (GigsGetOrganisedby.gigsModelArrayList().get(i).getName().equalsIgnoreCase(organisedby.get(position)) && !GigsGetOrganisedby.gigsModelArrayList().get(i).getName().equalsIgnoreCase("Organised by *")) {
                                organisedStr = GigsGetOrganisedby.gigsModelArrayList().get(i).getName();
                                organsizedId = GigsGetOrganisedby.gigsModelArrayList().get(i).getRid();
                            }
                        }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    private void intializeSpinner() {
        CustomSpinnerAdapter timeSpinnerAdapter = new CustomSpinnerAdapter(mContext,R.layout.spinner_item,timedata);
        timeSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        timeSpinner.setAdapter(timeSpinnerAdapter);
        CustomSpinnerAdapter durationSpinnerAdapter = new CustomSpinnerAdapter(mContext,R.layout.spinner_item,durationdata);
        durationSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        durationSpinner.setAdapter(durationSpinnerAdapter);
    }

    /**
     * Only a form that passes validation is sent. The send reply then triggers
     * showBookingCompletePopup through the observer.
     */
    @OnClick(R.id.submit_btn)
    public void OnClickSave(){
        if (validateFormData()) {
            Timber.e("checkparams"+mParams.toString());
            serviceModuleViewModel.setSendAvilForEventsData(mParams);
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }
    private boolean validateFormData() {
        location = location_et.getText().toString().trim();
        date = d_date.getText().toString().trim();
        // getSelectedItem is not null here because each spinner's list always holds at least its
        // placeholder.
        timespin = timeSpinner.getSelectedItem().toString();
        durationspin = durationSpinner.getSelectedItem().toString();
        // Only the first character is kept, so "3 hours" gives "3". This relies on every option
        // being a single digit. The placeholder would give "O", but a later check rejects it
        // before duration is used.
        if(ModelUtil.validateObjectValues(durationspin)){
            duration = durationspin.substring(0, 1);
        }
        noofpeople = no_of_people_et.getText().toString().trim();
        eventtype = event_type_et.getText().toString().trim();
        minbut  = min_budget_et.getText().toString().trim();
        addnote = additional_note_et.getText().toString().trim();
        // The checks run in order, and only the first failing one sets mErrorMsg. The audience
        // count and the additional note are never required.
        boolean isValid = false;
        mErrorMsg = "";
         if (!FormValidator.requiredField(organisedStr,1)){
             mErrorMsg = "Please select  organised by";
        }
        else if (organisedStr.equalsIgnoreCase("Organised by *")){
            mErrorMsg = "Please select  organised by";
        }
        else if (!FormValidator.requiredField(location,1)){
            mErrorMsg = "Please enter the location";
        }
        else if (!FormValidator.requiredField(date,1)){
            mErrorMsg = "Please select date";
        }else if (!FormValidator.requiredField(timespin,1)){
            mErrorMsg = "Please select start time";
        }else if (timespin.equalsIgnoreCase("Start time *")){
            mErrorMsg = "Please select start time";
        }
       else if (!FormValidator.requiredField(durationspin,1)){
            mErrorMsg = "Please select overall duration";
        }else if (durationspin.equalsIgnoreCase("Overall duration *")){
            mErrorMsg = "Please select overall duration";
        }
        else if (!FormValidator.requiredField(eventtype,1)){
            mErrorMsg = "Please enter event type";
        }else if (!FormValidator.requiredField(minbut,1)){
            mErrorMsg = "Please enter min fee";
        }else if(checkFacilitate()){
            mErrorMsg = "Please select an option";
        }
        else {
            isValid = true;
        }
        if(isValid){
            mParams = new HashMap<>();
            mParams.put("gigs_details_id", "" + gigsdid);
            // All three requester fields carry the logged-in user name taken from RAApplication,
            // not a numeric id.
            mParams.put("profile_id", "" + loggedInUserName);
            mParams.put("created_by", "" + loggedInUserName);
            mParams.put("request_from_profile_id", "" + loggedInUserName);
            mParams.put("request_for_profile_id", "" + organsizedId);
            mParams.put("service_id", "" +mserviceid);

            mParams.put("location",""+location);

            mParams.put("request_date",date);
            mParams.put("start_time",timespin);
            mParams.put("duration",duration);
            mParams.put("event_type",eventtype);
            mParams.put("quote_min",minbut);
            // mCity and mState stay null unless a picked place had more than two comma-separated
            // parts; HashMap accepts these null values.
            mParams.put("city", mCity);
            mParams.put("state", mState);
            // audience_count is added only when the field is non-empty, so the key is absent
            // otherwise.
            if (FormValidator.requiredField(noofpeople, 1)) {
                mParams.put("audience_count", noofpeople);
            }
            mParams.put("additional_info",addnote);
            // speak: 1 = felicitate achievers, 2 = address the gathering, 3 = neither
            if(isFelicitateAchievers && isAddressthGathering){
                mParams.put("speak", "1,2");
            }else if(isFelicitateAchievers){
                mParams.put("speak","1");
            }else if(isAddressthGathering){
                mParams.put("speak","2");
            }else if(isNeither){
                mParams.put("speak","3");
            }
        }

        return isValid;

    }

    @OnClick({R.id.date_et, R.id.organised_location_et})
    public void onClickEditText(EditText editText){
        switch (editText.getId()) {
            case R.id.date_et:
                // The picker reopens on the last picked date; on the first open it starts from the
                // current time.
                Calendar myCalender = Calendar.getInstance();
                if (mSelectedCalender == null) {
                    mSelectedCalender = Calendar.getInstance();
                    int selectedCalenderYear = myCalender.get(Calendar.YEAR);
                    mSelectedCalender.set(Calendar.YEAR, selectedCalenderYear);
                }
                // 14*24*60*60*1000 = 1,209,600,000 ms fits in an int, so the product cannot
                // overflow before it is added to the long. The value passed is therefore 14 days
                // after one second before now.
                long now = System.currentTimeMillis() - 1000;
                DatePickerFragment datePickerFragment = DatePickerFragment.getInstance(mSelectedCalender,now + 14*(24 * 60 * 60 * 1000),0);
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
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, so 1 is added. Single-digit values get a leading zero:
            // day 5 with monthOfYear 2 gives "05-03-" followed by the year.
            mSelectedCalender = Calendar.getInstance();
            mSelectedCalender.set(year, monthOfYear, dayOfMonth);
            String dayText = dayOfMonth + "";
            String monthText = (monthOfYear + 1) + "";
            if (dayOfMonth / 10 == 0) {
                dayText = "0" + dayOfMonth;
            }
            if ((monthOfYear + 1) / 10 == 0) {
                monthText = "0" + (monthOfYear + 1);
            }
            d_date.setText(dayText + "-" + monthText + "-" + year);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address is split on commas. With more than two parts, the first becomes the city and
        // the second the state, and the full address fills the location field. For example, "A, B,
        // C" gives city "A" and state " B", with the leading space kept. With two or fewer parts,
        // nothing is stored and the field is left unchanged.
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mSelectedPlace = Autocomplete.getPlaceFromIntent(data);
                if (mSelectedPlace.getAddress() != null) {
                    String[] addressStr = mSelectedPlace.getAddress().toString().split(",");
                    if (addressStr.length > 2) {
                        mCity = addressStr[0];
                        mState = addressStr[1];
                        location_et.setText(""+mSelectedPlace.getAddress());
                    }
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e("%s: %s", TAG, status.getStatusMessage());
            }
        }

    }

    private void getOrRefreshData() {
        // Asks for the "book for" options of the Owner id from the intent; the reply arrives
        // through the gigsLiveData observer.
        serviceModuleViewModel.getgigsOrganisedby(Owner);
    }
    @Override
    public void onUserInteraction(){
        super.onUserInteraction();
        userIsInteracting = true;
    }
    /**
     * Integer math truncates the result. With min_budget_amount 999, the limit is 999*75/100 =
     * 749, so 749 fails and 750 passes; the comparison is strict.
     */
    public boolean checkAmount(int budget_amount){
        boolean isValid= false;
        int calculatedBudget = min_budget_amount*75/100;
        if(budget_amount >calculatedBudget){
            isValid = true;
        }
        return isValid;
    }
    /**
     * The dialog cannot be cancelled, so the close icon is its only exit. That icon starts the
     * profile screen with CLEAR_TOP and SINGLE_TOP, which reuse an existing instance in the task
     * and clear activities above it. It passes the profile id, the user name and a refresh marker.
     */
    private void showBookingCompletePopup() {
        View mView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_add_service_confirmation, null);
        ImageView mclose = mView.findViewById(R.id.close_iv);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(mView);
        final AlertDialog alertDialog = dialog.create();
        mclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent profileIntent = new Intent(ServiceModuleMentorshipActivity.this,NewUserProfileActivity.class);
                profileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                profileIntent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
                profileIntent.putExtra(ExtraIntent.USER_NAME,username);
                profileIntent.putExtra("profilerefresh", "Avail Services");
                ServiceModuleMentorshipActivity.this.startActivity(profileIntent);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Returns true, meaning the form is invalid, only when all three flags are false; any one
     * checked option makes it false.
     */
    private boolean checkFacilitate(){
        boolean isFacilitate = false;
        if(isFelicitateAchievers || isAddressthGathering){
            isFacilitate = false;
        }else {
            isFacilitate = true;
            if(isNeither){
                isFacilitate = false;
            }
        }
        return isFacilitate;
    }
}
