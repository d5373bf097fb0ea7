/*
 * Screen for adding or editing one affiliation entry: a chosen profile or a typed name, a from
 * date and an optional to date, with the entry type, title and any existing entry taken from the
 * launching intent. onCreate attaches the ProfileViewModel observers and, when an entry was
 * passed, asks the view model for it; the single-team observer then fills the form via
 * setDetailsOnViews. The name comes from SearchInviteUsersActivity (request code 100), and both
 * dates come from DatePickerFragment through the shared datePickerListener. On save,
 * validateFormData builds mTeamModelMap, which is sent as an update or a create; the create/update
 * observer reports success and finishes with a result.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.InviteUserModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class EditSingleTeamActivity extends RAAppCompatActivity {

    @BindView(R.id.ll_edit_views)
    LinearLayout ll_edit_views;
    @BindView(R.id.ll_others)
    LinearLayout ll_others;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.enter_name_til)
    TextInputLayout enter_name_til;
    @BindView(R.id.enter_name_et)
    EditText enter_name_et;
    @BindView(R.id.current_working_cb)
    CustomRobotoRegularCheckBox current_working_cb;
    @BindView(R.id.from_date_et)
    EditText from_date_et;
    @BindView(R.id.to_date_til)
    TextInputLayout to_date_til;
    @BindView(R.id.to_date_et)
    EditText to_date_et;
    @BindView(R.id.save_btn)
    Button save_btn;
    private DatePickerFragment datePickerFragment;
    /**
     * The EditText (not an id) that the open date picker writes into; set just before a picker is
     * shown and compared by reference in datePickerListener.
     */
    private EditText selectedDateFieldId;
    /**
     * Initial selections handed to the from-date and to-date pickers; null until a date is picked
     * or parsed from the field.
     */
    private Calendar mSelectedDobCalender;
    private Calendar mSelectedToDobCalender;
    private TeamModel mTeamModel;
    private ProfileDetailModel mProfileDetailModel;
    private ProfileViewModel mViewModel;
    private String mErrorMsg;
    private String type_id;
    /**
     * Selected name; id -1 marks the "Others" choice whose name is typed into enter_name_et. Set
     * only by setDetailsOnViews or onActivityResult, and validateFormData reads it.
     */
    private InviteUserModel mSelectedInviteUserModel;
    String typeName;
    String title = "";
    /**
     * Request fields as strings for the view model; replaced with a fresh map on every successful
     * validation.
     */
    private Map<String, String> mTeamModelMap = new HashMap<>();
    @BindView(R.id.text_input_layout)
    TextInputLayout text_input_layout;

    /**
     * Second word of the toolbar title and its lowercase form, used in the name error message.
     */
    String typeWord, lowerTypeWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_team);

        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(title);

        type_id = getIntent().getStringExtra(ExtraIntent.TYPE_ID);
        typeName = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);
        // typeName comes from the intent and is lowercased here and in initializeViews, so the
        // launcher must supply it.
        text_input_layout.setHint("Select " + typeName.toLowerCase() + "  *");
        current_working_cb.setText(getResources().getString(R.string.i_currently_associated_with) + " " + typeName.toLowerCase());
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        // A null entry means a new entry is being created; a non-null one is fetched below and the
        // form is filled when the response arrives.
        mTeamModel = (TeamModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        initializeViews();
        // Needs a title of at least two space-separated words: "Edit School" gives typeWord
        // "School" and lowerTypeWord "school".
        trimFirstWord();

        // When the shown profile is not the logged-in owner's, every control under ll_edit_views
        // is disabled and save is hidden, leaving the form read-only. mProfileDetailModel must be
        // in the intent.
        if (!RAApplication.isOwner(mProfileDetailModel.getProfile_id())) {
            disableEnableControls(false, ll_edit_views);
            save_btn.setVisibility(View.GONE);
        }

        // Retrieve the single team's details when editing
        if (mTeamModel != null)
            mViewModel.getTeamByTeamId(mTeamModel.getId());

        // check internet connection
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
    }

    /**
     * Recursively sets the enabled state on every descendant of vg, depth-first; vg itself is left
     * unchanged.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }

    private void initializeViews() {
        // For typeName "College" the hint reads "Enter college name *".
        enter_name_til.setHint("Enter " + typeName.toLowerCase()+" name *");
        // School and College replace the checkbox text set in onCreate with the study-here string;
        // every other type keeps the "currently associated with" text.
        switch (typeName) {
            case "School":
            case "College":
                current_working_cb.setText(getResources().getString(R.string.i_study_here));
                break;
            default:
                Timber.v("school");
        }

        current_working_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means still ongoing, so the to date is cleared and hidden;
                // validateFormData then does not require it.
                if (isChecked) {
                    to_date_et.setText("");
                    to_date_til.setVisibility(View.GONE);
                } else {
                    to_date_til.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * One handler for three views: the name field opens the user search, and each date field opens
     * a picker that writes back into it.
     */
    @OnClick({R.id.to_date_et, R.id.from_date_et, R.id.name_et})
    public void onClickDateEts(EditText editText) {
        switch (editText.getId()) {
            case R.id.name_et:
                Intent intentSearchUser = new Intent(this, SearchInviteUsersActivity.class);
                intentSearchUser.putExtra(ExtraIntent.TYPE_ID, type_id);
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intentSearchUser, 100);
                break;
            case R.id.from_date_et:
                selectedDateFieldId = from_date_et;
                // Reopen the picker at the date already in the field; otherwise the last picked
                // calendar (possibly null) is used.
                if (from_date_et.getText().length() > 0) {
                    mSelectedDobCalender = DateConversions.stringDateToCal(from_date_et.getText().toString());
                }
                datePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender, DateConversions.disableNyearsMillis(0));
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                break;
            case R.id.to_date_et:
                // The to-date picker is bounded below by the from date and above by the current
                // time.
                long endMaxDate = System.currentTimeMillis();
                if (from_date_et.getText().length() != 0) {
                    selectedDateFieldId = to_date_et;
                    // The picker opens only when the from date splits into three dash-separated
                    // parts, as written by datePickerListener; otherwise the click does nothing.
                    String[] date = from_date_et.getText().toString().split("-");
                    if (date.length == 3) {
                        if (to_date_et.getText().length() > 0) {
                            mSelectedToDobCalender = DateConversions.stringDateToCal(to_date_et.getText().toString());
                        }
                        datePickerFragment = DatePickerFragment.getInstance(mSelectedToDobCalender, DateConversions.stringDateToCal(from_date_et.getText().toString()).getTimeInMillis(), endMaxDate);
                        datePickerFragment.setCallBack(datePickerListener);
                        datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                    }
                } else {
                    showSnackbar("Select from date first", MessageType.VALIDATION_ERROR);
                }
                break;
            default:
                Timber.v("team");
        }
    }

    /**
     * An associate_profile_id of 0 means a free-typed name, so the form switches to "Others" with
     * id -1 and shows the typed name in enter_name_et.
     */
    private void setDetailsOnViews() {
        mSelectedInviteUserModel = new InviteUserModel();
        mSelectedInviteUserModel.setId(mTeamModel.getAssociate_profile_id());
        mSelectedInviteUserModel.setName(mTeamModel.getName());
        if (mTeamModel.getAssociate_profile_id() == 0) {
            name_et.setText("Others");
            mSelectedInviteUserModel.setId(-1);
            ll_others.setVisibility(View.VISIBLE);
            enter_name_et.setText("" + mTeamModel.getName());
        } else {
            name_et.setText("" + mTeamModel.getName());
        }

        // A null to date means the entry is current: the box is checked and the to-date field
        // hidden.
        if (mTeamModel.getTo_date() == null) {
            current_working_cb.setChecked(true);
            to_date_et.setText("");
            to_date_til.setVisibility(View.GONE);
        } else {
            to_date_til.setVisibility(View.VISIBLE);
            current_working_cb.setChecked(false);
        }

        if (mTeamModel.getFrom_date() != null) {
            from_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mTeamModel.getFrom_date()));
        }

        if (mTeamModel.getTo_date() != null)
            to_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mTeamModel.getTo_date()));
    }

    @OnClick(R.id.save_btn)
    public void onClickSavs() {
        if (validateFormData()) {
            // Update or create is chosen from the title text, so a title containing "Edit" sends
            // updateTeam with mTeamModel's id.
            if (title.contains("Edit"))
                mViewModel.updateTeam(mTeamModel.getId(), mTeamModelMap);
            else
                mViewModel.createTeam(mTeamModelMap);
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    public void trimFirstWord() {
        typeWord = title.split(" ")[1];
        lowerTypeWord = typeWord.toLowerCase();
    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);

        mViewModel.getCreateUpdateTeamLiveData().observe(this, response -> {
            if (title.contains("Edit"))
                showSnackbar("Successfully Updated", MessageType.INFO);
            else
                showSnackbar("Successfully Added", MessageType.INFO);

            // Shows the snackbar for one second, then returns RESULT_OK with IS_EDITED and
            // MODULE_NAME so the caller can tell which section changed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME",typeName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 1000);
        });


        mViewModel.getSingleTeamLiveData().observe(this, response -> {
            // Only the first entry of the professional list is shown; a null list leaves the form
            // as is.
            if (response.getProfessional() != null) {
                mTeamModel = response.getProfessional().get(0);
                setDetailsOnViews();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, whose message goes to mErrorMsg. An empty
     * name field with the title "Add School" gives "Please select school name". The to date is
     * required only when the checkbox is unchecked.
     */
    private boolean validateFormData() {
        String nameText = name_et.getText().toString().trim();
        String nameTextOthers = enter_name_et.getText().toString().trim();
        String fromDate = from_date_et.getText().toString().trim();
        String toDate = to_date_et.getText().toString().trim();

        mErrorMsg = "";
        boolean isFormDataValid = false;
        if (!FormValidator.requiredField(nameText, 1)) {
            mErrorMsg = "Please select " + lowerTypeWord + " name";
        } else if (mSelectedInviteUserModel.getId() == -1 && !FormValidator.requiredField(nameTextOthers, 1)) {
            mErrorMsg = "Please enter a name";
        } else if (!FormValidator.requiredField(fromDate, 1)) {
            mErrorMsg = "Please select a from date";
        } else if (!current_working_cb.isChecked() && !FormValidator.requiredField(toDate, 1)) {
            mErrorMsg = "Please select a to date";
        } else {
            isFormDataValid = true;
        }

        if (isFormDataValid) {
            mTeamModelMap = new HashMap<>();
            // The "_method" field is added only when an existing entry was loaded.
            if (mTeamModel != null) {
                mTeamModelMap.put("_method", "put");
            }
            mTeamModelMap.put("profile_id", "" + RAApplication.getLoggedInPrefProfileId());
            if (mSelectedInviteUserModel.getId() == -1) {
                mTeamModelMap.put("name", "" + nameTextOthers);
                // The literal string "null" is sent for a typed name.
                mTeamModelMap.put("associate_profile_id", "null");
            } else {
                mTeamModelMap.put("name", "" + nameText);
                mTeamModelMap.put("associate_profile_id", "" + mSelectedInviteUserModel.getId());
            }
            mTeamModelMap.put("from_date", "" + ModelUtil.convertToServerDate(fromDate));
            // A non-empty to date is converted and sent. An empty one is sent as "" only for an
            // existing entry and is left out for a new one.
            if (toDate.length() > 0)
                mTeamModelMap.put("to_date", "" + ModelUtil.convertToServerDate(toDate));
            else if (mTeamModel != null) {
                mTeamModelMap.put("to_date", "");
            }
            mTeamModelMap.put("type_id", "" + type_id);
            // College maps to institution_type "2" and School to "1"; other types send no
            // institution_type.
            if (typeName != null) {
                if (typeName.equalsIgnoreCase("College"))
                    mTeamModelMap.put("institution_type", "2");
                else if (typeName.equalsIgnoreCase("School"))
                    mTeamModelMap.put("institution_type", "1");
            }
        }
        return isFormDataValid;
    }


    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            // Reference comparison decides which calendar keeps the picked date for the next time
            // that picker opens.
            if (selectedDateFieldId == from_date_et) {
                mSelectedDobCalender = Calendar.getInstance();
                // Calendar.set takes the zero-based month as given; the time-of-day fields keep
                // their current values.
                mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);
            } else if (selectedDateFieldId == to_date_et) {
                mSelectedToDobCalender = Calendar.getInstance();
                mSelectedToDobCalender.set(selectedYear, selectedMonth, selectedDay);
            }

            String day = "" + selectedDay;
            String month = "" + (selectedMonth + 1);
            // Zero-pads to dd-MM-yyyy: day 5 becomes "05", and month index 2 becomes "03" after
            // the +1.
            if (selectedDay / 10 == 0) {
                day = "0" + selectedDay;
            }
            if (((selectedMonth + 1) / 10) == 0) {
                month = "0" + (selectedMonth + 1);
            }
            selectedDateFieldId.setText(day + "-" + month + "-" + selectedYear);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search result replaces the selection; id -1 (Others) shows the typed-name field, and
        // any other id hides it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //set the name
            mSelectedInviteUserModel = (InviteUserModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            name_et.setText("" + mSelectedInviteUserModel.getName());
            if (mSelectedInviteUserModel.getId() == -1) {
                ll_others.setVisibility(View.VISIBLE);
            } else {
                ll_others.setVisibility(View.GONE);
            }
        }
    }
}
