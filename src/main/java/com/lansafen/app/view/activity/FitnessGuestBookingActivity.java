/*
 * One screen where the logged-in user books a fitness plan, a consultation, a coaching package or
 * a venue, either for themselves or for a saved guest. onCreate reads the intent's booking type
 * and, by substring match, the extras for that flow, then fills the header views and sets the pay
 * label on the save button. The save button does two jobs, chosen by the shared book_for and
 * addguest flags and the selected guestProfileModel: it either sends a booking request or
 * validates and creates a new guest. LiveData observers react to the responses: they open the
 * payment or billing screen, or reload the guest list after a guest is created.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.FitnessPaymentPreviewModel;
import com.lansafen.app.bl.model.FitnessPlansModel;
import com.lansafen.app.bl.model.GuestProfileModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueMasterModel;
import com.lansafen.app.bl.model.VenueOrderPreviewModel;
import com.lansafen.app.bl.model.VenueSubMasterModel;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.FitnessDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.GuestUserApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleVenueDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueBookingPageApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueOrderPreviewApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.bl.viewmodels.FitnessViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.GuestFitnessAdapter;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements the guest adapter's click listener so that a tapped guest row reaches onClickProfile
 * and becomes the booking target.
 */
public class FitnessGuestBookingActivity  extends RAAppCompatActivity implements GuestFitnessAdapter.ItemClickListener {

    @BindView(R.id.booking_rg)
    RadioGroup booking_rg;

    @BindView(R.id.add_guest_tv)
    TextView add_guest_tv;

    @BindView(R.id.save_btn)
    Button save_btn;

    @BindView(R.id.close_iv)
    ImageView close_iv;

    @BindView(R.id.add_guest_form_ll)
    LinearLayout add_guest_form_ll;

    @BindView(R.id.fitness_name_tv)
    TextView fitness_name_tv;

    @BindView(R.id.plan_tv)
    TextView plan_tv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.name_et)
    EditText name_et;

    @BindView(R.id.phone_number_et)
    EditText phone_number_et;

    @BindView(R.id.email_et)
    EditText email_et;

    @BindView(R.id.male_rb)
    RadioButton male_rb;

    @BindView(R.id.female_rb)
    RadioButton female_rb;

    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.time_ll)
    LinearLayout time_ll;

    /**
     * True while the add-guest form is in use; the save button then validates and creates a guest
     * instead of booking, and any path back to booking resets it to false.
     */
    private boolean addguest;

    @BindView(R.id.myself_rb)
    RadioButton myself_rb;

    @BindView(R.id.guest_rb)
    RadioButton guest_rb;
    @BindView(R.id.gender_rg)
    RadioGroup gender_rg;

    /**
     * Holds "myself" or "guest" and is always tested with contains; only the booking_rg listener
     * changes it.
     */
    private String book_for = "myself";
    /**
     * Sent as the gender of a new guest; the gender_rg listener keeps it in sync with the checked
     * radio button.
     */
    private String gender = "Male";

    private int loggedInProfileId;
    private String loggedInUserName;
    /**
     * Filled by validateFormData with the first rule that failed, and shown in a snackbar when
     * validation fails.
     */
    private String mErrorMsg = "";
    /**
     * Shown when the guest list has entries but none has been tapped yet.
     */
    private String mErrorMsgName = "Please select a name";
    /**
     * Built only when validateFormData passes, so it always holds the values of the last valid
     * form.
     */
    private Map<String, String> mParams;

    /**
     * The guest tapped in the list; it is cleared when the user switches back to booking for
     * themselves.
     */
    private GuestProfileModel guestProfileModel;

    private FitnessViewModel mFitnessModel;
    private FitnessPaymentPreviewModel fitnessPaymentPreviewModel;
    /**
     * Built in setFitnessDataOnViews by joining every session of the plan.
     */
    private String sessionTime = "";
    /**
     * Matched by substring, so a value such as "fitness_booking" selects the fitness flow.
     */
    private String checkBookingType = "";
    private FitnessDetailsApiResponse fitnessDetailsApiResponse;
    private GuestUserApiResponse guestUserApiResponse;
    private FitnessPlansModel fitnessPlansModel;
    private String mDurationPlanAmout;
    private int planId;
    /**
     * Both booking maps start empty but are replaced in onCreate by the maps passed in the intent
     * for the matching flow; bookingfor_guestid is added to or removed from them before each
     * request.
     */
    private Map<String, String> mBookingParamas = new HashMap<>();
    private Map<String, String> mBookingvenueParamas = new HashMap<>();
    private GuestFitnessAdapter guestFitnessAdapter;

    private VenuesViewModel mVenueViewModel;
    private VenueOrderPreviewApiResponse mVenueBookingPreviewApiResponse;
    private VenueOrderPreviewModel mVenueOrderPrevieModel;
    private SingleVenueDetailApiResponse singleVenueDetailApiResponse;
    private VenueSubMasterModel venueSubMasterModel;
    private String facilityname;

    private String mPayEncrypt;
    private String mSelectedTimeSlot;
    private VenueMasterModel venueMasterModel;
    private String timeSlotIds;
    private String mVenuePayAmount;
    private VenueBookingPageApiResponse mVenueBookingApiResponse;
    /**
     * Package-flow values read from the intent and passed on unchanged to
     * CoachPackagePaymentActivity.
     */
    int coachPackageDetailId, slot_count, slot_number,typeid;
    String name, package_name,username;
    private CoachPackageViewModel mPackageModel;
    ProfileViewModel mViewModel;
    CoachPackageDetSessionModel coachPackageDetSessionModel;
    CoachPackageDetailsApiResponse coachPackageDetailsApiResponse;

    ConsultationDetailsApiResponse consultationDetailsApiResponse;
    private ConsultationBookingApiResponse consultationBookingApiResponse;

    private String supportstaffBookingDate;
    /**
     * Consultation amount, read from the intent with 0 as the default when the extra is missing.
     */
    private int mPayAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fitness_guest_booking);
        ButterKnife.bind(this);

        // Token used to ask for the venue booking preview; the preview observer stores the reply.
        mPayEncrypt = getIntent().getStringExtra(ExtraIntent.EVENT_PAY_ID);

        // Each ViewModel gets its observers attached before its first request is sent, so that
        // replies reach the handlers defined in the attachObserver overloads.
        mVenueViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        attachObserver(mVenueViewModel);

        mVenueViewModel.getVenueBookingPreview(mPayEncrypt,"", "", "no");

        mPackageModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mPackageModel);

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        // Loads the saved guests; the observer builds the adapter and decides which guest views to
        // show.
        mViewModel.GetGuestUserFitness();

        mFitnessModel = ViewModelProviders.of(this).get(FitnessViewModel.class);
        attachObserver(mFitnessModel);

        // The branches below form an else-if chain, so only the first keyword found is used, in
        // the order fitness, supportstaff, package, venue.
        checkBookingType = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);
        if (checkBookingType.contains("fitness")){
            setupToolBar("Fitness center booking");
            fitnessDetailsApiResponse = (FitnessDetailsApiResponse) getIntent().getSerializableExtra("RESPONSE");
            fitnessPlansModel = (FitnessPlansModel) getIntent().getSerializableExtra("PLANMODEL");
            mDurationPlanAmout = getIntent().getStringExtra("DURATION_PLAN_AMOUNT");
            // Unchecked cast that replaces the empty map from the field initializer with the map
            // built by the previous screen.
            mBookingParamas = (Map<String, String>) getIntent().getSerializableExtra("BOOKING_DETAILS_FITNESS");
            planId = getIntent().getIntExtra("PLANID",0);
        }else if (checkBookingType.contains("supportstaff")){
            setupToolBar("Consultation booking");
            consultationDetailsApiResponse = (ConsultationDetailsApiResponse) getIntent().getSerializableExtra("CONSULTATIONDETAILS");
            supportstaffBookingDate = getIntent().getStringExtra("bookingon");
            timeSlotIds = getIntent().getStringExtra("TIME_SLOT_ID_SSTAFF");
            mPayAmount = getIntent().getIntExtra("PAYAMOUNT_SSTAFF", 0);
        }else if (checkBookingType.contains("package")){
            setupToolBar("Coaching package booking");
            coachPackageDetailId = getIntent().getIntExtra("coachpackagedetail_id", 0);
            slot_count = getIntent().getIntExtra("slotnumber", 0);
            package_name = getIntent().getStringExtra(ExtraIntent.COACH_PACKAGE_TITLE);
            username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
            typeid = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
            coachPackageDetSessionModel = (CoachPackageDetSessionModel) getIntent().getSerializableExtra("coachpackageslotdetail");
            coachPackageDetailsApiResponse = (CoachPackageDetailsApiResponse) getIntent().getSerializableExtra("coachpackagedetail");
            // Capitalises only the first letter, so "yoga basics" becomes "Yoga basics".
            if (ModelUtil.validateObjectValues(package_name)) {
                name = package_name.substring(0, 1).toUpperCase() + package_name.substring(1);
            }
        }else if (checkBookingType.contains("venue")){
            setupToolBar("Venue booking");
            mVenueBookingApiResponse = (VenueBookingPageApiResponse) getIntent().getSerializableExtra("RESPONSE");
            singleVenueDetailApiResponse = (SingleVenueDetailApiResponse) getIntent().getSerializableExtra("SINGLE_VENUE_RESPONSE");
            mVenuePayAmount = getIntent().getStringExtra("VENUE_BOOKING_AMOUNT");
            mSelectedTimeSlot = getIntent().getStringExtra("SELECTED_TIMESLOT_VENUE");
            mBookingvenueParamas = (Map<String, String>) getIntent().getSerializableExtra("BOOKING_DETAILS_VENUE");
            venueMasterModel = (VenueMasterModel) getIntent().getSerializableExtra("VENUE_MASTER_MODEL");
            venueSubMasterModel = (VenueSubMasterModel) getIntent().getSerializableExtra("SELECTED_VENUE_MODEL");
        }

        // Runs after the branch above because it reads the amounts loaded there.
        setPayAmountData();

        // Only a warning; the screen keeps loading while offline.
        if(!InterenetCheckUtils.isNetworkAvailable(this)){
            showSnackbar(getResources().getString(2131755697),
                    MessageType.NO_INTERNET_ERROR);
        }

        // book_for starts as "myself", so the guest list, the add link and the form start hidden.
        if (book_for.contains("myself")) {
            add_guest_tv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            add_guest_form_ll.setVisibility(View.GONE);
        }


        // Switches the target between the user and a guest and shows the guest views that match
        // the loaded list. If the list has not arrived yet, choosing guest changes no visibility,
        // and the save button then goes to the form path.
        booking_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.myself_rb) {
                    // Dropping the selected guest means a later switch back to guest needs a new
                    // tap before a guest booking can be sent.
                    guestProfileModel = null;
                    myself_rb.setChecked(true);
                    guest_rb.setChecked(false);
                    book_for = "myself";
                    // Restores the pay label, which may have been changed to "Save" while the form
                    // was in use.
                    setPayAmountData();
                    recyclerView.setVisibility(View.GONE);
                    add_guest_form_ll.setVisibility(View.GONE);
                    add_guest_tv.setVisibility(View.GONE);
                    if (guestFitnessAdapter != null) {
                        guestFitnessAdapter.notifyDataSetChanged();
                    }
                    addguest =false;
                }
                else if (checkedId == R.id.guest_rb) {
                    myself_rb.setChecked(false);
                    guest_rb.setChecked(true);
                    book_for = "guest";
                    addguest = false;
                    // An empty list opens the form in "Save" mode, and a missing list opens the
                    // form alone. A non-empty list opens the form and the list, but the block
                    // below then hides the form again.
                    if (guestUserApiResponse != null) {
                        if (guestUserApiResponse.getGuestProfileModel() != null) {
                            if (guestUserApiResponse.getGuestProfileModel().isEmpty()) {
                                add_guest_form_ll.setVisibility(View.VISIBLE);
                                save_btn.setText("Save");
                                addguest = true;
                            }
                            else {
                                add_guest_form_ll.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            add_guest_form_ll.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    }
                    // book_for was set to "guest" a few lines above, so this check always passes
                    // here. For a non-empty list it leaves the list and the add link visible and
                    // the form hidden.
                    if (!book_for.contains("myself"))
                        if (guestUserApiResponse != null) {
                            if (guestUserApiResponse.getGuestProfileModel() != null) {
                                if (guestUserApiResponse.getGuestProfileModel().size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    add_guest_form_ll.setVisibility(View.GONE);
                                    add_guest_tv.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                }
            }
        });

        // Keeps gender in step with the radio buttons. It also runs when Clear checks male_rb,
        // which sets gender back to "Male".
        gender_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.male_rb) {
                    male_rb.setChecked(true);
                    female_rb.setChecked(false);
                    gender = "Male";
                }
                else if (checkedId == R.id.female_rb) {
                    male_rb.setChecked(false);
                    female_rb.setChecked(true);
                    gender = "Female";
                }
            }
        });

        // Switches to form mode: the list is hidden, the button becomes "Save", and the save click
        // will create a guest.
        add_guest_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_guest_form_ll.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                save_btn.setText("Save");
                addguest = true;
                add_guest_tv.setVisibility(View.GONE);
            }
        });

        // Leaves form mode and goes back to the list. If the loaded list is empty there is no
        // guest to pick, so the selection goes back to myself, which fires the booking_rg
        // listener. It then restores the same pay label that setPayAmountData builds.
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_guest_form_ll.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                add_guest_tv.setVisibility(View.VISIBLE);
                addguest =false;
                if (guestUserApiResponse != null) {
                        if (guestUserApiResponse.getGuestProfileModel() != null && guestUserApiResponse.getGuestProfileModel().size() > 0) {
                            Timber.v("data");
                        }else {
                            myself_rb.setChecked(true);
                            guest_rb.setChecked(false);
                        }
                }
                if (checkBookingType.contains("fitness")){
                    save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mDurationPlanAmout);
                }else if (checkBookingType.contains("supportstaff")){
                    save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mPayAmount);
                }else if (checkBookingType.contains("package")){
                    if (coachPackageDetailsApiResponse != null) {
                        if (ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getPrice())) {
                            save_btn.setText("PAY " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageDetailsApiResponse.getPrice());
                        }
                    }
                }else if (checkBookingType.contains("venue")){
                    save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenuePayAmount);
                }
                guestFitnessAdapter.notifyDataSetChanged();
            }
        });

        // The profile id is read here, before any click can happen, because validateFormData puts
        // it into the new-guest parameters.
        loggedInUserName	= RAApplication	.	loggedInUserName();
        loggedInProfileId	=	RAApplication	.	getLoggedInPrefProfileId();

        // Runs last because it reads the extras stored by the type branches above.
        setDataOnViews();

    }

    /**
     * Sets the save button to "PAY", the rupee_symbol string and the amount for the current flow,
     * for example "PAY ₹ 1500" when mDurationPlanAmout is "1500". For a package with no valid
     * price the label is left unchanged. The same chain is repeated in the close handler and in
     * two observers.
     */
    private void setPayAmountData() {
        if (checkBookingType.contains("fitness")){
            save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mDurationPlanAmout);
        }else if (checkBookingType.contains("supportstaff")){
            save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mPayAmount);
        }else if (checkBookingType.contains("package")){
            if (coachPackageDetailsApiResponse != null) {
                if (ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getPrice())) {
                    save_btn.setText("PAY " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageDetailsApiResponse.getPrice());
                }
            }
        }else if (checkBookingType.contains("venue")){
            save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenuePayAmount);
        }
    }

    /**
     * Shows the centre name, the plan line as "subtype - plan" or just the plan, and, for any plan
     * id other than 1, the plan's session times.
     */
    private void setFitnessDataOnViews(){
        if (fitnessDetailsApiResponse.getFitnessDetailsDataModel() != null) {
            if (ModelUtil.validateObjectValues(fitnessDetailsApiResponse.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_centre_name())) {
                fitness_name_tv.setText("" + fitnessDetailsApiResponse.getFitnessDetailsDataModel().getFitnessDetailsModel().getFitness_centre_name());
            }
        }
        if (ModelUtil.validateObjectValues(fitnessPlansModel.getFitness_subtype_name())) {
            plan_tv.setText(fitnessPlansModel.getFitness_subtype_name() + " - " + fitnessPlansModel.getPlan_name());
        } else {
            plan_tv.setText("" + fitnessPlansModel.getPlan_name());
        }

        // When planId is 1 the time views keep their layout visibility and no session text is set.
        if (planId != 1) {
            time_tv.setVisibility(View.VISIBLE);
            time_ll.setVisibility(View.VISIBLE);
            if (fitnessPlansModel != null){
                if (fitnessPlansModel.getFitnessPlansAvailability() != null){
                    // Each missing level (the plan, its availability, its session list, or an
                    // empty list) hides both time views.
                    if (fitnessPlansModel.getFitnessPlansAvailability().getSession() != null ){
                        if (!fitnessPlansModel.getFitnessPlansAvailability().getSession().isEmpty() && fitnessPlansModel.getFitnessPlansAvailability().getSession().size() > 0) {
                            // Joins the sessions in order, for example 06:00–08:00 and 18:00–20:00
                            // give "06:00 - 08:00 | 18:00 - 20:00".
                            for (int i = 0; i < fitnessPlansModel.getFitnessPlansAvailability().getSession().size(); i++) {
                                if (i == 0) {
                                    sessionTime = fitnessPlansModel.getFitnessPlansAvailability().getSession().get(i).getStart_time() + " - " + fitnessPlansModel.getFitnessPlansAvailability().getSession().get(i).getEnd_time();
                                } else {
                                    sessionTime = sessionTime + " | " + fitnessPlansModel.getFitnessPlansAvailability().getSession().get(i).getStart_time() + " - " + fitnessPlansModel.getFitnessPlansAvailability().getSession().get(i).getEnd_time();
                                }

                            }
                        }else {
                            time_tv.setVisibility(View.GONE);
                            time_ll.setVisibility(View.GONE);
                        }
                    }else{
                        time_tv.setVisibility(View.GONE);
                        time_ll.setVisibility(View.GONE);
                    }
                }else {
                    time_tv.setVisibility(View.GONE);
                    time_ll.setVisibility(View.GONE);
                }
            }else {
                time_tv.setVisibility(View.GONE);
                time_ll.setVisibility(View.GONE);
            }
            // Set even when the views were hidden above, in which case the text is still empty.
            time_tv.setText("" + sessionTime);
        }
    }
    /**
     * Shows the consultant name, the staff type and the booking date formatted by ModelUtil; the
     * time row is shown only when a date was passed in.
     */
    private void setSupportStaffDataOnViews() {
        if (ModelUtil.validateObjectValues(consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getName())) {
            fitness_name_tv.setText("" + consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getName());
        }
        if (ModelUtil.validateObjectValues(consultationDetailsApiResponse.getConsultationDetailsApiModel().getSupport_staff_type())) {
            plan_tv.setText("" + consultationDetailsApiResponse.getConsultationDetailsApiModel().getSupport_staff_type());
        }
        if (ModelUtil.validateObjectValues(supportstaffBookingDate)) {
            time_ll.setVisibility(View.VISIBLE);
            time_tv.setText(ModelUtil.convertyeardateFormat(supportstaffBookingDate));
        }
    }
    /**
     * Shows the user name and a plan line of "package | category", or whichever of the two is
     * valid. The slot row is shown only when both start and end times are valid.
     */
    private void setPackageDataOnViews() {
        if (ModelUtil.validateObjectValues(username)) {
            fitness_name_tv.setText("" + username);
        }
        if (ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getMypackage().getPackage_name()) && ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getMypackage().getSportstype_category_name())) {
            plan_tv.setText(coachPackageDetailsApiResponse.getMypackage().getPackage_name() + " | " + coachPackageDetailsApiResponse.getMypackage().getSportstype_category_name());
        } else if (ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getMypackage().getSportstype_category_name())) {
            plan_tv.setText("" + coachPackageDetailsApiResponse.getMypackage().getSportstype_category_name());
        } else if (ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getMypackage().getPackage_name())) {
            plan_tv.setText("" + coachPackageDetailsApiResponse.getMypackage().getPackage_name());
        }
        if (ModelUtil.validateObjectValues(coachPackageDetSessionModel.getStart_time()) && ModelUtil.validateObjectValues(coachPackageDetSessionModel.getEnd_time())) {
            time_tv.setText(setSlotTime(coachPackageDetSessionModel.getStart_time(), coachPackageDetSessionModel.getEnd_time()));
            time_ll.setVisibility(View.VISIBLE);
        } else {
            time_ll.setVisibility(View.GONE);
        }
    }
    /**
     * Uses the first venue's name as the header and the facility name up to its first "-" (for
     * example "Badminton-Indoor" gives "Badminton"). The plan line is "facility | sub-facility" or
     * whichever of the two is valid, and the row for the chosen time slot is hidden when no slot
     * was passed in.
     */
    private void setVenueDataOnViews() {
        if (ModelUtil.validateObjectValues(singleVenueDetailApiResponse.getVenue())) {
            fitness_name_tv.setText("" + singleVenueDetailApiResponse.getVenue().get(0).getVenue_name());
        }
        if (ModelUtil.validateObjectValues(venueMasterModel.getName())) {
            facilityname = venueMasterModel.getName().toString().split("-")[0];
        }
        if (ModelUtil.validateObjectValues(facilityname) && ModelUtil.validateObjectValues(venueSubMasterModel.getSub_facility())) {
            plan_tv.setText(facilityname+" | "+venueSubMasterModel.getSub_facility());
        } else if (ModelUtil.validateObjectValues(venueSubMasterModel.getSub_facility())) {
            plan_tv.setText("" + venueSubMasterModel.getSub_facility());
        } else if (ModelUtil.validateObjectValues(facilityname)) {
            plan_tv.setText("" + facilityname);
        }
        if (mSelectedTimeSlot != null && ModelUtil.validateObjectValues(mSelectedTimeSlot)) {
            time_tv.setText(mSelectedTimeSlot);
            time_ll.setVisibility(View.VISIBLE);
        } else {
            time_ll.setVisibility(View.GONE);
        }

    }

    /**
     * Returns "start - end" when both are valid, for example "07:00" and "08:00" give "07:00 -
     * 08:00". With one valid value it returns that value, and with none it returns null.
     */
    public String setSlotTime(String starttime, String endtime) {
        if (ModelUtil.validateObjectValues(starttime) && ModelUtil.validateObjectValues(endtime)) {
            return starttime.concat(" - ").concat(endtime);
        }

        if (ModelUtil.validateObjectValues(starttime)) {
            return starttime;
        }

        if (ModelUtil.validateObjectValues(endtime)) {
            return endtime;
        }

        return null;
    }


    /**
     * Unlike the else-if chains elsewhere, these are separate ifs, so a type containing several
     * keywords fills the header more than once and the last call's text stays.
     */
    private void setDataOnViews(){
        if (checkBookingType.contains("fitness")){
            setFitnessDataOnViews();
        }if (checkBookingType.contains("supportstaff")){
            setSupportStaffDataOnViews();
        }
        if (checkBookingType.contains("package")){
            setPackageDataOnViews();
        }
        if (checkBookingType.contains("venue")){
            setVenueDataOnViews();
        }
    }


    /**
     * Has three paths. When booking for yourself, the booking goes through without a guest id.
     * When a loaded list is used, the tapped guest's id is sent. Otherwise, for example in form
     * mode or when the list has not loaded, the form is validated and a guest is created.
     */
    @OnClick(R.id.save_btn)
    public void onBookNowButtonClick() {

        if (book_for.contains("myself") && !addguest) {
            // The fitness and venue maps drop bookingfor_guestid so that an id left from an
            // earlier guest attempt is not sent. Consultation and package pass 0 to mean "no
            // guest".
            if (checkBookingType.contains("fitness")) {
                mBookingParamas.remove("bookingfor_guestid");
                mFitnessModel.getFitnessBooking(mBookingParamas);
            } else if (checkBookingType.contains("supportstaff")) {
                mViewModel.consultationBookingcall(consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsModel().getId(), timeSlotIds, supportstaffBookingDate, 0);
            }
            // package and venue are separate ifs, not part of the else-if chain above, but the
            // keyword tests keep one flow per type in normal use.
            if (checkBookingType.contains("package")) {
                startIntentPackagePayment(0);
            }
            if (checkBookingType.contains("venue")) {
                mBookingvenueParamas.remove("bookingfor_guestid");
                mVenueViewModel.bookVenueDetails(mBookingvenueParamas);
            }
        } else if (guestUserApiResponse != null && guestUserApiResponse.getGuestProfileModel() != null && !addguest) {
            // addguest is already false from the outer condition; only the list size decides here,
            // and an empty list falls through to creating a guest.
            if (guestUserApiResponse.getGuestProfileModel().size() > 0 && !addguest) {
                if (guestProfileModel != null) {
                    // The guest id goes into the fitness map for every booking type, but in this
                    // code only the fitness request sends that map; the venue branch adds it to
                    // its own map.
                    mBookingParamas.put("bookingfor_guestid", "" + guestProfileModel.getId());
                    if (checkBookingType.contains("fitness")) {
                        mFitnessModel.getFitnessBooking(mBookingParamas);
                        Timber.v("Fitness");
                    } else if (checkBookingType.contains("supportstaff")) {
                        mViewModel.consultationBookingcall(consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsModel().getId(), timeSlotIds, supportstaffBookingDate, guestProfileModel.getId());
                    } else if (checkBookingType.contains("package")) {
                        startIntentPackagePayment(guestProfileModel.getId());
                        Timber.v("guest_id" + guestProfileModel.getId());
                    } else if (checkBookingType.contains("venue")) {
                        mBookingvenueParamas.put("bookingfor_guestid", "" + guestProfileModel.getId());
                        mVenueViewModel.bookVenueDetails(mBookingvenueParamas);
                    }
                } else {
                    showSnackbar(mErrorMsgName,
                            MessageType.VALIDATION_ERROR);
                }
            } else {
                if (validateFormData()) {
                    // Clear runs as soon as the request is sent, not when it succeeds, so the form
                    // is emptied even if the server rejects the guest. On success the create
                    // observer reloads the list and restores the pay label.
                    mViewModel.CreateGuestUserFitness(mParams);
                    Clear();
                    save_btn.setText("Save");
                } else {
                    showSnackbar(mErrorMsg,
                            MessageType.VALIDATION_ERROR);
                }
            }
        }
        else {
            if (validateFormData()) {
                mViewModel.CreateGuestUserFitness(mParams);
                Clear();
                save_btn.setText("Save");
            }
            else {
                showSnackbar(mErrorMsg,
                        MessageType.VALIDATION_ERROR);
            }
        }
    }

    /**
     * Overload that reads the mFitnessModel field rather than its parameter, so the field must be
     * assigned first, as onCreate does. The preview reply is stored and the pay label refreshed; a
     * booking reply with an encrypt token opens FitnessPaymentActivity, and a null token keeps the
     * user here.
     */
    private void attachObserver(FitnessViewModel vmodel) {
        super.attachObserver(vmodel);
        mFitnessModel.getFitnessBookingPreviewLiveData().observe(this, fitnessPayment -> {
            fitnessPaymentPreviewModel = fitnessPayment.getBook();
            if (checkBookingType.contains("fitness")){
                save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mDurationPlanAmout);
            }else if (checkBookingType.contains("supportstaff")){
                save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mPayAmount);
            }else if (checkBookingType.contains("package")){
                if (coachPackageDetailsApiResponse != null) {
                    if (ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getPrice())) {
                        save_btn.setText("PAY " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageDetailsApiResponse.getPrice());
                    }
                }
            }else if (checkBookingType.contains("venue")){
                save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenuePayAmount);
            }
        });

        mFitnessModel.getFitnessBookingLiveData().observe(this, response -> {
            String encrypt = response.getEncrypt();
            if (encrypt != null) {
                Intent intent = new Intent(this, FitnessPaymentActivity.class);
                intent.putExtra(ExtraIntent.EVENT_PAY_ID, encrypt);
                startActivity(intent);
            }
        });

    }

    /**
     * Like the other overloads, this reads the field, so mViewModel must be set before the call.
     * Each list reply replaces the stored response and builds a new layout manager and adapter. In
     * guest mode a non-empty list shows the list and the add link, and an empty one turns the
     * button into "Save".
     */
    private void attachObserver(ProfileViewModel gmodel) {
        super.attachObserver(gmodel);
        mViewModel.getguestUserFitnessLiveData().observe(this, guestUserApiResponse -> {
            this.guestUserApiResponse = guestUserApiResponse;

            LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(verticalLayoutmanager);

            //Show Data in RecyclerView
            guestFitnessAdapter = new GuestFitnessAdapter(this, this.guestUserApiResponse.getGuestProfileModel(), this);
            recyclerView.setAdapter(guestFitnessAdapter);
            add_guest_form_ll.setVisibility(View.GONE);
            if (!book_for.contains("myself")) {
                if (this.guestUserApiResponse.getGuestProfileModel() != null) {
                    if (this.guestUserApiResponse.getGuestProfileModel().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        add_guest_form_ll.setVisibility(View.GONE);
                        add_guest_tv.setVisibility(View.VISIBLE);
                    }
                    else {
                        save_btn.setText("Save");
                    }
                }
            }
        });

        // Fires after a guest is created. It refetches the list, which runs the observer above
        // again, leaves form mode and puts the pay label back.
        mViewModel.guestUserFitnessLiveData().observe(this,mode -> {
            add_guest_form_ll.setVisibility(View.GONE);
            mViewModel.GetGuestUserFitness();
            addguest = false;
            if (checkBookingType.contains("fitness")){
                save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mDurationPlanAmout);
            }else if (checkBookingType.contains("supportstaff")){
                save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mPayAmount);
            }else if (checkBookingType.contains("package")){
                if (coachPackageDetailsApiResponse != null) {
                    if (ModelUtil.validateObjectValues(coachPackageDetailsApiResponse.getPrice())) {
                        save_btn.setText("PAY " + getResources().getString(R.string.rupee_symbol) + " " + coachPackageDetailsApiResponse.getPrice());
                    }
                }
            }else if (checkBookingType.contains("venue")){
                save_btn.setText("PAY "+getResources().getString(R.string.rupee_symbol)+" "+mVenuePayAmount);
            }
        });

        // Any non-null consultation booking reply opens the consultation billing screen.
        mViewModel.getConsultationApiBooking().observe(this, mode -> {
            consultationBookingApiResponse = mode;
            if (consultationBookingApiResponse != null) {
                startIntent();
                Timber.v("ss_billing");
            }
        });

    }
    /**
     * A venue booking reply with an encrypt token opens VenueBillingActivity. The preview reply is
     * only stored, together with its book model.
     */
    private void attachObserver(VenuesViewModel viewModel) {
        super.attachObserver(viewModel);

        mVenueViewModel.getVenueBookingDetailsLiveData().observe(this, venueOrderCreate -> {
            String mEncrypt = venueOrderCreate.getEncrypt();

            if (mEncrypt != null){
                Intent intent = new Intent(this, VenueBillingActivity.class);
                intent.putExtra(ExtraIntent.EVENT_PAY_ID, mEncrypt);
                startActivity(intent);
            }
        });

        mVenueViewModel.getVenueBookingPreviewLiveData().observe(this, venueDetails -> {
            mVenueBookingPreviewApiResponse = venueDetails;
            mVenueOrderPrevieModel = mVenueBookingPreviewApiResponse.getBook();

        });
    }
    /**
     * Hands the consultation details and the booking reply to the billing screen under the same
     * keys this screen reads.
     */
    private void startIntent() {

        Intent intent = new Intent(FitnessGuestBookingActivity	.	this,
                ConsultationBillingActivity .	class);
        intent.putExtra("CONSULTATIONDETAILS", consultationDetailsApiResponse);
        intent.putExtra("CONSULTATIONBOOKING", consultationBookingApiResponse);
        startActivity(intent);
    }
    /**
     * Forwards the package extras unchanged. A guest id of 0 means booking for yourself, so
     * GUEST_ID is added only when it is positive. Callers pass either 0 or guestProfileModel's id,
     * so the value written matches the argument.
     */
    private void startIntentPackagePayment(int guest_id) {

        Intent intent = new Intent(FitnessGuestBookingActivity.this,
                CoachPackagePaymentActivity.class);
        intent.putExtra("coachpackagedetail_id", coachPackageDetailId);
        intent.putExtra("slotnumber", slot_count);
        intent.putExtra("coachpackageslotdetail", coachPackageDetSessionModel);
        intent.putExtra("coachpackagedetail", coachPackageDetailsApiResponse);
        intent.putExtra(ExtraIntent.COACH_PACKAGE_TITLE, package_name);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        intent.putExtra(ExtraIntent.TYPE_ID, typeid);
        if(guest_id > 0)
            intent.putExtra(ExtraIntent.GUEST_ID, guestProfileModel.getId());
        startActivity(intent);

    }

    /**
     * Once the guest list has loaded, coming back to this screen resets it to booking for
     * yourself. Checking myself_rb fires the booking_rg listener, which also clears the selected
     * guest and hides the guest views. While the adapter is null the selection is left as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (guestFitnessAdapter != null) {
            guestFitnessAdapter.notifyDataSetChanged();
            guest_rb.setChecked(false);
            myself_rb.setChecked(true);
        }
    }

    /**
     * Checking male_rb fires the gender_rg listener, so gender goes back to "Male" as well.
     */
    public void Clear() {

        name_et.setText("");
        phone_number_et.setText("");
        email_et.setText("");
        male_rb.setChecked(true);
    }

    /**
     * Checks the trimmed fields in order and stops at the first failure. Name and mobile number go
     * through FormValidator.requiredField with 1 and 10, and email is checked only when it is not
     * blank, so a filled name and number with an empty email pass. Parameters are built only when
     * every check passes.
     */
    private boolean validateFormData() {
        boolean isValid = false;

        String name = this.name_et.getText().toString().trim();
        String mobileNumber = this.phone_number_et.getText().toString().trim();
        String email = this.email_et.getText().toString().trim();

        mErrorMsg = "";

        boolean nameValidated = FormValidator.requiredField(name, 1);
        if (!nameValidated) {
            mErrorMsg = "Please enter the name";
        } else if (!FormValidator.requiredField(mobileNumber, 10)) {
            mErrorMsg = "Please enter a valid mobile number";
        } else if (email.length() > 0 && !FormValidator.validateEmail(email)) {
            mErrorMsg = "Please enter valid email";
        } else {
            isValid = true;
        }
        if (isValid) {

            mParams = new HashMap<>();
            mParams.put("profile_id", "" + loggedInProfileId);
            mParams.put("name", "" + name);
            mParams.put("mobilenumber", "" + mobileNumber);
            mParams.put("gender", "" + gender);
            mParams.put("email", "" + email);

        }
        return isValid;
    }

    /**
     * Adapter callback. It assumes the adapter passes a GuestProfileModel and ignores holder and
     * position; the stored guest is used by the next guest booking.
     */
    @Override
    public void onClickProfile(RecyclerView.ViewHolder holder, Object myObj, int position) {
        guestProfileModel = (GuestProfileModel) myObj;
    }



}
