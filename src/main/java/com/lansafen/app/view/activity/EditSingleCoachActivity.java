/*
 * Shows a form for adding or editing one coach entry on a profile and sends it to the server
 * through ProfileViewModel. onCreate reads the toolbar title, the optional TeamModel and the
 * ProfileDetailModel from the intent and attaches observers on two view models. When a TeamModel
 * is passed, it requests fresh data, and the response fills the views through setDetailsOnViews. A
 * coach is either an existing profile picked on a search screen, or a manually entered "Others"
 * coach with id -1 whose mobile and email are checked live against the server. On save,
 * validateFormData builds the request maps, and a success response closes the screen after one
 * second with a result for the caller.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.InviteUserModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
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

/**
 * <p>
 * Form to add or edit a single coach entry of a profile
 * </p>
 */
public class EditSingleCoachActivity extends RAAppCompatActivity {

    @BindView(R.id.name_et) EditText name_et;
    @BindView(R.id.coach_name_et) EditText coach_name_et;
    @BindView(R.id.from_date_et) EditText from_date_et;
    @BindView(R.id.to_date_et) EditText to_date_et;
    @BindView(R.id.to_date_til) TextInputLayout to_date_til;
    @BindView(R.id.sport_name_et) EditText sport_name_et;
    @BindView(R.id.player_cat_et) EditText player_cat_et;
    @BindView(R.id.save_btn) Button save_btn;
    @BindView(R.id.coach_details_ll) LinearLayout coach_details_ll;
    @BindView(R.id.current_working_cb) CustomRobotoRegularCheckBox current_working_cb;
    /**
     * Toolbar title from the intent; whether it contains "Edit" decides between update and create
     * on save, and which success message is shown.
     */
    String title = "";

    @BindView(R.id.select_cat_til) TextInputLayout select_cat_til;
    @BindView(R.id.invite_cb) CustomRobotoRegularCheckBox invite_cb;
    /**
     * Container whose descendants are disabled when the viewer does not own the profile.
     */
    @BindView(R.id.ll_edit_views) LinearLayout ll_edit_views;
    @BindView(R.id.mob_et) EditText mob_et;
    @BindView(R.id.email_et) EditText email_et;
    @BindView(R.id.mobile_status_iv) ImageView mobile_status_iv;
    @BindView(R.id.email_status_iv) ImageView email_status_iv;

    /**
     * Entry being edited, null when adding; replaced by the server copy in the single-team
     * observer, and its presence makes validateFormData send "_method" and an empty to_date.
     */
    private TeamModel mCoachModel;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * Chosen coach; id -1 means a manually entered "Others" coach, any other id an existing
     * profile. Set from the search result or from setDetailsOnViews, and validateFormData only
     * reads it after the name check passes.
     */
    private InviteUserModel mSelectedInviteUserModel;
    /**
     * Chosen sport; its category id goes into both request maps.
     */
    private SportsCategoryModel mSelectedSportModel;
    private ProfileViewModel mViewModel;

    /**
     * Preselected dates for the from and to pickers, taken from the last pick or parsed from the
     * field text before a picker opens.
     */
    private Calendar mSelectedDobCalender, mSelectedToDobCalender;
    private DatePickerFragment datePickerFragment;
    /**
     * Field the open picker writes into; it must be set before the picker is shown so onDateSet
     * fills the right field.
     */
    private EditText selectedDateFieldId;

    private MobileValidationViewModel mMobileValidationViewModel;

    /**
     * Mark a pending server check so handleErrorResponse can tell whether an error belongs to the
     * mobile or the email validation.
     */
    private boolean tryingMobileValidationAPI;
    private boolean tryingEmailValidationAPI;


    private String mErrorMsg;

    /**
     * Parameters for the create or update call; the second map holds parameters for the invite
     * request sent after creating with an existing profile.
     */
    private Map<String, String> mCoachModelMap = new HashMap<>();
    private Map<String, String> mCoachSentInviteMap = new HashMap<>();
    private String type_id = "2";
    /**
     * True only after the server answers a validation request; cleared when a new check starts or
     * fails, and read by checkmobilenumber and checkemail for "Others" coaches.
     */
    private boolean isMobileValid, isEmailValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_coach);

        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(title);
        // Observers are attached right away so the response to getTeamByTeamId below is not
        // missed.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mMobileValidationViewModel = ViewModelProviders.of(this).get(MobileValidationViewModel.class);
        attachObserver(mMobileValidationViewModel);

        mCoachModel = (TeamModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);

        current_working_cb.setText(getResources().getString(R.string.i_currently_associated_with) + " coach");

        initializeViews();
        //if the profile is not owned by the logged in user, the view will not be editable
        if (!RAApplication.isOwner(mProfileDetailModel.getProfile_id())) {
            disableEnableControls(false, ll_edit_views);
            save_btn.setVisibility(View.GONE);
        }
        //if the coach model is passed, fetch the current coach data from server
        if (mCoachModel != null) {
            // Fields stay blank until the response reaches the getSingleTeamLiveData observer,
            // which stores the entry and fills the views.
            mViewModel.getTeamByTeamId(mCoachModel.getId());
        }
        // Only warns; the request above is still issued.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * Shared by both date pickers; writes into whichever field selectedDateFieldId points to.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Compares field references, so only the from and to fields update a stored calendar.
            if (selectedDateFieldId == from_date_et) {
                mSelectedDobCalender = Calendar.getInstance();
                mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);

            } else if (selectedDateFieldId == to_date_et) {
                mSelectedToDobCalender = Calendar.getInstance();
                mSelectedToDobCalender.set(selectedYear, selectedMonth, selectedDay);
            }
            String day = selectedDay + "";
            String mon = selectedMonth + 1 + "";
            // Zero-pads one-digit values (1 to 9 give a quotient of 0); for example day 5 and
            // month index 2 become "05" and "03", giving dd-MM-yyyy text.
            if (selectedDay / 10 == 0) {
                day = "0" + selectedDay;
            }
            if ((selectedMonth + 1) / 10 == 0) {
                mon = "0" + (selectedMonth + 1);
            }
            // The same text is later parsed by DateConversions.stringDateToCal to preselect the
            // picker and by ModelUtil.convertToServerDate when saving.
            selectedDateFieldId.setText(day + "-" + mon + "-" + selectedYear);
        }
    };
    /**
     * Disable/Enable all views and it's child views
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        // Recurses into nested ViewGroups so deeply nested inputs change too; the container passed
        // in is itself left unchanged.
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            }
        }
    }
    /**
     * Listeners are added before any data loads, so setDetailsOnViews setting text and the
     * checkbox also fires them.
     */
    private void initializeViews() {
        /**
         * text and check listeners are added to controls
         */
        mob_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 10 characters sends a server check, for example on typing the tenth
                // digit; any other length clears the validity flag and the status icon.
                if (s.length() == 10) {
                    checkMobileNo();
                } else {
                    isMobileValid = false;
                    mobile_status_iv.setImageDrawable(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        email_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A server check is sent only once the text passes the email format check;
                // otherwise only the icon is cleared.
                if (FormValidator.validateEmail(s.toString())) {
                    checkEmail();
                } else {
                    email_status_iv.setImageDrawable(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        current_working_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means the coach is current: the to-date field is hidden and cleared, so
                // validateFormData skips the to-date rule and sends no to_date when creating.
                if (isChecked) {
                    to_date_til.setVisibility(View.GONE);
                    to_date_et.setText("");
                } else {
                    to_date_til.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    /**
     * Starts a mobile check; the result arrives in the mobile observer or in handleErrorResponse,
     * which clear the pending flag.
     */
    private void checkMobileNo() {
        isMobileValid = false;
        tryingMobileValidationAPI = true;
        String mobileNo = mob_et.getText().toString().trim();
        mMobileValidationViewModel.mobileValidation(mobileNo);
    }

    private void checkEmail() {
        isEmailValid = false;
        tryingEmailValidationAPI = true;
        String email = email_et.getText().toString().trim();
        mMobileValidationViewModel.emailValidation(email);
    }

    /**
     * One click handler for four fields: the date fields open pickers, while the name and sport
     * fields open screens whose results come back in onActivityResult.
     */
    @OnClick({R.id.from_date_et, R.id.to_date_et, R.id.name_et, R.id.sport_name_et})
    public void onClickDateEts(EditText clickedEditext) {
        switch (clickedEditext.getId()) {

            case R.id.from_date_et:
                selectedDateFieldId = from_date_et;
                if (from_date_et.getText().length() > 0) {
                    mSelectedDobCalender = DateConversions.stringDateToCal(from_date_et.getText().toString());
                }
                // Opens at the date already in the field when there is one, otherwise at
                // mSelectedDobCalender.
                datePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender,
                        DateConversions.disableNyearsMillis(0));
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                break;
            case R.id.to_date_et:
                // The to date is limited to the range from the chosen from date up to the current
                // time.
                long maxDate = System.currentTimeMillis();
                // A from date is needed as the lower bound of this picker.
                if (from_date_et.getText().length() == 0) {
                    showSnackbar("Select from date first", MessageType.VALIDATION_ERROR);
                    break;
                }
                selectedDateFieldId = to_date_et;
                // Opens only when the from text has three dash-separated parts, because that text
                // is parsed for the lower bound; otherwise the click does nothing.
                if (from_date_et.getText().toString().split("-").length == 3) {
                    if (to_date_et.getText().length() > 0) {
                        mSelectedToDobCalender = DateConversions
                                .stringDateToCal(to_date_et.getText().toString());
                    }
                    datePickerFragment = DatePickerFragment.getInstance(mSelectedToDobCalender,
                            DateConversions.stringDateToCal(from_date_et.getText().toString()).getTimeInMillis(),
                            maxDate);
                    datePickerFragment.setCallBack(datePickerListener);
                    datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                }
                break;

            case R.id.name_et:
                Intent intent = new Intent(this, SearchInviteUsersActivity.class);
                intent.putExtra(ExtraIntent.TYPE_ID, type_id);
                // Request code 100 is matched in onActivityResult to read the picked coach.
                startActivityForResult(intent, 100);
                break;


            case R.id.sport_name_et:
                Intent sportIntent = new Intent(this, TournamentSportActivity.class);
                startActivityForResult(sportIntent, ExtraIntent.ACTIVITY_RESULT_CODE_SPORTS);
                break;
        }
    }
    /**
     * Checks the coach model and displays it on the views
     */
    private void setDetailsOnViews() {
        sport_name_et.setText("" + mCoachModel.getSportstype_category_name());
        // Rebuilds the selection models from the stored entry so that saving without picking again
        // still has the coach and sport ids.
        mSelectedInviteUserModel = new InviteUserModel();
        mSelectedInviteUserModel.setId(mCoachModel.getAssociate_profile_id());
        mSelectedInviteUserModel.setName(mCoachModel.getName());
        mSelectedSportModel = new SportsCategoryModel();
        mSelectedSportModel.setSportstype_category_id(mCoachModel.getSportstype_category_id());
        mSelectedSportModel.setSportstype_category_name("" + mCoachModel.getSportstype_category_name());
        /**
         * when th coach is other
         */
        if (mCoachModel.getAssociate_profile_id() == 0) {
            name_et.setText("Others");
            mSelectedInviteUserModel.setId(-1);
            coach_details_ll.setVisibility(View.VISIBLE);
            select_cat_til.setVisibility(View.VISIBLE);
            // Invite is ticked unless the status is null or "false" in any letter case; for
            // example "true" ticks it.
            if (!(mCoachModel.getInvite_status() == null || mCoachModel.getInvite_status().equalsIgnoreCase("false"))) {
                invite_cb.setChecked(true);
            } else {
                invite_cb.setChecked(false);
            }

            invite_cb.setVisibility(View.VISIBLE);
            coach_name_et.setText("" + mCoachModel.getName());
            // Setting the text fires the text watchers, so stored mobile and email values are
            // checked against the server again before a save can pass.
            mob_et.setText("" + mCoachModel.getMobile_number());
            if (mCoachModel.getEmail() == null) {
                email_et.setText("");
            } else {
                email_et.setText("" + mCoachModel.getEmail());
            }
        } else {
            /**
             * when the coach has a profile id present in tha app
             */
            name_et.setText("" + mCoachModel.getName());
        }
        // A null to_date means the coach is current; setChecked also fires the checkbox listener,
        // which hides the to-date field.
        if (mCoachModel.getTo_date() == null) {
            current_working_cb.setChecked(true);
            to_date_et.setText("");
            to_date_til.setVisibility(View.GONE);

        } else {
            to_date_til.setVisibility(View.VISIBLE);
            current_working_cb.setChecked(false);
        }
        if (mCoachModel.getFrom_date() != null) {
            from_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mCoachModel.getFrom_date()));
        }
        if (mCoachModel.getTo_date() != null) {
            to_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mCoachModel.getTo_date()));
        }
    }

    @OnClick({R.id.save_btn})
    public void onClickSavs() {

        if (validateFormData()) {
            // The "Edit" path uses mCoachModel's id, so it relies on an entry having been passed
            // in and loaded.
            if (title.contains("Edit")) {
                mViewModel.updateTeam(mCoachModel.getId(), mCoachModelMap);
            } else {
                mViewModel.createTeam(mCoachModelMap);
                // The invite request is sent only for an existing-profile coach, using the map
                // validateFormData filled.
                if (mSelectedInviteUserModel.getId() != -1) {
                    mViewModel.getProfileCoachSentInvite(mCoachSentInviteMap);
                }
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }
    /**
     * set live data observer for {@see MobileValidationViewModel}
     */
    public void attachObserver(MobileValidationViewModel model) {
        super.attachObserver(model);
        mMobileValidationViewModel.getMobileValidateData().observe(this, response -> {
            tryingMobileValidationAPI = false;
            isMobileValid = true;
            mobile_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
        });
        mMobileValidationViewModel.getEmailValidateData().observe(this, response -> {
            tryingEmailValidationAPI = false;
            isEmailValid = true;
            email_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
        });
    }

    /**
     * Called when {@link ErrorModel} occurs
     * It hides the keyboard and marks a pending mobile/email check as failed
     */
    @Override
    public void handleErrorResponse(ErrorModel errorModel) {
        super.handleErrorResponse(errorModel);

        // Each pending check is marked failed with a red cross, so an error arriving while a check
        // is pending is counted against that check.
        if (tryingMobileValidationAPI) {
            hideKeyboard(EditSingleCoachActivity.this);
            isMobileValid = false;
            mobile_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingMobileValidationAPI = false;
        }
        if (tryingEmailValidationAPI) {
            hideKeyboard(EditSingleCoachActivity.this);
            isEmailValid = false;
            email_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingEmailValidationAPI = false;
        }
    }
    /**
     * observes the live data coming from {@code ProfileViewModel}
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // Create and update share this stream; the one-second delay lets the snackbar show before
        // finish, and the extras tell the caller the coach section changed.
        mViewModel.getCreateUpdateTeamLiveData().observe(this, commonModel -> {
            if (title.contains("Edit")) {
                showSnackbar("Successfully Updated", MessageType.INFO);
            } else {
                showSnackbar("Successfully Added", MessageType.INFO);
            }
            Handler handler = new Handler();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME", "COACH");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            };
            handler.postDelayed(runnable, 1000);

        });
        // Only the first element of the returned list is shown; a null list leaves the form blank.
        mViewModel.getSingleTeamLiveData().observe(this, response -> {
            if (response.getProfessional() != null) {
                mCoachModel = response.getProfessional().get(0);
                setDetailsOnViews();
            }
        });
    }

    /**
     * Returns true when there is an error, not when the number is valid, and sets mErrorMsg. It
     * applies only to "Others" coaches: an empty number, a failed requiredField check with 10, and
     * a number the server has not approved each fail in turn.
     */
    public boolean checkmobilenumber(String phone, boolean displayFeedback) {
        boolean error = false;
        if (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !FormValidator.requiredField(phone, 1)) {
            error = true;
            mErrorMsg = "Please enter a mobile number";
        } else if (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !FormValidator.requiredField(phone, 10)) {
            error = true;
            mErrorMsg = "Please enter a valid mobile number";
        } else if (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !isMobileValid) {
            error = true;
            mErrorMsg = "Mobile number already registered";

        }
        return error;
    }

    /**
     * Email is optional: an empty value skips both rules; a non-empty one must match the format
     * and have passed the server check.
     */
    public boolean checkemail(String email, boolean displayFeedback) {
        boolean error = false;
        if (email.length() > 0 && mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !FormValidator.validateEmail(email)) {
            error = true;
            mErrorMsg = "Please enter a valid Email";
        } else if (email.length() > 0 && mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !isEmailValid) {
            error = true;
            mErrorMsg = "Email Id already registered";

        }
        return error;
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean validateFormData() {
        String mob, coach_name;
        String name = name_et.getText().toString().trim();
        String from = from_date_et.getText().toString().trim();
        String to = to_date_et.getText().toString().trim();
        String sport_name = sport_name_et.getText().toString().trim();
        String player_cat = player_cat_et.getText().toString().trim();
        coach_name = coach_name_et.getText().toString().trim();
        mob = "" + mob_et.getText().toString().trim();
        String email = "" + email_et.getText().toString().trim();
        mErrorMsg = "";
        if (!FormValidator.requiredField(name, 1)) {
            mErrorMsg = "Please select a coach name";
            return false;
        } else if (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !FormValidator.requiredField(coach_name, 1)) {
            mErrorMsg = "Please enter a coach name";
            return false;
        }
        if (checkmobilenumber(mob, true)) {
            return false;
        } else if (checkemail(email, true)) {
            return false;
        }

        if (!FormValidator.requiredField(sport_name, 1)) {
            mErrorMsg = "Please select sport type";
            return false;
        } else if (!FormValidator.requiredField(from, 1)) {
            mErrorMsg = "Please select a from date";
            return false;
        } else if (!current_working_cb.isChecked() && !FormValidator.requiredField(to, 1)) {
            mErrorMsg = "Please select a to date";
            return false;
        }

        // Adding starts from a fresh map; editing keeps the current map and adds "_method" "put",
        // so repeated saves overwrite the same keys.
        if (mCoachModel == null) {
            mCoachModelMap = new HashMap<>();
        } else {
            mCoachModelMap.put("_method", "put");
        }
        // Both requests carry the logged-in user's profile id.
        mCoachModelMap.put("profile_id", RAApplication.getLoggedInPrefProfileId() + "");
        mCoachSentInviteMap.put("profile_id", RAApplication.getLoggedInPrefProfileId() + "");
        mCoachModelMap.put("name", name);
        // For "Others", the name is replaced with the typed coach name and associate_profile_id is
        // sent as the text "null"; email and mobile are added only when filled.
        if (mSelectedInviteUserModel.getId() == -1) {
            mCoachModelMap.put("name", coach_name);
            mCoachModelMap.put("associate_profile_id", "null");
            mCoachModelMap.put("send_invite", invite_cb.isChecked() + "");

            if (email.length() > 0) {
                mCoachModelMap.put("email", "" + email);
            }

            if (mob.length() > 0) {
                mCoachModelMap.put("mobile_number", "" + mob);

            }

        } else {
            mCoachModelMap.put("name", name);
            mCoachModelMap.put("associate_profile_id", mSelectedInviteUserModel.getId() + "");
            mCoachSentInviteMap.put("invite_profile_id", mSelectedInviteUserModel.getId() + "");
        }
        mCoachModelMap.put("sports_type", "" + mSelectedSportModel.getSportstype_category_id());
        mCoachSentInviteMap.put("sports_type", "" + mSelectedSportModel.getSportstype_category_id());

        // Converts the dd-MM-yyyy field text to the server date format.
        mCoachModelMap.put("from_date", "" + ModelUtil.convertToServerDate(from));
        // When the to-date is empty, an edit sends an empty to_date while a create omits the key.
        if (to.length() > 0) {
            mCoachModelMap.put("to_date", "" + ModelUtil.convertToServerDate(to));

        } else if (mCoachModel != null) {
            mCoachModelMap.put("to_date", "");
        }

        mCoachModelMap.put("type_id", "2");
        mCoachModelMap.put("invitation_type", "5");

        mCoachSentInviteMap.put("type_id", "2");
        mCoachSentInviteMap.put("invitation_type", "5");

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the coach search started with request code 100.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mSelectedInviteUserModel = (InviteUserModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            name_et.setText("" + mSelectedInviteUserModel.getName());

            // Choosing "Others" (id -1) shows the manual detail fields with invite ticked; an
            // existing profile hides them and clears invite.
            if (mSelectedInviteUserModel.getId() == -1) {
                coach_details_ll.setVisibility(View.VISIBLE);
                invite_cb.setChecked(true);
                invite_cb.setVisibility(View.VISIBLE);
            } else {

                invite_cb.setVisibility(View.GONE);
                invite_cb.setChecked(false);
                coach_details_ll.setVisibility(View.GONE);
                invite_cb.setVisibility(View.GONE);
            }
        }
        // Result of the sports picker; the chosen category name fills the sport field.
        if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_SPORTS && resultCode == RESULT_OK) {
            mSelectedSportModel = (SportsCategoryModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            sport_name_et.setText(mSelectedSportModel.getSportstype_category_name());
        }
    }


}
