/*
 * Edits the personal-information part of a user profile and sends the changes back through
 * ProfileViewModel. On start it reads the profile model from the intent, asks for the full profile
 * and the tournament config, and shows or hides fields by the profile's type id. The profile reply
 * drives setData, which fills the fields and, after a delay, matches the stored sport and
 * subcategory against the sports list that the config reply put in mSportsCatList. The date
 * spinner, category dialog, sport screen, subcategory dialog and gallery pick write both into the
 * views and into shared fields such as interestsportid, mSelectedSportsSubCategoryModel,
 * checkString and mImageUploadId. Save checks the form per type, builds mParams from views and
 * fields, and sends an update; the update observer returns RESULT_OK and finishes.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SportsSubCategoryModel;
import com.lansafen.app.bl.model.TournamentConfigModel;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.model.TournamentTypeModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.DecimalDigitsInputFilter;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.SportsSubCatAdapter;
import com.lansafen.app.view.adapter.TournamentTypeAdapter;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

/**
 * Builds on RAAppCompatActivity, whose setupToolBar, showSnackbar, attachObserver,
 * getRASharedPreferenceManager and getLoggedInUserModel it calls. Most state lives in fields
 * written by observers and picker callbacks and read later by validateFormData.
 */
public class EditProfilePersonalInfoActivity extends RAAppCompatActivity {

    /**
     * Subcategories offered in the subcategory dialog. Both places that set it assign the same
     * getSub_sports() list as mSportsSubCatList, so the two refer to one list.
     */
    private ArrayList<SportsSubCategoryModel> mFilteredSportsSubCatList = new ArrayList<>();
    /**
     * Subcategories of the chosen primary sport. setData's delayed task searches it for the
     * subcategory id stored in the profile.
     */
    private ArrayList<SportsSubCategoryModel> mSportsSubCatList = new ArrayList<>();
    /**
     * Empty until the config reply reaches setupDataForUse, which replaces it with the config's
     * sports list.
     */
    private ArrayList<SportsCategoryModel> mSportsCatList = new ArrayList<>();
    private ArrayList<String> sportcatid = new ArrayList<>();
    /**
     * mIsFileAvailable becomes true only in the upload observer. validateFormData adds the "image"
     * key for type 9 only while it is true, so a document that came with the profile, which sets
     * it false, is not re-sent.
     */
    private boolean mIsFileAvailable, mIsUsernameAvailable, tryingMobileValidationAPI;
    /**
     * True when the chosen primary sport has subcategories. It makes the subcategory field
     * required in validation and makes save send the chosen subcategory id instead of "0".
     */
    private boolean checkSubCategorySports;
    @BindView(R.id.experience_et)
    EditText experience_et;
    @BindView(R.id.lisence_no_et)
    EditText lisence_no_et;
    @BindView(R.id.received_from_et)
    EditText received_from_et;
    @BindView(R.id.gender_et)
    EditText gender_et;
    @BindView(R.id.dob_et)
    EditText dob_et;
    @BindView(R.id.height_et)
    EditText height_et;
    @BindView(R.id.weight_et)
    EditText weight_et;
    /**
     * Its text is both the shown label and, through getprimarycatid, the source of the
     * player_category code sent on save.
     */
    @BindView(R.id.player_cat_et)
    EditText player_cat_et;
    @BindView(R.id.interested_sport_et)
    EditText interested_sport_et;
    @BindView(R.id.sport_subcat_et)
    EditText sport_subcat_et;
    /**
     * Comes from the PROFILE_DATA extra and is dereferenced in onCreate without a null check. Its
     * type id picks the visible fields, the validation rules and which profile id the update
     * targets.
     */
    private ProfileDetailModel mProfileDetailModel;

    /**
     * Default date for the spinner picker. initializeViews sets them to today minus 13 years and
     * onDateSet replaces them with each picked date.
     */
    private int selMonth, selYear, selDay;

    String mUserName;
    /**
     * Name of the ID-proof document. It is filled from the profile or a gallery pick and emptied
     * by Remove; type 9 validation fails while it holds no usable value.
     */
    String checkString;
    String galleryImagePath;
    String sports;
    Uri selectedImage;
    /**
     * Latest profile reply. setData and PlayerCat read this field rather than a parameter, so the
     * observer stores it before calling setData.
     */
    ViewProfileApiResponse viewProfileApiResponse;

    /**
     * Derived from player_cat_et's text by getprimarycatid on every validation. Text that matches
     * none of the labels leaves the previous value, 0 before any match.
     */
    private int playercatid;
    /**
     * Category id of the chosen primary sport, sent as sports_discipline.
     */
    private int interestsportid;
    /**
     * Id returned by the upload reply. It is sent as doctype_id on every save, 0 if nothing was
     * uploaded, and also as image for type 9 after an upload.
     */
    private int mImageUploadId;
    private int mTournamentType;
    /**
     * PROFILE_ID extra, 0 when absent. onCreate sets up the type-specific layout only when
     * ModelUtil.validateObjectValues accepts this value.
     */
    private int mProfileId = 0;
    private int ownProfileId = 0;
    /**
     * Message from the last failed check in validateFormData, shown by OnClickSave.
     */
    private String mErrorMsg = "";
    private Calendar mSelectedDobCalender = Calendar.getInstance();
    /**
     * Null until the first successful validation. After that it holds the request body of the
     * latest valid form and is replaced on each success.
     */
    private Map<String, String> mParams;
    private Map<String, String> mbioParams;
    /**
     * The list dialog most recently opened. Item callbacks dismiss through this field, so it must
     * point at the dialog being shown.
     */
    private AlertDialog alertdialog;
    private ConfigApiResponse configApiResponse;
    private ImageLoadingHelper mImageLoadingHelper;
    private ProfileViewModel mViewModel;
    private SignupViewModel mSignupViewModel;
    /**
     * Subcategory picked in the dialog or matched in setData. It is set to null on each new sport
     * pick, and save reads its id while checkSubCategorySports is true.
     */
    private SportsSubCategoryModel mSelectedSportsSubCategoryModel;
    /**
     * Chosen primary sport. Its presence adds sports_discipline to the request and unlocks the
     * subcategory dialog.
     */
    private SportsCategoryModel mSelectedTournamentSportModel;
    private TournamentTypeModel mSelectedToutnamentTypeModel;
    private TournamentConfigModel mTournamentConfigModel;
    /**
     * Trimmed copy of the config's tournament types. It backs the category dialog and
     * setDetailsOnViews, and is null until the config reply arrives.
     */
    private ArrayList<TournamentTypeModel> mTournamentTypeList;

    DatePickerFragment datePickerFragment = new DatePickerFragment();
    @BindView(R.id.reg_no_til)
    TextInputLayout reg_no_til;
    @BindView(R.id.years_of_ex_til)
    TextInputLayout years_of_ex_til;
    @BindView(R.id.reg_from_til)
    TextInputLayout reg_from_til;
    @BindView(R.id.upload_image_tv)
    TextView upload_image_tv;
    @BindView(R.id.file_size_war_tv)
    TextView file_size_war_tv;
    @BindView(R.id.player_cat_til)
    TextInputLayout player_cat_til;
    @BindView(R.id.primary_spory_til)
    TextInputLayout primary_spory_til;
    @BindView(R.id.sport_subcat_til)
    TextInputLayout sport_subcat_til;
    @BindView(R.id.filename_tv)
    TextView filename_tv;
    @BindView(R.id.para_athletic_cb)
    CustomRobotoRegularCheckBox para_athletic_cb;


    /**
     * Kept equal to the para-athletic checkbox by the listener set in initializeViews. It is sent
     * as differently_abled for type 1 only.
     */
    boolean check_para_athletic;
    String toolbar;


    private String mProfile_image;
    /**
     * Tournament passed in the OBJECT extra, if any. When present, the config observer fetches it
     * again by id and the reply replaces this field.
     */
    private TournamentDetailsModel mTournamentDetailsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order. Views are bound before any view field is touched, and
        // observers are attached before the requests whose replies they handle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_personal_info);
        setupToolBar("Personal Information");
        // Must come before initializeViews and the type methods, which all use the bound view
        // fields.
        ButterKnife.bind(this);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        toolbar = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        // Only shows a message. The requests below are still made without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        // The extra is read as an int and turned into text, so an absent extra gives "0".
        mUserName = String.valueOf(getIntent().getIntExtra(ExtraIntent.USER_NAME, 0));
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Resolves to the ProfileViewModel overload below, which adds this screen's observers on
        // top of the base ones.
        attachObserver(mViewModel);
        mSignupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(mSignupViewModel);

        // The reply arrives through getViewProfileLiveData and triggers setData.
        mViewModel.viewProfile(mProfileDetailModel.getUsername(), ExtraIntent.APPVERSION);
        // The reply fills mSportsCatList and mTournamentTypeList. setData's delayed sport matching
        // and the category dialog depend on it.
        mViewModel.getTournamentConfig();
        mImageLoadingHelper = new ImageLoadingHelper(this);
        mTournamentDetailsModel = (TournamentDetailsModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        // Rebuilds the config object from the JSON saved under PREF_CONFIG_DATA, using Gson's
        // TypeToken to give the target type.
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
        }.getType());
        // Asks for camera and storage permissions when the screen opens, before the gallery pick
        // reads a file path.
        RAPermissionManager.checkPermission(this, RAPermissionManager.REQUEST_CODE_PERMISSIONS, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        initializeViews();

        // The first matching branch wins. Types 1 and 21 go to Athlete, 2 to Coach, 9 to
        // SupportStaff, and every other type to General.
        if (ModelUtil.validateObjectValues(mProfileId)) {
            /*Athlete*/
            if (mProfileDetailModel.getType_id() == 1 || mProfileDetailModel.getType_id() == 21) {
                Athlete();
            }
            /*Coach*/
            else if (mProfileDetailModel.getType_id() == 2) {
                Coach();
            }
            /*athletic Page*/
            else if (mProfileDetailModel.getType_id() == 21) {
                AthletePage();
            }
            /*Support staff*/
            else if (mProfileDetailModel.getType_id() == 9) {
                SupportStaff();
            }
            /*General*/
            else {
                General();
            }
        }
    }

    /**
     * Opens a spinner-style picker for the date of birth when the field is tapped; ButterKnife
     * binds the click.
     */
    @OnClick(R.id.dob_et)
    public void onClickDOB() {


        // The picker opens at the last selected date, at first today minus 13 years, and is
        // capped at today minus 13 years. selMonth is zero-based from Calendar, and one is added
        // before passing it to the builder.
        final Calendar maxDob = Calendar.getInstance();
        // The picked date goes to datePickerListener, which formats the field and stores the
        // values used as this dialog's next default.
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(datePickerListener)
                .spinnerTheme(R.style.NumberPickerStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(selYear, selMonth + 1, selDay)
                .maxDate(maxDob.get(Calendar.YEAR) - 13, maxDob.get(Calendar.MONTH) + 1, maxDob.get(Calendar.DAY_OF_MONTH))
                .build()
                .show();


    }


    /**
     * Registers this screen's observers after the base ones: update result, file upload, single
     * tournament, tournament config and profile view.
     */
    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // After a successful update it shows a message and waits 1500 ms so it stays on screen,
        // then finishes with RESULT_OK and the extras IS_EDITED true and MODULE_NAME EDIT_PROFILE.
        mViewModel.getUpdateProfileLiveData().observe(this, profileDetailModelApiResponse -> {

            showSnackbar("Updated Successfully", MessageType.INFO);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("IS_EDITED", true);
                    returnIntent.putExtra("MODULE_NAME", "EDIT_PROFILE");
                    setResult(RESULT_OK, returnIntent);
                    finish();

                }
            }, 1500);
        });

        // Keeps the server's upload id and marks a new file as available. For type 9 this makes
        // the next save send the id under "image" as well as doctype_id.
        mViewModel.getUploadFileLiveData().observe(this, uploadImageApiResponse -> {
            mIsFileAvailable = true;
            mImageUploadId = uploadImageApiResponse.getImage_upload_id();
            filename_tv.setVisibility(View.VISIBLE);
            mIsFileAvailable = true;

        });

        // Replaces the intent's tournament with the fetched one, then writes its name into the
        // player category field.
        mViewModel.getSingleTournamentData().observe(this, singleTournamentDetailApiResponse -> {
            mTournamentDetailsModel = singleTournamentDetailApiResponse.getTournament();
            setDetailsOnViews();
        });

        mViewModel.getTournamentConfigLiveData().observe(this, tournamentConfigApiResponse -> {
            // Kept so setupDataForUse can take the sports list from it.
            mTournamentConfigModel = tournamentConfigApiResponse.getTournament();
            // The view model hands the same reply again to a recreated screen, so the types are
            // trimmed on a copy and the reply keeps its full list.
            mTournamentTypeList = new ArrayList<>(tournamentConfigApiResponse.getTournament().getTournament_type());
            // Indices are removed from highest to lowest so each removal leaves the positions
            // still to be removed unchanged. The list needs at least six entries or remove throws
            // IndexOutOfBoundsException. Example: [a, b, c, d, e, f] loses f, e, d and then a,
            // leaving [b, c].
            mTournamentTypeList.remove(5);
            mTournamentTypeList.remove(4);
            mTournamentTypeList.remove(3);
            mTournamentTypeList.remove(0);
            setupDataForUse();


            // The fetch is requested only after the type list exists, because its reply runs
            // setDetailsOnViews, which iterates mTournamentTypeList.
            if (mTournamentDetailsModel != null) {
                mViewModel.getTournamentByTournamentId(mTournamentDetailsModel.getId());
            }
        });

        mViewModel.getViewProfileLiveData().observe(this, viewProfileApiResponse -> {

            // Stored before setData runs, since setData and PlayerCat read the field.
            this.viewProfileApiResponse = viewProfileApiResponse;
            setData();
        });
    }


    /*Athlete*/
    private void Athlete() {

        if (mProfileDetailModel.getType_id() == 21) {
            player_cat_til.setVisibility(View.GONE);
            para_athletic_cb.setVisibility(View.GONE);

        }

        // The athlete layout shows player category, primary sport, subcategory and the
        // para-athletic checkbox, and hides experience, registration, received-from and document
        // upload.
        player_cat_til.setVisibility(View.VISIBLE);
        primary_spory_til.setVisibility(View.VISIBLE);
        sport_subcat_til.setVisibility(View.VISIBLE);
        para_athletic_cb.setVisibility(View.VISIBLE);
        years_of_ex_til.setVisibility(View.GONE);
        reg_no_til.setVisibility(View.GONE);
        reg_from_til.setVisibility(View.GONE);
        upload_image_tv.setVisibility(View.GONE);
        filename_tv.setVisibility(View.GONE);
        file_size_war_tv.setVisibility(View.GONE);
    }

    /* coach*/
    private void Coach() {
        // The coach layout hides the registration, document and para-athletic views and shows
        // experience, player category and primary sport. Subcategory visibility is left to setData
        // and the sport pick, which set it by the chosen sport.
        reg_no_til.setVisibility(View.GONE);
        reg_from_til.setVisibility(View.GONE);
        upload_image_tv.setVisibility(View.GONE);
        filename_tv.setVisibility(View.GONE);
        file_size_war_tv.setVisibility(View.GONE);
        para_athletic_cb.setVisibility(View.GONE);
        years_of_ex_til.setVisibility(View.VISIBLE);
        player_cat_til.setVisibility(View.VISIBLE);
        primary_spory_til.setVisibility(View.VISIBLE);

    }


    /* Support staf*/
    private void SupportStaff() {
        // The support staff layout shows experience, license, received-from and document upload
        // and hides every sport field. Validation for type 9 checks these fields and also needs a
        // document name.
        years_of_ex_til.setVisibility(View.VISIBLE);
        reg_no_til.setVisibility(View.VISIBLE);
        reg_from_til.setVisibility(View.VISIBLE);
        upload_image_tv.setVisibility(View.VISIBLE);
        filename_tv.setVisibility(View.VISIBLE);
        file_size_war_tv.setVisibility(View.VISIBLE);
        player_cat_til.setVisibility(View.GONE);
        primary_spory_til.setVisibility(View.GONE);
        sport_subcat_til.setVisibility(View.GONE);
        para_athletic_cb.setVisibility(View.GONE);
    }

    /*General*/
    private void General() {
        // Only makes the four shared fields visible. Every other view keeps the visibility it has
        // in the layout.
        dob_et.setVisibility(View.VISIBLE);
        gender_et.setVisibility(View.VISIBLE);
        height_et.setVisibility(View.VISIBLE);
        weight_et.setVisibility(View.VISIBLE);
    }

    public void getid(ArrayList<String> ids) {

    }


    /*Athletic Page*/
    private void AthletePage() {
        if (mProfileDetailModel.getType_id() == 21) {
            para_athletic_cb.setVisibility(View.GONE);

        }
    }

    /**
     * Sets the picker's starting date and the number filters, and links the para-athletic checkbox
     * to its flag.
     */
    private void initializeViews() {
        Calendar c = Calendar.getInstance();
        selMonth = c.get(Calendar.MONTH);
        // latest selectable date of birth is 13 years back
        selYear = c.get(Calendar.YEAR) - 13;
        selDay = c.get(Calendar.DAY_OF_MONTH);

        int maxDigitsBeforeDecimalPoint = 3;
        // Height gets DecimalDigitsInputFilter with arguments 3 and 2, experience with 3 and 1.
        // setFilters replaces any filters declared in the layout, such as a maximum length.
        height_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(maxDigitsBeforeDecimalPoint, 2)});
        experience_et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(maxDigitsBeforeDecimalPoint, 1)});

        // The listener also fires when setData calls setChecked and the state changes, so the flag
        // follows values loaded from the profile as well as taps.
        para_athletic_cb.setOnCheckedChangeListener((buttonView, isChecked) -> check_para_athletic = isChecked);

    }


    /**
     * Copies the profile reply into the fields. A field is overwritten only when its value is
     * non-null and passes ModelUtil.validateObjectValues; otherwise it keeps its current text.
     */
    public void setData() {


        //experiance
        if (viewProfileApiResponse.getUser().getProfile().getExp_years() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getExp_years())) {
            experience_et.setText("" + viewProfileApiResponse.getUser().getProfile().getExp_years());
        }
        // License rule: for type 9 whose support_staff_category is exactly "ss" and whose
        // ss_service_enabled is exactly "true", the number is shown in a disabled, greyed field.
        // Every other case shows it editable. The equals checks are case-sensitive, so "TRUE"
        // leaves the field editable.
        if (viewProfileApiResponse.getUser().getProfile().getType_id() == 9) {
            if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getSupport_staff_category()) && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getSs_service_enabled())) {

                if (viewProfileApiResponse.getUser().getProfile().getSupport_staff_category().equals("ss") && viewProfileApiResponse.getUser().getProfile().getSs_service_enabled().equals("true")) {
                    if (viewProfileApiResponse.getUser().getProfile().getLicense_number() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getLicense_number()
                    )) {
                        lisence_no_et.setText("" + viewProfileApiResponse.getUser().getProfile().getLicense_number());
                        lisence_no_et.setEnabled(false);
                        lisence_no_et.setTextAppearance(R.style.TextView_BrownGrey);

                    }
                } else {
                    if (viewProfileApiResponse.getUser().getProfile().getLicense_number() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getLicense_number()
                    )) {
                        lisence_no_et.setText("" + viewProfileApiResponse.getUser().getProfile().getLicense_number());

                    }
                }
            } else {
                if (viewProfileApiResponse.getUser().getProfile().getLicense_number() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getLicense_number()
                )) {
                    lisence_no_et.setText("" + viewProfileApiResponse.getUser().getProfile().getLicense_number());

                }
            }
        } else {
            if (viewProfileApiResponse.getUser().getProfile().getLicense_number() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getLicense_number()
            )) {
                lisence_no_et.setText("" + viewProfileApiResponse.getUser().getProfile().getLicense_number());

            }
        }

        // The received-from field follows the same locking rule as the license number. The Timber
        // lines record which branch was taken.
        if (viewProfileApiResponse.getUser().getProfile().getType_id() == 9) {
            Timber.v("---if9");
            if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getSupport_staff_category()) && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getSs_service_enabled())) {

                if (viewProfileApiResponse.getUser().getProfile().getSupport_staff_category().equals("ss") && viewProfileApiResponse.getUser().getProfile().getSs_service_enabled().equals("true")) {
                    Timber.v("---if");

                    if (viewProfileApiResponse.getUser().getProfile().getReceived_from() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getReceived_from()
                    )) {
                        received_from_et.setText("" + viewProfileApiResponse.getUser().getProfile().getReceived_from());
                        received_from_et.setEnabled(false);
                        received_from_et.setTextAppearance(R.style.TextView_BrownGrey);

                    }
                } else {
                    Timber.v("---else");
                    if (viewProfileApiResponse.getUser().getProfile().getReceived_from() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getReceived_from()
                    )) {
                        received_from_et.setText("" + viewProfileApiResponse.getUser().getProfile().getReceived_from());
                    }
                }
            } else {
                if (viewProfileApiResponse.getUser().getProfile().getReceived_from() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getReceived_from()
                )) {
                    received_from_et.setText("" + viewProfileApiResponse.getUser().getProfile().getReceived_from());
                }
            }
        } else {
            Timber.v("---else2");
            if (viewProfileApiResponse.getUser().getProfile().getReceived_from() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getReceived_from()
            )) {
                received_from_et.setText("" + viewProfileApiResponse.getUser().getProfile().getReceived_from());
            }
        }
        //gender
        if (viewProfileApiResponse.getUser().getProfile().getGender() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getGender()
        )) {
            gender_et.setText("" + viewProfileApiResponse.getUser().getProfile().getGender());
        }
        //dob
        if (viewProfileApiResponse.getUser().getProfile().getDob() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getDob()
        )) {
            // The stored date is turned into the user-facing form, parsed into a Calendar, and
            // then formatted back for display. The text put in dob_et here is what validation
            // reads and sends as dob.
            mSelectedDobCalender = DateConversions.stringDateToCal(ModelUtil.convertToUserUnderstandableDate(viewProfileApiResponse.getUser().getProfile().getDob()));
            dob_et.setText("" + DateConversions.getDD_MONTH_YYYY_from_yyyy_mm_dd(mSelectedDobCalender));
        }
        //height
        if (viewProfileApiResponse.getUser().getProfile().getHeight() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getHeight()
        )) {
            height_et.setText("" + viewProfileApiResponse.getUser().getProfile().getHeight());
        }
        //weight
        if (viewProfileApiResponse.getUser().getProfile().getWeight() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getWeight()
        )) {
            weight_et.setText("" + viewProfileApiResponse.getUser().getProfile().getWeight());
        }
        //doc_file
        if (viewProfileApiResponse.getUser().getProfile().getDoc_file() != null && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getDoc_file()
        )) {
            // A stored document fills the file name and switches the upload link to "Remove". For
            // ss staff with service enabled the link is disabled and greyed. Type 9 with both
            // values present but not "ss" and "true" leaves the link text unchanged.
            filename_tv.setText("" + viewProfileApiResponse.getUser().getProfile().getDoc_file());
            if (viewProfileApiResponse.getUser().getProfile().getType_id() == 9) {
                if (ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getSupport_staff_category()) && ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getSs_service_enabled())) {
                    if (viewProfileApiResponse.getUser().getProfile().getSupport_staff_category().equals("ss") && viewProfileApiResponse.getUser().getProfile().getSs_service_enabled().equals("true")) {
                        upload_image_tv.setText("Remove");
                        upload_image_tv.setEnabled(false);
                        upload_image_tv.setTextAppearance(R.style.TextView_BrownGrey);
                    }
                } else {
                    upload_image_tv.setText("Remove");
                }

            } else {
                upload_image_tv.setText("Remove");

            }
            // Setting checkString lets type 9 validation pass without a new upload. Setting
            // mIsFileAvailable to false keeps the "image" key out of the request until a new file
            // is uploaded.
            checkString = viewProfileApiResponse.getUser().getProfile().getDoc_file();
            mIsFileAvailable = false;
        }
        //differently abled
        if (viewProfileApiResponse.getUser().getProfile().getType_id() == 1 && ModelUtil.validateObjectValues(mProfileDetailModel.getDifferently_abled())) {
            if (mProfileDetailModel.getDifferently_abled().equalsIgnoreCase("true")) {
                para_athletic_cb.setChecked(true);

            } else {
                para_athletic_cb.setChecked(false);
            }
        }
        /*player cat*/
        PlayerCat();
        // Runs after 2000 ms and searches mSportsCatList, which the config reply fills. If that
        // reply has not arrived by then the list is still empty and neither sport nor subcategory
        // is preselected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ModelUtil.validateObjectValues(mSportsCatList) && !mSportsCatList.isEmpty()) {

                    for (SportsCategoryModel model : mSportsCatList) {

                        // The stored sport name is compared without regard to case, and the first
                        // match wins because of the break. The match sets the sport field,
                        // interestsportid and both subcategory lists.
                        if ((ModelUtil.validateObjectValues(viewProfileApiResponse.getUser().getProfile().getSportstype_category_name()) && viewProfileApiResponse.getUser().getProfile().getSportstype_category_name().equalsIgnoreCase("" + model.getSportstype_category_name()))) {
                            mSelectedTournamentSportModel = model;
                            mSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                            // A sport with subcategories shows the subcategory field and makes it
                            // required at save.
                            if (!mSportsSubCatList.isEmpty() && mSportsSubCatList.size() > 0) {
                                sport_subcat_til.setVisibility(View.VISIBLE);
                                checkSubCategorySports = true;
                            } else {
                                sport_subcat_til.setVisibility(View.GONE);
                            }
                            mFilteredSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                            interestsportid = mSelectedTournamentSportModel.getSportstype_category_id();
                            interested_sport_et.setText(mSelectedTournamentSportModel.getSportstype_category_name());


                            break;
                        }
                    }
                }
                if (ModelUtil.validateObjectValues(mSportsSubCatList) && !mSportsSubCatList.isEmpty()) {
                    for (SportsSubCategoryModel model : mSportsSubCatList) {

                        // Only the first stored subcategory id is compared, after
                        // Integer.parseInt, so a non-numeric id throws NumberFormatException.
                        // Example: a stored ["14"] selects the sub-sport whose getId() is 14.
                        if (!viewProfileApiResponse.getUser().getProfile().getSports_subcategory_id().isEmpty() && viewProfileApiResponse.getUser().getProfile().getSports_subcategory_id().size() > 0 && Integer.parseInt(viewProfileApiResponse.getUser().getProfile().getSports_subcategory_id().get(0)) == model.getId()) {
                            mSelectedSportsSubCategoryModel = model;
                            sport_subcat_et.setText(mSelectedSportsSubCategoryModel.getSportstype_subcategory_name());
                            sport_subcat_til.setVisibility(View.VISIBLE);
                            // Asks the view model for the matched subcategory's details, as the
                            // subcategory dialog does after a pick.
                            mViewModel.getSportSubCatBySubCatId(mSelectedSportsSubCategoryModel.getId());
                            break;

                        }
                    }
                }

            }
        }, 2000);

    }


    /**
     * Turns the stored numeric player category into its label, the reverse of getprimarycatid.
     * Codes outside the seven handled here leave the field's text as it was.
     */
    public void PlayerCat() {

        // If the value is a null Integer, the concatenation gives "null", which isNumber rejects.
        // That skips the comparisons below, which would otherwise unbox null.
        if (NumberUtils.isNumber("" + viewProfileApiResponse.getUser().getProfile().getPlayer_category())) {


            if (viewProfileApiResponse.getUser().getProfile().getPlayer_category() == 10) {
                player_cat_et.setText("District");
            } else if (viewProfileApiResponse.getUser().getProfile().getPlayer_category() == 9) {
                player_cat_et.setText("Divisional");
            } else if (viewProfileApiResponse.getUser().getProfile().getPlayer_category() == 149) {
                player_cat_et.setText("International");
            } else if (viewProfileApiResponse.getUser().getProfile().getPlayer_category() == 7) {
                player_cat_et.setText("National");
            } else if (viewProfileApiResponse.getUser().getProfile().getPlayer_category() == 12) {
                player_cat_et.setText("Others");
            } else if (viewProfileApiResponse.getUser().getProfile().getPlayer_category() == 8) {
                player_cat_et.setText("State");
            } else if (viewProfileApiResponse.getUser().getProfile().getPlayer_category() == 11) {
                player_cat_et.setText("Zonal");
            }
        }
    }

    @OnClick(R.id.upload_image_tv)
    public void onClickUploadImage() {
        // The link's own text decides the action. "Remove" clears the file name, checkString and
        // the new-file flag and restores "Upload ID Proof"; mImageUploadId keeps its last value.
        // Any other text opens the gallery, and the result comes back in onActivityResult.
        if (upload_image_tv.getText().toString().equals("Remove")) {
            upload_image_tv.setText("Upload ID Proof");
            filename_tv.setText("");
            checkString = "";
            mIsFileAvailable = false;
        } else {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
        }

    }


    @OnClick(R.id.save)
    public void OnClickSave() {

        // A failed check shows the message validateFormData set, and nothing is sent.
        if (validateFormData()) {
            if (mParams != null) {
                // Type 21 updates the profile id carried in the intent's model. Every other type
                // updates the logged-in profile id stored under PREF_PROFILE_ID.
                if (mProfileDetailModel.getType_id() == 21) {
                    mViewModel.updateProfile(mParams, "" + mProfileDetailModel.getProfile_id());

                } else {
                    mViewModel.updateProfile(mParams, "" + getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));

                }

            }

        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Maps the category label back to its numeric code, ignoring case; for example "state" gives
     * 8. Unknown text keeps the previous playercatid.
     */
    public void getprimarycatid() {
        if (player_cat_et.getText().toString() != null) {

            if (player_cat_et.getText().toString().equalsIgnoreCase("District")) {
                playercatid = 10;
            } else if (player_cat_et.getText().toString().equalsIgnoreCase("Divisional")) {
                playercatid = 9;
            } else if (player_cat_et.getText().toString().equalsIgnoreCase("International")) {
                playercatid = 149;
            } else if (player_cat_et.getText().toString().equalsIgnoreCase("National")) {
                playercatid = 7;
            } else if (player_cat_et.getText().toString().equalsIgnoreCase("Others")) {
                playercatid = 12;
            } else if (player_cat_et.getText().toString().equalsIgnoreCase("State")) {
                playercatid = 8;
            } else if (player_cat_et.getText().toString().equalsIgnoreCase("Zonal")) {
                playercatid = 11;
            }

        }

    }


    /**
     * Reads every field trimmed and refreshes playercatid, then applies the checks for the profile
     * type. Inside each type the checks run in order and only the first failure's message is kept.
     */
    private boolean validateFormData() {
        String experience = experience_et.getText().toString().trim();
        String lisence_no = lisence_no_et.getText().toString().trim();
        String received_from = received_from_et.getText().toString().trim();
        String height = height_et.getText().toString().trim();
        String gender = gender_et.getText().toString().trim();
        String dob = dob_et.getText().toString().trim();
        String weight = weight_et.getText().toString().trim();
        String player_cat = player_cat_et.getText().toString().trim();
        String primary_spory = interested_sport_et.getText().toString().trim();
        String sport_subcat = sport_subcat_et.getText().toString().trim();
        getprimarycatid();
        boolean isValid = true;
        // Types 1 and 21 need player category, primary sport, the subcategory when the sport has
        // one, gender and date of birth. Coaches need the same list with experience first.
        if (mProfileDetailModel.getType_id() == 1 || mProfileDetailModel.getType_id() == 21) {
            mErrorMsg = "";


            if (!FormValidator.requiredField(player_cat, 1)) {
                mErrorMsg = "Please select player category";
                isValid = false;
            } else if (!FormValidator.requiredField(primary_spory, 1)) {
                mErrorMsg = "Please select primary sport";
                isValid = false;
            } else if (checkSubCategorySports && !FormValidator.requiredField(sport_subcat, 1)) {
                mErrorMsg = "Please select a sports subcategory";
                isValid = false;
            } else if (!FormValidator.requiredField(gender, 1)) {
                mErrorMsg = "Please select your gender";
                isValid = false;
            } else if (!FormValidator.requiredField(dob, 1)) {
                mErrorMsg = "Please enter a valid DOB!";
                isValid = false;
            }
        } else if (mProfileDetailModel.getType_id() == 2) {
            if (!FormValidator.requiredField(experience, 1)) {
                mErrorMsg = "Please enter your experience";
                isValid = false;
            } else if (!FormValidator.requiredField(player_cat, 1)) {
                mErrorMsg = "Please select player category";
                isValid = false;
            } else if (!FormValidator.requiredField(primary_spory, 1)) {
                mErrorMsg = "Please select primary sport";
                isValid = false;
            } else if (checkSubCategorySports && !FormValidator.requiredField(sport_subcat, 1)) {
                mErrorMsg = "Please select a sports subcategory";
                isValid = false;
            } else if (!FormValidator.requiredField(gender, 1)) {
                mErrorMsg = "Please select your gender";
                isValid = false;
            } else if (!FormValidator.requiredField(dob, 1)) {
                mErrorMsg = "Please enter a valid DOB!";
                isValid = false;
            }
        } else if (mProfileDetailModel.getType_id() == 9) {
            if (!FormValidator.requiredField(experience, 1)) {
                mErrorMsg = "Please enter your experience";
                isValid = false;
            } else if (!FormValidator.requiredField(lisence_no, 1)) {
                mErrorMsg = "Please enter registration or license no";
                isValid = false;
            } else if (!FormValidator.requiredField(received_from, 1)) {
                mErrorMsg = "Please enter receive from";
                isValid = false;
            } else if (!FormValidator.requiredField(gender, 1)) {
                mErrorMsg = "Please select your gender";
                isValid = false;
            } else if (!FormValidator.requiredField(dob, 1)) {
                mErrorMsg = "Please enter a valid DOB!";
                isValid = false;
            } else if (!ModelUtil.validateObjectValues(checkString)) {
                mErrorMsg = "Please select document or image";
                isValid = false;
            }
        } else {
            if (!FormValidator.requiredField(gender, 1)) {
                mErrorMsg = "Please select your gender";
                isValid = false;
            } else if (!FormValidator.requiredField(dob, 1)) {
                mErrorMsg = "Please enter a valid DOB!";
                isValid = false;
            }

        }
        // On success a fresh map replaces mParams, and every value is sent as text. Empty optional
        // fields go as empty strings, and an unmatched category goes as "0".
        if (isValid) {
            mParams = new HashMap<>();
            mParams.put("dob", dob);
            mParams.put("type", "personal_information");

            mParams.put("height", height);
            mParams.put("weight", weight);
            // created_by is always the logged-in profile id from preferences, even when a type 21
            // save targets another profile.
            mParams.put("created_by", "" + getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));
            mParams.put("player_category", "" + playercatid);
            mParams.put("exp_years", experience);
            mParams.put("license_number", lisence_no);
            mParams.put("received_from", received_from);
            mParams.put("doctype_id", "" + mImageUploadId);
            // differently_abled is sent only for type 1, as "true" or "false" from the checkbox
            // flag.
            if (mProfileDetailModel.getType_id() == 1) {
                mParams.put("differently_abled", "" + check_para_athletic);
            }
            // sports_discipline is added only once a sport has been chosen, either by the picker
            // or by setData's match.
            if (mSelectedTournamentSportModel != null) {
                mParams.put("sports_discipline", "" + interestsportid);
            }
            if (mProfileDetailModel.getType_id() == 9) {
                if (mIsFileAvailable) {
                    mParams.put("image", "" + mImageUploadId);
                }

            }
            // When a subcategory is required, the check above needs its text, and both the text
            // and mSelectedSportsSubCategoryModel are set by the same pick or match. Otherwise the
            // id is sent as "0".
            if (checkSubCategorySports) {

                if (ModelUtil.validateObjectValues(mSelectedSportsSubCategoryModel.getId())) {
                    mParams.put("sports_subcategory_id", "" + mSelectedSportsSubCategoryModel.getId());
                } else {
                    mParams.put("sports_subcategory_id", "0");
                }
            } else {
                mParams.put("sports_subcategory_id", "0");
            }


        }
        return isValid;
    }

    /**
     * Assigns the sports list from the stored config model; the type list is the trimmed copy that
     * the config observer set. The sports list filled here is what setData's delayed task and the
     * sport picker result search.
     */
    private void setupDataForUse() {
        mSportsCatList = mTournamentConfigModel.getSports();
    }

    /**
     * Compares the tournament's type string with each type id, ignoring case, and keeps the last
     * match. The field then gets the tournament's own name from the final setText.
     */
    private void setDetailsOnViews() {
        for (TournamentTypeModel model : mTournamentTypeList) {
            if (mTournamentDetailsModel.getTournament_type().equalsIgnoreCase("" + model.getId())) {
                mSelectedToutnamentTypeModel = model;
                player_cat_et.setText(mSelectedToutnamentTypeModel.getTournament_name());
            }
        }

        player_cat_et.setText("" + mTournamentDetailsModel.getTournament_name());


    }


    // region Listener

    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // called when a date is set in the picker dialog
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // Starts from the current moment and sets only year, month and day, so the time fields
            // keep the current time. This calendar is what the field text is formatted from.
            mSelectedDobCalender = Calendar.getInstance();
            mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);

            String day = "" + selectedDay;
            String month = "" + (selectedMonth + 1);
            // These values feed the next picker as its default date.
            selMonth = selectedMonth;
            selYear = selectedYear;
            selDay = selectedDay;
            int dayTens = selectedDay / 10;
            if (dayTens == 0) {
                day = "0" + selectedDay;
            }
            int monthTens = (selectedMonth + 1) / 10;
            if (monthTens == 0) {
                month = "0" + (selectedMonth + 1);
            }
            // This text is what validation reads and sends as dob.
            dob_et.setText("" + DateConversions.getDD_MONTH_YYYY_from_yyyy_mm_dd_new(mSelectedDobCalender));
        }
    };

    /**
     * One handler serves all three picker fields and branches on the tapped view's id.
     */
    @OnClick({R.id.player_cat_et, R.id.interested_sport_et, R.id.sport_subcat_et})
    public void onClickEditText(EditText editText) {
        switch (editText.getId()) {
            case R.id.player_cat_et:
                // Lists the trimmed type list, which is null until the config reply arrives. A
                // pick sets the label that getprimarycatid maps at save; only the seven labels it
                // knows give a nonzero code.
                alertdialog = AlertDialogGenerator.withRecyclerView(this, new TournamentTypeAdapter(this, mTournamentTypeList, new ItemClickListener() {
                    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
                        TournamentTypeModel model = (TournamentTypeModel) item;
                        player_cat_et.setText("" + model.getTournament_name());
                        mTournamentType = model.getId();
                        alertdialog.dismiss();

                    }
                }), "");

                break;
            case R.id.interested_sport_et:
                // The sport screen gets the extra "sports" set to "primary" and answers under
                // request code 100, which onActivityResult handles.
                sports = "primary";
                Intent sportintent = new Intent(this, TournamentSportActivity.class);
                sportintent.putExtra("sports", sports);
                startActivityForResult(sportintent, 100);
                break;
            case R.id.sport_subcat_et:
                // The subcategory dialog opens only after a primary sport is chosen and only if
                // that sport has subcategories; an empty list opens nothing and shows no message.
                // A pick sets the model and text together and requests the subcategory's details.
                if (mSelectedTournamentSportModel != null) {
                    if (mFilteredSportsSubCatList.size() > 0) {
                        alertdialog = AlertDialogGenerator.withRecyclerView(this, new SportsSubCatAdapter(this, mFilteredSportsSubCatList, new ItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
                                mSelectedSportsSubCategoryModel = (SportsSubCategoryModel) item;
                                alertdialog.dismiss();
                                sport_subcat_et.setText("" + mSelectedSportsSubCategoryModel.getSportstype_subcategory_name());
                                mViewModel.getSportSubCatBySubCatId(mSelectedSportsSubCategoryModel.getId());
                            }
                        }), "");
                    }
                } else {
                    showSnackbar("Select primary sport first!", MessageType.VALIDATION_ERROR);
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The gallery result is resolved to a file path through the MediaStore DATA column. A null
        // cursor or a null path ends the handling without changing any field.
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK
                && null != data) {
            Uri selectedFileUri = data.getData();
            String[] filePathColumn = {MediaStore.MediaColumns.DATA};

            //MEDIA GALLERY
            Cursor cursor = getContentResolver()
                    .query(selectedFileUri, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            if (picturePath != null) {
                Timber.e("GAL_FileURI" + picturePath);
            }
            cursor.close();
            if (picturePath == null) {
                return;
            }
            File selectedFile = new File(picturePath);
            Timber.e("GALFIle Path : " + selectedFile.getPath());
            // The name is shown and kept in checkString before the upload starts. The upload
            // observer later stores the server id and sets mIsFileAvailable.
            filename_tv.setText("" + selectedFile.getName());
            checkString = selectedFile.getName();
            upload_image_tv.setText("Remove");

            // Uploads under the logged-in user's profile id, whichever profile is being edited.
            mViewModel.uploadFile("user_document", selectedFile, getLoggedInUserModel().getProfile().getProfile_id());
        }

        // The sub-sport count of the returned sport decides whether a subcategory is required. Any
        // earlier subcategory is cleared so a choice from another sport cannot be sent.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mSelectedTournamentSportModel = (SportsCategoryModel) data.getSerializableExtra(ExtraIntent.OBJECT);
            if (mSelectedTournamentSportModel.getSub_sports().size() > 0) {
                checkSubCategorySports = true;
                sport_subcat_til.setVisibility(View.VISIBLE);
            } else {
                checkSubCategorySports = false;
                sport_subcat_til.setVisibility(View.GONE);
            }
            mSelectedSportsSubCategoryModel = null;
            sport_subcat_et.setText("");
            // Swaps the returned model for the config entry with the same name, ignoring case, so
            // the subcategory lists, interestsportid and field text come from the config list. The
            // loop has no break, so the last match wins.
            for (SportsCategoryModel model : mSportsCatList) {
                if (mSelectedTournamentSportModel.getSportstype_category_name().equalsIgnoreCase(model.getSportstype_category_name())) {
                    mSelectedTournamentSportModel = model;
                    mSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                    mFilteredSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                    interestsportid = mSelectedTournamentSportModel.getSportstype_category_id();
                    interested_sport_et.setText(mSelectedTournamentSportModel.getSportstype_category_name());
                }
            }

        }
    }

    KeyListener keyListener, keyListener1;

    // endregion
}
