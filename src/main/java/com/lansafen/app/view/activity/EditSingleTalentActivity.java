/*
 * Lets the user add or edit one associated-person record with a linked person, sport,
 * sub-category, play level and a from/to date range, then sends it to the server. onCreate reads
 * the intent extras and attaches observers to both view models. initializeViews then requests the
 * tournament config and the play levels, and onCreate fetches the full record when a TeamModel was
 * passed. The observers fill the form through setDetailsOnViews as the data arrives. Picker fields
 * open list dialogs, a date picker or other activities, and those activities report back through
 * onActivityResult. Mobile and email are checked remotely while typing, and the results set flags
 * that validateFormData reads before onClickSavs creates or updates the record.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.InviteUserModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayLevelModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SportsSubCategoryModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.TournamentConfigModel;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.model.retrofit.PlayLevelApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleTeamApiResponse;
import com.lansafen.app.bl.viewmodels.MobileValidationViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PlayLevelAdapter;
import com.lansafen.app.view.adapter.SportsSubCatAdapter;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Form screen whose state lives in the fields below; the observers, picker callbacks and
 * validation all read and write them rather than passing values around.
 */
public class EditSingleTalentActivity extends RAAppCompatActivity {


    /**
     * Starts as the sport returned by the sports screen or matched in setDetailsOnViews, and is
     * then replaced by the tournament-config entry with the same name, so its sub_sports come from
     * the config.
     */
    private SportsCategoryModel mSelectedSportModel;
    private SportsSubCategoryModel mSelectedSportsSubCategoryModel;
    /**
     * Tells the shared datePickerListener which field to write into; it must be set before a
     * picker is shown.
     */
    private EditText selectedDateFieldId;
    /**
     * Preset dates for the two pickers, taken from the field text when it exists, otherwise the
     * last picked date or null.
     */
    private Calendar mSelectedDobCalender, mSelectedToDobCalender;
    private DatePickerFragment datePickerFragment;
    private ArrayList<SportsCategoryModel> mSportsCatList;
    private ArrayList<SportsSubCategoryModel> mSportsSubCatList;
    private ProfileViewModel mViewModel;

    private ProfileDetailModel mProfileDetailModel;
    private TeamModel mTeamModel;
    private InviteUserModel mSelectedInviteUserModel;
    private TournamentConfigModel mTournamentConfigModel;
    private MobileValidationViewModel mMobileValidationViewModel;

    /**
     * Filled by whichever validation check fails first; onClickSavs shows it when validateFormData
     * returns false.
     */
    private String mErrorMsg;
    /**
     * Comes from the intent; the value "1" adds invitation_type to the record and enables the
     * separate invite request.
     */
    private String type_id;
    private String typeName;
    /**
     * True only while a mobile request is pending, so handleErrorResponse can tell that an error
     * belongs to that check.
     */
    private boolean tryingMobileValidationAPI;
    private boolean tryingEmailValidationAPI;
    /**
     * Set to true only by the success observers and read by checkmobilenumber and checkemailid; a
     * field counts as unchecked until a reply arrives.
     */
    private boolean isMobileValid;
    private boolean isEmailValid;

    @BindView(R.id.current_working_cb)
    CustomRobotoRegularCheckBox current_working_cb;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.email_et)
    EditText email_et;
    @BindView(R.id.enter_name_til)
    TextInputLayout enter_name_til;
    @BindView(R.id.enter_name_et)
    EditText enter_name_et;
    @BindView(R.id.from_date_et)
    EditText from_date_et;
    @BindView(R.id.level_et)
    EditText level_et;
    @BindView(R.id.to_date_til)
    TextInputLayout to_date_til;
    @BindView(R.id.to_date_et)
    EditText to_date_et;
    @BindView(R.id.sport_et)
    EditText sport_et;
    @BindView(R.id.sport_subcat_et)
    EditText sport_subcat_et;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.mob_et)
    EditText mob_et;
    @BindView(R.id.invite_cb)
    CustomRobotoRegularCheckBox invite_cb;
    @BindView(R.id.ll_edit_views)
    LinearLayout ll_edit_views;
    @BindView(R.id.mobile_status_iv)
    ImageView mobile_status_iv;
    @BindView(R.id.email_status_iv)
    ImageView email_status_iv;
    @BindView(R.id.talent_details_ll)
    LinearLayout talent_details_ll;
    /**
     * Holds the list dialog that is showing, so the item-click listener can dismiss it.
     */
    private Dialog alertdialog;
    private PlayLevelModel mSelectedPlayLevelModel;
    /**
     * Request body for create or update, rebuilt by validateFormData each time it passes.
     */
    private Map<String, String> mTeamModelMap = new HashMap<>();
    private PlayLevelApiResponse mPlayLevelApiResponse;
    /**
     * Sub-categories of the selected sport that the sub-category dialog shows; it is a copy, so
     * clearing it leaves the config data alone.
     */
    private ArrayList<SportsSubCategoryModel> mFilteredSportsSubCatList = new ArrayList<>();
    /**
     * Filled by the play-level observer; the level dialog opens only when this list is non-empty.
     */
    private ArrayList<PlayLevelModel> mPlayLevelModels = new ArrayList<>();
    /**
     * Filled only for type_id "1" with a registered person; keys are overwritten on each save and
     * never cleared.
     */
    private Map<String, String> mCoachSentInviteMap = new HashMap<>();
    /**
     * The toolbar title; whether it contains "Edit" decides update versus create and which success
     * message appears.
     */
    String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_single_talent);
        // Binding has to happen before any bound view is used, starting with current_working_cb a
        // few lines below.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(title);
        // Observers are attached before initializeViews fires its requests, so the replies reach
        // the handlers set up in attachObserver.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mMobileValidationViewModel = ViewModelProviders.of(this).get(MobileValidationViewModel.class);
        attachObserver(mMobileValidationViewModel);
        type_id = getIntent().getStringExtra(ExtraIntent.TYPE_ID);
        typeName = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);
        current_working_cb.setText("" + this.getResources().getString(R.string.i_currently_associated_with));
        // A null record means a new entry; a non-null one is only used for its id until the server
        // copy arrives.
        mTeamModel = (TeamModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        initializeViews();
        // When the shown profile isn't the owner's, every control under ll_edit_views is disabled
        // and save is hidden, which makes the screen read-only.
        if (!RAApplication.isOwner(mProfileDetailModel.getProfile_id())) {
            disableEnableControls(false, ll_edit_views);
            save_btn.setVisibility(View.GONE);
        }
        if (mTeamModel != null) {
            // The reply goes to the single-team observer, which replaces mTeamModel with the
            // server copy and fills the form.
            mViewModel.getTeamByTeamId(mTeamModel.getId());
        }

        // Only warns; the requests above are sent anyway.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * Walks the view tree depth-first, so controls nested in inner layouts, for example an
     * EditText inside a TextInputLayout, are switched too.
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

    /**
     * Wires the field listeners first and then asks for the config and play levels, whose replies
     * arrive in the ProfileViewModel observers.
     */
    private void initializeViews() {

        mob_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 10 sends a check; any other length just clears the
                // status icon.
                if (s.length() == 10)
                    checkMobileNo();
                else
                    mobile_status_iv.setImageDrawable(null);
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
                // Every keystroke that leaves text passing FormValidator.validateEmail sends a new
                // request.
                if (FormValidator.validateEmail(s.toString()))
                    checkEmail();
                else
                    email_status_iv.setImageDrawable(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        current_working_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Checked means the person is still associated, so the to-date is hidden and
                // emptied; validateFormData then skips the to-date rule.
                if (checked) {
                    to_date_til.setVisibility(View.GONE);
                    to_date_et.setText("");
                } else
                    to_date_til.setVisibility(View.VISIBLE);

            }
        });
        mViewModel.getTournamentConfig();
        mViewModel.getPlayLevels();
    }

    /**
     * Marks the number invalid and the request pending before sending, so the reply alone decides
     * the outcome: the success observer sets it valid and handleErrorResponse sets it invalid.
     */
    private void checkMobileNo() {
        isMobileValid = false;
        tryingMobileValidationAPI = true;
        String mob = mob_et.getText().toString().trim();
        mMobileValidationViewModel.mobileValidation(mob);
    }

    /**
     * Same handshake as checkMobileNo, using the email flags.
     */
    private void checkEmail() {
        isEmailValid = false;
        tryingEmailValidationAPI = true;
        String email = email_et.getText().toString().trim();
        mMobileValidationViewModel.emailValidation(email);
    }


    /**
     * These fields act as buttons: each tap opens a dialog, a picker or another activity instead
     * of the keyboard.
     */
    @OnClick({R.id.level_et, R.id.name_et, R.id.sport_subcat_et, R.id.from_date_et, R.id.to_date_et, R.id.sport_et})
    public void onClickDateEts(EditText editText) {
        switch (editText.getId()) {
            case R.id.level_et:
                // Until the play levels have loaded, tapping the level field does nothing.
                if (mPlayLevelModels.size() > 0) {
                    alertdialog = AlertDialogGenerator.withRecyclerView(this, new PlayLevelAdapter(mContext, mPlayLevelModels, new ItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {
                            // Stores the chosen model, whose id validateFormData sends as
                            // play_level, and shows its name.
                            mSelectedPlayLevelModel = (PlayLevelModel) model;
                            alertdialog.dismiss();
                            level_et.setText(mPlayLevelModels.get(position).getName());
                        }
                    }), "");
                }
                break;
            case R.id.name_et:
                // The chosen person comes back in onActivityResult under request code 100.
                Intent intent = new Intent(this, SearchInviteUsersActivity.class);
                intent.putExtra(ExtraIntent.TYPE_ID, type_id);
                startActivityForResult(intent, 100);
                break;
            case R.id.from_date_et:
                selectedDateFieldId = from_date_et;
                // Reopening the picker starts at the date already in the field.
                if (from_date_et.getText().length() > 0) {
                    mSelectedDobCalender = DateConversions.stringDateToCal(from_date_et.getText().toString());
                }
                datePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender, DateConversions.disableNyearsMillis(0));
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                break;
            case R.id.to_date_et:
                long maxDate = System.currentTimeMillis();
                long minDate;
                // A to-date needs a from-date: the picker's minimum is the from-date and its
                // maximum is now, so the range can't run backwards or into the future.
                if (from_date_et.getText().length() == 0) {
                    showSnackbar("Select from date first", MessageType.VALIDATION_ERROR);
                } else {
                    selectedDateFieldId = to_date_et;
                    String from_date[] = from_date_et.getText().toString().split("-");
                    // Text written by onDateSet splits into three parts on "-"; any other text
                    // opens no picker.
                    if (from_date.length == 3) {
                        if (to_date_et.getText().length() > 0) {
                            mSelectedToDobCalender = DateConversions.stringDateToCal(to_date_et.getText().toString());
                        }
                        minDate = DateConversions.stringDateToCal(from_date_et.getText().toString()).getTimeInMillis();
                        datePickerFragment = DatePickerFragment.getInstance(mSelectedToDobCalender, minDate, maxDate);
                        datePickerFragment.setCallBack(datePickerListener);
                        datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                    }
                }

                break;
            case R.id.sport_et:
                // The chosen sport comes back in onActivityResult under
                // ACTIVITY_RESULT_CODE_SPORTS.
                startActivityForResult(new Intent(this, TournamentSportActivity.class), ExtraIntent.ACTIVITY_RESULT_CODE_SPORTS);
                break;
            case R.id.sport_subcat_et:
                // Sub-categories belong to a sport, so a sport must be chosen first, and an empty
                // list gives a message instead of an empty dialog.
                if (mSelectedSportModel != null) {
                    if (mFilteredSportsSubCatList.size() > 0)
                        alertdialog = AlertDialogGenerator.withRecyclerView(this, new SportsSubCatAdapter(this, mFilteredSportsSubCatList, new ItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {
                                mSelectedSportsSubCategoryModel = (SportsSubCategoryModel) model;
                                alertdialog.dismiss();
                                sport_subcat_et.setText("" + mSelectedSportsSubCategoryModel.getSportstype_subcategory_name());
                            }
                        }), "");
                    else {
                        showSnackbar("No sub category availabe for selected sport", MessageType.VALIDATION_ERROR);
                    }
                } else {
                    showSnackbar("Select tournament sport firsr!", MessageType.VALIDATION_ERROR);
                }
                break;
        }

    }

    /**
     * One listener serves both date fields, writing to whichever field selectedDateFieldId names
     * and keeping the matching calendar so the picker reopens on that day.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            if (selectedDateFieldId == from_date_et) {
                mSelectedDobCalender = Calendar.getInstance();
                mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);
            } else if (selectedDateFieldId == to_date_et) {
                mSelectedToDobCalender = Calendar.getInstance();
                mSelectedToDobCalender.set(selectedYear, selectedMonth, selectedDay);
            }
            String day = "" + selectedDay;
            // The picker's month is zero-based, so 1 is added; for example day 7 and month index 2
            // become "07-03-" plus the year, since a single digit gives 0 when divided by 10 and
            // gets a leading zero.
            String month = "" + (selectedMonth + 1);
            if (selectedDay / 10 == 0) {
                day = "0" + selectedDay;
            }
            if ((selectedMonth + 1) / 10 == 0) {
                month = "0" + (selectedMonth + 1);
            }
            selectedDateFieldId.setText(day + "-" + month + "-" + selectedYear);
        }
    };

    /**
     * Called by both the single-team and the config observer; sports can only be matched once
     * mSportsCatList exists, so the call that runs second does the full match. The sub-category
     * and play-level models are not restored, so their ids are sent only if picked again.
     */
    private void setDetailsOnViews() {
        mSelectedInviteUserModel = new InviteUserModel();
        mSelectedInviteUserModel.setId(mTeamModel.getAssociate_profile_id());
        mSelectedInviteUserModel.setName(mTeamModel.getName());
        level_et.setText("" + mTeamModel.getLevel());
        sport_et.setText("" + mTeamModel.getSportstype_category_name());
        sport_subcat_et.setText("" + mTeamModel.getSportstype_subcategory_name());
        if (mSportsCatList != null) {
            for (SportsCategoryModel categoryModel : mSportsCatList) {
                // Sports are matched by name, ignoring case, because the record carries the name
                // and the config carries the model with its sub_sports.
                if (mTeamModel.getSportstype_category_name().equalsIgnoreCase("" + categoryModel.getSportstype_category_name())) {
                    mSelectedSportModel = categoryModel;
                    mSportsSubCatList = mSelectedSportModel.getSub_sports();
                    if (mFilteredSportsSubCatList == null) {
                        mFilteredSportsSubCatList = new ArrayList<>(mSelectedSportModel.getSub_sports());
                    } else {
                        mFilteredSportsSubCatList.clear();
                        if (mSelectedSportModel.getSub_sports() != null)
                            mFilteredSportsSubCatList.addAll(mSelectedSportModel.getSub_sports());
                    }
                    sport_et.setText(mSelectedSportModel.getSportstype_category_name());
                    break;
                }
            }
        }
        // An associate id of 0 marks a person who isn't registered. They get the id -1, which is
        // the value that validation, the request body and the invite logic check for.
        if (mTeamModel.getAssociate_profile_id() == 0) {
            name_et.setText(R.string.others);
            mSelectedInviteUserModel.setId(-1);
            talent_details_ll.setVisibility(View.VISIBLE);
            // The invite box is checked only for the text "true" in any case; null or anything
            // else leaves it unchecked.
            if (mTeamModel.getInvite_status() != null && mTeamModel.getInvite_status().equalsIgnoreCase("true"))
                invite_cb.setChecked(true);
            else
                invite_cb.setChecked(false);
            invite_cb.setVisibility(View.VISIBLE);
            enter_name_et.setText("" + mTeamModel.getName());
            // Setting text here fires the watchers, so a 10-character number and a valid-looking
            // email send checks that set the flags the save validation needs.
            mob_et.setText("" + mTeamModel.getMobile_number());
            email_et.setText("" + mTeamModel.getEmail());
            // A null email shows an empty field rather than the text "null" that the concatenation
            // above would produce.
            if (mTeamModel.getEmail() == null)
                email_et.setText("");
            else
                email_et.setText("" + mTeamModel.getEmail());
        } else {
            name_et.setText("" + mTeamModel.getName());
        }
        // A null to-date means the person is still associated; checking the box also runs its
        // listener, which hides the to-date field.
        if (mTeamModel.getTo_date() == null) {
            current_working_cb.setChecked(true);
            to_date_et.setText("");
            to_date_til.setVisibility(View.GONE);
        } else {
            to_date_til.setVisibility(View.VISIBLE);
            current_working_cb.setChecked(false);
        }
        // Dates are converted from the server form for display, which is the same form that
        // validateFormData converts back.
        if (mTeamModel.getFrom_date() != null)
            from_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mTeamModel.getFrom_date()));
        if (mTeamModel.getTo_date() != null)
            to_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mTeamModel.getTo_date()));
    }

    /**
     * Whether this is an update or a create depends on the toolbar title containing "Edit", not on
     * mTeamModel. The invite request goes out only on create, and only for a registered person (id
     * not -1) when type_id is "1".
     */
    @OnClick({R.id.save_btn})
    public void onClickSavs() {
        // validateFormData also builds both request maps, so it must run before either request is
        // sent.
        if (validateFormData()) {
            if (this.title.contains("Edit")) {
                mViewModel.updateTeam(mTeamModel.getId(), mTeamModelMap);
            } else {
                mViewModel.createTeam(mTeamModelMap);
                if (mSelectedInviteUserModel.getId() != -1 && type_id.equalsIgnoreCase("1")) {
                    mViewModel.getProfileCoachSentInvite(mCoachSentInviteMap);
                }
            }
        } else {
            // The message comes from whichever check failed first.
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }


    }

    /**
     * Any value emitted on these LiveData counts as success, which means the number or email is
     * free; failures arrive through handleErrorResponse.
     */
    public void attachObserver(MobileValidationViewModel mobileValidationViewModel) {
        super.attachObserver(mobileValidationViewModel);
        mMobileValidationViewModel.getMobileValidateData().observe(this, mobileValidationResponse -> {
            tryingMobileValidationAPI = false;
            isMobileValid = true;
            mobile_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
        });
        mMobileValidationViewModel.getEmailValidateData().observe(this, emailValidationResponse -> {
            tryingEmailValidationAPI = false;
            isEmailValid = true;
            email_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
        });
    }

    /**
     * Registers the handlers for everything requested from ProfileViewModel: save result, full
     * record, config and play levels.
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        mViewModel.getCreateUpdateTeamLiveData().observe(this, teamApiResponse -> {
                    if (title.contains("Edit")) {
                        showSnackbar("Successfully Updated", MessageType.INFO);

                    } else {
                        showSnackbar("Successfully Added", MessageType.INFO);


                    }
                    // The one-second delay lets the snackbar show before the screen closes with
                    // RESULT_OK plus IS_EDITED and MODULE_NAME, which the caller reads.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra("IS_EDITED", true);
                            intent.putExtra("MODULE_NAME", "TALENT");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, 1000);
                }
        );
        mViewModel.getSingleTeamLiveData().observe(this, (SingleTeamApiResponse response) -> {

            // Only the first entry of the professional list is used.
            if (response.getProfessional() != null) {
                mTeamModel = response.getProfessional().get(0);
                setDetailsOnViews();

            }

        });

        // If a record is being edited, the form is filled again so its sport can now be matched
        // against the config list.
        mViewModel.getTournamentConfigLiveData().observe(this, tournamentConfigApiResponse -> {
            mTournamentConfigModel = tournamentConfigApiResponse.getTournament();
            mSportsCatList = mTournamentConfigModel.getSports();
            if (mTeamModel != null) {
                setDetailsOnViews();
            }
        });
        mViewModel.getPlayLevelLiveData().observe(this, (PlayLevelApiResponse playLevelApiResponse) -> {
            mPlayLevelApiResponse = playLevelApiResponse;
            // Only a non-empty reply replaces the levels; a null or empty one keeps the previous
            // list.
            if (mPlayLevelApiResponse != null && mPlayLevelApiResponse.getPlayLevelModels() != null && mPlayLevelApiResponse.getPlayLevelModels().size() > 0) {
                mPlayLevelModels.clear();
                mPlayLevelModels.addAll(mPlayLevelApiResponse.getPlayLevelModels());
            }
        });
    }


    /**
     * One error callback serves every request. The pending flags decide whether the error marks
     * mobile or email as rejected; if both are pending, both are marked.
     */
    @Override
    public void handleErrorResponse(ErrorModel errorModel) {
        super.handleErrorResponse(errorModel);
        if (tryingMobileValidationAPI) {
            hideKeyboard(this);
            isMobileValid = false;
            mobile_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingMobileValidationAPI = false;
        }
        if (tryingEmailValidationAPI) {
            hideKeyboard(this);
            isEmailValid = false;
            email_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            tryingEmailValidationAPI = false;
        }

    }


    /**
     * Returns true when there is an error. The checks apply only to a person who isn't registered
     * (id -1): an empty number, then the FormValidator 10 rule, then a number not confirmed as
     * free by the server.
     */
    public boolean checkmobilenumber(String mob_no, boolean isrequired) {
        boolean isError = false;
        if (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !FormValidator.requiredField(mob_no, 1)) {
            mErrorMsg = "Please enter a mobile number";
            isError = true;
        } else if (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1 && !FormValidator.requiredField(mob_no, 10)) {
            mErrorMsg = "Please enter a valid mobile number";
            isError = true;
        } else if ((mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1) && !isMobileValid) {
            mErrorMsg = "Mobile number already registered";
            isError = true;
        }
        return isError;
    }

    /**
     * Email is optional: an empty string passes, and a non-empty one must look valid and be
     * confirmed as free by the server.
     */
    public boolean checkemailid(String emailid, boolean isrequired) {
        boolean isError = false;
        if (emailid.length() > 0 && (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1) && !FormValidator.validateEmail(emailid)) {
            mErrorMsg = "Please enter a valid Email";
            isError = true;
        } else if (emailid.length() > 0 && (mSelectedInviteUserModel != null && mSelectedInviteUserModel.getId() == -1) && !isEmailValid) {
            mErrorMsg = "Email Id already registered";
            isError = true;
        }
        return isError;
    }

    /**
     * Checks run in order and the first failure sets mErrorMsg and stops the chain. From here on,
     * mSelectedInviteUserModel is read without a null check; it is set by setDetailsOnViews or by
     * the person search result.
     */
    private boolean validateFormData() {
        boolean isValid = true;
        String name = name_et.getText().toString().trim();
        String entername = enter_name_et.getText().toString().trim();
        String from_date = from_date_et.getText().toString().trim();
        String to_date = to_date_et.getText().toString().trim();
        String sport = sport_et.getText().toString().trim();
        String sport_subcat = sport_subcat_et.getText().toString().trim();
        String level = level_et.getText().toString().trim();
        String mob_no = mob_et.getText().toString().trim();
        String email_id = email_et.getText().toString().trim();
        mErrorMsg = "";
        if (!FormValidator.requiredField(name, 1)) {
            mErrorMsg = "Please enter a valid talent name";
            isValid = false;
        } else if (mSelectedInviteUserModel.getId() == -1 && !FormValidator.requiredField(entername, 1)) {
            mErrorMsg = "Please enter a valid name";
            isValid = false;
        } else if (checkmobilenumber(mob_no, true) || checkemailid(email_id, true)) {
            isValid = false;
        } else if (!FormValidator.requiredField(sport, 1)) {
            mErrorMsg = "Please select valid sport";
            isValid = false;
        } else if (!FormValidator.requiredField(sport_subcat, 1)) {
            mErrorMsg = "Please select valid sport sub category";
            isValid = false;
        } else if (!FormValidator.requiredField(level, 1)) {
            mErrorMsg = "Please select valid level";
            isValid = false;
        } else if (!FormValidator.requiredField(from_date, 1)) {
            mErrorMsg = "Please select a from date";
            isValid = false;
        } else if (!current_working_cb.isChecked() && !FormValidator.requiredField(to_date, 1)) {
            mErrorMsg = "Please select to date";
            isValid = false;
        }
        if (isValid) {
            // A new record starts from a fresh map. An existing one clears and reuses the field and
            // adds _method=put for the update call.
            if (mTeamModel == null) {
                mTeamModelMap = new HashMap<>();
            } else {
                mTeamModelMap.clear();
                mTeamModelMap.put("_method", "put");
            }
            // The owner's profile id is read from shared preferences, not from the profile passed
            // in the intent.
            mTeamModelMap.put("profile_id", "" + getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));
            if (mSelectedInviteUserModel.getId() == -1) {
                mTeamModelMap.put("name", entername);
                // A person who isn't registered is sent with the literal text "null" as associate
                // id, plus the typed name and the invite choice as "true" or "false".
                mTeamModelMap.put("associate_profile_id", "" + "null");
                mTeamModelMap.put("send_invite", "" + invite_cb.isChecked());
                mTeamModelMap.put("invitation_type", "4");

                if (email_id.length() > 0)
                    mTeamModelMap.put("email", email_id);
                if (mob_no.length() > 0)
                    mTeamModelMap.put("mobile_number", mob_no);
            } else {
                mTeamModelMap.put("name", name);
                mTeamModelMap.put("associate_profile_id", "" + mSelectedInviteUserModel.getId());
                if (type_id.equalsIgnoreCase("1"))
                    mTeamModelMap.put("invitation_type", "4");
            }
            mTeamModelMap.put("from_date", "" + ModelUtil.convertToServerDate(from_date));

            // An update with no to-date sends an empty value, which clears a stored date; a create
            // leaves the key out.
            if (to_date.length() > 0)
                mTeamModelMap.put("to_date", "" + ModelUtil.convertToServerDate(to_date));
            else if (mTeamModel != null)
                mTeamModelMap.put("to_date", "");


            // Sport, sub-category and level ids are sent only when a model has been picked or
            // matched; otherwise the key is missing from the request.
            if (mSelectedSportModel != null)
                mTeamModelMap.put("sports_type", "" + mSelectedSportModel.getSportstype_category_id());

            if (mSelectedSportsSubCategoryModel != null)
                mTeamModelMap.put("sports_sub_category", "" + mSelectedSportsSubCategoryModel.getId());

            if (mSelectedPlayLevelModel != null) {
                mTeamModelMap.put("play_level", "" + mSelectedPlayLevelModel.getId());
            }
            mTeamModelMap.put("type_id", "" + type_id);
            // Only for type_id "1" with a registered person is the invite map filled. Otherwise
            // onClickSavs does not send it.
            if (type_id.equalsIgnoreCase("1")) {
                if (mSelectedInviteUserModel.getId() != -1) {
                    mCoachSentInviteMap.put("invitation_type", "4");
                    mCoachSentInviteMap.put("type_id", "" + type_id);
                    mCoachSentInviteMap.put("profile_id", "" + getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));
                    mCoachSentInviteMap.put("invite_profile_id", "" + mSelectedInviteUserModel.getId());
                    if (mSelectedSportModel != null)
                        mTeamModelMap.put("sports_type", "" + mSelectedSportModel.getSportstype_category_id());
                }
            }
        }
        return isValid;
    }

    /**
     * Handles the person search (100) and the sports screen; results with any other code are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mSelectedInviteUserModel = (InviteUserModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            name_et.setText("" + mSelectedInviteUserModel.getName());
            // Choosing "others" (id -1) shows the fields for name, mobile, email and invite; a
            // registered person hides them.
            if (mSelectedInviteUserModel.getId() == -1) {
                talent_details_ll.setVisibility(View.VISIBLE);
                invite_cb.setVisibility(View.VISIBLE);
            } else {
                invite_cb.setVisibility(View.GONE);
                talent_details_ll.setVisibility(View.GONE);
                invite_cb.setVisibility(View.GONE);
            }
        }
        if (requestCode == ExtraIntent.ACTIVITY_RESULT_CODE_SPORTS && resultCode == RESULT_OK) {
            // The old sub-category belonged to the previous sport, so it is reset before the
            // config entry with the same name replaces the returned sport.
            mSelectedSportModel = (SportsCategoryModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            mSelectedSportsSubCategoryModel = null;
            sport_subcat_et.setText("");
            mFilteredSportsSubCatList.clear();
            for (SportsCategoryModel categoryModel : mSportsCatList) {
                if (mSelectedSportModel.getSportstype_category_name().equalsIgnoreCase(categoryModel.getSportstype_category_name())) {
                    mSelectedSportModel = categoryModel;
                    mSportsSubCatList = mSelectedSportModel.getSub_sports();
                    // copy, so that clearing the filtered list later does not empty the sport's own list
                    mFilteredSportsSubCatList = mSelectedSportModel.getSub_sports() != null
                            ? new ArrayList<>(mSelectedSportModel.getSub_sports()) : new ArrayList<>();
                    sport_et.setText(mSelectedSportModel.getSportstype_category_name());
                }
            }
        }
    }
}
