/*
 * Drives a form for adding or editing a sponsorship entry. The user picks a support mode (athlete,
 * team or event), a sponsee from a search screen, dates and a price, and can attach an image, then
 * saves. onCreate binds the views, asks ProfileViewModel for the tournament config and play
 * levels, and shows the athlete layout; LiveData observers store the loaded data and react to
 * upload and save results. Pickers opened from onClickDateEts report back through onActivityResult
 * or the shared date listener, which fill the EditTexts and the selected-model fields. On save,
 * validateFormData checks the required fields and fills mAddSponseeModelMap, which onClickSavs
 * sends as an add, or as an edit when a TournamentDetailsModel came in the intent.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.InviteUserModel;
import com.lansafen.app.bl.model.PlayLevelModel;
import com.lansafen.app.bl.model.PositionModel;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SportsSubCategoryModel;
import com.lansafen.app.bl.model.TournamentConfigModel;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.model.TournamentTypeModel;
import com.lansafen.app.bl.model.retrofit.PlayLevelApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PlayLevelAdapter;
import com.lansafen.app.view.adapter.PositionAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Screen state lives in the fields below; nothing is saved across recreation except what the
 * intent and the view model supply.
 */
public class AddSponseeActivity extends RAAppCompatActivity {

    @BindView(R.id.a_rb)
    RadioButton a_rb;
    @BindView(R.id.t_rb)
    RadioButton t_rb;
    @BindView(R.id.e_rb)
    RadioButton e_rb;
    @BindView(R.id.event_et)
    EditText event_et;
    @BindView(R.id.athlete_et)
    EditText athlete_et;
    @BindView(R.id.team_et)
    EditText team_et;
    @BindView(R.id.s_type_rg)
    RadioGroup s_type_rg;
    @BindView(R.id.s_athlete_et)
    EditText s_athlete_et;
    @BindView(R.id.send_cb)
    CheckBox send_cb;
    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.s_athlete_til)
    TextInputLayout s_athlete_til;
    @BindView(R.id.tournament_sport_et)
    EditText tournament_sport_et;
    @BindView(R.id.sport_subcat_et)
    EditText sport_subcat_et;
    @BindView(R.id.play_level_et)
    EditText play_level_et;
    @BindView(R.id.from_date_et)
    EditText from_date_et;
    @BindView(R.id.to_date_et)
    EditText to_date_et;
    @BindView(R.id.location_et)
    EditText location_et;
    @BindView(R.id.certificate_file_tv)
    TextView certificate_file_tv;
    @BindView(R.id.upload_certificate_tv)
    TextView upload_certificate_tv;
    @BindView(R.id.upload_remove_tv)
    TextView upload_remove_tv;
    @BindView(R.id.mobile_et)
    EditText mobile_et;
    @BindView(R.id.mobile_til)
    TextInputLayout mobile_til;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.email_til)
    TextInputLayout email_til;
    @BindView(R.id.sponsor_et)
    EditText sponsor_et;
    @BindView(R.id.price_et)
    EditText price_et;
    String title = "";
    private ProfileViewModel mViewModel;
    private AlertDialog alertdialog;
    private DatePickerFragment datePickerFragment;
    /**
     * Last picked from and to dates; each seeds its date picker when it opens again and stays null
     * until a date is picked or parsed.
     */
    private Calendar mSelectedDobCalender, mSelectedToDobCalender;
    /**
     * Tells the shared datePickerListener which of the two date fields to write to; set just
     * before a picker is shown.
     */
    private EditText selectedDateFieldId;
    private TournamentDetailsModel mTournamentDetailsModel;
    private ArrayList<TournamentTypeModel> mTournamentTypeList;
    private ArrayList<PositionModel> mPositionsList;
    private InviteUserModel mSelectedInviteUserModel;
    private SportsCategoryModel mSelectedSportModel, mSelectedTournamentSportModel;
    private TournamentConfigModel mTournamentConfigModel;
    private PositionModel mSelectedPositionModel;
    private TournamentDetailsModel mSponseeDetailsModel;
    private SportsSubCategoryModel mSelectedSportsSubCategoryModel;
    private ArrayList<SportsSubCategoryModel> mFilteredSportsSubCatList = new ArrayList<>();
    private TournamentTypeModel mSelectedToutnamentTypeModel;
    /**
     * Filled by the play-level observer and shown in the play-level dialog; it stays empty until a
     * non-empty response arrives.
     */
    private ArrayList<PlayLevelModel> mPlayLevelModels = new ArrayList<>();
    private PlayLevelModel mSelectedPlayLevelModel;
    /**
     * Request body for add and edit; rebuilt by validateFormData before each save.
     */
    private Map<String, String> mAddSponseeModelMap = new HashMap<>();
    /**
     * Set by a finished upload and cleared by Remove; only while true does the save send the
     * uploaded image id.
     */
    private boolean mIsFileAvailable;
    private PlayLevelApiResponse mPlayLevelApiResponse;
    /**
     * First validation failure found by validateFormData, shown as a snackbar when the save is
     * refused.
     */
    private String mErrorMsg;
    private SponseeModel sponseeModel;
    /**
     * Passed to the sponsee search screen as its TYPE_ID extra.
     */
    private String type_id = "8";
    /**
     * Stays -1 until an upload result supplies the server's image id.
     */
    private int mImageUploadId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sponsees);
        setupToolBar("Add Sponsees ");
        ButterKnife.bind(this);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        // Observers are registered before the two requests below, so their results are handled by
        // the callbacks in attachObserver.
        attachObserver(mViewModel);
        mViewModel.getTournamentConfig();
        mViewModel.getPlayLevels();
        // A null extra means add mode. A non-null one makes the save an edit and lets the config
        // observer load that tournament.
        mTournamentDetailsModel = (TournamentDetailsModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        // Only warns: the requests above have already been issued either way.
        if (!InterenetCheckUtils.isNetworkAvailable(AddSponseeActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        // Each layout method checks supportType first, so the mode string must be set before the
        // method is called.
        s_type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // The listener can fire for a button that is being unchecked, so only a checked
                // button switches the layout.
                if (rb.isChecked()) {
                    if (a_rb.isChecked()) {
                        supportType = "Athlete";

                        Athlete();
                    }


                    if (t_rb.isChecked()) {
                        supportType = "Team";
                        Team();
                    }
                    if (e_rb.isChecked()) {
                        supportType = "Event";
                        Event();

                    }
                }
            }

        });

        // supportType starts as "Athlete", so the screen opens in the athlete layout before any
        // radio change.
        Athlete();
    }


    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // The stored config is what the position dialog needs; until it arrives, clicks on
        // sport_subcat_et are ignored. In edit mode it also triggers a fetch of the tournament
        // being edited.
        mViewModel.getTournamentConfigLiveData().observe(this, tournamentConfigApiResponse -> {
            mTournamentConfigModel = tournamentConfigApiResponse.getTournament();
            if (mTournamentDetailsModel != null) {
                mViewModel.getTournamentByTournamentId(mTournamentDetailsModel.getId());
            }
        });
        // The list is replaced only by a non-null, non-empty response, so an empty result keeps
        // any earlier levels.
        mViewModel.getPlayLevelLiveData().observe(this, playLevelApiResponse -> {
            mPlayLevelApiResponse = playLevelApiResponse;
            if (mPlayLevelApiResponse != null && mPlayLevelApiResponse.getPlayLevelModels() != null && mPlayLevelApiResponse.getPlayLevelModels().size() > 0) {
                mPlayLevelModels.clear();
                mPlayLevelModels.addAll(mPlayLevelApiResponse.getPlayLevelModels());
            }
        });
        // A finished upload flips the button label to Remove, which onClickTextViews uses as the
        // toggle state, and stores the id that validateFormData sends.
        mViewModel.getUploadFileLiveData().observe(this, mUploadImageApiResponse -> {
            mIsFileAvailable = true;
            upload_remove_tv.setText("Remove");
            mImageUploadId = mUploadImageApiResponse.getImage_upload_id();
            certificate_file_tv.setVisibility(View.VISIBLE);
        });
        // As on the page's other add screens: the message shows, then the page gets RESULT_OK and
        // reloads its sponsees.
        mViewModel.getEditSponseeLiveData().observe(this, response -> {
            showSnackbar("Successfully Added", MessageType.INFO);
            // The one-second delay leaves the snackbar visible before the activity returns its
            // result and closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME", "SPONSEE");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }, 1000);
        });

    }

    /**
     * Must only run once mTournamentConfigModel is loaded; its only caller checks that first. It
     * reloads mPositionsList for the dialog and, in edit mode, picks the first position whose name
     * matches ignoring case.
     */
    private void setupDataForUse() {

        mPositionsList = mTournamentConfigModel.getPosition();
        for (PositionModel positionModel : mPositionsList) {
            // Preselect the position of the sponsee being edited, if any
            if (mTournamentDetailsModel != null
                    && mTournamentDetailsModel.getPosition_name().equalsIgnoreCase(positionModel.getPosition_name())) {
                mSelectedPositionModel = positionModel;
                sport_subcat_et.setText(mSelectedPositionModel.getPosition_name());
                break;
            }
        }
    }
    /**
     * Athlete mode shows only the sponsee search field among the mode fields; location_et keeps
     * whatever visibility it had.
     */
    public void Athlete() {
        if (supportType.equals("Athlete")) {
            s_athlete_til.setVisibility(View.VISIBLE);
            s_athlete_et.setVisibility(View.VISIBLE);
            athlete_et.setVisibility(View.GONE);
            team_et.setVisibility(View.GONE);
            event_et.setVisibility(View.GONE);
            mobile_et.setVisibility(View.GONE);
            email_et.setVisibility(View.GONE);
            send_cb.setVisibility(View.GONE);
            sponsor_et.setVisibility(View.GONE);




        }

    }
    /**
     * Team mode hides every mode field except the team name, including location_et.
     */
    public void Team() {
        if (supportType.equals("Team")) {

            s_athlete_til.setVisibility(View.GONE);
            s_athlete_et.setVisibility(View.GONE);
            athlete_et.setVisibility(View.GONE);
            event_et.setVisibility(View.GONE);
            mobile_et.setVisibility(View.GONE);
            email_et.setVisibility(View.GONE);
            send_cb.setVisibility(View.GONE);
            sponsor_et.setVisibility(View.GONE);
            location_et.setVisibility(View.GONE);
            team_et.setVisibility(View.VISIBLE);





        }
    }
    /**
     * Event mode shows the event name, location and sponsor fields, and hides the athlete and
     * contact fields.
     */
    public void Event() {
        if (supportType.equals("Event")) {

            athlete_et.setVisibility(View.GONE);
            team_et.setVisibility(View.GONE);
            mobile_et.setVisibility(View.GONE);
            event_et.setVisibility(View.VISIBLE);
            email_et.setVisibility(View.GONE);
            send_cb.setVisibility(View.GONE);
            location_et.setVisibility(View.VISIBLE);
            sponsor_et.setVisibility(View.VISIBLE);
            event_et.setVisibility(View.VISIBLE);




        }

    }
    /**
     * Used when the picked sponsee is named "Others": it shows the manual name, mobile, email and
     * send fields. Like the other layout methods, it acts only when its mode matches.
     */
    public void AthleteOthers(){
        if (supportType.equals("Athlete")) {

            athlete_et.setVisibility(View.VISIBLE);
            mobile_et.setVisibility(View.VISIBLE);
            email_et.setVisibility(View.VISIBLE);
            team_et.setVisibility(View.GONE);
            event_et.setVisibility(View.GONE);
            send_cb.setVisibility(View.VISIBLE);
            location_et.setVisibility(View.GONE);
            sponsor_et.setVisibility(View.GONE);
        }

    }
    /**
     * Current support mode. The layout methods read it, and validateFormData sends it lower-cased.
     */
    String supportType="Athlete";
    /**
     * One click handler for all picker-style fields. It dispatches on the view id and never takes
     * typed input.
     */
    @OnClick({R.id.sport_subcat_et, R.id.tournament_sport_et, R.id.play_level_et, R.id.from_date_et, R.id.to_date_et, R.id.location_et,R.id.s_athlete_et})
    public void onClickDateEts(EditText editText) {
        switch (editText.getId()) {
            case R.id.s_athlete_et:
                Intent intent = new Intent(AddSponseeActivity.this, SearchInviteUsersActivity.class);
                intent.putExtra(ExtraIntent.TYPE_ID, type_id);
                // Request code 100 is matched in onActivityResult, which stores the returned
                // InviteUserModel.
                startActivityForResult(intent, 100);
                break;
            case R.id.location_et:
                openLocationIntent();
                break;
            case R.id.tournament_sport_et:
                Intent intent1 = new Intent(AddSponseeActivity.this, TournamentSportActivity.class);
                startActivityForResult(intent1, ExtraIntent.ACTIVITY_RESULT_CODE_SPORTS);
                break;
            case R.id.from_date_et:
                // Pointing the shared listener at this field must happen before the picker is
                // shown.
                selectedDateFieldId = from_date_et;
                if (to_date_et.getText().length() > 0) {
                    mSelectedDobCalender = DateConversions.stringDateToCal(from_date_et.getText().toString());
                }
                // The picker opens on the last from date, or on the helper's default when
                // mSelectedDobCalender is still null.
                datePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender, DateConversions.disableNyearsMillis(0));
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                break;
            case R.id.to_date_et:
                // Upper bound for the to date is the current time.
                long endNyears = System.currentTimeMillis();
                // A to date cannot be chosen before a from date, because the from date is its
                // lower bound.
                if (from_date_et.getText().length() == 0) {
                    showSnackbar("Select from date first", MessageType.VALIDATION_ERROR);
                    break;
                }
                selectedDateFieldId = to_date_et;
                // The from text must split into three dash-separated parts, as the listener writes
                // it (dd-MM-yyyy); otherwise no picker opens.
                String[] dates = from_date_et.getText().toString().split("-");
                if (dates.length == 3) {
                    if (to_date_et.getText().length() > 0) {
                        mSelectedToDobCalender = DateConversions.stringDateToCal(to_date_et.getText().toString());
                    }
                    // The picker is bounded from the parsed from date up to now, so the end cannot
                    // come before the start.
                    datePickerFragment = DatePickerFragment.getInstance(mSelectedToDobCalender, DateConversions.stringDateToCal(from_date_et.getText().toString()).getTimeInMillis(), endNyears);
                    datePickerFragment.setCallBack(datePickerListener);
                    datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                }
                break;
            case R.id.sport_subcat_et:
                // Tapping before the config has loaded does nothing, since setupDataForUse reads
                // the config.
                if (mTournamentConfigModel == null) {
                    break;
                }
                setupDataForUse();
                // Choosing a position stores its model and shows its name in the same field that
                // setupDataForUse prefills.
                alertdialog = AlertDialogGenerator.withRecyclerView(AddSponseeActivity.this, new PositionAdapter(AddSponseeActivity.this, mPositionsList, new ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object data, int position) {
                        mSelectedPositionModel = (PositionModel) data;
                        alertdialog.dismiss();
                        sport_subcat_et.setText("" + mSelectedPositionModel.getPosition_name());
                    }
                }), "");
                break;
            case R.id.play_level_et:
                // With no play levels loaded yet, the tap opens nothing.
                if (mPlayLevelModels.size() > 0) {

                    alertdialog = AlertDialogGenerator.withRecyclerView(AddSponseeActivity.this, new PlayLevelAdapter(mContext, mPlayLevelModels, new ItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object data, int position) {
                            mSelectedPlayLevelModel = (PlayLevelModel) data;
                            alertdialog.dismiss();
                            // The shown name is read from the list by the clicked position, which
                            // matches the data item passed in.
                            play_level_et.setText(mPlayLevelModels.get(position).getName());
                        }
                    }), "");
                }
                break;

        }
    }


    /**
     * The same TextView uploads or removes; its current label, "Upload" or "Remove", decides
     * which.
     */
    @OnClick({R.id.upload_remove_tv})
    public void onClickTextViews(TextView textView) {
        switch (textView.getId()) {
            case R.id.upload_remove_tv:
                if (upload_remove_tv.getText().toString().equalsIgnoreCase("Upload")) {

                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The chosen image comes back in onActivityResult under
                    // RESULT_CODE_SELECT_IMAGE and is uploaded from there.
                    startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);

                } else if (upload_remove_tv.getText().toString().equalsIgnoreCase("Remove")) {
                    // Remove only clears the flag and hides the name; mImageUploadId keeps its
                    // value but is not sent while the flag is false.
                    mIsFileAvailable = false;
                    upload_remove_tv.setText("Upload");
                    certificate_file_tv.setVisibility(View.GONE);
                }
                break;
        }
    }

    @OnClick(R.id.save_btn)
    public void onClickSavs() {
        if(validateFormData()) {
            // Edit mode is chosen, as in validateFormData, by the sponsee passed in to edit.
            if (mTournamentDetailsModel != null) {
                mViewModel.editSponsee(mTournamentDetailsModel.getId() + "", mAddSponseeModelMap);
            } else {
                mViewModel.addSponsee(mAddSponseeModelMap);
            }
        }
        else
        {
            showSnackbar(mErrorMsg,MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Checks fields in a fixed order and keeps only the first failure in mErrorMsg. If all pass,
     * it builds mAddSponseeModelMap and returns true. On failure the map is left as it was.
     */
    private boolean validateFormData() {

        String support_type = s_athlete_et.getText().toString().trim();
        String athletename = athlete_et.getText().toString().trim();
        String teamname = team_et.getText().toString().trim();
        String eventname = event_et.getText().toString().trim();
        String mobile = mobile_et.getText().toString().trim();
        String email = email_et.getText().toString().trim();
        String sport = tournament_sport_et.getText().toString().trim();
        String subcat = sport_subcat_et.getText().toString().trim();
        String playlevel = play_level_et.getText().toString().trim();
        String fromdate = from_date_et.getText().toString().trim();
        String enddate = to_date_et.getText().toString().trim();
        String eventlocation = location_et.getText().toString().trim();
        String price = price_et.getText().toString().trim();
        String description = description_et.getText().toString().trim();
        String sponsorname = sponsor_et.getText().toString().trim();
mErrorMsg = "";
        boolean isValid = false;


        // A name needs both text and a model returned by the search screen, so typed text alone
        // does not pass.
        if(!FormValidator.requiredField(support_type,1) || mSelectedInviteUserModel == null){
            mErrorMsg = "Please select name";
        }
        else
        if(!FormValidator.requiredField(fromdate,1)){
            mErrorMsg = "Please select a from date";
        }
        else if(!FormValidator.requiredField(enddate,1)){
            mErrorMsg = "Please select a to date";
        }
        else if(!FormValidator.requiredField(price,1)){
            mErrorMsg = "Please enter the price";
        }
        else
            isValid = true;



        if(isValid) {

            // Add mode starts a fresh map on every save. Edit mode keeps the existing map and
            // marks the request with "_method"=put.
            if (mTournamentDetailsModel == null) {
                mAddSponseeModelMap = new HashMap<>();
            }
            else
            {
                mAddSponseeModelMap.put("_method", "put");
            }
            mAddSponseeModelMap.put("profile_id", RAApplication.getLoggedInPrefProfileId() + "");
            // The mode, in the lower case that the sponsee lists match ("athlete", "team", "event").
            mAddSponseeModelMap.put("support_type", supportType.toLowerCase());
            mAddSponseeModelMap.put("sport_type", "4");
            mAddSponseeModelMap.put("sports_category", "District");
            mAddSponseeModelMap.put("play_level", "1");
            mAddSponseeModelMap.put("from_date", fromdate);
            mAddSponseeModelMap.put("to_date", enddate);
            mAddSponseeModelMap.put("amount", price);
            // Non-null here, because the first check fails when no sponsee model was picked.
            mAddSponseeModelMap.put("sponsee_id", "" + mSelectedInviteUserModel.getId());
            mAddSponseeModelMap.put("send_invite", "false");
            mAddSponseeModelMap.put("invitation_type", "4");
            mAddSponseeModelMap.put("type_id", "1");
            // Example: after an upload that returned id 12 with Remove not pressed, "image" is
            // sent as "12"; after Remove, no image key is added.
            if (mIsFileAvailable) {
                mAddSponseeModelMap.put("image", mImageUploadId + "");
            }
        }
            return isValid;

    }


    /**
     * Shared by both date fields. It remembers the picked date as a Calendar for reopening the
     * picker and writes the text form to the field in selectedDateFieldId.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // Compared by reference, because selectedDateFieldId holds the bound view itself.
            if (selectedDateFieldId == from_date_et) {
                mSelectedDobCalender = Calendar.getInstance();
                mSelectedDobCalender.set(year, monthOfYear, dayOfMonth);
            } else if (selectedDateFieldId == to_date_et) {
                mSelectedToDobCalender = Calendar.getInstance();
                mSelectedToDobCalender.set(year, monthOfYear, dayOfMonth);
            }
            String d = dayOfMonth + "";
            // DatePicker months are zero-based, hence the +1 for display.
            String m = monthOfYear + 1 + "";
            // Single-digit values (1 to 9) get a leading zero. Day 5 of the first month
            // (monthOfYear 0) gives "05-01-" followed by the year.
            if (dayOfMonth / 10 == 0) {
                d = "0" + dayOfMonth;
            }
            if ((monthOfYear + 1) / 10 == 0) {
                m = "0" + (monthOfYear + 1);
            }

            // This dd-MM-yyyy text is what the to-date case splits on "-" and what is sent as
            // from_date and to_date.
            selectedDateFieldId.setText(d + "-" + m + "-" + year);

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A sponsee picked on the search screen is stored here; validateFormData needs it before
        // any save can pass.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mSelectedInviteUserModel = (InviteUserModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            s_athlete_et.setText("" + mSelectedInviteUserModel.getName());
           // A sponsee named exactly "Others" switches to the manual-entry layout.
           if (mSelectedInviteUserModel.getName().equals("Others")){
                AthleteOthers();
            }


        }
        // Place autocomplete result: on success only the place name goes into location_et.
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = Autocomplete.getPlaceFromIntent(data);
                location_et.setText("" + place.getName());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);

            }
        }


        // The picked sport model is kept and its category name is shown.
        if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_SPORTS && resultCode == Activity.RESULT_OK) {
            mSelectedSportModel = (SportsCategoryModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            tournament_sport_et.setText(mSelectedSportModel.getSportstype_category_name());
        }
        // Resolves the picked image URI to a file path through the MediaStore DATA column, then
        // uploads that file.
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri picturePath = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(picturePath, filePathColumn, null, null, null);
            // A null cursor ends handling without an upload.
            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String mImagePath = cursor.getString(columnIndex);
            if (mImagePath != null) {
                Timber.e("GAL_FileURI" + mImagePath);
            }
            cursor.close();
            // No path means nothing to upload; the cursor is already closed at this point.
            if (mImagePath == null) {
                return;
            }
            File file = new File(mImagePath);
            certificate_file_tv.setText("" + file.getName());
            // The result arrives through the upload observer, which sets mIsFileAvailable and
            // mImageUploadId.
            mViewModel.uploadFile("tournament", file);
        }


    }


}
