/*
 * Shows three service options whose titles and descriptions come from a gigs master response,
 * which ServiceModuleViewModel fetches for the type id received in the intent. The user can tick
 * any of the options. Tick state is kept in one boolean field per box, which onCheckChanged
 * updates. Pressing the add button turns those booleans into a comma-separated id list in
 * GetServiceId. It then forwards that list, the booleans and the type id to
 * CreateServicesGeneralInfoActivity. The response can arrive after the boxes are already usable,
 * so every read of it checks for null first.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.GigsMasterResponse;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.List;

import timber.log.Timber;

/**
 * Relies on RAAppCompatActivity for setupToolBar, showSnackbar and the base attachObserver.
 */
public class CreateServicesActivity extends RAAppCompatActivity {

    @BindView(R.id.mentorship_rb)
    CheckBox mentorship_rb;
    @BindView(R.id.available_for_events_rb)
    CheckBox available_for_events_rb;
    @BindView(R.id.endorsement_rb)
    CheckBox endorsement_rb;
    @BindView(R.id.availforevents_ll)
    LinearLayout availforevents_ll;
    @BindView(R.id.workshop_ll)
    LinearLayout workshop_ll;
    @BindView(R.id.endorsement_ll)
    LinearLayout endorsement_ll;
    @BindView(R.id.mentorship_msg_tv)
    TextView mentorship_msg_tv;
    @BindView(R.id.available_for_events_msg_tv)
    TextView available_for_events_msg_tv;
    @BindView(R.id.endorsement_msg_tv)
    TextView endorsement_msg_tv;
    @BindView(R.id.mentorship_tv)
    TextView mentorship_tv;
    @BindView(R.id.events_tv)
    TextView events_tv;
    @BindView(R.id.endorsement_tv)
    TextView endorsement_tv;
    /**
     * Holds the latest non-null response from the view model. It stays null until the first one
     * arrives and is read by SetData and onCheckChanged.
     */
    GigsMasterResponse gigsMasterResponse;
    private ServiceModuleViewModel serviceModuleViewModel;
    private String workshop = "";
    private String events = "";
    private String endorsement = "";

    /**
     * Comma-separated service ids sent as the SERVICE_LIST extra. onCheckChanged writes a single
     * id from the response here, but GetServiceId replaces it before the intent is built.
     */
    private String mServiceId = "";
    private int mServiceIdWorkshop = 0;
    private int mServiceIdEvents = 0;
    private int mServiceIdEndorsement = 0;
    /**
     * Comes from the TYPE_ID extra and is 0 when that extra is absent. GetServiceId picks the 4 to
     * 6 id range when it equals 2 and the 1 to 3 range otherwise, and it is passed on unchanged.
     */
    private int mTypeId = 0;
    private boolean servicesyesorno;
    /**
     * These three fields hold the current checked state of the first, second and third box, and
     * onClickAddService and GetServiceId read them.
     */
    private boolean workshop1;
    private boolean events1;
    private boolean endorsement1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_professional_services);
        setupToolBar("Select professional Services Offered");
        // bind has to run after setContentView, because it looks up the bound views in the
        // inflated layout.
        ButterKnife.bind(this);

        mTypeId = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        // The observer is attached before getGigsMaster is called so that its result reaches
        // SetData.
        attachObserver(serviceModuleViewModel);
        serviceModuleViewModel.getGigsMaster(mTypeId);

        // This only warns; the request above has already been issued whatever the connectivity.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
    }

    /**
     * Calls the base attachObserver first and then listens for gigs master results. Null emissions
     * are ignored, so an earlier response stays on screen.
     */
    private void attachObserver(ServiceModuleViewModel model) {
        super.attachObserver(model);
        model.getGigsMasterLiveData().observe(this, gigsMasterResponse -> {
            if (gigsMasterResponse != null) {
                this.gigsMasterResponse = gigsMasterResponse;
                SetData();
            }

        });
    }

    /**
     * Fills titles and descriptions by position: entry 0 goes to the first box, entry 1 to the
     * second and entry 2 to the third, so the list is expected to hold at least three entries in
     * that order. Each text is set only when ModelUtil.validateObjectValues accepts it; otherwise
     * the layout's own text stays.
     */
    public void SetData() {
        if (gigsMasterResponse != null) {

            if (ModelUtil.validateObjectValues(gigsMasterResponse.getGigs_master().get(0).getService_name()))
                mentorship_tv.setText(gigsMasterResponse.getGigs_master().get(0).getService_name());
            if (ModelUtil.validateObjectValues(gigsMasterResponse.getGigs_master().get(1).getService_name()))
                events_tv.setText(gigsMasterResponse.getGigs_master().get(1).getService_name());
            if (ModelUtil.validateObjectValues(gigsMasterResponse.getGigs_master().get(2).getService_name()))
                endorsement_tv.setText(gigsMasterResponse.getGigs_master().get(2).getService_name());
            if (ModelUtil.validateObjectValues(gigsMasterResponse.getGigs_master().get(0).getDescription()))
                mentorship_msg_tv.setText(gigsMasterResponse.getGigs_master().get(0).getDescription());
            if (ModelUtil.validateObjectValues(gigsMasterResponse.getGigs_master().get(1).getDescription()))
                available_for_events_msg_tv.setText(gigsMasterResponse.getGigs_master().get(1).getDescription());
            if (ModelUtil.validateObjectValues(gigsMasterResponse.getGigs_master().get(2).getDescription()))
                endorsement_msg_tv.setText(gigsMasterResponse.getGigs_master().get(2).getDescription());

        }
    }

    @BindViews({R.id.mentorship_rb, R.id.available_for_events_rb, R.id.endorsement_rb})
    List<CheckBox> radioButtons;

    /**
     * All three boxes share this handler, and the box id decides which boolean receives isChecked.
     * Example: ticking the second box sets events1 to true and, once the response has arrived,
     * sets mServiceId to the id of entry 1. Unticking it sets events1 to false.
     */
    @OnCheckedChanged({R.id.mentorship_rb, R.id.available_for_events_rb, R.id.endorsement_rb})
    public void onCheckChanged(CompoundButton cb, boolean isChecked) {
        switch (cb.getId()) {
            case R.id.mentorship_rb:
                servicesyesorno = true;
                workshop = "workshop";
                workshop1 = isChecked;
                if (gigsMasterResponse != null)
                    mServiceId = "" + gigsMasterResponse.getGigs_master().get(0).getId();
                break;

            case R.id.available_for_events_rb:
                servicesyesorno = true;
                events = "events";
                events1 = isChecked;
                if (gigsMasterResponse != null)
                    mServiceId = "" + gigsMasterResponse.getGigs_master().get(1).getId();
                break;

            case R.id.endorsement_rb:
                servicesyesorno = true;
                endorsement = "endorsement";
                endorsement1 = isChecked;
                if (gigsMasterResponse != null)
                    mServiceId = "" + gigsMasterResponse.getGigs_master().get(2).getId();
                break;

            default:
                // Reached only for an id outside the annotation's list.
                Timber.v("workshop");
                break;

        }
    }


    /**
     * Called through the debounced click listener on add_service_btn.
     */
    @OnClick(R.id.add_service_btn)
    public void onClickAddService() {
        // The per-box booleans carry the current tick state, so this passes only while a box is
        // ticked.
        if (workshop1 || events1 || endorsement1) {

            // At least one boolean is true here, so one branch in GetServiceId always matches and
            // replaces whatever onCheckChanged stored.
            GetServiceId();

            Intent createServicesActivity = new Intent(CreateServicesActivity.this, CreateServicesGeneralInfoActivity.class);
            // These extra keys have to match the ones read by CreateServicesGeneralInfoActivity.
            createServicesActivity.putExtra("EVENTS", events1);
            createServicesActivity.putExtra("WORKSHOP", workshop1);
            createServicesActivity.putExtra("ENDORSEMENT", endorsement1);
            createServicesActivity.putExtra(ExtraIntent.SERVICE_LIST, mServiceId);
            createServicesActivity.putExtra(ExtraIntent.TYPE_ID, mTypeId);
            startActivity(createServicesActivity);
        } else {
            showSnackbar("Please select atleast one professional service", MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Maps the three booleans to ids, testing the three-way and two-way combinations before the
     * single ones so that every ticked box is listed. Ids are 1, 2 and 3 for type ids other than
     * 2, and 4, 5 and 6 for type 2, always in ascending order. Example: type 0 with the first and
     * third boxes ticked gives "1,3", and type 2 with only the second ticked gives "5". With
     * nothing ticked, mServiceId keeps its earlier value.
     */
    public void GetServiceId() {
        if (mTypeId != 2) {

            if (workshop1 && events1 && endorsement1) {
                mServiceId = "1,2,3";
            } else if (workshop1 && events1) {
                mServiceId = "1,2";
            } else if (workshop1 && endorsement1) {
                mServiceId = "1,3";
            } else if (events1 && endorsement1) {
                mServiceId = "2,3";
            } else if (workshop1) {
                mServiceId = "1";
            } else if (events1) {
                mServiceId = "2";
            } else if (endorsement1) {
                mServiceId = "3";
            }
        } else if (mTypeId == 2) {

            if (workshop1 && events1 && endorsement1) {
                mServiceId = "4,5,6";
            } else if (workshop1 && events1) {
                mServiceId = "4,5";
            } else if (workshop1 && endorsement1) {
                mServiceId = "4,6";
            } else if (events1 && endorsement1) {
                mServiceId = "5,6";
            } else if (workshop1) {
                mServiceId = "4";
            } else if (events1) {
                mServiceId = "5";
            } else if (endorsement1) {
                mServiceId = "6";
            }
        }
    }
}
