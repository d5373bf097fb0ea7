/*
 * Collects the sectors, tenure and daily fee for an endorsement service, adds them to the field
 * map handed over by the previous screen, and submits that map through ProfileViewModel. onCreate
 * reads the extras, attaches observers and requests the sector list, and each sector response
 * builds the sector spinner with a hint entry first. Picking a sector appends its name to the chip
 * list and its id to the id list, then drops it from the spinner after a short delay. Removing a
 * chip puts the sector back. The Next button validates, fills the map, disables itself and
 * submits; success opens a confirmation dialog and an error re-enables the button.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.GigsSectorModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.GigsSectorApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CustomSpinnerAdapter;
import com.lansafen.app.view.adapter.EndorsementSectorAdapter;
import com.lansafen.app.view.adapter.GigsSectorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements SectorRemoveListener so EndorsementSectorAdapter can report chip removals back
 * through onProfileSectorRemoveClick.
 */
public class CreateServiceEndorsementActivity extends RAAppCompatActivity implements EndorsementSectorAdapter.SectorRemoveListener {

    @BindView(R.id.next_btn)
    Button next_btn;
    ArrayList<String> OriginalListcategory = new ArrayList<>();
    EndorsementSectorAdapter endorsementSectorAdapter;
    CustomSpinnerAdapter customSpinnerAdapter;
    /**
     * Sector list from the latest response; the spinner callback and chip removal look names up
     * here to find ids, so it must be set before a sector can be picked.
     */
    private ArrayList<GigsSectorModel> mGigsSectorModel;
    GigsSectorAdapter gigsSectorAdapter;
    private ArrayList<SupportImageVideoModel> supportImageVideoModels = new ArrayList<>();
    ArrayList<String> associatespin1;
    @BindView(R.id.gisspinner_associated)
    Spinner gisspinner_associated;
    /**
     * Entries shown in the sector spinner: the hint at index 0, then sector names not yet chosen.
     * It is rebuilt on each sector response, shrinks on a pick and grows on a chip removal, so its
     * positions do not stay aligned with mGigsSectorModel.
     */
    ArrayList<String> SpinnerSelectedList = new ArrayList<>();
    int associatespinid;
    ArrayList<String> associate;
    /**
     * Name of the last picked sector; null until a pick and again once every chip is removed,
     * which makes validation fail on the sector.
     */
    String associatespin;
    private ProfileViewModel mViewModel;
    GigsSectorApiResponse gigsSectorApiResponse;
    int tenureid;
    /**
     * Chosen tenure text such as "2 years", or null while the hint is selected.
     */
    String tensurespin;
    ArrayList<String> tensure;
    @BindView(R.id.tenure_spinner)
    Spinner tenure_spinner;
    @BindView(R.id.fees_et)
    EditText fees_et;
    private String min_fees;
    /**
     * Fee parsed from fees_et; an empty field skips the parse, so the number from an earlier
     * attempt stays.
     */
    int minamount = 0;
    private String mErrorMsg;
    GigsSectorModel gigsSectorModel;
    /**
     * Names shown as chips; passed to EndorsementSectorAdapter in SetData, then changed in place
     * here with the adapter notified afterwards.
     */
    ArrayList<String> mGigsSectorModelLocal = new ArrayList<>();
    private String userName;
    private String categoryid = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sector_ll)
    LinearLayout sector_ll;
    @BindView(R.id.sector_name_et)
    EditText sector_name_et;
    /**
     * Ids of the picked sectors, added together with the names in mGigsSectorModelLocal;
     * validateFormData joins them into business_sector_id.
     */
    ArrayList<Integer> Selectedcategoryid = new ArrayList<>();
    /**
     * Request fields for the service: starts empty, is replaced by the SERVICEDATA extra when
     * present, and validateFormData adds this screen's fields before submission.
     */
    private Map<String, String> mCreateServiceModelMap = new HashMap<>();
    private boolean events;
    private boolean endorsement;
    private boolean workshop;
    private String travel;
    private String highDescription;
    private String mServiceId = "";
    private int mProfileId;
    FlexboxLayoutManager flexboxLayoutManager;
    // Set on the first touch so that spinner callbacks fired during setup are ignored
    boolean userIsInteracting;
    /**
     * True while "Others" is among the chips; the sector name field is then shown and required.
     */
    private boolean sectorNameTrue;
    private String other_sector_name;
    private AlertDialog alertdialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_endorsement);
        setupToolBar("Endorsement");
        ButterKnife.bind(this);
        mServiceId = getIntent().getStringExtra(ExtraIntent.SERVICE_LIST);
        travel = getIntent().getStringExtra("TRAVEL");
        highDescription = getIntent().getStringExtra("HIGHLIGHTSDES");
        // The map is replaced only when the extra exists, so without it the empty map from the
        // field initializer stays and is still submitted.
        if (getIntent().hasExtra(ExtraIntent.SERVICEDATA))
            mCreateServiceModelMap = (HashMap<String, String>) getIntent().getSerializableExtra(ExtraIntent.SERVICEDATA);

        if (mCreateServiceModelMap != null) {
            Timber.v("Eventhashmaptop" + this.mCreateServiceModelMap.values());
        }
        Timber.v("serviceidendorse" + mServiceId);

        // The type flags are read only when the map is null, which happens only if the SERVICEDATA
        // extra is present but holds null.
        if (mCreateServiceModelMap == null) {
            mServiceId = getIntent().getStringExtra(ExtraIntent.SERVICE_LIST);
            events = getIntent().getBooleanExtra("EVENTS", false);
            endorsement = getIntent().getBooleanExtra("ENDORSEMENT", false);
            workshop = getIntent().getBooleanExtra("WORKSHOP", false);
        }
        // Observers are attached before the sector list is requested; the response then builds the
        // sector spinner through intializeSpinner1.
        mViewModel = ViewModelProviders.of(CreateServiceEndorsementActivity.this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getGigsSector();

        userName = RAApplication.getLoggedInPrefUserName();
        mProfileId = RAApplication.getLoggedInPrefProfileId();

        // The offline message is only shown; setup continues and the sector request has already
        // been made.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

        }

        // The tenure spinner is built now from a fixed list, while the sector spinner waits for
        // the response; SetData prepares the chip list the sector callback adds to.
        intializeSpinner();
        SetData();


    }


    /**
     * Sizes the chip list from the spinner list, hint included: more than 4 entries fix its height
     * at 196 pixels, 1 to 4 leave it as is, and an empty list hides it. For example, 6 entries
     * give 196.
     */
    public void setHeight() {
        Timber.v("--selectedsize" + SpinnerSelectedList);
        if (SpinnerSelectedList.size() > 0) {
            if (SpinnerSelectedList.size() > 4) {
                Timber.v("--selectedsize1" + SpinnerSelectedList);
                recyclerView.getLayoutParams().height =196;

            }
        } else {
            recyclerView.setVisibility(View.GONE);
            Timber.v("--selectedsize2" + SpinnerSelectedList);

        }

    }

    @OnClick(R.id.next_btn)
    public void onClickCreate() {
        // The button is disabled and greyed before submitting so repeated taps can't send the map
        // twice; the error observer enables it again.
        if (validateFormData()) {

            Timber.v("btnclickendorse");
            next_btn.setEnabled(false);
            next_btn.setBackgroundColor(getResources().getColor(R.color.divider_grey_155o50));
            if (mCreateServiceModelMap != null) {
                mViewModel.createProfessionalService(mCreateServiceModelMap);
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Registers three observers on this activity's lifecycle: the sector list, the submission
     * result and errors.
     */
    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getgetSectorApiResponseMutableLiveData().observe(CreateServiceEndorsementActivity.this, gigsSectorApiResponsedata -> {
            // Both lists are rebuilt from scratch, so a repeated response lists every sector
            // again, even ones already shown as chips.
            OriginalListcategory = new ArrayList<>();
            SpinnerSelectedList = new ArrayList<>();
            this.gigsSectorApiResponse = gigsSectorApiResponsedata;
            mGigsSectorModel = gigsSectorApiResponse.getGigsSectorModel();
            OriginalListcategory.add("Select a sector *");
            SpinnerSelectedList.add("Select a sector *");
            for (int i = 0; i < mGigsSectorModel.size(); i++) {
                OriginalListcategory.add(mGigsSectorModel.get(i).getName());
                SpinnerSelectedList.add(mGigsSectorModel.get(i).getName());
            }

            // The sector spinner adapter is created only here, so RemoveData and
            // onProfileSectorRemoveClick need a sector response to have arrived first.
            intializeSpinner1();
        });

        //createprofessionalService Response

        viewModel.createprofessionalServiceLiveDataLiveData().observe(CreateServiceEndorsementActivity.this, response -> {
            // A null response shows nothing and leaves the button disabled.
            if (response != null) {
                showBookingCompletePopup();

            }

        });
        // A failed request emits no response, only an error, so the error enables the button again.
        viewModel.getErrorModelLiveData().observe(CreateServiceEndorsementActivity.this, errorModel -> next_btn.setEnabled(true));

    }

    /**
     * Back presses and outside taps can't cancel the dialog; its close icon is the only exit and
     * leads to the profile screen.
     */
    private void showBookingCompletePopup() {
        final LayoutInflater inflater1 = LayoutInflater.from(this);
        final View alertLayout1 = inflater1.inflate(R.layout.layout_dialog_create_professional_service_confirmation, null);
        ImageView close_iv = alertLayout1.findViewById(R.id.close_iv);


        final androidx.appcompat.app.AlertDialog.Builder alert1 = new androidx.appcompat.app.AlertDialog.Builder(this);
        alert1.setView(alertLayout1);
        final AlertDialog alertDialog2 = alert1.create();
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                Intent intent = new Intent(CreateServiceEndorsementActivity.this, NewUserProfileActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing NewUserProfileActivity in the task
                // and closes the screens above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("profilerefresh", "Avail Services");
                startActivity(intent);

            }
        });

        alertDialog2.setCancelable(false);
        alertDialog2.show();
    }


    /**
     * Index 0 is the hint; the tenure listener starts its search at 1, so choosing the hint leaves
     * tensurespin null.
     */
    private void loadTenureData() {
        tensure = new ArrayList<>();
        tensure.add("Select tenure *");
        tensure.add("1 year");
        tensure.add("2 years");
        tensure.add("3 years");
        tensure.add("4 years");


    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    private void intializeSpinner() {
        loadTenureData();
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, tensure);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        tenure_spinner.setAdapter(adapter);
        tenure_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections fired by setAdapter before any touch are ignored. The value is found
                // again by text from index 1: position 2 gives "2 years", and position 0 gives
                // null.
                if (userIsInteracting) {
                    tensurespin = null;
                    for (int i = 1; i < tensure.size(); i++) {
                        if (tensure.get(i).equalsIgnoreCase(tensure.get(position))) {
                            tensurespin = tensure.get(i);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks the fields in order and stops at the first failure, which sets mErrorMsg. The order
     * is sector, then the other sector name (only with Others picked), tenure, fee present, and
     * fee at least 1000. On success it writes the request fields into mCreateServiceModelMap.
     */
    private boolean validateFormData() {
        boolean success = true;
        min_fees = fees_et.getText().toString().trim();
        other_sector_name = sector_name_et.getText().toString().trim();

        // Text that isn't an integer, such as "12a", makes parseInt throw NumberFormatException.
        if (ModelUtil.validateObjectValues(min_fees)) {
            minamount = Integer.parseInt(min_fees);

        }

        // Reset on each run so a message or id string from an earlier attempt is not reused.
        mErrorMsg = "";
        categoryid = "";
        if (!FormValidator.requiredField(associatespin, 1)) {
            success = false;
            mErrorMsg = "Please select a sector";
        } else if (sectorNameTrue && !FormValidator.requiredField(other_sector_name, 1)) {
            success = false;
            mErrorMsg = "Please enter sector name";
        } else if (!FormValidator.requiredField(tensurespin, 1)) {
            success = false;
            mErrorMsg = "Please select a tenure";
        } else if (!FormValidator.requiredField(min_fees, 1)) {
            success = false;
            mErrorMsg = "Please enter the fee per day";
        } else if (minamount < 1000) {
            success = false;
            mErrorMsg = "Please enter the minimum fee 1000";
        }

        if (success) {
            // profile_id and created_by both get the logged-in user name, not mProfileId.
            if (ModelUtil.validateObjectValues(userName)) {
                mCreateServiceModelMap.put("profile_id", userName + "");
                Timber.v("usernameendorse" + userName);
            }
            if (ModelUtil.validateObjectValues(userName)) {
                mCreateServiceModelMap.put("created_by", userName + "");
            }
            if (ModelUtil.validateObjectValues(mServiceId)) {
                mCreateServiceModelMap.put("service_id", mServiceId + "");

            }

            // travel and highDescription come from extras and are put as they are, null included.
            mCreateServiceModelMap.put("agree_to_travel", travel);
            mCreateServiceModelMap.put("description", highDescription);
            mCreateServiceModelMap.put("status", "2");
            // Selected sector ids as a comma separated list
            for (int i = 0; i < Selectedcategoryid.size(); i++) {
                // For ids [4, 9, 12] the loop builds "4,9,12"; with no ids categoryid stays empty.
                if (i == 0) {
                    categoryid = categoryid + String.valueOf(Selectedcategoryid.get(i));

                } else {
                    categoryid = categoryid + "," + String.valueOf(Selectedcategoryid.get(i));
                }

            }

            mCreateServiceModelMap.put("business_sector_id", categoryid + "");
            mCreateServiceModelMap.put("tenure", tensurespin);
            mCreateServiceModelMap.put("cost_per_day", min_fees);

            // other_sector_name is sent whenever it was typed, even if Others isn't picked.
            if (ModelUtil.validateObjectValues(other_sector_name)) {
                mCreateServiceModelMap.put("other_sector_name", other_sector_name);
            }

            Timber.v("udayaendorsemap" + mCreateServiceModelMap);

        }

        return success;
    }


    /**
     * Lays the chips out in rows from the start edge and binds the adapter to
     * mGigsSectorModelLocal, which the sector callback fills later.
     */
    public void SetData() {

        flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        endorsementSectorAdapter = new EndorsementSectorAdapter(mContext, mGigsSectorModelLocal, this);

        recyclerView.setAdapter(endorsementSectorAdapter);
    }

    /**
     * Chips refresh at once; the spinner change runs 300 ms later on the thread that created the
     * Handler, here the main thread.
     */
    public void RemoveData() {
        Timber.v("---removedata");


        endorsementSectorAdapter.notifyDataSetChanged();
        // Drops the chosen sector from the spinner and resets it to the hint entry
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removal by value does nothing if associatespin is null or already gone.
                SpinnerSelectedList.remove(associatespin);
                gisspinner_associated.setSelection(0);
              customSpinnerAdapter.SetPositionTrue(true);

                customSpinnerAdapter.notifyDataSetChanged();


            }
        }, 300);


    }

    /**
     * Builds the sector spinner over SpinnerSelectedList; RemoveData and
     * onProfileSectorRemoveClick edit that list and then call notifyDataSetChanged on this
     * adapter.
     */
    private void intializeSpinner1() {

        customSpinnerAdapter = new CustomSpinnerAdapter(mContext, R.layout.spinner_item, SpinnerSelectedList);
        customSpinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
        gisspinner_associated.setAdapter(customSpinnerAdapter);

        gisspinner_associated.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (userIsInteracting) {
                    // Matches the picked text to a sector by name, ignoring case, to get its id; a
                    // match appends both name and id, and the Others field and list height are
                    // refreshed on every pass.
                    for (int i = 0; i < mGigsSectorModel.size(); i++) {
                        if (mGigsSectorModel.get(i).getName().equalsIgnoreCase(SpinnerSelectedList.get(position))) {
                            associatespin = mGigsSectorModel.get(i).getName();

                            if (associatespin != null) {
                                mGigsSectorModelLocal.add(associatespin);

                                Selectedcategoryid.add(mGigsSectorModel.get(i).getId());
                            }

                        }

                        // Others is compared with exact case here, unlike the name match above.
                        if (mGigsSectorModelLocal.contains("Others")) {
                            sector_ll.setVisibility(View.VISIBLE);
                            sectorNameTrue = true;
                            Timber.v("---selectedlist_true");
                        } else {
                            sector_ll.setVisibility(View.GONE);
                            sectorNameTrue = false;
                            Timber.v("---selectedlist_false");
                        }
                        setHeight();

                    }
                    // Runs for every touched selection, including the hint at index 0.
                    RemoveData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


    }


    @Override
    public void onBackPressed() {
        // RESULT_OK with an empty intent is returned whether or not the service was submitted.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Undoes a pick: drops the chip name, appends the name back to the spinner list, removes its
     * id and recomputes the Others field. associatespin is cleared only when no chip is left, so
     * validation still passes while any sector remains.
     */
    @Override
    public void onProfileSectorRemoveClick(String business_sector_name) {
        mGigsSectorModelLocal.remove(business_sector_name);
        if (mGigsSectorModelLocal.isEmpty()) {
            associatespin = null;
        }
        endorsementSectorAdapter.notifyDataSetChanged();

        SpinnerSelectedList.add(business_sector_name);
        customSpinnerAdapter.notifyDataSetChanged();

        for (int i = 0; i < mGigsSectorModel.size(); i++) {
            if (mGigsSectorModel.get(i).getName().equalsIgnoreCase(business_sector_name)) {
                int removeId = mGigsSectorModel.get(i).getId();
                for (int j = 0; j < Selectedcategoryid.size(); j++) {
                    if (removeId == Selectedcategoryid.get(j)) {
                        Selectedcategoryid.remove(j);
                    }
                    if (mGigsSectorModel.get(i).getName().equalsIgnoreCase("others")) {
                        sector_ll.setVisibility(View.GONE);
                        sectorNameTrue = false;
                    } else {
                        sector_ll.setVisibility(View.VISIBLE);
                        sectorNameTrue = true;
                    }
                }
            }

        }
        // This check runs last, so it decides sector_ll and sectorNameTrue whatever the loop set;
        // for example, removing Others while another chip stays hides the field.
        if (mGigsSectorModelLocal.contains("Others")) {
            sector_ll.setVisibility(View.VISIBLE);
            sectorNameTrue = true;
        } else {
            sector_ll.setVisibility(View.GONE);
            sectorNameTrue = false;
        }

    }


}
