/*
 * Lets a user view, edit or add one tournament entry on a profile. onCreate reads the toolbar
 * title, the tournament and the profile from the intent, then asks the ProfileViewModel for the
 * tournament config. When the config arrives, its lookup lists are stored and, if a tournament was
 * passed in, its full record is fetched; that record then fills the form through
 * setDetailsOnViews. Pickers (sport screen, place autocomplete, gallery, list dialogs and the date
 * picker) fill the fields and store the chosen models. On save, the form is checked and turned
 * into a map that is sent to edit or create, chosen by the toolbar title; the response observer
 * then finishes the screen with a result.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PositionModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SportsSubCategoryModel;
import com.lansafen.app.bl.model.TournamentConfigModel;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.model.TournamentTypeModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PositionAdapter;
import com.lansafen.app.view.adapter.SportsSubCatAdapter;
import com.lansafen.app.view.adapter.TournamentTypeAdapter;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class EditSingleTournamentActivity extends RAAppCompatActivity{

    @BindView(R.id.tournament_type_et)
    EditText tournament_type_et;
    @BindView(R.id.tournament_sport_et)
    EditText tournament_sport_et;
    @BindView(R.id.sport_subcat_et)
    EditText sport_subcat_et;
    @BindView(R.id.sport_subcat_til)
    TextInputLayout sport_subcat_til;
    @BindView(R.id.tournament_name_et)
    EditText tournament_name_et;
    @BindView(R.id.tournament_city_et)
    EditText tournament_city_et;
    @BindView(R.id.tournament_date_et)
    EditText tournament_date_et;
    @BindView(R.id.position_et)
    EditText position_et;
    @BindView(R.id.opponent_time_et)
    EditText opponent_time_et;
    @BindView(R.id.opponent_time_til)
    TextInputLayout opponent_time_til;
    @BindView(R.id.upload_remove_tv)
    TextView upload_remove_tv;
    /**
     * Follows display_descripton_cb through its listener and is sent as "best_rank" by
     * validateFormData.
     */
    private boolean mDisplayDescriptonIndicator;
    @BindView(R.id.tournament_role_et)
    EditText tournament_role_et;
    @BindView(R.id.ll_edit_views)
    LinearLayout ll_edit_views;
    @BindView(R.id.description_et)
    EditText description_et;
    @BindView(R.id.certificate_file_tv)
    TextView certificate_file_tv;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.share_cb)
    CustomRobotoRegularCheckBox share_cb;
    @BindView(R.id.display_descripton_cb)
    CustomRobotoRegularCheckBox display_descripton_cb;

    /**
     * Holds the list dialog that is open now, so the item click callbacks can dismiss it; each
     * picker that opens sets it again.
     */
    private AlertDialog alertdialog;
    /**
     * The last date picked in datePickerListener; it is null until the first pick and is given to
     * DatePickerFragment as the starting date.
     */
    private Calendar mSelectedDobCalender;
    private TournamentTypeModel mSelectedToutnamentTypeModel;
    private SportsCategoryModel mSelectedTournamentSportModel;
    private SportsSubCategoryModel mSelectedSportsSubCategoryModel;
    /**
     * These three lookup lists are filled by setupDataForUse from the config response and stay
     * null until it arrives.
     */
    private ArrayList<TournamentTypeModel> mTournamentTypeList;
    private ArrayList<SportsCategoryModel> mSportsCatList;
    private ArrayList<SportsSubCategoryModel> mSportsSubCatList = new ArrayList<>();
    private ArrayList<PositionModel> mPositionsList;
    private PositionModel mSelectedPositionModel;
    private ProfileViewModel mViewModel;
    /**
     * Set by validateFormData to the message of the first rule that failed; shown by onClickSavs.
     */
    private String mErrorMsg;
    private List<Address> mFullAddress;
    private TournamentConfigModel mTournamentConfigModel;
    private TournamentDetailsModel mTournamentDetailsModel;
    /**
     * True after an upload response and false after "Remove"; only when it is true is the uploaded
     * id sent as "image".
     */
    private boolean mIsFileAvailable;
    /**
     * Starts true and follows share_cb; sent as "agree_post".
     */
    private boolean mShareIndicator = true;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * The toolbar title from the intent; if it contains "Edit", save calls edit instead of create
     * and the success message changes to match.
     */
    String title = "";
    /**
     * Set only in onActivityResult once a sport is picked: true when that sport has sub sports. It
     * makes the subcategory required and adds "tournament_sportscategory"; for a record that was
     * only loaded it stays false.
     */
    private boolean checkSubCategorySports;
    /**
     * The list the subcategory picker shows; in this class it is always given the same list as
     * mSportsSubCatList.
     */
    private ArrayList<SportsSubCategoryModel> mFilteredSportsSubCatList = new ArrayList<>();
    /**
     * Image id from the upload response; it is -1 until an upload finishes.
     */
    private int mImageUploadId = -1;
    private String TAG = getClass().getName();
    /**
     * Form fields sent to edit or create, filled in by validateFormData; for an existing
     * tournament the same map is reused across saves and its keys are overwritten.
     */
    private Map<String,String> mTournamentDetailsModelMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initViews, because initViews puts listeners on the bound check
        // boxes. The intent extras are read before initViews too, because its config request leads
        // to the observer that reads mTournamentDetailsModel.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_tournament);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(title);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mTournamentDetailsModel = (TournamentDetailsModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        initViews();
        RASharedPreferenceManager.getInstance(getApplicationContext()).getPreference("PREF_AUTH_TOKEN");

        // Profile type 2 shows the role field; validateFormData uses the same check to make role
        // required and to send it.
        if (mProfileDetailModel.getType_id(  ) == 2){
            tournament_role_et.setVisibility(View.VISIBLE);
        }else tournament_role_et.setVisibility(View.GONE);

        // For someone who is not the owner, every view under ll_edit_views is disabled and save is
        // hidden, so the screen is read only. The owner is asked for storage permissions, which
        // the gallery path lookup in onActivityResult needs.
        if (! RAApplication.isOwner(mProfileDetailModel.getProfile_id())) {
            disableEnableControls(false, ll_edit_views);
            save_btn.setVisibility(View.GONE);
        }else RAPermissionManager.checkPermission(this, RAPermissionManager.REQUEST_CODE_PERMISSIONS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only warns; the config request from initViews is still made.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Must run before setDetailsOnViews, which walks these lists to match the stored ids and
     * names.
     */
    private void setupDataForUse(){
        mTournamentTypeList = mTournamentConfigModel.getTournament_type();
        mSportsCatList = mTournamentConfigModel.getSports();
        mPositionsList = mTournamentConfigModel.getPosition();
    }

    /**
     * Walks the tree depth first and sets every child, including nested containers, as well as
     * their own children.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg){
        for (int i = 0; i < vg.getChildCount(); i++){
            View child = vg.getChildAt(i);
            child.setEnabled(enable);
            if (child instanceof ViewGroup){
                disableEnableControls(enable, (ViewGroup)child);
            }
        }
    }

    @OnClick({R.id.upload_remove_tv})
    public void onClickTextViews(TextView view) {
        // The label of upload_remove_tv serves as state: "Upload" opens the gallery and "Remove"
        // drops the file. Removing leaves mImageUploadId as it is, but since the flag is cleared,
        // "image" is left out of the map.
        switch (view.getId()) {
            case R.id.upload_remove_tv:
                if(upload_remove_tv.getText().toString().equalsIgnoreCase("Upload")) {
                    // The picked image comes back in onActivityResult under
                    // RESULT_CODE_SELECT_IMAGE.
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(galleryIntent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
                }  else if(upload_remove_tv.getText().toString().equalsIgnoreCase("Remove")) {
                    mIsFileAvailable = false;
                    upload_remove_tv.setText("Upload");
                    certificate_file_tv.setVisibility(View.GONE);
                }
                break;
        }
    }
    @OnClick({R.id.tournament_type_et, R.id.tournament_sport_et, R.id.sport_subcat_et, R.id.position_et, R.id.tournament_city_et, R.id.tournament_date_et, R.id.tournament_role_et})
    public void onClickEditText(EditText view) {
        switch (view.getId()) {
            case R.id.tournament_date_et:
                // Starts at the last picked date; the picked value comes back through
                // datePickerListener, which writes it to tournament_date_et.
                DatePickerFragment mDatePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender, DateConversions.disableNyearsMillis(0));
                mDatePickerFragment.setCallBack(datePickerListener);
                mDatePickerFragment.show(getSupportFragmentManager().beginTransaction(), "DatePickerFragment");
                break;

            case R.id.tournament_sport_et:
                // Request code 100 is matched in onActivityResult, which reads the chosen
                // SportsCategoryModel.
                Intent intent = new Intent(this, TournamentSportActivity.class);
                startActivityForResult(intent,100);
                break;
            case R.id.tournament_city_et:
                openLocationIntent();
                break;

            case R.id.tournament_type_et:
                 // The chosen type model is stored for its id, which is sent as "tournament_type";
                 // the field only shows its name.
                 alertdialog = AlertDialogGenerator.withRecyclerView(this, new TournamentTypeAdapter(this, mTournamentTypeList, new ItemClickListener() {

                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
                        mSelectedToutnamentTypeModel = (TournamentTypeModel) object;
                        alertdialog.dismiss();
                        tournament_type_et.setText("" + mSelectedToutnamentTypeModel.getTournament_name());
                    }
                }),"");
                break;
            case R.id.position_et:
                 alertdialog = AlertDialogGenerator.withRecyclerView(this, new PositionAdapter(this, mPositionsList, new ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
                        mSelectedPositionModel = (PositionModel) object;
                        alertdialog.dismiss();
                        position_et.setText("" + mSelectedPositionModel.getPosition_name());
                        // A result name that contains "Participation" shows the opponent time
                        // field; any other result hides it. Hiding does not clear the text, which
                        // is still sent as tournament_rank and tournament_result.
                        if (position_et.getText().toString().contains("Participation")) {
                            opponent_time_til.setVisibility(View.VISIBLE);
                        }else  opponent_time_til.setVisibility(View.GONE);
                    }
                }), "");
                break;
            case R.id.sport_subcat_et:
                // Opens only once a sport is chosen. When the sport has no subcategories, nothing
                // happens and no message is shown.
                if(mSelectedTournamentSportModel != null){
                    if (mFilteredSportsSubCatList.size()>0){
                        alertdialog = AlertDialogGenerator.withRecyclerView(this, new SportsSubCatAdapter(this,mFilteredSportsSubCatList , new ItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
                                mSelectedSportsSubCategoryModel = (SportsSubCategoryModel)object;
                                alertdialog.dismiss();
                                sport_subcat_et.setText(""+mSelectedSportsSubCategoryModel.getSportstype_subcategory_name());
                                // Asks for the subcategory's details; the getSportSubCatLiveData
                                // observer uses its measurement as the hint of the opponent time
                                // field.
                                mViewModel.getSportSubCatBySubCatId(mSelectedSportsSubCategoryModel.getId());
                            }
                        }),"");
                    }
                }else {
                    showSnackbar("Select tournament sport first!", MessageType.VALIDATION_ERROR);
                }
                break;
            case R.id.tournament_role_et:
                // Offers a fixed choice of two roles; the picked text is sent as "role" for type 2
                // profiles.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("");
                final String[] roleList = {"Athlete", "Coach"};
                builder.setItems(roleList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tournament_role_et.setText(""+roleList[which]);
                        if (roleList[which].equals("Athlete")){

                        }
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }

    private void initViews() {

        // These listeners also fire on the setChecked calls in setDetailsOnViews, so loading a
        // record keeps both indicator fields in step.
        display_descripton_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDisplayDescriptonIndicator = isChecked;
            }
        });

        share_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mShareIndicator = isChecked;
            }
        });

        // Starts the load chain: config, then the tournament record, then the filled form.
        mViewModel.getTournamentConfig();
    }

    private void setDetailsOnViews() {
        // Type ids are compared as strings, for example a stored "3" matches a type whose id is 3.
        // The loop does not break, so the last match wins.
        for (TournamentTypeModel obj : mTournamentTypeList) {
            if (mTournamentDetailsModel.getTournament_type().equalsIgnoreCase("" + obj.getId())) {
                mSelectedToutnamentTypeModel = obj;
                tournament_type_et.setText(mSelectedToutnamentTypeModel.getTournament_name());
            }
        }

        tournament_name_et.setText("" + mTournamentDetailsModel.getTournament_name());
        if (mProfileDetailModel.getType_id() == 2){
            tournament_role_et.setText(""+mTournamentDetailsModel.getRole());
        }
        if (mTournamentDetailsModel.getTournament_location() != null){
            tournament_city_et.setText(""+mTournamentDetailsModel.getTournament_location());
        }

        // The sport is matched by category id. Its sub sports become the list for the subcategory
        // match that follows; if no sport matches, that list stays empty and no subcategory is
        // set.
        for (SportsCategoryModel obj : mSportsCatList) {
            if ( mTournamentDetailsModel.getTournament_sportsname().equalsIgnoreCase(""+obj.getSportstype_category_id())) {
                mSelectedTournamentSportModel = obj;
                mSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                mFilteredSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                Timber.e("mFilteredSportsSubCatListmylist");
                tournament_sport_et.setText(mSelectedTournamentSportModel.getSportstype_category_name());
                break;
            }
        }

        for (SportsSubCategoryModel obj : mSportsSubCatList) {
            // The subcategory is matched by name, ignoring case; the field is shown only when a
            // match is found, and its details are fetched for the measurement hint.
            if ( mTournamentDetailsModel.getSportstype_subcategory_name().equalsIgnoreCase("" + obj.getSportstype_subcategory_name())) {
                mSelectedSportsSubCategoryModel = obj;
                sport_subcat_et.setText(mSelectedSportsSubCategoryModel.getSportstype_subcategory_name());
                sport_subcat_til.setVisibility(View.VISIBLE);
                mViewModel.getSportSubCatBySubCatId(mSelectedSportsSubCategoryModel.getId());
                break;
            }
        }

        for (PositionModel obj : mPositionsList) {
            // The result is matched by position name, ignoring case.
            if (mTournamentDetailsModel.getPosition_name().equalsIgnoreCase(obj.getPosition_name())) {
                mSelectedPositionModel = obj;
                position_et.setText(mSelectedPositionModel.getPosition_name());
                break;
            }
        }
        if (mTournamentDetailsModel.getTournament_date() != null){
            tournament_date_et.setText(""+ ModelUtil.convertToUserUnderstandableDate(mTournamentDetailsModel.getTournament_date()));
        }
        if (mTournamentDetailsModel.getTournament_description() != null){
            description_et.setText(""+mTournamentDetailsModel.getTournament_description());
        }
        // "true" checks the box; any other value leaves it as it was (unchecked on a new screen).
        if (mTournamentDetailsModel.getBest_rank().equalsIgnoreCase("true")) {
                display_descripton_cb.setChecked(true);
        }
        // Sets the box both ways, which through its listener overrides the default of true in
        // mShareIndicator.
        if (mTournamentDetailsModel.getAgree_post().equalsIgnoreCase("true")) {
            share_cb.setChecked(true);
        }else share_cb.setChecked(false);

        // Any stored rank shows the opponent time field, whatever the result is.
        if (mTournamentDetailsModel.getTournament_rank() != null){
            opponent_time_til.setVisibility(View.VISIBLE);
            opponent_time_et.setText(""+mTournamentDetailsModel.getTournament_rank());
        }
        // A stored file shows a fixed label and switches the toggle to "Remove". mIsFileAvailable
        // stays false, so saving without a new upload sends no "image".
        if (mTournamentDetailsModel.getUpload_file() != null && mTournamentDetailsModel.getUpload_file().length() >0) {
            certificate_file_tv.setVisibility(View.VISIBLE);
            certificate_file_tv.setText("Cerficate.jpg");
            upload_remove_tv.setText("Remove");
        }
    }

    @OnClick(R.id.save_btn)
    public void onClickSavs(){
        // validateFormData both checks the form and fills the map; editing also needs the id of
        // the loaded tournament.
        if (validateFormData()){
            if (title.contains("Edit")){
                mViewModel.editTournament(""+mTournamentDetailsModel.getId(),mTournamentDetailsModelMap);
            }else  mViewModel.createTournament(mTournamentDetailsModelMap);
        }else  showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
    }

    private void attachObserver(ProfileViewModel viewModel) {
        // Registers five observers on the view model, one for each response this screen handles.
        super.attachObserver(viewModel);
        mViewModel.getEditTournamentData().observe(this, mSingleTournamentApiResponse -> {
            // The message is picked by title. After 1000 ms, which leaves time to show it, the
            // screen returns RESULT_OK with "IS_EDITED" and "MODULE_NAME" and finishes.
            if (title.contains("Edit")){
                showSnackbar("Successfully Updated",MessageType.INFO);
            }else showSnackbar("Successfully Added",MessageType.INFO);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME","TOURNAMENT");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            },1000);
        });
        mViewModel.getSingleTournamentData().observe(this, mSingleTournamentApiResponse -> {
            // The server copy replaces the model passed in the intent before the form is filled.
            mTournamentDetailsModel = mSingleTournamentApiResponse.getTournament();
            setDetailsOnViews();
        });
        mViewModel.getUploadFileLiveData().observe(this, mUploadImageApiResponse -> {
            // The returned id is kept for the "image" key, and the toggle switches to "Remove".
            mIsFileAvailable = true;
            upload_remove_tv.setText("Remove");
            mImageUploadId = mUploadImageApiResponse.getImage_upload_id();
            certificate_file_tv.setVisibility(View.VISIBLE);
        });
        mViewModel.getTournamentConfigLiveData().observe(this, mTournamentConfigApiResponse -> {
            // The lookup lists are stored before the tournament is fetched, so setDetailsOnViews
            // can match against them; a new entry with no model passed in fetches nothing.
            mTournamentConfigModel = mTournamentConfigApiResponse.getTournament();
            setupDataForUse();
            if (mTournamentDetailsModel != null){
                mViewModel.getTournamentByTournamentId(mTournamentDetailsModel.getId());
            }
        });
        mViewModel.getSportSubCatLiveData().observe(this, mSportSubcatApiResponse -> {
            SportsSubCategoryModel mSportsSubCategoryModel = mSportSubcatApiResponse.getSubcategory();
            // Only a non-null measurement changes the hint; otherwise the old hint stays.
            if (mSportsSubCategoryModel != null) {
                if (mSportsSubCategoryModel.getMeasurement() != null) {
                    opponent_time_til.setHint("" + mSportsSubCategoryModel.getMeasurement());
                }
            }
        });
    }

    private boolean validateFormData(){
        // Checks run in a fixed order: role (type 2 only), sport, subcategory (when required),
        // type, name, city, date and result. The chained ternary gives the verdict, and the if
        // chain below repeats the same order to pick the message. For example, an empty sport and
        // an empty name give "Please select a sports name". Description and the opponent time
        // field are optional.
        boolean mValid;
        String type = tournament_role_et.getText().toString().trim();
        String tournamentType =tournament_type_et.getText().toString().trim();
        String name = tournament_name_et.getText().toString().trim();
        String tournamentCity= tournament_city_et.getText().toString().trim();
        String sport= tournament_sport_et.getText().toString().trim();
        String sportSubCatName= sport_subcat_et.getText().toString().trim();
        String position= position_et.getText().toString().trim();
        String opponentName =opponent_time_et.getText().toString().trim();
        String tournamentDate = tournament_date_et.getText().toString().trim();
        String desc= description_et.getText().toString().trim();
        // Reads the same field as opponentName, so tournament_rank and tournament_result always
        // get the same text.
        String age= opponent_time_et.getText().toString().trim();


        mErrorMsg = "";
        mValid = (mProfileDetailModel.getType_id() == 2 && !FormValidator.requiredField(type, 1)) ? false :
                    (!FormValidator.requiredField(sport,1)) ? false :
                    (checkSubCategorySports && !FormValidator.requiredField(sportSubCatName,1)) ? false :
                    (!FormValidator.requiredField(tournamentType,1)) ? false :
                    (!FormValidator.requiredField(name,1)) ? false :
                    (!FormValidator.requiredField(tournamentCity,1)) ? false :
                    (!FormValidator.requiredField(tournamentDate,1)) ? false :
                            (!FormValidator.requiredField(position,1)) ? false : true;
        if(!mValid){
            if((mProfileDetailModel.getType_id() == 2 && !FormValidator.requiredField(type,1))){
                mErrorMsg = "Please select a role";
            }else if(!FormValidator.requiredField(sport,1)) {
                mErrorMsg = "Please select a sports name";
            }else if(checkSubCategorySports && !FormValidator.requiredField(sportSubCatName,1)) {
                mErrorMsg = "Please select a sports subcategory";
            }else if(!FormValidator.requiredField(tournamentType, 1)) {
                mErrorMsg = "Please select a tournament type";
            }else if(!FormValidator.requiredField(name,1)) {
                mErrorMsg = "Please enter tournament name";
            }
            else if(!FormValidator.requiredField(tournamentCity,1)) {
                mErrorMsg = "Please enter a tournament city";
            }else if(!FormValidator.requiredField(tournamentDate,1)) {
                mErrorMsg = "Please select tournament date";
            }else if(!FormValidator.requiredField(position,1)) {
                mErrorMsg = "Please select your result";
            }
        }
        if (mValid){
            // A new entry gets a fresh map; an existing one adds "_method" = "put" to the reused
            // map.
            if (mTournamentDetailsModel == null){
                mTournamentDetailsModelMap = new HashMap<>();
            }else mTournamentDetailsModelMap.put("_method","put");

            // Type, position and sport are sent as ids from the selected models, not as the field
            // text.
            mTournamentDetailsModelMap.put("profile_id",""+ RAApplication.getLoggedInPrefProfileId());
            mTournamentDetailsModelMap.put("tournament_name",""+name);
            mTournamentDetailsModelMap.put("tournament_type",""+mSelectedToutnamentTypeModel.getId());
            mTournamentDetailsModelMap.put("tournament_description",""+desc);
            mTournamentDetailsModelMap.put("tournament_position",mSelectedPositionModel.getId());
            mTournamentDetailsModelMap.put("tournament_rank",""+opponentName);
            mTournamentDetailsModelMap.put("sportstype_category_name",""+sport);
            mTournamentDetailsModelMap.put("sportstype_subcategory_name",""+sportSubCatName);
            mTournamentDetailsModelMap.put("tournament_location",""+tournamentCity);
            mTournamentDetailsModelMap.put("tournament_date",""+tournamentDate);
            mTournamentDetailsModelMap.put("agree_post",""+mShareIndicator);
            mTournamentDetailsModelMap.put("tournament_sportsname",""+mSelectedTournamentSportModel.getSportstype_category_id());
            // The subcategory id is sent only when the chosen sport has sub sports.
            if(checkSubCategorySports){
                mTournamentDetailsModelMap.put("tournament_sportscategory",""+mSelectedSportsSubCategoryModel.getId());
            }
            mTournamentDetailsModelMap.put("tournament_result",""+age);
            mTournamentDetailsModelMap.put("best_rank",""+mDisplayDescriptonIndicator);
            if (mProfileDetailModel.getType_id() == 2){
                mTournamentDetailsModelMap.put("role",""+type);
            }
            // The upload id is sent only after an upload finished and was not removed.
            if (mIsFileAvailable){
                mTournamentDetailsModelMap.put("image",""+mImageUploadId);
            }
        }
        return mValid;
    }


    /**
     * Formats the picked date as dd-MM-yyyy. The month from the picker is 0-based, so 1 is added:
     * day 5 with month index 2 gives "05-03-" followed by the year.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
            mSelectedDobCalender = Calendar.getInstance();
            mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);
            String date, month;
            date = "" + selectedDay;
            month = "" + (selectedMonth + 1);
            // A quotient of 0 means the number has one digit, so a leading zero is added.
            if ((selectedDay / 10) == 0) {
                date = "0" + selectedDay;
            }
            if (((selectedMonth + 1) / 10) == 0) {
                month = "0" + (selectedMonth + 1);
            }
            tournament_date_et.setText("" + date + "-" + month + "-" + selectedYear);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three request codes are handled on their own, and each checks its own result code.
        if (requestCode == 100 && resultCode == RESULT_OK){
            mSelectedTournamentSportModel =  (SportsCategoryModel)data.getSerializableExtra(ExtraIntent.OBJECT);
            // A sport with sub sports makes the subcategory required and visible. Any earlier
            // subcategory is cleared, because it belonged to the old sport.
            if(mSelectedTournamentSportModel.getSub_sports().size()>0){
                checkSubCategorySports=true;
                sport_subcat_til.setVisibility(View.VISIBLE);
            }else {
                checkSubCategorySports=false;
                sport_subcat_til.setVisibility(View.GONE);
            }
            mSelectedSportsSubCategoryModel = null;
            sport_subcat_et.setText("");

            if(mSportsCatList != null){
                // The returned sport is swapped for the config instance with the same name,
                // matched without regard to case, and its sub sports feed the picker. The loop
                // does not break, so the last match wins.
                for (SportsCategoryModel obj : mSportsCatList) {
                    if (mSelectedTournamentSportModel.getSportstype_category_name().equalsIgnoreCase(obj.getSportstype_category_name())) {
                        mSelectedTournamentSportModel = obj;
                        mSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                        mFilteredSportsSubCatList = mSelectedTournamentSportModel.getSub_sports();
                        tournament_sport_et.setText(mSelectedTournamentSportModel.getSportstype_category_name());
                    }
                }
            }
        }
        // location picker result
        if (requestCode == ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The place's coordinates are geocoded to one address, and its locality becomes
                // the city. On an IOException, or when no address is found, the city field keeps
                // its old text.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                try {
                    mFullAddress = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                    if (mFullAddress != null && mFullAddress.size() > 0) {
                        String cityName = mFullAddress.get(0).getLocality();
                        tournament_city_et.setText("" + cityName);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // A place error is only logged; the city field is left as it was.
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(TAG, status.getStatusMessage());
            }
        }
        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            // The content URI is resolved to a file path through the DATA column. If the cursor or
            // the path is null, the method returns with nothing uploaded.
            Uri selectedImage = data.getData();
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = getContentResolver().query(selectedImage,filePathColumn, null, null, null);
            String filePath;
            if (cursor == null) {
                return;
            }
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            if (filePath != null) {
                Timber.e("GAL_FileURI" + filePath);
            }
            cursor.close();
            if (filePath == null) {
                return;
            }
            final File mFile = new File(filePath);
            // The file name is shown before the upload finishes; the upload response observer then
            // sets the flag and the id.
            certificate_file_tv.setText(""+mFile.getName());
            mViewModel.uploadFile("tournament",mFile);

        }
    }
}
