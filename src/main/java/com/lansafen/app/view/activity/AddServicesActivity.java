/*
 * Shows which professional services a gig offers and lets the user pick one of mentorship,
 * availability for events or endorsement. It then opens the matching screen in add or edit mode.
 * onCreate reads the gig and profile data from the intent and asks ServiceModuleViewModel for the
 * gig's enquiry. The observed response fills in and reveals the service rows through
 * setAvailableService, and records the profile type that the radio buttons use to choose an id. A
 * second observed response fills checkEdit with the service ids already present, and the add
 * button reads checkService, checkEdit and the gig's service list to build its intent.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.bl.model.GigsDescriptionModel;
import com.lansafen.app.bl.model.GigsEnquiryGigsServiceModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.GigsServiceModel;
import com.lansafen.app.bl.model.retrofit.GigsApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AddServicesActivity extends RAAppCompatActivity {

    @BindView(R.id.mentorship_rb)
    RadioButton mentorship_rb;
    @BindView(R.id.available_for_events_rb)
    RadioButton available_for_events_rb;
    @BindView(R.id.endorsement_rb)
    RadioButton endorsement_rb;

    @BindView(R.id.availforevents_ll)
    LinearLayout availforevents_ll;
    @BindView(R.id.mentorship_ll)
    LinearLayout mentorship_ll;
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
     * Supplies both enquiry LiveData streams; obtained in onCreate through ViewModelProviders, so
     * it is scoped to this activity.
     */
    private ServiceModuleViewModel serviceModuleViewModel;


    int mProfileId;
    int Owner;
    private String username;
    /**
     * Id of the first gig description entry; used for the enquiry request and sent with every
     * started intent as SERVICE_GIGSIDE.
     */
    int mgisid;
    /**
     * Service id found in the gig's service list for the chosen pair, recomputed on each add
     * click; 0 when the list has no entry of that pair.
     */
    int mserviceid;

    ArrayList<String> idarr;
    private GigsApiResponse gigsApiResponse;
    private GigsEnquiryApiResponse gigsEnquiryApiResponse;
    private GigsEnquiryApiResponse gigsEditEnquiryApiResponse;

    private GigsProfileApiResponse gigsProfileApiResponse;
    private String isEdit;
    private int mgigsProfileId;
    private int editid;
    /**
     * Profile type name from the enquiry response; stays empty until that response is handled, and
     * while empty, or holding any value other than "Athlete" in any letter case, selections map to
     * ids 4 to 6.
     */
    private String checkAthleteorCoachService = "";
    /**
     * Service id of the checked radio button, 1 to 6; 0 until one is checked, which makes the add
     * button show a validation snackbar.
     */
    private int checkService = 0;
    private String isEditForService;
    /**
     * Service ids from the edit enquiry response. onClickAddService checks it for either id of the
     * selected pair to choose "edit" over "add".
     */
    private ArrayList<Integer> checkEdit = new ArrayList<>();

    @BindViews({R.id.mentorship_rb, R.id.available_for_events_rb, R.id.endorsement_rb})
    List<RadioButton> radioButtons;
    private ArrayList<BookingTypeModel> bookingTypeModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_services);
        setupToolBar("Book Professional Services");

        // Binding must follow setContentView, since the binding looks up required views in the
        // window's decor view and fails if they are absent.
        ButterKnife.bind(this);

        // Missing int extras default to 0 and are passed on unchanged.
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        Owner = getIntent().getIntExtra(ExtraIntent.PROFILE_OWNID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        isEdit = getIntent().getStringExtra(ExtraIntent.SERVICE_MODULE_ISEDIT);

        // Both serializable extras are required: gigsApiResponse and gigsProfileApiResponse are
        // dereferenced right away.
        gigsApiResponse = (GigsApiResponse) getIntent().getSerializableExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA);
        gigsProfileApiResponse = (GigsProfileApiResponse) getIntent().getSerializableExtra(ExtraIntent.SERVICE_MODULE_PROFILE_DATA);
        // Without a profile, mgigsProfileId keeps its default 0 and that 0 is still sent to the
        // next screen.
        if (gigsProfileApiResponse.getProfile() != null) {
            mgigsProfileId = gigsProfileApiResponse.getProfile().getId();
        }
        // Reads index 0, so the gig must carry at least one description entry.
        mgisid = gigsApiResponse.getGigs().getDescription().get(0).getId();

        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);

        // Observers are registered before the request is issued, so its response reaches
        // setAvailableService.
        attachObserver(serviceModuleViewModel);

        serviceModuleViewModel.getGigsEnquiry(gigsApiResponse.getGigs().getDescription().get(0).getId());

        // The request above is issued whether or not a network is available; this check only warns
        // the user.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!",
                    MessageType.NO_INTERNET_ERROR);
        }


    }

    // Service ids: 1/4 mentorship, 2/5 available for events, 3/6 endorsement (athlete / other)
    private void setAvailableService() {
        // Only the first profile detail entry is read; an empty list throws here, before any row
        // is made visible, and the observer logs and drops the exception.
        checkAthleteorCoachService = gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryProfileDetailsModels().get(0).getType_name();

        // Each entry of a pair shows its row and overwrites its texts, so when both ids of a pair
        // are present the later entry's text stays. Entries with ids outside 1 to 6 change
        // nothing.
        for (int i = 0; i < gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().size(); i++) {

            if (gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getId() == 2 ||
                    gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getId() == 5) {
                availforevents_ll.setVisibility(View.VISIBLE);
                available_for_events_msg_tv.setText("" + gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getDescription());
                events_tv.setText("" + gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getService_name());
            } else if (gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getId() == 1 ||
                    gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getId() == 4) {
                mentorship_ll.setVisibility(View.VISIBLE);
                mentorship_msg_tv.setText("" + gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getDescription());
                mentorship_tv.setText("" + gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getService_name());
            } else if (gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getId() == 3 ||
                    gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getId() == 6) {

                endorsement_ll.setVisibility(View.VISIBLE);
                endorsement_msg_tv.setText("" + gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getDescription());
                endorsement_tv.setText("" + gigsEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getService_name());

            }
        }

    }


    /**
     * Runs the base attachObserver first, then adds this screen's two observers, both tied to this
     * activity's lifecycle.
     */
    private void attachObserver(ServiceModuleViewModel serviceModuleViewModel) {
        super.attachObserver(serviceModuleViewModel);

        serviceModuleViewModel.getGigsEnquiryApiResponseMutableLiveData().observe
                (this, gigsEnquiryApiResponse -> {

                    if (gigsEnquiryApiResponse != null) {
                        // Any exception while applying the response is logged and dropped, so the
                        // screen keeps whatever was set before the failure.
                        try {
                            this.gigsEnquiryApiResponse = gigsEnquiryApiResponse;
                            setAvailableService();

                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });


        serviceModuleViewModel.getGigsEditEnquiryApiResponseMutableLiveData().observe
                (this, gigsEditEnquiryApiResponse -> {

                    if (gigsEditEnquiryApiResponse != null) {
                        try {
                            // Stored before checkEdit() runs, because checkEdit reads the field
                            // rather than taking the response as an argument.
                            this.gigsEditEnquiryApiResponse = gigsEditEnquiryApiResponse;
                            checkEdit();

                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });


    }

    /**
     * Rebuilds checkEdit from the stored edit enquiry response. Example: service ids [1, 0] give
     * [1, 5], so the mentorship and events branches of onClickAddService both open in edit mode.
     */
    public void checkEdit() {
        // Clearing first makes each response replace, not extend, the ids from the previous one.
        if (!checkEdit.isEmpty()) {
            checkEdit.clear();
        }
        if (gigsEditEnquiryApiResponse != null) {
            for (int i = 0; i < gigsEditEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().size(); i++) {

                editid = gigsEditEnquiryApiResponse.getGigs_enquiry().getGigsEnquiryGigsServiceModels().get(i).getId();
                if (editid > 0) {
                    checkEdit.add(editid);
                } else {
                    // A non-positive id is recorded as 5, which onClickAddService reads as an
                    // existing events service.
                    checkEdit.add(5);
                }
            }
        }
    }

    /**
     * Keeps the three buttons exclusive by hand and maps the checked one to a service id:
     * "Athlete" in any letter case gives 1, 2 or 3, and any other type gives 4, 5 or 6. Example:
     * type "athlete" with events checked gives 2.
     */
    @OnCheckedChanged({R.id.mentorship_rb, R.id.available_for_events_rb, R.id.endorsement_rb})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a previously checked button below re-enters this method with isChecked false;
        // this guard turns those calls into no-ops.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.mentorship_rb:
                    if (checkAthleteorCoachService.equalsIgnoreCase("Athlete")) {
                        checkService = 1;
                    } else {
                        checkService = 4;
                    }
                    available_for_events_rb.setChecked(false);
                    endorsement_rb.setChecked(false);
                    break;
                case R.id.available_for_events_rb:
                    if (checkAthleteorCoachService.equalsIgnoreCase("Athlete")) {
                        checkService = 2;
                    } else {
                        checkService = 5;
                    }
                    mentorship_rb.setChecked(false);
                    endorsement_rb.setChecked(false);
                    break;
                case R.id.endorsement_rb:
                    if (checkAthleteorCoachService.equalsIgnoreCase("Athlete")) {
                        checkService = 3;
                    } else {
                        checkService = 6;
                    }
                    mentorship_rb.setChecked(false);
                    available_for_events_rb.setChecked(false);
                    break;
                default:
                    Timber.v("mentorship");
                    break;
            }
        }
    }


    /**
     * Opens the screen for the selected pair. The mode comes from checkEdit, and SERVICE_IDE comes
     * from the gig's own service list, whether checkService holds the athlete id or the other id.
     * Example: checkService 1 with gig services [4, 2] sends SERVICE_IDE 4. If no edit response
     * has been handled, checkEdit is empty and the mode is "add".
     */
    @OnClick(R.id.add_service_btn)
    public void onClickAddService() {

        if (checkService == 1 || checkService == 4) {
            // The last matching entry in the gig's service list wins. With no match, mserviceid
            // is 0.
            mserviceid = 0;
            for (int i = 0; i < gigsApiResponse.getGigs().getServices().size(); i++) {
                if (gigsApiResponse.getGigs().getServices().get(i).getService_id() == 1 || gigsApiResponse.getGigs().getServices().get(i).getService_id() == 4) {
                    mserviceid = gigsApiResponse.getGigs().getServices().get(i).getService_id();
                }
            }
            // Either id of the pair chooses "edit". Every other field of the intent is the same in
            // both branches.
            if (checkEdit.contains(1) || checkEdit.contains(4)) {
                Intent intent = new Intent(this, ServiceModuleMentorshipActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
                intent.putExtra(ExtraIntent.USER_NAME, username);
                intent.putExtra(ExtraIntent.SERVICE_IDE, mserviceid);
                intent.putExtra(ExtraIntent.SERVICE_GIGSIDE, mgisid);
                intent.putExtra(ExtraIntent.PROFILE_OWNID, Owner);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, mgigsProfileId);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, "edit");
                // The whole gig response travels as a serializable extra alongside the ids.
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ServiceModuleMentorshipActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
                intent.putExtra(ExtraIntent.USER_NAME, username);
                intent.putExtra(ExtraIntent.SERVICE_IDE, mserviceid);
                intent.putExtra(ExtraIntent.SERVICE_GIGSIDE, mgisid);
                intent.putExtra(ExtraIntent.PROFILE_OWNID, Owner);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, mgigsProfileId);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, "add");
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
                startActivity(intent);
            }
        } else if (checkService == 2 || checkService == 5) {
            mserviceid = 0;
            for (int i = 0; i < gigsApiResponse.getGigs().getServices().size(); i++) {
                if (gigsApiResponse.getGigs().getServices().get(i).getService_id() == 2 || gigsApiResponse.getGigs().getServices().get(i).getService_id() == 5) {
                    mserviceid = gigsApiResponse.getGigs().getServices().get(i).getService_id();
                }
            }
            // Same rule as the mentorship branch: id 2 or 5 selects "edit".
            if (checkEdit.contains(2) || checkEdit.contains(5)) {
                Intent intent = new Intent(this, ServiceModuleAvailForEventsActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
                intent.putExtra(ExtraIntent.USER_NAME, username);
                intent.putExtra(ExtraIntent.SERVICE_IDE, mserviceid);
                intent.putExtra(ExtraIntent.SERVICE_GIGSIDE, mgisid);
                intent.putExtra(ExtraIntent.PROFILE_OWNID, Owner);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, mgigsProfileId);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, "edit");
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ServiceModuleAvailForEventsActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
                intent.putExtra(ExtraIntent.USER_NAME, username);
                intent.putExtra(ExtraIntent.SERVICE_IDE, mserviceid);
                intent.putExtra(ExtraIntent.SERVICE_GIGSIDE, mgisid);
                intent.putExtra(ExtraIntent.PROFILE_OWNID, Owner);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, mgigsProfileId);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, "add");
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
                startActivity(intent);
            }
        } else if (checkService == 3 || checkService == 6) {
            mserviceid = 0;
            for (int i = 0; i < gigsApiResponse.getGigs().getServices().size(); i++) {
                if (gigsApiResponse.getGigs().getServices().get(i).getService_id() == 3 || gigsApiResponse.getGigs().getServices().get(i).getService_id() == 6) {
                    mserviceid = gigsApiResponse.getGigs().getServices().get(i).getService_id();
                }
            }
            // Same rule as the mentorship branch: id 3 or 6 selects "edit".
            if (checkEdit.contains(3) || checkEdit.contains(6)) {
                Intent intent = new Intent(this, ServiceModuleEndorsementActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
                intent.putExtra(ExtraIntent.USER_NAME, username);
                intent.putExtra(ExtraIntent.SERVICE_IDE, mserviceid);
                intent.putExtra(ExtraIntent.SERVICE_GIGSIDE, mgisid);
                intent.putExtra(ExtraIntent.PROFILE_OWNID, Owner);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, mgigsProfileId);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, "edit");
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ServiceModuleEndorsementActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
                intent.putExtra(ExtraIntent.USER_NAME, username);
                intent.putExtra(ExtraIntent.SERVICE_IDE, mserviceid);
                intent.putExtra(ExtraIntent.SERVICE_GIGSIDE, mgisid);
                intent.putExtra(ExtraIntent.PROFILE_OWNID, Owner);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_PROFILE_ID, mgigsProfileId);
                intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, "add");
                intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
                startActivity(intent);
            }

        } else {
            // Reached while checkService is still 0, that is, before any radio button has been
            // checked.
            showSnackbar("Please select a service", MessageType.VALIDATION_ERROR);
        }
    }
}
