/*
 * Drives a venue booking screen where the user picks an arena type, a date, a place and one or
 * more time slots, then passes those choices to FitnessGuestBookingActivity. Every load goes
 * through VenuesViewModel.getVenueBookingPageDetails with a "type" of basic_details,
 * venue_facility or arena_type. All answers arrive on the same booking page live data, so
 * setDataOnViews handles whichever stage replied by checking which parts of the response are
 * filled. The choices live in fields that each request reads, and changing an earlier choice
 * clears the later ones. Each slot toggle that leaves the form valid asks for a price, and that
 * result relabels the save button and sets the pay amount.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueBookingPageModel;
import com.lansafen.app.bl.model.VenueMasterModel;
import com.lansafen.app.bl.model.VenueSubMasterModel;
import com.lansafen.app.bl.model.VenueTimeSlotModel;
import com.lansafen.app.bl.model.retrofit.SingleVenueDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueBookingPageApiResponse;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.adapter.ArenaTypeAdapter;
import com.lansafen.app.view.adapter.VenuePlaceAvailabilityAdapter;
import com.lansafen.app.view.adapter.VenueTimeSlotsViewsAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.VenueTimeSlotViewGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives time slot taps from the slot view generator and place taps from the place adapter, and
 * turns both into selection changes and new requests.
 */
public class VenueBookingActivity extends RAAppCompatActivity implements VenueTimeSlotViewGenerator.VenueTimeSlotViewGeneratorCallback, VenuePlaceAvailabilityAdapter.ItemClickListener {

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.arena_type_et)
    EditText arena_type_et;
    @BindView(R.id.date_et)
    EditText date_et;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.arena_type_name)
    TextView arena_type_name;
    @BindView(R.id.select_slot_tv)
    TextView select_slot_tv;
    @BindView(R.id.no_slot_available_tv)
    TextView no_slot_available_tv;
    @BindView(R.id.select_slot_ll)
    View select_slot_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.place_rv)
    RecyclerView place_rv;
    private VenuesViewModel mViewModel;
    /**
     * Sent as venue_id in every request; when it is null, onCreate starts no load at all.
     */
    private String slugname;
    /**
     * Filled by the booking details observer and passed on as the event pay id when saving.
     */
    String encrypt;
    private ArrayList<VenueTimeSlotModel> venueTimeSlotModels = new ArrayList<>();
    private AlertDialog alertdialog;
    private AlertDialog mAlertDialogDates;
    /**
     * Dates offered by the date picker, taken from the first response whose arena type was still
     * unset.
     */
    private String[] mSelectedVenueDatesList;

    private boolean isFirstApiCall;
    private boolean isSecondApiCall;
    /**
     * Place chip adapter built over the mVenueSubMasterList instance itself, so that list must be
     * refilled in place, not replaced, for the adapter to see changes.
     */
    private VenuePlaceAvailabilityAdapter mMorningPlaceAvailabilityAdapter;
    /**
     * Numeric venue id from the intent, 0 when absent; used only in the booking parameters, while
     * requests use slugname.
     */
    private int mVenueId;
    /**
     * Arena types shown by the picker; setDataOnViews points this field at the response's list,
     * and the picker reads whichever list is current when it opens.
     */
    private ArrayList<VenueMasterModel> mVenueMasterList = new ArrayList<>();
    private ArrayList<VenueSubMasterModel> mVenueSubMasterList = new ArrayList<>();
    private VenueSubMasterModel mSelectedVenuePlaceModel;
    private String mSelectedVenueDayTime = "";
    private String mErrorMsg = "";
    private String mPayAmount;
    /**
     * Rebuilt by each successful validateFormData, then sent to the price calculation and handed
     * to the next screen.
     */
    private Map<String, String> mBookingParamas = new HashMap<>();
    private VenueBookingPageApiResponse mVenueBookingApiResponse;
    private VenueTimeSlotModel mSelectedTimeSlotModel;
    /**
     * Chosen slots in tap order; that order fixes the order of ids in booking_slot_id and of times
     * in mSelectTimeSlot.
     */
    private ArrayList<VenueTimeSlotModel> mSelectedTimeSlotsArray = new ArrayList<>();
    /**
     * Slot times joined with " | ", built in validateFormData and shown by the next screen.
     */
    private String mSelectTimeSlot = "";
    private VenueTimeSlotViewGenerator generator;
    private VenueMasterModel mSelectedVenueMasterModel;
    private SingleVenueDetailApiResponse singleVenueDetailApiResponse;
    private VenueTimeSlotsViewsAdapter mRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_booking);
        setupToolBar("Venue booking");
        // Absent VENUE_ID leaves the id at 0.
        mVenueId = getIntent().getIntExtra("VENUE_ID", 0);
        slugname = getIntent().getStringExtra("slugname");
        // The venue_details extra must be present with at least one venue, since its first entry
        // fills the name and address.
        singleVenueDetailApiResponse = (SingleVenueDetailApiResponse) getIntent().getSerializableExtra("venue_details");
        mViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        attachObserver(mViewModel);
        name_tv.setText(singleVenueDetailApiResponse.getVenue().get(0).getVenue_name() + "");
        location_tv.setText(singleVenueDetailApiResponse.getVenue().get(0).getAddress() + "");
        initiateViews();
        // Only the basic_details stage is requested here; the venue_facility and arena_type stages
        // are started from setDataOnViews once earlier answers arrive.
        if (slugname != null) {
            getOrRefreshBasicDetailsData();
        }
    }

    @OnClick(R.id.save_btn)
    public void onClickSave() {
        // validateFormData also rebuilds mBookingParamas and mSelectTimeSlot, so the extras below
        // carry the latest choices.
        if (validateFormData()) {
            Intent intent = new Intent(this, FitnessGuestBookingActivity.class);
            intent.putExtra("VENUE_MASTER_MODEL", mSelectedVenueMasterModel);
            intent.putExtra("SELECTED_VENUE_MODEL", mSelectedVenuePlaceModel);
            intent.putExtra("RESPONSE", mVenueBookingApiResponse);
            intent.putExtra("SINGLE_VENUE_RESPONSE",  singleVenueDetailApiResponse);
            intent.putExtra("VENUE_BOOKING_AMOUNT", mPayAmount);
            intent.putExtra(ExtraIntent.TYPE_NAME, "venue");
            intent.putExtra(ExtraIntent.EVENT_PAY_ID, encrypt);
            intent.putExtra("SELECTED_TIMESLOT_VENUE", mSelectTimeSlot);
            // The cast selects the Serializable overload of putExtra; the field's HashMap is
            // Serializable, while the Map type alone does not match any overload.
            intent.putExtra("BOOKING_DETAILS_VENUE", (Serializable) mBookingParamas);
            startActivity(intent);
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    /**
     * Checks run in a fixed order of arena type, date, place and slots, and only the first
     * failure's message is kept in mErrorMsg for the snackbar.
     */
    private boolean validateFormData() {
        String date = date_et.getText().toString().trim();
        boolean isValidated = true;
        mErrorMsg = "";
        if (mSelectedVenueMasterModel == null) {
            isValidated = false;
            mErrorMsg = "Please select a arena type";
        } else if (!FormValidator.requiredField(date, 1)) {
            isValidated = false;
            mErrorMsg = "Please select date";
        } else if (mSelectedVenuePlaceModel == null) {
            isValidated = false;
            mErrorMsg = "Please select arena category";
        } else if (mSelectedTimeSlotsArray.size() == 0) {
            isValidated = false;
            mErrorMsg = "Please select time slot";
        }
        // On success the parameters are rebuilt from scratch, so values from an earlier selection
        // never leak into this one.
        if (isValidated) {
            mBookingParamas = new HashMap<>();
            mBookingParamas.put("venue_id", mVenueId + "");
            mBookingParamas.put("profile_id", getLoggedInUserModel().getProfile().getProfile_id() + "");
            mBookingParamas.put("venue_facility_id", mSelectedVenueMasterModel.getId() + "");
            mBookingParamas.put("booked_date", date + "");
            // The place model supplies two values: its facility id as subfacility_id and its own
            // id as subfacility_slot_id.
            mBookingParamas.put("subfacility_id", mSelectedVenuePlaceModel.getFacility_id() + "");
            mBookingParamas.put("subfacility_slot_id", mSelectedVenuePlaceModel.getId() + "");

            if (mSelectedTimeSlotsArray.size() > 0) {
                mSelectTimeSlot = "";
                String timeSlotIds = "";
                // Example: slots with ids 12 then 15 and times "6:00" and "7:00" give
                // booking_slot_id "12,15" and mSelectTimeSlot "6:00 | 7:00".
                for (int i = 0; i < mSelectedTimeSlotsArray.size(); i++) {
                    VenueTimeSlotModel venueTimeSlotModel = mSelectedTimeSlotsArray.get(i);
                    // An empty id string marks the first slot, which gets no leading separator.
                    if (timeSlotIds.length() == 0) {
                        timeSlotIds += venueTimeSlotModel.getId();
                        mSelectTimeSlot += venueTimeSlotModel.getTime();
                    } else {
                        timeSlotIds += "," + venueTimeSlotModel.getId();
                        mSelectTimeSlot = mSelectTimeSlot + " | " + venueTimeSlotModel.getTime();
                    }
                }
                mBookingParamas.put("booking_slot_id", timeSlotIds + "");
            }
        }
        return isValidated;
    }

    /**
     * Requests the arena_type stage, adding arena type, date and place filters only when each is
     * chosen; called after the place list arrives, on a place tap and on a date change.
     */
    public void getOrRefreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("venue_id", "" + slugname);
        params.put("type", "arena_type");
        if (mSelectedVenueMasterModel != null) {
            params.put("venue_facility_id", "" + mSelectedVenueMasterModel.getId());
        }
        if (date_et.getText().length() > 0) {
            params.put("book_date", date_et.getText().toString());
        }
        if (mSelectedVenuePlaceModel != null) {
            params.put("venue_sub_facility_id", "" + mSelectedVenuePlaceModel.getFacility_id());
            params.put("book_slot_id", "" + mSelectedVenuePlaceModel.getId());
        }
        mViewModel.getVenueBookingPageDetails(params);
    }
    /**
     * First stage: only the venue id and type, with no selection yet.
     */
    public void getOrRefreshBasicDetailsData() {
        Map<String, String> params = new HashMap<>();
        params.put("venue_id", "" + slugname);
        params.put("type", "basic_details");
        mViewModel.getVenueBookingPageDetails(params);
    }
    /**
     * Requests the venue_facility stage for the chosen date and arena type; called after the
     * defaults are set and after a new arena type is picked.
     */
    public void getOrRefreshSecondApiDetailsData() {
        Map<String, String> params = new HashMap<>();
        params.put("venue_id", "" + slugname);
        if (date_et.getText().length() > 0) {
            params.put("book_date", date_et.getText().toString());
        }
        params.put("type", "venue_facility");
        if (mSelectedVenueMasterModel != null) {
            params.put("venue_facility_id", "" + mSelectedVenueMasterModel.getId());
        }
        mViewModel.getVenueBookingPageDetails(params);
    }

    /**
     * Registers three observers tied to this activity's lifecycle: booking page data, price
     * calculation and booking details.
     */
    private void attachObserver(VenuesViewModel viewModel) {
        super.attachObserver(viewModel);
        mViewModel.getBookingPageLiveData().observe(this, response -> {
            // Each stage's answer replaces the stored response, so later slot toggles act on the
            // most recent one.
            mVenueBookingApiResponse = response;
            if (mVenueBookingApiResponse != null) {
                setDataOnViews();
            }
        });
        mViewModel.getVenueBookingCalculationLiveData().observe(this, response -> {
            if (response != null) {
                // The label joins "PAY ", the rupees_symbol string, ". " and the pay amount; for
                // an amount of "500" the label ends with ". 500".
                save_btn.setText("PAY " + mContext.getResources().getString(R.string.rupees_symbol) + ". " + response.getBook().getPay_amount());
                mPayAmount = response.getBook().getPay_amount();
            }
        });
        mViewModel.getVenueBookingDetailsLiveData().observe(this, response -> {
            // The pay id used by onClickSave comes only from this observer.
            encrypt = response.getEncrypt();
        });
    }

    /**
     * Each section below runs only when its part of the response is present, which lets one method
     * serve all three request stages.
     */
    private void setDataOnViews() {
        if (mVenueBookingApiResponse.getVenue_book() != null) {
            VenueBookingPageModel venuebookingpage = mVenueBookingApiResponse.getVenue_book();
            if (venuebookingpage.getVenue_master() != null && venuebookingpage.getVenue_master().size() > 0) {
                // Clearing first empties the list the field held before it is pointed at the
                // response's list.
                mVenueMasterList.clear();
                mVenueMasterList = venuebookingpage.getVenue_master();

                // The sub-master list is refilled in place because the place adapter holds this
                // same instance.
                mVenueSubMasterList.clear();
                if (venuebookingpage.getVenue_sub_master() != null) {
                    mVenueSubMasterList.addAll(venuebookingpage.getVenue_sub_master());
                }
            }
            // When arena type slots are present, a fresh generator is built from the whole
            // venue_book and handed to the slot adapter; otherwise only the no-slot message shows.
            if (venuebookingpage.getArena_type() != null && venuebookingpage.getArena_type().size() > 0) {
                generator = new VenueTimeSlotViewGenerator(this);
                generator.setEventListener(this);
                generator.initialize(mVenueBookingApiResponse.getVenue_book());
                mRecycleAdapter.setGenerator(generator);
                no_slot_available_tv.setVisibility(View.GONE);
                select_slot_tv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

            } else {
                no_slot_available_tv.setVisibility(View.VISIBLE);
                select_slot_tv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);

            }
            // A new place list always selects its first entry, replacing any earlier place choice,
            // and then requests the arena_type stage for that place.
            if (venuebookingpage.getVenue_sub_master() != null && venuebookingpage.getVenue_sub_master().size() > 0) {
                mVenueSubMasterList.clear();
                mVenueSubMasterList.addAll(venuebookingpage.getVenue_sub_master());
                mMorningPlaceAvailabilityAdapter.setItems(mVenueSubMasterList);
                if (!mVenueSubMasterList.isEmpty()) {
                    mSelectedVenuePlaceModel = mVenueSubMasterList.get(0);
                    highlightSelectedPlace();
                }
                mMorningPlaceAvailabilityAdapter.notifyDataSetChanged();
                getOrRefreshData();
            }
            // Runs only while no arena type is chosen, which is the case on the first answer: it
            // defaults the arena type and date to the first entries offered.
            if (mSelectedVenueMasterModel == null) {
                if (mVenueMasterList.size() > 0) {
                    mSelectedVenueMasterModel = mVenueMasterList.get(0);
                    arena_type_et.setText(mSelectedVenueMasterModel.getName() + "");
                    arena_type_name.setText(mSelectedVenueMasterModel.getName() + "");
                }
                if (mVenueBookingApiResponse.getVenue_book().getDates().length > 0) {
                    mSelectedVenueDatesList = mVenueBookingApiResponse.getVenue_book().getDates();
                    date_et.setText(mVenueBookingApiResponse.getVenue_book().getDates()[0]);
                }
                // The venue_facility stage is requested only when both defaults were actually set.
                if (mSelectedVenueMasterModel != null && !TextUtils.isEmpty(date_et.getText())) {
                    getOrRefreshSecondApiDetailsData();
                }
            }
            // The slot section is visible only once a place is chosen.
            if (mSelectedVenuePlaceModel != null) {
                select_slot_ll.setVisibility(View.VISIBLE);
            } else {
                select_slot_ll.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Both fields open pickers instead of taking typed input.
     */
    @OnClick({R.id.date_et, R.id.arena_type_et})
    public void onClickEditText(EditText editText) {
        String clickId = "";
        switch (editText.getId()) {
            case R.id.date_et:
                // The date list opens only once ModelUtil.validateObjectValues accepts the stored
                // response; until then the tap does nothing.
                if (ModelUtil.validateObjectValues(mVenueBookingApiResponse)) {
                    mAlertDialogDates = AlertDialogGenerator.withListView(this, mSelectedVenueDatesList, "Select Date"
                            , new ItemClickListener() {
                                @Override
                                public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
                                    // A new date keeps the current arena type and place, clears
                                    // the chosen time slots and reloads their time slots.
                                    date_et.setText(object + "");
                                    mSelectedTimeSlotsArray.clear();
                                    save_btn.setText("Book Now");
                                    getOrRefreshData();
                                    mAlertDialogDates.dismiss();
                                }
                            });
                }
                break;
            case R.id.arena_type_et:
                // Picking an arena type drops the chosen place and slots, resets the button label
                // and requests the venue_facility stage for the new type.
                alertdialog = AlertDialogGenerator.withRecyclerView(this,
                        new ArenaTypeAdapter(this, mVenueMasterList, new ItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
                                mSelectedVenueMasterModel = (VenueMasterModel) object;
                                arena_type_et.setText(mSelectedVenueMasterModel.getName() + "");
                                arena_type_name.setText(mSelectedVenueMasterModel.getName()+ "");
                                if (mSelectedVenuePlaceModel != null) {
                                    mSelectedVenuePlaceModel = null;
                                    save_btn.setText("Book Now");
                                }
                                if (!mSelectedTimeSlotsArray.isEmpty() && mSelectedTimeSlotsArray.size() > 0) {
                                    mSelectedTimeSlotsArray.clear();
                                }
                                getOrRefreshSecondApiDetailsData();
                                alertdialog.dismiss();
                            }
                        }), clickId);
                break;

            default:
                // Only the two ids bound above reach this method, so this branch just logs.
                Timber.v("select");
        }
    }

    private void initiateViews() {
        // Flexbox rows lay the place chips out left to right from the start edge.
        FlexboxLayoutManager morninplacegLayoutManager = new FlexboxLayoutManager(this);
        morninplacegLayoutManager.setFlexDirection(FlexDirection.ROW);
        morninplacegLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        place_rv.setLayoutManager(morninplacegLayoutManager);
        // The "M" argument and this activity as listener are passed to the adapter, and taps come
        // back to onClickVenuePlaceItem.
        mMorningPlaceAvailabilityAdapter = new VenuePlaceAvailabilityAdapter(this, mVenueSubMasterList, this, "M");
        place_rv.setAdapter(mMorningPlaceAvailabilityAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The slot adapter starts without a generator and gets one in setDataOnViews when slots
        // arrive.
        mRecycleAdapter = new VenueTimeSlotsViewsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        // Hidden until a place is chosen.
        select_slot_ll.setVisibility(View.GONE);
    }

    @Override
    public void onClickTimeSlot(RecyclerView.ViewHolder viewHolder, Object object, int position, String time) {
        // The field must be set before addTimeSlotToSelection, which compares against it and not
        // against its parameter.
        mSelectedTimeSlotModel = (VenueTimeSlotModel) object;
        mSelectedVenueDayTime = time;
         boolean isSelected = addTimeSlotToSelection(mSelectedTimeSlotModel);
        // An empty period name still toggles the selection but skips the flag update and the price
        // request.
        if (mSelectedVenueDayTime.length() > 0) {
            selectTimeSlot(time, isSelected);
        }
    }

    /**
     * Toggles by id: a slot already chosen is removed and false is returned, otherwise it is
     * appended and true is returned. Example: with ids [12, 15], tapping 12 leaves [15] and
     * returns false; tapping 20 then gives [15, 20] and returns true.
     */
    public boolean addTimeSlotToSelection(VenueTimeSlotModel venueTimeSlotModel)
    {
        boolean isSelected = true;
        for (int i = 0; i <mSelectedTimeSlotsArray.size() ; i++) {
            if (mSelectedTimeSlotsArray.get(i).getId() == mSelectedTimeSlotModel.getId())
            {
                mSelectedTimeSlotsArray.remove(i);
                // Removing the last slot resets the label because no price applies any more.
                if (mSelectedTimeSlotsArray.size() == 0) {
                    save_btn.setText("Book Now");
                }
                isSelected = false;
            }
        }
        if (isSelected) {
            mSelectedTimeSlotsArray.add(mSelectedTimeSlotModel);
        }
        return isSelected;
    }

    /**
     * Copies the toggle onto matching slot models in the first arena_type entry of the response,
     * by id across each period list, so the redrawn list shows the choice, then asks for a new
     * price.
     */
    private void selectTimeSlot(String time, boolean isSelected) {
        if (time.equalsIgnoreCase("EARLY")){
            for (int i = 0; i < mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly().size(); i++) {
                if (mSelectedTimeSlotModel.getId() == mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly().get(i).getId()) {
                    mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly().get(i).setSelected(isSelected);
                }
            }
        }
        // Null or empty period lists are skipped, so a response may omit any period.
        if (mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly()!=null && mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly().size()>0) {
            for (int i = 0; i < mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly().size(); i++) {
                if (mSelectedTimeSlotModel.getId() == mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly().get(i).getId()) {
                    mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEarly().get(i).setSelected(isSelected);
                }
            }
        }
        if (mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getMorning()!=null && mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getMorning().size() > 0) {
            for (int i = 0; i < mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getMorning().size(); i++) {
                if (mSelectedTimeSlotModel.getId() == mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getMorning().get(i).getId()) {
                    mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getMorning().get(i).setSelected(isSelected);
                }
            }
        }

        if (mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getAfternoon()!=null && mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getAfternoon().size() > 0) {
            for (int i = 0; i < mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getAfternoon().size(); i++) {
                if (mSelectedTimeSlotModel.getId() == mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getAfternoon().get(i).getId()) {
                    mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getAfternoon().get(i).setSelected(isSelected);
                }
            }
        }
        if (mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEvening()!=null && mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEvening().size() > 0) {
            for (int i = 0; i < mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEvening().size(); i++) {
                if (mSelectedTimeSlotModel.getId() == mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEvening().get(i).getId()) {
                    mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getEvening().get(i).setSelected(isSelected);
                }
            }
        }
        if (mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getNight()!=null && mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getNight().size() > 0) {
            for (int i = 0; i < mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getNight().size(); i++) {
                if (mSelectedTimeSlotModel.getId() == mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getNight().get(i).getId()) {
                    mVenueBookingApiResponse.getVenue_book().getArena_type().get(0).getNight().get(i).setSelected(isSelected);
                }
            }
        }
         // Redraws the slot list so the new selected flags appear.
         mRecycleAdapter.notifyDataSetChanged();
        // validateFormData also rebuilds the parameters; after removing the last slot it fails, so
        // no price is requested and no snackbar shows.
        if (validateFormData()) {
            mViewModel.bookVenueCalculation(mBookingParamas);
        }
    }

    @Override
    public void onExpandClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    /**
     * A new place clears the chosen slots and price label, highlights the place and requests the
     * arena_type stage for it.
     */
    @Override
    public void onClickVenuePlaceItem(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        mSelectedVenuePlaceModel = (VenueSubMasterModel) object;
        mSelectedTimeSlotsArray.clear();
        save_btn.setText("Book Now");
        highlightSelectedPlace();
        getOrRefreshData();
    }

    /**
     * Marks only the entry whose id matches the chosen place as selected and unmarks the rest;
     * with no place chosen, every entry ends unselected.
     */
    private void highlightSelectedPlace() {      //Morning place select
        for (int i = 0; i < mVenueSubMasterList.size(); i++) {
            if (mSelectedVenuePlaceModel != null && mSelectedVenuePlaceModel.getId() == mVenueSubMasterList.get(i).getId()) {
                mVenueSubMasterList.get(i).setSelected(true);
            } else {
                mVenueSubMasterList.get(i).setSelected(false);
            }
        }
        mMorningPlaceAvailabilityAdapter.notifyDataSetChanged();
    }

}
