/*
 * Runs a form that books a profile for an endorsement. onCreate reads the intent extras, registers
 * view model observers and starts four loads. The observers fill the summary text views and the
 * organised-by and category spinners, and they record request ids. Spinner listeners store the
 * user's picks, but only after a first user interaction. Submitting validates the form, builds a
 * parameter map and sends it through the view model. A non-null send response opens a dialog whose
 * close icon returns to the profile screen.
 */
package com.lansafen.app.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsBudgetSectorMasterModel;
import com.lansafen.app.bl.model.GigsDescriptionModel;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.GigsGetOrganisedbyModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsBudgetEndorseMentApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiry224EditApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGetOrganisedbyApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CustomSpinnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ServiceModuleEndorsementActivity extends RAAppCompatActivity {
  @BindView(R.id.cost_per_day)
  TextView cost_per_day;
  @BindView(R.id.minimum_tenure)
  TextView minimum_tenure;
  @BindView(R.id.sector_associated)
  TextView sector_associated;
  @BindView(R.id.no_of_days_et)
  EditText no_of_days_et;
  String noofdays;
  @BindView(R.id.brand_name_et)
  EditText brand_name_et;
  @BindView(R.id.add_note_et)
  EditText add_note_et;
  @BindView(R.id.tensure_spinner)
  Spinner tensure_spinner;
  @BindView(R.id.catogery_spinner)
  Spinner catogery_spinner;
  /**
   * This spinner has no binding annotation; onCreate looks it up by id after ButterKnife.bind.
   */
  Spinner gisspinner;
  String[] mCommaSeperatedBusinessSector;
  /**
   * Profile id from the intent that getOrRefreshData passes to the organised-by lookup.
   */
  int Owner;
  GigsApiResponse gigsApiResponse;
  GigsEnquiry224EditApiResponse gigsEnquiry224EditApiResponse;
  String addnote;
  int mgisid;
  int mserviceid;
  int gisapipid;
  int gisapirforpi;
  private int mgigsProfileId;
  int gigsdid;
  /**
   * Built by validateFormData only when every check passes, and read by OnClickSave right after.
   */
  private Map<String, String> mParams;
  String brandname;
  String catogeryspin;
  String tensurespin;
  int organsizedId;
  int mProfileId;
  private String loggedInUserName;
  private String username;
  String esectorname;
  String ecostperday;
  String etensure;
  private String isEdit;
  int gigssid;
  /**
   * Spinner labels with a header at index 0 followed by names in response order, so a spinner
   * position indexes this list directly.
   */
  ArrayList<String> organisedby;
  ArrayList<String> tensure;
  ArrayList<String> category;
  ArrayList<String> separatedata;
  GigsGetOrganisedbyApiResponse GigsGetOrganisedby;
  String organisedStr;
  GigsDetailApiResponse Gigsapires;
  GigsBudgetEndorseMentApiResponse budgetEndorseMentApiResponse;
  ServiceModuleViewModel serviceModuleViewModel;
  int business_sector_id;
  String sectornamefulldata;
  /**
   * Stays false until onUserInteraction fires, so the spinner listeners ignore the selection made
   * automatically when an adapter is attached.
   */
  boolean userIsInteracting;
  private String mErrorMsg;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_module_endorsement);
    setupToolBar("Book for endorsement");
    ButterKnife.bind(this);
    gisspinner = findViewById(R.id.gisspinner);
    // Integer extras fall back to 0 when the intent lacks them.
    mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
    Owner = getIntent().getIntExtra(ExtraIntent.PROFILE_OWNID, 0);
    username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
    mgisid = getIntent().getIntExtra(ExtraIntent.SERVICE_GIGSIDE, 0);
    mserviceid = getIntent().getIntExtra(ExtraIntent.SERVICE_IDE, 0);
    isEdit = getIntent().getStringExtra(ExtraIntent.SERVICE_MODULE_ISEDIT);

    mgigsProfileId = getIntent().getIntExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, 0);
    // attachObserver creates the category and organised-by lists that its observers append to.
    serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
    attachObserver(serviceModuleViewModel);

    // The extra must be present with at least one description; its id seeds gigsdid until
    // getstring1 replaces it.
    gigsApiResponse = (GigsApiResponse) getIntent().getSerializableExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA);
    GigsDescriptionModel gigsDescriptionModel = gigsApiResponse.getGigs().getDescription().get(0);
    gigsdid = gigsDescriptionModel.getId();
    loggedInUserName = RAApplication.loggedInUserName();
    RASharedPreferenceManager.getInstance(getApplicationContext()).getPreference("PREF_AUTH_TOKEN");
    getOrRefreshData();

    // The loads were already started above; this only tells the user why they may fail.
    if (!InterenetCheckUtils.isNetworkAvailable(this)) {
      showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
    }
  }

  private void attachObserver(ServiceModuleViewModel viewModel) {
    super.attachObserver(viewModel);
    category = new ArrayList<>();
    // Each endorsement response refreshes the summary texts and rebuilds the category spinner.
    viewModel.getGigsEndorsementData().observe(this, gigss -> {
      budgetEndorseMentApiResponse = gigss;
      setDataOnViews();
    });
    // Failures while reading the detail response, such as an empty data list, are logged rather
    // than crashing the screen.
    viewModel.getGigsDetailApiResponseMutableLiveData().observe(this, gigsapi -> {
      if (gigsapi != null) {
        try {
          Gigsapires = gigsapi;
          getstring1();
        } catch (Exception e) {
          Timber.e(e);
        }
      }
    });
    organisedby = new ArrayList<>();
    viewModel.getgigsLiveData().observe(this, gigsOwnverifyMutableLiveData -> {
      GigsGetOrganisedby = gigsOwnverifyMutableLiveData;
      setOrganisedData();

    });
    // Any non-null response counts as a completed booking.
    serviceModuleViewModel.getSendAvilForEventsData().observe(this, new Observer<BaseApiResponse>() {
      @Override
      public void onChanged(BaseApiResponse response) {
        if (response != null) {
          try {
            showBookingCompletePopup();
          } catch (Exception e) {
            Timber.e(e);
          }
        }
      }
    });

    serviceModuleViewModel.gigsEnquiry224EditApiResponseMutableLiveData().observe(this,
            gigss -> {
              if (gigss != null){
                try {
                  gigsEnquiry224EditApiResponse = gigss;
                } catch (Exception e) {
                  Timber.e(e);
                }
              }
            });
  }

  public void setOrganisedData() {
    // Header first, so for example models A and B give ["Book for *", "A", "B"].
    organisedby.add("Book for *");
    List<GigsGetOrganisedbyModel> gigsModelArrayList = GigsGetOrganisedby.gigsModelArrayList();

    for (GigsGetOrganisedbyModel gigsModel : gigsModelArrayList) {
      organisedby.add(gigsModel.getName());
    }
    intializeSpinner2();
  }

  private void intializeSpinner2() {
    CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, organisedby);

    adapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
    gisspinner.setAdapter(adapter);
    gisspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The stored pick is reset first, so choosing the header leaves organisedStr null and
        // validation rejects it. Choosing position 2 in ["Book for *", "A", "B"] matches model B
        // case-insensitively and stores its name and rid. If two models share a name, the last one
        // wins.
        if (userIsInteracting) {
          organisedStr = null;
          organsizedId = 0;
          for (int j = 0; j < GigsGetOrganisedby.gigsModelArrayList().size(); j++) {
            if (GigsGetOrganisedby.gigsModelArrayList().get(j).getName().equalsIgnoreCase(organisedby.get(i))) {
              if (!GigsGetOrganisedby.gigsModelArrayList().get(j).getName().equalsIgnoreCase("Organised by *")) {
                organisedStr = GigsGetOrganisedby.gigsModelArrayList().get(j).getName();
                organsizedId = GigsGetOrganisedby.gigsModelArrayList().get(j).getRid();

              }
            }
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

  }

  public void getstring1() {
    if (Gigsapires != null) {
      // Only the first received-request entry is read, and its gigs details id overrides the one
      // taken from the intent extra.
      gisapirforpi = Gigsapires.getReceivedrequest().getData().get(0).getRequest_for_profile_id();
      gigssid = Gigsapires.getReceivedrequest().getData().get(0).getBusiness_service_id();
      gisapipid = Gigsapires.getReceivedrequest().getData().get(0).getProfile_id();
      gigsdid = Gigsapires.getReceivedrequest().getData().get(0).getGigs_details_id();


    }
  }

  public void setDataOnViews() {
    sectornamefulldata = budgetEndorseMentApiResponse.getGigs_service().getSector_details().getBusiness_sector_name();

    esectorname = " " + budgetEndorseMentApiResponse.getGigs_service().getSector_details().getBusiness_sector_name();
    ecostperday = " ₹ " + budgetEndorseMentApiResponse.getGigs_service().getSector_details().getCost_per_day();
    // A tenure of 1 gives "1 year"; any other value, such as 3, gives "3 years".
    if (budgetEndorseMentApiResponse.getGigs_service().getSector_details().getTenure() == 1) {
      etensure = String.valueOf(budgetEndorseMentApiResponse.getGigs_service().getSector_details().getTenure()).concat(" ").concat("year");
    } else {
      etensure = String.valueOf(budgetEndorseMentApiResponse.getGigs_service().getSector_details().getTenure()).concat(" ").concat("years");

    }

    sector_associated.setText(esectorname);
    // Each text view gets an extra leading space, so the cost shows as two spaces, then the rupee
    // sign and a space before the amount.
    minimum_tenure.setText(" " + etensure);
    cost_per_day.setText(" " + ecostperday);

    // To split the multiple data at once
    mCommaSeperatedBusinessSector = sectornamefulldata.split(",");

    if (budgetEndorseMentApiResponse != null) {
      category.add("Select category *");

      if (mCommaSeperatedBusinessSector.length != 0) {
        // A master sector is listed only if it equals none of the split names, ignoring case.
        // Pieces are not trimmed, so a space after a comma stays part of the name. For example,
        // with "Music" and a master list of Music and Sports, the list becomes ["Select category
        // *", "Sports"].
        for (int i = 0; i < budgetEndorseMentApiResponse.getGigs_service().getSector_master().size(); i++) {
          String sectorName = budgetEndorseMentApiResponse.getGigs_service().getSector_master().get(i).getName();
          // Sectors already associated with the profile are left out
          boolean isMatched = true;
          for (int j = 0; j < mCommaSeperatedBusinessSector.length; j++) {
            if (sectorName.equalsIgnoreCase(mCommaSeperatedBusinessSector[j])) {
              isMatched = false;
            }
          }
          if (isMatched) {
            category.add(sectorName);
          }
        }
      } else {
        for (int i = 0; i < budgetEndorseMentApiResponse.getGigs_service().getSector_master().size(); i++)
          category.add(budgetEndorseMentApiResponse.getGigs_service().getSector_master().get(i).getName());
      }

      intializeSpinner1();
    }

  }

  private void intializeSpinner1() {
    CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, category);
    adapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
    catogery_spinner.setAdapter(adapter);
    catogery_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // catogeryspin takes the label matching the chosen position. business_sector_id comes from
        // the sector_master entry whose name equals that label. If no entry matches, it keeps its
        // previous value.
        if (userIsInteracting) {
          for (int j = 0; j < category.size(); j++) {
            if (!category.get(j).equalsIgnoreCase("Select Category *")) {
              if (category.get(j).equalsIgnoreCase(category.get(i))) {
                {
                  catogeryspin = category.get(j);
                }
              }
              // The list leaves out the profile's own sectors, so the id is that of the
              // sector_master entry with the chosen name.
              for (GigsBudgetSectorMasterModel sector : budgetEndorseMentApiResponse.getGigs_service().getSector_master()) {
                if (sector.getName().equalsIgnoreCase(category.get(i))) {
                  business_sector_id = sector.getId();
                }
              }
            }

          }


        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });  CustomSpinnerAdapter adapter1 = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, tensure);
    adapter1.setDropDownViewResource(R.layout.spinner_dropdown_view);
    tensure_spinner.setAdapter(adapter1);
    tensure_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // This listener value is overwritten by validateFormData, which re-reads the spinner's
        // selection.
        if (userIsInteracting) {
          for (int j = 0; j < tensure.size(); j++) {
            if (tensure.get(j).equalsIgnoreCase(tensure.get(i))) {
              {
                tensurespin = tensure.get(j);
              }
            }

          }


        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

  }




  @OnClick(R.id.send_queryrequest_btn)
  public void OnClickSave() {
    // mParams exists only after a passing validation, so the map sent here always matches the
    // current form.
    if (validateFormData()) {

      serviceModuleViewModel.setSendAvilForEventsData(mParams);
    } else {
      showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
    }

  }

  private boolean validateFormData() {
    boolean isValidateStatus = true;
    /*in the next line what ever is written in the brackets is going to be stored in the variable*/
    brandname = brand_name_et.getText().toString().trim();
    // The current selections take precedence over whatever the listeners stored.
    catogeryspin = catogery_spinner.getSelectedItem() != null ? catogery_spinner.getSelectedItem().toString() : null;
    tensurespin = tensure_spinner.getSelectedItem() != null ? tensure_spinner.getSelectedItem().toString() : null;

    noofdays = no_of_days_et.getText().toString().trim();
    addnote = add_note_et.getText().toString().trim();


    mErrorMsg = "";

    // Checks run in form order and stop at the first failure, whose message is then shown.
    // organisedStr is set only by the spinner listener, so it stays null if the user never picks
    // an organiser.
    if (!FormValidator.requiredField(organisedStr, 1)) {
      isValidateStatus = false;
      mErrorMsg = "Please select  organised by";

    } else if (organisedStr.equalsIgnoreCase("Organised by *")) {
      isValidateStatus = false;
      mErrorMsg = "Please select  organised by";
    } else if (!FormValidator.requiredField(catogeryspin, 1)) {
      isValidateStatus = false;
      mErrorMsg = "Please select  category";
    } else if (catogeryspin.equalsIgnoreCase("Select Category *")) {
      isValidateStatus = false;
      mErrorMsg = "Please select  category";
    } else if (!FormValidator.requiredField(brandname, 1)) {
      isValidateStatus = false;
      mErrorMsg = "Please enter brand name";
    } else if (!FormValidator.requiredField(tensurespin, 1)) {
      isValidateStatus = false;
      mErrorMsg = "Please select a tenure";
    } else if (tensurespin.equalsIgnoreCase("Select tenure *")) {
      isValidateStatus = false;
      mErrorMsg = "Please select a tenure";
    }  else if (!FormValidator.requiredField(noofdays, 1)) {
      isValidateStatus = false;
      mErrorMsg = "Please enter the no. of days required";
    } else {
      isValidateStatus = true;
    }
    // Numeric ids become strings by concatenation, so for example an organiser rid of 0 is sent as
    // "0". The three profile keys all carry loggedInUserName. The additional note is sent even
    // when empty.
    if (isValidateStatus) {

      mParams = new HashMap<>();

      mParams.put("gigs_details_id", gigsdid + "");
      mParams.put("profile_id", loggedInUserName + "");
      mParams.put("created_by", loggedInUserName + "");
      mParams.put("request_from_profile_id", loggedInUserName + "");
      mParams.put("request_for_profile_id", organsizedId + "");
      mParams.put("service_id", mserviceid + "");
      mParams.put("business_sector_id", business_sector_id + "");
      mParams.put("brand_name", brandname);
      mParams.put("tenure", tensurespin);
      mParams.put("no_of_days_required", noofdays);
      mParams.put("additional_info", addnote);
    }

    return isValidateStatus;
  }

  private void getOrRefreshData() {
    // Builds the tenure labels that intializeSpinner1 later hands to the tenure spinner's adapter.
    loadTenureData();
    serviceModuleViewModel.getGigsDetail();
    serviceModuleViewModel.setGigsEndorsementData(mProfileId, mgisid, mserviceid);
    serviceModuleViewModel.getgigsOrganisedby(Owner);
  }

  private void loadTenureData() {
    tensure = new ArrayList<String>();
    tensure.add("Select tenure *");
    tensure.add("1 year");
    tensure.add("2 years");
    tensure.add("3 years");
    tensure.add("4 years");
  }

  @Override
  public void onUserInteraction() {
    // Activity calls this on touch, key and trackball events, which switches the spinner listeners
    // on.
    super.onUserInteraction();
    userIsInteracting = true;
  }

  private void showBookingCompletePopup() {
    LayoutInflater layoutInflater = LayoutInflater.from(this);
    // No parent is passed because the AlertDialog supplies the container.
    View dialogView = layoutInflater.inflate(R.layout.dialog_add_service_confirmation, null);

    ImageView closeIv = dialogView.findViewById(R.id.close_iv);

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setView(dialogView);
    AlertDialog alertDialog = builder.create();
    closeIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.dismiss();
        Intent intent = new Intent(ServiceModuleEndorsementActivity.this, NewUserProfileActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing profile activity in the task has the
        // activities above it finished and receives this intent instead of a new instance being
        // created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        intent.putExtra("profilerefresh", "Avail Services");
        ServiceModuleEndorsementActivity.this.startActivity(intent);
      }
    });
    // The dialog cannot be dismissed by back or an outside tap, so the close icon is the only way
    // out.
    alertDialog.setCancelable(false);
    alertDialog.show();
  }
}
