/*
 * Edits the bio of a page profile passed in the launching intent, showing a different set of
 * fields for each page type id (3, 4, 7, 8 or 23). onCreate fills the views from the
 * ProfileDetailModel, asks the view models for corporate types, board types and cities, and wires
 * the radio groups and the "@" username field. The picker fields open recycler dialogs built from
 * whichever of those lists has arrived. On save, validateFormData checks the fields for the type
 * and rebuilds mMap, which goes to ProfileViewModel. The save observer then posts
 * PageBioEditResultRunnable, which returns the result after one second.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.BoardTypeModel;
import com.lansafen.app.bl.model.CorporateTypeModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.BasedOnCityAdapter;
import com.lansafen.app.view.adapter.BoardTypeAdapter;
import com.lansafen.app.view.adapter.CorporateTypeAdapter;
import com.lansafen.app.view.adapter.OrgTypeAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The layout is bound with ButterKnife, so every view field below is null until bind runs in
 * onCreate.
 */
public class PageBioEditActivity extends RAAppCompatActivity {
  @BindView(R.id.p_profile_name_et)
  EditText p_profile_name_et;
  @BindView(R.id.username_status_iv)
  ImageView username_status_iv;
  @BindView(R.id.institute_name_et)
  EditText institute_name_et;
  @BindView(R.id.institute_name_textinputlayout)
  TextInputLayout institute_name_textinputlayout;
  @BindView(R.id.description_et)
  EditText description_et;
  @BindView(R.id.established_year_et)
  EditText established_year_et;

  @BindView(R.id.board_til)
  TextInputLayout board_til;
  @BindView(R.id.board_spin_et)
  EditText board_spin_et;
  @BindView(R.id.aid_spin_et_til)
  TextInputLayout aid_spin_et_til;
  @BindView(R.id.aid_spin_et)
  EditText aid_spin_et;
  @BindView(R.id.no_of_emp_til)
  TextInputLayout no_of_emp_til;
  @BindView(R.id.no_of_emp_et)
  EditText no_of_emp_et;
  @BindView(R.id.save_btn)
  Button save_btn;
  @BindView(R.id.page_instype__rg)
  RadioGroup page_instype__rg;
  @BindView(R.id.asstype__rg)
  RadioGroup asstype__rg;
  @BindView(R.id.allified_ass_name_et)
  EditText allified_ass_name_et;
  @BindView(R.id.allified_ass_name_til)
  TextInputLayout allified_ass_name_til;
  @BindView(R.id.cor_type_et)
  EditText cor_type_et;
  @BindView(R.id.owned_by_et)
  EditText owned_by_et;
  @BindView(R.id.city_et)
  EditText city_et;
  @BindView(R.id.cor_type_til)
  TextInputLayout cor_type_til;
  @BindView(R.id.owned_by_til)
  TextInputLayout owned_by_til;
  @BindView(R.id.city_til)
  TextInputLayout city_til;
  @BindView(R.id.aid_ll)
  LinearLayout aid_ll;
  @BindView(R.id.board_ll)
  LinearLayout board_ll;
  @BindView(R.id.ins_ll)
  LinearLayout ins_ll;
  @BindView(R.id.ass_type_ll)
  LinearLayout ass_type_ll;

  //textviews
  @BindView(R.id.ins_title_tv)
  TextView ins_title_tv;
  @BindView(R.id.aid_title_tv)
  TextView aid_title_tv;
  @BindView(R.id.board_title_tv)
  TextView board_title_tv;

  /**
   * Board id chosen in the board picker. It stays 0 until a pick is made, and the save map then
   * sends the stored board code instead.
   */
  private int boardTypeId;

  /**
   * The picker dialog that is currently open. Each item click handler dismisses it, so it is
   * assigned right after the adapter is built and before any click can arrive.
   */
  private AlertDialog alertdialog;

  /**
   * The profile being edited, read from the intent extra. It must be present: onCreate reads
   * getType_id() from it with no null check.
   */
  private ProfileDetailModel mProfileDetailModel;

  @BindView(R.id.school_rb)
  RadioButton  school_rb;
  @BindView(R.id.college_rb)
  RadioButton  college_rb;
  @BindView(R.id.national_rb)
  RadioButton  national_rb;
  @BindView(R.id.district_rb)
  RadioButton  district_rb;
  @BindView(R.id.state_rb)
  RadioButton  state_rb;

  private UserModel otherprofileusermodel;

  /**
   * Passed to RAApplication by setOwnUser to decide ownership.
   */
  private int mProfileId = 0;
  private int ownProfileId = 0;

  /**
   * The picker lists below start empty and are replaced when the observers receive responses. A
   * picker opened before its response arrives shows the empty list, and the id lookups return 0.
   */
  private ArrayList<CorporateTypeModel> mCorporateTypeList = new ArrayList<>();

  private ArrayList<BoardTypeModel> mBoardTypeTypeList= new ArrayList<>();

  private ArrayList<EventFilterLocationModel> mCityTypeList= new ArrayList<>();

  ArrayList<String> list = new ArrayList<>();
  /**
   * Labels for the aid picker. The save path maps them back to codes 1, 2 and 3 by exact text.
   */
  ArrayList<String> aidTypes = new ArrayList<>();
  ArrayList<String> employeeRanges = new ArrayList<>();
  /**
   * Sector id from the corporate picker. A value of 0 means nothing was picked, and the save map
   * then looks the id up by the sector name shown in the field.
   */
  private int corporateid;
  private ProfileViewModel mViewModel;

  /**
   * Profile name without the leading "@". It is set from the model, taken again from the field by
   * removeFirstChar on every validation, and returned by PageBioEditResultRunnable.
   */
  String username;
  /**
   * Message from the last failed validation, which onClickSavs shows in a snackbar.
   */
  private String mErrorMsg;
  private SignupViewModel mSignupViewModel;
  /**
   * Validation for types 3 and 4 reads this flag. The stored username sets it, a username check
   * response sets it, a failed check clears it, and any edit away from the stored name clears it.
   */
  private boolean mIsUsernameAvailable;
  /**
   * True while a username check started by the text watcher is pending. handleErrorResponse marks
   * the name unavailable only when this is set, so errors from other requests leave the flag
   * alone.
   */
  private boolean tryingMobileValidationAPI;

  private int mUserId;
  private boolean isOwner;
  private boolean isOwnUser;
  /**
   * City id from the city picker, or 0 until one is picked.
   */
  private int cityId;

  /**
   * During validation this holds the board label text, not the school or college choice.
   */
  private String organization_type;
  private String aid_type;
  private String school;

  private String college;
  /**
   * Association type label ("National", "State" or "District"), sent as association_type for types
   * 4, 7 and 23. It is null when nothing has been chosen.
   */
  String assType;


  /**
   * These mirror the two radio groups: school1 and college1 for the institution type, national1,
   * district1 and state1 for the association type. Validation reads these flags, not the buttons.
   */
  boolean school1,college1,national1,district1,state1;
  private GetSupportViewModel mSupportViewModel;
  /**
   * Fields for the save request. Each successful validateFormData replaces the map, and its keys
   * depend on the type id.
   */
  private Map<String, String> mMap = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_edit_page_bio);

    setupToolBar("Edit Bio Information");

    // Binding must come before any view access below, including sethint and setTagToUserName.
    ButterKnife.bind(this);
    mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
    // A missing connection only triggers a warning. The screen still loads and the requests below
    // are still made.
    if (!InterenetCheckUtils.isNetworkAvailable(this)) {
      showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
    }
    RASharedPreferenceManager.getInstance(getApplicationContext()).getPreference("PREF_AUTH_TOKEN");

    // Each attachObserver overload registers its observers before the matching load call, so the
    // responses are caught. The ProfileViewModel overload also requests the profile.
    mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
    attachObserver(mViewModel);

    mViewModel.getCorporateType();
    mViewModel.getBoardType();

    mSupportViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
    attachObserver(mSupportViewModel);

    // Loads the cities used by the city picker and by findCityId.
    mSupportViewModel.eventfiltercity();

    sethint();
    mSignupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
    attachObserver(mSignupViewModel);
    setAidTypeData();
    setEmployeeRangeData();
    // setOwnUser must run before profileApiCall, because it sets isOwnUser, which decides which
    // request is sent.
    setOwnUser();
    profileApiCall();

    // Visibility by type. Type 8 shows the corporate fields and hides the education sections. Type
    // 3 shows the aid, board and institution sections, and type 7 shows owned-by and city. Type 4
    // shows the association type, and the later check for 4 or 23 hides the education sections for
    // both.
    if (mProfileDetailModel.getType_id()==8){
      cor_type_til.setVisibility(View.VISIBLE);
      no_of_emp_til.setVisibility(View.VISIBLE);
      aid_ll.setVisibility(View.GONE);
      board_ll.setVisibility(View.GONE);
      ins_ll.setVisibility(View.GONE);
    }
    if (mProfileDetailModel.getType_id()==3){
      aid_ll.setVisibility(View.VISIBLE);
      board_ll.setVisibility(View.VISIBLE);
      ins_ll.setVisibility(View.VISIBLE);
    }
    if (mProfileDetailModel.getType_id() == 7){
      owned_by_til.setVisibility(View.VISIBLE);
      city_til.setVisibility(View.VISIBLE);
      owned_by_et.setText(mProfileDetailModel.getTeam_owned_by());
      city_et.setText(mProfileDetailModel.getBased_on_city_name());
    }
    if (mProfileDetailModel.getType_id() == 4){
      ass_type_ll.setVisibility(View.VISIBLE);
    }
    if (mProfileDetailModel.getType_id() == 23 || mProfileDetailModel.getType_id()==4){
      aid_ll.setVisibility(View.GONE);
      board_ll.setVisibility(View.GONE);
      ins_ll.setVisibility(View.GONE);
    }
    // Must run after the visibility setup and before any validation, because it sets username and
    // mIsUsernameAvailable.
    setTagToUserName();

    if (ModelUtil.validateObjectValues(mProfileDetailModel.getName())) {
      institute_name_et.setText(mProfileDetailModel.getName());
    }
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getDescription())) {
      description_et.setText(mProfileDetailModel.getDescription());
    }
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getEstablished_year())) {
      established_year_et.setText(mProfileDetailModel.getEstablished_year());
    }
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getSector())) {
      cor_type_et.setText(mProfileDetailModel.getSector());
    }
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getEmployee_range())) {
      no_of_emp_et.setText(mProfileDetailModel.getEmployee_range());
    }
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getAffiliated_by_association())) {
      allified_ass_name_et.setText(mProfileDetailModel.getAffiliated_by_association());
    }
    // The labels are tried in the order State, National, District, so a value that contains
    // several of them takes the first match. The flags are set here directly because the
    // association listener is attached only at the end of onCreate.
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getAssociation_type())) {
       if (mProfileDetailModel.getAssociation_type().contains("State")){
         national_rb.setChecked(false);
         district_rb.setChecked(false);
         state_rb.setChecked(true);
         assType = "State";
         district1 = false;
         national1 = false;
         state1 = true;
         allified_ass_name_til.setVisibility(View.VISIBLE);
       }
       else if (mProfileDetailModel.getAssociation_type().contains("National")){
         national_rb.setChecked(true);
         district_rb.setChecked(false);
         state_rb.setChecked(false);
         assType = "National";
         district1 = false;
         national1 = true;
         state1 = false;
         allified_ass_name_til.setVisibility(View.GONE);
       }
       else if (mProfileDetailModel.getAssociation_type().contains("District")){
         national_rb.setChecked(false);
         district_rb.setChecked(true);
         state_rb.setChecked(false);
         assType = "District";
         district1 = true;
         national1 = false;
         state1 = false;
         allified_ass_name_til.setVisibility(View.VISIBLE);
       }
    }
    // Code "1" means school. Any other value is treated as college, which also hides the board
    // section.
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getOrganization_type())) {
      if(mProfileDetailModel.getOrganization_type().equalsIgnoreCase("1")){
        school_rb.setChecked(true);
        school1 = true;
        college1 = false;
      }
      else {
        college_rb.setChecked(true);
        college1 = true;
        school1 = false;
        board_ll.setVisibility(View.GONE);
        Timber.v("testorg" + mProfileDetailModel.getOrganization_type());
      }
    }
    // Maps the stored board codes to their labels. A code outside "1" to "5" leaves the field as
    // it is.
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getBoard_type())) {
      Timber.v("btype"+mProfileDetailModel.getBoard_type());
        if (mProfileDetailModel.getBoard_type().equalsIgnoreCase("1")){
          board_spin_et.setText("State Board");
        }
         else if (mProfileDetailModel.getBoard_type().equalsIgnoreCase("2")){
          board_spin_et.setText("CBSE");
        }
        else if (mProfileDetailModel.getBoard_type().equalsIgnoreCase("3")){
          board_spin_et.setText("ICSE");
        }
        else if (mProfileDetailModel.getBoard_type().equalsIgnoreCase("5")){
          board_spin_et.setText("Matriculation");
        }
        else if (mProfileDetailModel.getBoard_type().equalsIgnoreCase("4")){
          board_spin_et.setText("Others");
        }
    }

    // Aid code "1" is Govt and "2" is Govt Aided; any other value shows Private. This is the
    // inverse of the mapping used when the map is built.
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getAid_type())) {
       if (mProfileDetailModel.getAid_type().equalsIgnoreCase("1")){
         aid_spin_et.setText("Govt");
       }
      else if (mProfileDetailModel.getAid_type().equalsIgnoreCase("2")){
         aid_spin_et.setText("Govt Aided");
       }
       else {
         aid_spin_et.setText("Private");
       }
    }

    // The board section is shown only for schools, matching the validation rule that colleges skip
    // the board.
    page_instype__rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.school_rb) {
          school1 = true;
          college1 = false;
          school = "1";
          board_ll.setVisibility(View.VISIBLE);
        } else {
          college1 = true;
          school1 = false;
          college = "2";
          board_ll.setVisibility(View.GONE);
        }
      }
    });

    // National hides the affiliated association field, because validation and the save map ignore
    // it for national.
    asstype__rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.national_rb) {
          national1 = true;
          district1 = false;
          state1 = false;
          assType = "National";
          allified_ass_name_til.setVisibility(View.GONE);
        } else if(checkedId == R.id.state_rb) {
          national1 = false;
          district1 = false;
          state1 = true;
          assType = "State";
          allified_ass_name_til.setVisibility(View.VISIBLE);
        }
        else if(checkedId == R.id.district_rb) {
          national1 = false;
          district1 = true;
          state1 = false;
          assType = "District";
          allified_ass_name_til.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Picks the name field hint from the type id. Any unknown type falls back to the institution
   * hint.
   */
  public void sethint() {
    if (mProfileDetailModel.getType_id() == 3) {
      institute_name_textinputlayout.setHint("Edu.Institution name *");
    }
    else if (mProfileDetailModel.getType_id() == 4) {
      institute_name_textinputlayout.setHint("Association name *");
    }
    else if (mProfileDetailModel.getType_id() == 7) {
      institute_name_textinputlayout.setHint("Team/Clubs name *");
    }
    else if (mProfileDetailModel.getType_id() == 23) {
      institute_name_textinputlayout.setHint("Academy name *");
    }
    else if (mProfileDetailModel.getType_id() == 8) {
      institute_name_textinputlayout.setHint("Corporate name *");
    }
    else {
      institute_name_textinputlayout.setHint("Edu.Institution name *");
    }
  }

  /**
   * Only an intent carrying profilerefresh reloads the profile. mProfileDetailModel is not
   * replaced from the new intent, so the same profile id is requested again.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent.hasExtra("profilerefresh")) {
      getOrRefreshprofile();
    }
  }

  /**
   * The id is turned into a string by concatenation, so for example 42 becomes "42".
   */
  private void getOrRefreshprofile() {
    mViewModel.getOtherUserProfile("" + mProfileDetailModel.getProfile_id());
  }

  /**
   * validateFormData both checks the fields and fills mMap, so the request is sent only with a map
   * built from the current fields. The username argument comes from the model, not from the edited
   * field.
   */
  @OnClick(R.id.save_btn)
  public void onClickSavs() {
    if (validateFormData()) {
      if (mMap != null) {
        mViewModel.getProfilePageCoverImage(mMap,mProfileDetailModel.getUsername());
      }
    } else {
      showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
    }
  }


  /**
   * After the base handling, a pending username check turns into a red cross and marks the name
   * unavailable.
   */
  @Override
  public void handleErrorResponse(ErrorModel errorModel) {
    super.handleErrorResponse(errorModel);
    if (tryingMobileValidationAPI) {
      mIsUsernameAvailable = false;
      username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
      tryingMobileValidationAPI = false;
    }
  }

  /**
   * Any username check response counts as available, because the observer does not read the
   * response body.
   */
  private void attachObserver(SignupViewModel mSignupViewModel) {
    super.attachObserver(mSignupViewModel);
    mSignupViewModel.getUsernameChaeckLiveData().observe(this, response -> {
      tryingMobileValidationAPI = false;
      mIsUsernameAvailable = true;
      username_status_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
    });
  }

  /**
   * Each city response replaces the list read by the city picker and by findCityId.
   */
  private void attachObserver(GetSupportViewModel mSupportViewModel) {
    super.attachObserver(mSupportViewModel);
    mSupportViewModel.getFilterLocationLiveData().observe(this, response -> {
      mCityTypeList = response.getCity();
    });
  }

  private void attachObserver(ProfileViewModel mViewModel) {
    super.attachObserver(mViewModel);
    mViewModel.getBoardTypeApiResponseMutableLiveData().observe(this, response -> {
      mBoardTypeTypeList = response.getBoardTypeModel();
    });

    // On a save response the observer checks the form again. If it is still valid, it shows a
    // success message and schedules the result runnable for 1000 ms later.
    mViewModel.getProfilePageCoverImageLiveData().observe(this, response -> {
      if (validateFormData()) {
        if (mMap != null) {
          showSnackbar("Successfully Updated", MessageType.INFO);
          Handler handler = new Handler();
          handler.postDelayed(new PageBioEditResultRunnable(this),1000);
        }
      }
    });

    mViewModel.getCorporateTypeMutableLiveData().observe(this, response -> {
      mCorporateTypeList = response.getCorporateTypeModel();
    });

    // Starts the profile request right after the observers are registered.
    getOrRefreshprofile();
  }

  /**
   * The picker fields open a dialog instead of accepting typed text. Each branch assigns
   * alertdialog before any item can be clicked, and the click handler dismisses it after copying
   * the choice.
   */
  @OnClick({R.id.no_of_emp_et, R.id.established_year_et,R.id.board_spin_et,R.id.aid_spin_et,R.id.city_et,R.id.cor_type_et})
  public void onClickEditText(EditText v) {
    switch (v.getId()) {
      case R.id.no_of_emp_et:
        alertdialog = AlertDialogGenerator.withRecyclerView(this, new
            OrgTypeAdapter(PageBioEditActivity.this, employeeRanges, new ItemClickListener() {
              @Override
              public void onItemClicked(ViewHolder viewHolder, Object item, int position) {
                no_of_emp_et.setText(item.toString());
                alertdialog.dismiss();
              }
            }),"");
        break;
      case R.id.board_spin_et:
        alertdialog = AlertDialogGenerator.withRecyclerView(this, new
                BoardTypeAdapter(PageBioEditActivity.this, mBoardTypeTypeList,new ItemClickListener() {
              @Override
              public void onItemClicked(ViewHolder viewHolder, Object item, int position) {
                BoardTypeModel model = (BoardTypeModel) item;
                board_spin_et.setText(model.getName());
                // Storing the id lets the save map send it as board_type in place of the stored
                // code.
                boardTypeId = mBoardTypeTypeList.get(position).getId();
                alertdialog.dismiss();
              }
            }),"");
        break;
      case R.id.aid_spin_et:
             alertdialog = AlertDialogGenerator.withRecyclerView(this, new
            OrgTypeAdapter(PageBioEditActivity.this, aidTypes, new ItemClickListener() {
              @Override
              public void onItemClicked(ViewHolder viewHolder, Object item, int position) {
                aid_spin_et.setText(item.toString());
                alertdialog.dismiss();
              }
            }),"");
        break;

      case R.id.cor_type_et:
        alertdialog = AlertDialogGenerator.withRecyclerView(this, new
            CorporateTypeAdapter(PageBioEditActivity.this, mCorporateTypeList, new ItemClickListener() {
              @Override
              public void onItemClicked(ViewHolder viewHolder, Object item, int position) {
                CorporateTypeModel corporate = (CorporateTypeModel) item;
                cor_type_et.setText(corporate.getName());
                 corporateid = corporate.getId();
                alertdialog.dismiss();
              }
            }),"");
        break;
      case R.id.established_year_et:
        // The year comes back as text and is written straight into the field that validation
        // reads.
        showYearPickerDialogPage(new YearSelectorDialogListner() {
          @Override
          public void onYearSelected(String year) {
            established_year_et.setText(year);
          }
        });
        break;
      case R.id.city_et:
        // The adapter is built before the dialog exists, but its click handler reads alertdialog
        // only when an item is clicked, after the assignment below.
        BasedOnCityAdapter mCategoryAdapter = new BasedOnCityAdapter(this,new BasedOnCityAdapter.ItemClickListener() {
                  @Override
                  public void onItemClicked(ViewHolder viewHolder, Object item, int position) {
                    final EventFilterLocationModel city = (EventFilterLocationModel) item;
                    alertdialog.dismiss();
                    Timber.v("--testcity" + city.getName());
                    city_et.setText(city.getName());
                    // The id is read from mCityTypeList by position, so the adapter's order must
                    // match that list.
                    cityId = mCityTypeList.get(position).getId();
                  }
                },mCityTypeList);
        alertdialog =  AlertDialogGenerator.withRecyclerView(PageBioEditActivity.this, mCategoryAdapter, "");
        break;

      default:
        Timber.v("select");
    }
  }


  /**
   * Returns whether the fields meet the rules for the page type. When they do, it replaces mMap
   * with the request fields; when they don't, it sets mErrorMsg and leaves mMap unchanged. Checks
   * run in order and the first failure wins: an empty name reports the name message even if the
   * year is also empty. A type other than 3, 4, 7, 8 or 23 is always valid and gets an empty map.
   */
  private boolean validateFormData() {
    boolean isValid = false;
    String name = institute_name_et.getText().toString().trim();
    // Refreshes username from the field before the username checks below read it.
    removeFirstChar();

    String description = description_et.getText().toString().trim();
    String establishedYear = established_year_et.getText().toString().trim();

    String natureOfTheBusiness = cor_type_et.getText().toString().trim();
    String employeeRange = no_of_emp_et.getText().toString().trim();
    String cityName = city_et.getText().toString().trim();
    String ownedBy = owned_by_et.getText().toString().trim();
    // A national association sends an empty affiliation, because that field is hidden for it.
    String affiliatedAssociation = null;
    if(assType != null && assType.contains("National")) {
      affiliatedAssociation = "";

    }
    else {
      affiliatedAssociation = allified_ass_name_et.getText().toString().trim();

    }
    // The board and aid labels are read as text and turned into codes only when the map is built.
    organization_type = board_spin_et.getText().toString();
    aid_type = aid_spin_et.getText().toString();

    if (mProfileDetailModel.getType_id() ==3 ) {
      mErrorMsg = "";
      if (!FormValidator.requiredField(name, 1)) {
        setNameErrorMessage();
      } else if (!FormValidator.requiredField(username, 3)) {
        mErrorMsg = "Please enter your profile name";
      } else if (!mIsUsernameAvailable) {
        mErrorMsg = "profile name not available";
      } else if (!FormValidator.requiredField(description, 1)) {
        mErrorMsg = "Please enter details of description";
      } else if (!FormValidator.requiredField(establishedYear, 1)) {
        mErrorMsg = "Please select establish year";
      } else if (!(school1 || college1)) {
        mErrorMsg = "Please select  institution type";
      }
       else if(!college1) {
         // schools need a board; the aid type is only checked for colleges
         if (!FormValidator.requiredField(organization_type,1)) {
           mErrorMsg = "Please select  organization type";
         }
         else isValid = true;
      }
      else if (!(FormValidator.requiredField(aid_type, 1))) {
        mErrorMsg = "Please select aid Type";
      }
      else isValid = true;
    }
    else if(mProfileDetailModel.getType_id()==4){
         if (!FormValidator.requiredField(name, 1)) {
        setNameErrorMessage();
      }
      else if (!FormValidator.requiredField(username, 3)) {
        mErrorMsg = "Please enter your profile name";
      }
      else if (!national1 && !state1 && !district1) {
        mErrorMsg = " Please select association type";
      }
      else if (!FormValidator.requiredField(affiliatedAssociation,3) && !national1 ) {
        mErrorMsg = "Please enter the association name";
      }
     else if (!FormValidator.requiredField(description, 1)) {
        mErrorMsg = "Please enter details of description";
      } else if (!FormValidator.requiredField(establishedYear, 1)) {
        mErrorMsg = "Please select establish year";
      }
      else isValid = true;
    }
    else if(mProfileDetailModel.getType_id()==23){
      if (!FormValidator.requiredField(name, 1)) {
        setNameErrorMessage();
      }
      else if (!FormValidator.requiredField(username, 3)) {
        mErrorMsg = "Please enter your profile name";
      }
      else if (!FormValidator.requiredField(description, 1)) {
        mErrorMsg = "Please enter details of description";
      } else if (!FormValidator.requiredField(establishedYear, 1)) {
        mErrorMsg = "Please select establish year";
      }
      else isValid = true;
    }
    else if(mProfileDetailModel.getType_id()==7) {
      if (!FormValidator.requiredField(name, 1)) {
        setNameErrorMessage();
      }
      else if (!FormValidator.requiredField(username, 3)) {
        mErrorMsg = "Please enter your profile name";
      }
      else if (!FormValidator.requiredField(ownedBy,3) ) {
        mErrorMsg = " Please enter the owned by name";
      }
      else if (!FormValidator.requiredField(cityName,3) ) {
        mErrorMsg = "Please select city ";
      }
      else if (!FormValidator.requiredField(description, 1)) {
        mErrorMsg = "Please enter details of description";
      } else if (!FormValidator.requiredField(establishedYear, 1)) {
        mErrorMsg = "Please select establish year";
      }
      else isValid = true;
    }

    else if (mProfileDetailModel.getType_id() ==8) {
      mErrorMsg = "";
      if (!FormValidator.requiredField(name, 1)) {
        setNameErrorMessage();
      } else if (!FormValidator.requiredField(username, 3)) {
        mErrorMsg = "Please enter your profile name";
      }
      else if (!FormValidator.requiredField(description, 1)) {
        mErrorMsg = "Please enter details of description";
      } else if (!FormValidator.requiredField(establishedYear, 1)) {
        mErrorMsg = "Please select establish year";
      } else if (!FormValidator.requiredField(natureOfTheBusiness, 1)) {
        mErrorMsg = "Please select corporate type";
      } else if (!FormValidator.requiredField(employeeRange, 1)) {
        mErrorMsg = "Please select no of employees";
      }
      else {
        isValid = true;
      }
    }
    else {
      isValid = true;
    }
    if (isValid) {
      mMap = new HashMap<>();


        // Types 4, 23 and 7 share one key set. Fields hidden for the type are sent with whatever
        // their views hold, and until a city is picked based_on_city is the city matching the
        // shown name, or 0.
        if (mProfileDetailModel.getType_id()==4 || mProfileDetailModel.getType_id()==23 ||
                mProfileDetailModel.getType_id()==7) {
          mMap.put("id", "" + mProfileDetailModel.getProfile_id());
           mMap.put("name", "" + name);
        mMap.put("username", "" + username);
          mMap.put("association_type", "" + (assType != null ? assType : ""));
          mMap.put("affiliated_by_association", "" + affiliatedAssociation);
        mMap.put("description", "" + description);
        mMap.put("established_year", "" + establishedYear);
        mMap.put("team_owned_by", "" + ownedBy);
         mMap.put("based_on_city", "" + (cityId != 0 ? cityId : findCityId(cityName)));
        }
        else if (mProfileDetailModel.getType_id() == 3) {
          mMap.put("id", "" + mProfileDetailModel.getProfile_id());
          mMap.put("name", "" + name);
          mMap.put("username", "" + username);
          mMap.put("description", "" + description);
          mMap.put("established_year", "" + establishedYear);
           // The organization type is sent as "1" for school and "2" for anything else.
           if (school1){
             mMap.put("organization_type", "1");
           }
           else {
             mMap.put("organization_type", "2");
           }
          // board_type is sent only for schools with a board label, and its value is boardTypeId,
          // or the stored code when no board was picked.
          if(ModelUtil.validateObjectValues(organization_type) && !college1){
            mMap.put("board_type", boardTypeId != 0 ? "" + boardTypeId : "" + mProfileDetailModel.getBoard_type());
          }
          // Any aid label other than the two government labels is sent as "3".
          if(ModelUtil.validateObjectValues(aid_type)) {
            if (aid_type.equals("Govt")) {
              mMap.put("aid_type","1");
            } else if(aid_type.equals("Govt Aided")){
              mMap.put("aid_type","2");
            }
            else {
              mMap.put("aid_type","3");
            }
          }
        }
        else if (mProfileDetailModel.getType_id() ==8) {
        mMap.put("id", "" + mProfileDetailModel.getProfile_id());
        mMap.put("name", "" + name);
        mMap.put("username", "" + username);
        mMap.put("description", "" + description);
        mMap.put("established_year", "" + establishedYear);
        // sector_id comes from the corporate picker, or the type matching the shown sector;
        // employee_range is the chosen label text, such as "100 - 500".
        mMap.put("sector_id", "" + (corporateid != 0 ? corporateid : findCorporateId(natureOfTheBusiness)));
        mMap.put("employee_range", "" + employeeRange);
      }
    }
    return isValid;
  }

  /**
   * Uses the same type-to-name mapping as sethint, with the institution message as the fallback.
   */
  private void setNameErrorMessage() {
    if (mProfileDetailModel.getType_id()==3) {
      mErrorMsg = "Please enter  Edu.Institution name";
    } else  if(mProfileDetailModel.getType_id()==4){
      mErrorMsg = "Please enter Association name";
    }
    else if (mProfileDetailModel.getType_id() == 7) {
      mErrorMsg = "Please enter Team/Clubs name";
    }
    else if (mProfileDetailModel.getType_id() == 23) {
      mErrorMsg = "Please enter Academy name";
    }
    else if (mProfileDetailModel.getType_id() == 8) {
      mErrorMsg = "Please enter Corporate name";
    }
    else {
      mErrorMsg = "Please enter Edu.Institution name";
    }
  }

  /**
   * Shows the stored username behind a fixed "@" and keeps that prefix. The stored name counts as
   * available without a server check.
   */
  private void setTagToUserName() {
    if (ModelUtil.validateObjectValues(mProfileDetailModel.getUsername())) {
      p_profile_name_et.setText("@" + mProfileDetailModel.getUsername());
      username = mProfileDetailModel.getUsername();
      mIsUsernameAvailable = true;
    } else
      p_profile_name_et.setText("@");

    // Moves the cursor after the prefilled text so typing appends to it.
    Selection.setSelection(p_profile_name_et.getText(), p_profile_name_et.getText().length());
    p_profile_name_et.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The stored username counts as available. Any other name of three or more characters
        // after the "@" is checked, and the answer sets mIsUsernameAvailable.
        mIsUsernameAvailable = s.toString().equals("@" + mProfileDetailModel.getUsername());
        if (!mIsUsernameAvailable && s.length() > 3 && s.charAt(0) == '@') {
          tryingMobileValidationAPI = true;
          // substring(1) drops the "@" before asking whether the name is free.
          mSignupViewModel.checkUsernameAvailability(s.toString().substring(1));
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        // If the "@" was deleted, it is put back in front (or the field is reset to "@" when the
        // profile has no username) and the cursor is moved to the end. setText fires this watcher
        // again, which then sees the prefix and stops.
        if (!s.toString().startsWith("@")) {
          if (ModelUtil.validateObjectValues(mProfileDetailModel.getUsername())) {
            p_profile_name_et.setText("@" + p_profile_name_et.getText());
          } else
            p_profile_name_et.setText("@");

          Selection.setSelection(p_profile_name_et.getText(), p_profile_name_et.getText().length());
        }
      }
    });
  }
  /**
   * The order and text must match the labels compared in onCreate and validateFormData.
   */
  private void setAidTypeData()
  {
    aidTypes.add("Govt");
    aidTypes.add("Govt Aided");
    aidTypes.add("Private");
  }

  /**
   * The chosen label is sent unchanged as employee_range.
   */
  private void setEmployeeRangeData()
  {
    employeeRanges.add("1 - 100");
    employeeRanges.add("100 - 500");
    employeeRanges.add("500 - 1000");
    employeeRanges.add("1000 - 5000");
    employeeRanges.add("5000 - 10000");
    employeeRanges.add("10000 +");
  }

  /**
   * Linear search by exact name. It returns the first matching id, or 0 when nothing matches or
   * the list is null, for example before the cities have loaded. name must not be null; the
   * callers pass trimmed field text.
   */
  private int findCityId(String name) {
    if (mCityTypeList != null) {
      for (EventFilterLocationModel city : mCityTypeList) {
        if (name.equals(city.getName())) {
          return city.getId();
        }
      }
    }
    return 0;
  }

  /**
   * Same search over the corporate types: the first exact name match wins, otherwise 0.
   */
  private int findCorporateId(String name) {
    if (mCorporateTypeList != null) {
      for (CorporateTypeModel corporate : mCorporateTypeList) {
        if (name.equals(corporate.getName())) {
          return corporate.getId();
        }
      }
    }
    return 0;
  }

  private void setOwnUser() {
    isOwner = RAApplication.isOwner(mProfileId);
    isOwnUser = RAApplication.isOwnUser(mUserId);
  }

  /**
   * The owner's own profile is loaded by username and app version; any other profile is loaded by
   * profile id.
   */
  private void profileApiCall() {
    if (isOwnUser) {
      mViewModel.viewProfile(mProfileDetailModel.getUsername(), ExtraIntent.APPVERSION);
    }
    else {
      getOrRefreshprofile();
    }
  }

  public void removeFirstChar(){
     username = p_profile_name_et.getText().toString().trim().substring(1);
  }



}
