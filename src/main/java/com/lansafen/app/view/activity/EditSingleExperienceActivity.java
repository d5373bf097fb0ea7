/*
 * Screen for creating or editing one experience entry: title, associated name and type, from and
 * to dates, location, description, a share flag and an optional certificate image. onCreate reads
 * the toolbar title, the experience and the profile from the intent, attaches observers to
 * ProfileViewModel and, when an experience was passed, asks the view model to fetch it; that
 * observer fills the form through setDetailsOnViews. Both date fields open a DatePickerFragment
 * wired to one shared listener, which writes into whichever field selectedDateFieldId points at.
 * Save runs validateFormData, which also builds mExperienceModelMap, then calls update or create
 * depending on the toolbar title; the create/update observer returns a result and closes the
 * screen. A picked gallery image goes through onActivityResult to uploadFile, and the upload
 * observer keeps the returned id for the next save.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PositionModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SportsSubCategoryModel;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class EditSingleExperienceActivity extends RAAppCompatActivity {

    /**
     * The toolbar title also picks the mode: any title containing "Edit" makes save call
     * updateExperience and makes the success message say "Updated"; every other title means
     * create.
     */
    String title = "";
    @BindView(R.id.title_et)
    EditText title_et;
    @BindView(R.id.institution_name_et)
    EditText institution_name_et;
    @BindView(R.id.from_date_et)
    EditText from_date_et;
    @BindView(R.id.to_date_et)
    EditText to_date_et;
    @BindView(R.id.location_et)
    EditText location_et;
    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.to_date_til)
    TextInputLayout to_date_til;
    @BindView(R.id.institute_name_til)
    TextInputLayout institute_name_til;
    @BindView(R.id.certificate_file_tv)
    TextView certificate_file_tv;
    @BindView(R.id.upload_remove_tv)
    TextView upload_remove_tv;
    @BindView(R.id.agree_check_award)
    CustomRobotoRegularCheckBox share_switch;
    @BindView(R.id.current_working_cb)
    CustomRobotoRegularCheckBox current_working_cb;
    @BindView(R.id.associated_rg)
    RadioGroup associated_rg;
    @BindView(R.id.athlete_type_ll)
    LinearLayout athlete_type_ll;
    @BindView(R.id.athlete_type_rg)
    RadioGroup athlete_type_rg;
    @BindView(R.id.ll_edit_views)
    LinearLayout ll_edit_views;
    @BindView(R.id.athlete_rb)
    RadioButton athlete_rb;
    @BindView(R.id.institution_rb)
    RadioButton institution_rb;
    @BindView(R.id.others_rb)
    RadioButton others_rb;
    @BindView(R.id.national_rb)
    RadioButton national_rb;
    @BindView(R.id.international_rb)
    RadioButton international_rb;
    @BindView(R.id.reprenting_others_rb)
    RadioButton reprenting_others_rb;
    /**
     * Request body sent on save; validateFormData replaces it with a new map on each successful
     * validation, so keys from an earlier attempt never carry over.
     */
    private Map<String, String> mExperienceModelMap = new HashMap<>();
    /**
     * One listener serves both date fields, so selectedDateFieldId must point at the right field
     * before the picker is shown; onClickDateEts sets it just before each show.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // A reference comparison tells which field opened the picker; the picked date is kept
            // in the matching calendar so reopening that picker starts on it.
            if (selectedDateFieldId == from_date_et) {
                mSelectedDobCalender = Calendar.getInstance();
                mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);
            } else if (selectedDateFieldId == to_date_et) {
                mSelectedToDobCalender = Calendar.getInstance();
                mSelectedToDobCalender.set(selectedYear, selectedMonth, selectedDay);
            }
            // The picker's month is zero-based, hence the +1; day 5 with month index 2 gives the
            // text "05-03-" followed by the year.
            String day = "" + selectedDay;
            String month = "" + (selectedMonth + 1);
            // Integer division by 10 is zero only for values 1 to 9, so only single-digit days and
            // months get a leading zero.
            if ((selectedDay / 10) == 0)
                day = "0" + selectedDay;
            if (((selectedMonth + 1) / 10) == 0)
                month = "0" + (selectedMonth + 1);
            selectedDateFieldId.setText(day + "-" + month + "-" + selectedYear);
        }
    };
    private boolean mDisplayDescriptonIndicator;
    private ArrayList<SportsCategoryModel> mSportsCatList;
    private ProfileViewModel mViewModel;
    /**
     * Field the shared date listener writes into; stays null until a date field is tapped.
     */
    private EditText selectedDateFieldId;
    private DatePickerFragment datePickerFragment;
    /**
     * Initial selections for the from and to pickers; null until a date is picked or parsed from
     * existing text.
     */
    private Calendar mSelectedDobCalender, mSelectedToDobCalender;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * True only after an upload response arrives and false again after Remove; decides whether
     * save sends the "image" key with mImageUploadId.
     */
    private boolean mIsFileAvailable;
    private boolean mShareIndicator;
    private ExperienceModel mExperienceModel;
    private ArrayList<PositionModel> mPositionsList;
    private String mErrorMsg;
    private ArrayList<SportsSubCategoryModel> mSportsSubCatList;
    private ArrayList<SportsSubCategoryModel> mFilteredSportsSubCatList = new ArrayList<>();
    /**
     * Stays -1 until an upload response supplies an id.
     */
    private int mImageUploadId = -1;
    private AlertDialog alertdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_experience);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(title);
        // Observers are attached before the fetch further down is requested, so the fetched
        // experience reaches setDetailsOnViews.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        mExperienceModel = (ExperienceModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        // The profile extra is read without a null check because getProfile_id is called on it
        // right after the views are set up.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        // Listeners are installed here, before the fetched data arrives, so filling the form later
        // fires them; for example checking athlete_rb shows the athlete-type row and changes the
        // name hint.
        initializeViews();
        // For anyone who does not own the profile, every control inside ll_edit_views is disabled
        // and save is hidden, leaving a read-only view.
        if (!RAApplication.isOwner(mProfileDetailModel.getProfile_id())) {
            disableEnableControls(false, ll_edit_views);
            save_btn.setVisibility(View.GONE);
        }

        RAPermissionManager.checkPermission(this, RAPermissionManager.REQUEST_CODE_PERMISSIONS,
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

        // Without an experience extra nothing is fetched and the form starts empty for a new
        // entry.
        if (mExperienceModel != null)
            mViewModel.getExperienceByExperienceId(mExperienceModel.getId());

        if (!InterenetCheckUtils.isNetworkAvailable(EditSingleExperienceActivity.this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
    }

    /**
     * Recurses into nested groups so deeply nested inputs are toggled too; only the children of vg
     * change, vg itself keeps its state.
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
        associated_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any choice other than athlete hides the athlete-type row and clears its
                // selection, so a hidden athlete type does not stay checked.
                if (i == R.id.athlete_rb) {
                    athlete_type_ll.setVisibility(View.VISIBLE);
                } else {
                    athlete_type_ll.setVisibility(View.GONE);
                    athlete_type_rg.clearCheck();
                }
                // Only the name hint changes per choice; an id with no case leaves the hint as it
                // was.
                switch (i) {
                    case R.id.athlete_rb:
                        institute_name_til.setHint("Athlete Name");
                        break;
                    case R.id.institution_rb:
                        institute_name_til.setHint("Institution Name");
                        break;
                    case R.id.others_rb:
                        institute_name_til.setHint("Organisation Name");
                        break;
                }

            }
        });
        // Checking "currently working" hides the to-date field and empties it; validateFormData
        // then stops requiring a to date and leaves "to_date" out of the map.
        current_working_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    to_date_til.setVisibility(View.GONE);
                    to_date_et.setText("");
                } else
                    to_date_til.setVisibility(View.VISIBLE);
            }
        });
        // Mirrors the share checkbox into mShareIndicator; the request body reads share_switch
        // directly.
        share_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mShareIndicator = isChecked;
            }
        });
    }

    @OnClick({R.id.from_date_et, R.id.to_date_et})
    public void onClickDateEts(EditText editText) {
        switch (editText.getId()) {
            case R.id.from_date_et:
                selectedDateFieldId = from_date_et;
                // Existing text is parsed back into a calendar so the picker opens on the date
                // already shown.
                if (from_date_et.getText().length() > 0)
                    mSelectedDobCalender = DateConversions.stringDateToCal(from_date_et.getText().toString());
                datePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender, DateConversions.disableNyearsMillis(0));
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                break;

            case R.id.to_date_et:
                long mToDateMillis = System.currentTimeMillis();
                // A to date can only be picked after a from date; when the from text does not
                // split into exactly three dash-separated parts, no picker opens and no message is
                // shown.
                if (from_date_et.getText().length() != 0) {
                    selectedDateFieldId = to_date_et;
                    if (from_date_et.getText().toString().split("-").length == 3) {
                        if (to_date_et.getText().length() > 0)
                            mSelectedToDobCalender = DateConversions.stringDateToCal(to_date_et.getText().toString());
                        // The to date may range from the selected from date up to today
                        datePickerFragment = DatePickerFragment.getInstance(mSelectedToDobCalender, DateConversions.stringDateToCal(from_date_et.getText().toString()).getTimeInMillis(), mToDateMillis);
                        datePickerFragment.setCallBack(datePickerListener);
                        datePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                    }
                } else {
                    showSnackbar("Select from date first", MessageType.VALIDATION_ERROR);
                }
                break;
        }
    }

    /**
     * Fills the form from mExperienceModel; the "" + prefix turns each present value into its
     * string form before it is shown.
     */
    private void setDetailsOnViews() {
        title_et.setText("" + mExperienceModel.getTitle());
        if (mExperienceModel.getAssociated_name() != null)
            institution_name_et.setText("" + mExperienceModel.getAssociated_name());
        if (mExperienceModel.getLocation() != null)
            location_et.setText("" + mExperienceModel.getLocation());
        // Checking a radio button here fires the associated_rg listener, which also sets the hint
        // and the athlete-type visibility; an unknown value leaves the group unchanged.
        if (mExperienceModel.getAssociated() != null) {
            switch (mExperienceModel.getAssociated()) {
                case "athlete":
                    athlete_rb.setChecked(true);
                    break;
                case "institution":
                    institution_rb.setChecked(true);
                    break;
                case "others":
                    others_rb.setChecked(true);
                    break;
            }
        }
        if (mExperienceModel.getAthlete_type() != null) {
            switch (mExperienceModel.getAthlete_type()) {
                case "national":
                    national_rb.setChecked(true);
                    break;
                case "international":
                    international_rb.setChecked(true);
                    break;
                case "others":
                    reprenting_others_rb.setChecked(true);
                    break;
            }
        }
        // current_company counts as current only when it equals "true", ignoring case; any other
        // value, null included, shows the to-date field and unchecks the box.
        if ("true".equalsIgnoreCase(mExperienceModel.getCurrent_company())) {
            current_working_cb.setChecked(true);
            to_date_et.setText("");
            to_date_til.setVisibility(View.GONE);
        } else {
            to_date_til.setVisibility(View.VISIBLE);
            current_working_cb.setChecked(false);
        }
        // Stored dates are converted for display before they are shown.
        if (mExperienceModel.getFrom_date() != null)
            from_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mExperienceModel.getFrom_date()));
        if (mExperienceModel.getTo_date() != null)
            to_date_et.setText("" + ModelUtil.convertToUserUnderstandableDate(mExperienceModel.getTo_date()));

        if ("true".equalsIgnoreCase(mExperienceModel.getCurrent_company()))
            current_working_cb.setChecked(true);
        else
            current_working_cb.setChecked(false);
        // agree_post uses the same "true" test to set the share checkbox.
        if ("true".equalsIgnoreCase(mExperienceModel.getAgree_post()))
            share_switch.setChecked(true);
        else
            share_switch.setChecked(false);
        if (mExperienceModel.getDescription() != null)
            description_et.setText("" + mExperienceModel.getDescription());
        // A stored image only shows a fixed label and switches the link to "Remove";
        // mIsFileAvailable is not set here, so save sends no "image" key unless a new file is
        // uploaded.
        if (mExperienceModel.getUpload_image() != null && mExperienceModel.getUpload_image().length() > 0) {
            certificate_file_tv.setVisibility(View.VISIBLE);
            certificate_file_tv.setText("Cerficate.jpg");
            upload_remove_tv.setText("Remove");
        }
    }

    @OnClick({R.id.upload_remove_tv})
    public void onClickTextViews(TextView textView) {
        switch (textView.getId()) {
            case R.id.upload_remove_tv:
                // The link's own text is the mode: "Upload" opens the gallery picker, while
                // "Remove" only clears the flag and the label on screen, with no server call.
                if (upload_remove_tv.getText().toString().equalsIgnoreCase("Upload")) {
                    Intent iimage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(iimage, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
                } else if (upload_remove_tv.getText().toString().equalsIgnoreCase("Remove")) {
                    mIsFileAvailable = false;
                    upload_remove_tv.setText("Upload");
                    certificate_file_tv.setVisibility(View.GONE);
                }
                break;
        }

    }

    @OnClick({R.id.save_btn})
    public void onClickSavs() {
        // validateFormData both checks the fields and fills mExperienceModelMap, so it must run
        // before either view model call.
        if (validateFormData()) {
            if (title.contains("Edit"))
                mViewModel.updateExperience(mExperienceModel.getId(), mExperienceModelMap);
            else
                mViewModel.createExperience(mExperienceModelMap);
        } else
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // After a create or update succeeds, a message is shown; 1000 ms later RESULT_OK goes back
        // to the caller with IS_EDITED true and MODULE_NAME "EXPERIENCE", and the screen finishes.
        mViewModel.getCreateUpdateExperienceData().observe(EditSingleExperienceActivity.this, baseApiResponse -> {
            if (title.contains("Edit")) {
                showSnackbar("Successfully Updated", MessageType.INFO);
            } else showSnackbar("Successfully Added", MessageType.INFO);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME", "EXPERIENCE");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 1000);

        });

        // The fetched experience replaces the one passed in the intent before the form is filled.
        mViewModel.getSingleExperienceData().observe(EditSingleExperienceActivity.this, singleExperienceApiResponse -> {
            mExperienceModel = singleExperienceApiResponse.getExperience();
            setDetailsOnViews();
        });

        // Marks a file as attached, keeps its upload id for the "image" key and switches the link
        // to "Remove"; the file name label was already set in onActivityResult.
        mViewModel.getUploadFileLiveData().observe(EditSingleExperienceActivity.this, new Observer<UploadImageApiResponse>() {
            @Override
            public void onChanged(@Nullable UploadImageApiResponse response) {
                mIsFileAvailable = true;
                upload_remove_tv.setText("Remove");
                mImageUploadId = response.getImage_upload_id();
                certificate_file_tv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Checks required fields in a fixed order and stops at the first failure, leaving its message
     * in mErrorMsg; with both the title and the location empty, only "Please enter a title" is
     * reported.
     */
    private boolean validateFormData() {
        String name_str = title_et.getText().toString().trim();
        String awarded_by_str = institution_name_et.getText().toString().trim();
        String from_date_str = from_date_et.getText().toString().trim();
        String to_date_str = to_date_et.getText().toString().trim();
        String location_str = location_et.getText().toString().trim();
        String description_str = description_et.getText().toString().trim();

        boolean isValidationSucceed = false;

        mErrorMsg = "";

        if (!FormValidator.requiredField(name_str, 1)) {
            mErrorMsg = "Please enter a title";
        } else if (!FormValidator.requiredField(awarded_by_str, 1)) {
            mErrorMsg = "Please enter a company name";
        } else if (!FormValidator.requiredField(location_str, 1)) {
            mErrorMsg = "Please enter location";
        } else if (!FormValidator.requiredField(from_date_str, 1)) {
            mErrorMsg = "Please select a from date";
        } else if (!current_working_cb.isChecked() && !FormValidator.requiredField(to_date_str, 1)) {
            mErrorMsg = "Please select a to date";
        } else {
            isValidationSucceed = true;
        }

        if (isValidationSucceed) {
            // Each save starts from a fresh map. An existing record also adds "_method" set to
            // "put" next to the update call.
            mExperienceModelMap = new HashMap<>();
            // "_method" set to "put" is added whenever an experience model is loaded, the same
            // case in which the screen fetched an existing record.
            if (mExperienceModel != null)
                mExperienceModelMap.put("_method", "put");

            // The profile id comes from shared preferences, not from the profile passed in the
            // intent.
            mExperienceModelMap.put("profile_id", "" + getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));
            mExperienceModelMap.put("title", name_str);
            mExperienceModelMap.put("associated_name", "" + awarded_by_str);
            // Booleans go out as "true" or "false" strings, the same form setDetailsOnViews
            // compares against when reading back.
            mExperienceModelMap.put("current_company", "" + current_working_cb.isChecked());
            mExperienceModelMap.put("from_date", "" + from_date_str);
            // An empty to date, as with a current role, leaves the key out entirely.
            if (to_date_str.length() > 0)
                mExperienceModelMap.put("to_date", "" + to_date_str);
            mExperienceModelMap.put("location", "" + location_str);
            mExperienceModelMap.put("description", "" + description_str);
            mExperienceModelMap.put("agree_post", "" + share_switch.isChecked());
            // The image id is sent only while a freshly uploaded file is attached.
            if (mIsFileAvailable)
                mExperienceModelMap.put("image", "" + mImageUploadId);
        }
        return isValidationSucceed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick that returned data is handled; any other result is
        // ignored.
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && null != data) {
            Uri uri = data.getData();
            // The content URI is resolved to a file path through the media DATA column, since the
            // upload call takes a File.
            String[] projection = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            // With no cursor or no path the method returns early and nothing is uploaded.
            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();

            String imageFilePath = cursor.getString(cursor.getColumnIndex(projection[0]));
            if (imageFilePath != null) {
                Timber.e("GAL_FileURI" + imageFilePath);
            }

            cursor.close();
            if (imageFilePath == null) {
                return;
            }

            //File is passed to an upload api.
            File file = new File(imageFilePath);
            // The chosen file name is shown at once, while the attached flag and upload id change
            // only when the upload observer receives its response.
            certificate_file_tv.setText("" + file.getName());
            mViewModel.uploadFile("experience", file);
        }
    }
}
