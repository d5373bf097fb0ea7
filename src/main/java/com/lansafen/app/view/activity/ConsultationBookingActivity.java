/*
 * Lets a user pick a date and one or more time slots for a consultation with the user named in the
 * launching intent, then passes the choice on to FitnessGuestBookingActivity. The profile details
 * come either from an intent extra or from the details observer, and initiateViews fills the
 * header from them. Picking a date clears the current selection and asks the view model for that
 * date's slots. The slots observer then builds a ConsultationTimeSlotViewGenerator and hands it to
 * the adapter. A tapped slot is toggled both in mSelectedTimeSlotsArray and in the selected flag
 * of the matching part-of-day list, and the adapter is redrawn. Booking needs a date and at least
 * one slot, and sends the slot ids joined by commas.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConsultationDetailsSlotModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationSelectionDateApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.view.adapter.ConsultationTimeSlotsViewsAdapter;
import com.lansafen.app.view.viewgenerator.ConsultationTimeSlotViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;
import java.util.Date;

import timber.log.Timber;

/**
 * Implements the generator callback so that slot taps in the list come back to onClickTimeSlot.
 */
public class ConsultationBookingActivity extends RAAppCompatActivity implements ConsultationTimeSlotViewGenerator.ConsultationTimeSlotViewGeneratorCallback {
    @BindView(R.id.date_et)
    EditText date_et;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.select_slot_ll)
    View select_slot_ll;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.ss_type_tv)
    TextView ss_type_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.consultation_user_pic_iv)
    ImageView consultation_user_pic_iv;
    @BindView(R.id.sunday_tv)
    TextView sunday_tv;
    @BindView(R.id.monday_tv)
    TextView monday_tv;
    @BindView(R.id.Tuesday_tv)
    TextView Tuesday_tv;
    @BindView(R.id.Wednesday_tv)
    TextView Wednesday_tv;
    @BindView(R.id.Thrusday_tv)
    TextView Thrusday_tv;
    @BindView(R.id.Friday_tv)
    TextView Friday_tv;
    @BindView(R.id.saturday_tv)
    TextView saturday_tv;
    /**
     * Read from the intent extra USER_NAME and sent with both the details request and the per-date
     * slot request.
     */
    private String userName;
    /**
     * Together with month and day, the initial date given to the picker dialog in onClickEditText.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Date in dd-MM-yyyy form, built by the picker listener; it is sent raw as the "bookingon"
     * extra, and after conversion by ModelUtil it is shown and used for the request.
     */
    private String selectedDate;
    /**
     * Set by validateFormData to the first failed check and shown in a snackbar by
     * onBookNowButtonClick.
     */
    private String mErrorMsg = "";
    /**
     * Comes from the intent extra or the details observer; initiateViews and the booking intent
     * read it, so it must be non-null by then.
     */
    ConsultationDetailsApiResponse consultationDetailsApiResponse;
    /**
     * Latest slot response for the chosen date; selectTimeSlot changes the selected flags of its
     * slot lists in place.
     */
    private ConsultationSelectionDateApiResponse consultationSelectionDateApiResponse;
    private ConsultationBookingApiResponse consultationBookingApiResponse;
    ProfileViewModel mViewModel;
    private ConsultationTimeSlotViewGenerator generator;
    /**
     * Slots in the order they were tapped, with no repeated ids because a second tap removes the
     * slot; cleared whenever a new date is picked.
     */
    private ArrayList<ConsultationDetailsSlotModel> mSelectedTimeSlotsArray = new ArrayList<>();
    private ConsultationTimeSlotsViewsAdapter mRecycleAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    private ViewHelper viewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_booking);
        setupToolBar("Consultation");
        // The observers are attached before the details request is made, so its response reaches
        // initiateViews.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        userName = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mImageLoadingHelper = new ImageLoadingHelper(this);
        viewHelper = new ViewHelper(this);
        mViewModel.consultationDetailsApicall(userName);
        if (getIntent().hasExtra("CONSULTATIONDETAILS")) {
            consultationDetailsApiResponse = (ConsultationDetailsApiResponse) getIntent().getSerializableExtra("CONSULTATIONDETAILS");
        }
        // Must run before any slot response arrives, because setDataOnViews hands its generator to
        // mRecycleAdapter.
        intiateTimeSlotViews();
        // The extra may be absent; in that case the header waits for the details observer instead
        // of reading a null response.
        if (consultationDetailsApiResponse != null) {
            initiateViews();
        }
    }

    @OnClick(R.id.date_et)
    public void onClickEditText(EditText view) {
        DatePickerDialog mDatePicker = new DatePickerDialog(this, datePickerListener, year, month, day);
        // Sets the minimum to the current time, so days before today cannot be picked.
        mDatePicker.getDatePicker().setMinDate(new Date().getTime());
        mDatePicker.show();
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Pads the day and the one-based month to two digits, e.g. day 5 and month index 2
            // give "05-03-" followed by the year.
            String day_d = "" + selectedDay;
            String month_d = "" + (selectedMonth + 1);
            if (selectedDay / 10 == 0) {
                day_d = "0" + selectedDay;
            }
            if (((selectedMonth + 1) / 10) == 0) {
                month_d = "0" + (selectedMonth + 1);
            }
            selectedDate = (day_d + "-" + month_d + "-" + selectedYear);
            // Slot ids belong to the previous date's response, so the selection is dropped before
            // the new date's slots are requested.
            mSelectedTimeSlotsArray.clear();
            date_et.setText("" + ModelUtil.convertyeardateFormat(selectedDate));
            getOrRefreshData(ModelUtil.convertyeardateFormat(selectedDate));
            Timber.v("---date" + selectedDate);

        }
    };

    @OnClick(R.id.save_btn)
    public void onBookNowButtonClick() {
        if (validateFormData()) {
            // Joins the selected ids in tap order with commas and no spaces, e.g. ids 4 then 9
            // give "4,9".
            String time_id_ss = "";
            if (mSelectedTimeSlotsArray.size() > 0) {
                for (int i = 0; i < mSelectedTimeSlotsArray.size(); i++) {
                    ConsultationDetailsSlotModel consultationDetailsSlotModel = mSelectedTimeSlotsArray.get(i);
                    if (time_id_ss.length() == 0) {
                        time_id_ss += consultationDetailsSlotModel.getId();
                    } else {
                        time_id_ss += "," + consultationDetailsSlotModel.getId();
                    }
                }
                Intent intent = new Intent(this, FitnessGuestBookingActivity.class);
                intent.putExtra(ExtraIntent.TYPE_NAME, "supportstaff");
                intent.putExtra("CONSULTATIONDETAILS", consultationDetailsApiResponse);
                intent.putExtra("CONSULTATIONBOOKING", consultationBookingApiResponse);
                intent.putExtra("bookingon", selectedDate);
                intent.putExtra("TIME_SLOT_ID_SSTAFF", time_id_ss);
                // Sends the per-hour cost from the details response; the next screen gets it
                // unchanged, not multiplied by the slot count.
                intent.putExtra("PAYAMOUNT_SSTAFF", consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsModel().getCost());
                startActivity(intent);
            }
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    private boolean validateFormData() {
        boolean status = false;
        // The date check comes before the slot check, so only the first missing item is reported.
        String dateValue = date_et.getText().toString().trim();
        mErrorMsg = "";
        if (!FormValidator.requiredField(dateValue, 1)) {
            mErrorMsg = "Please select date";
        } else if (mSelectedTimeSlotsArray.size() == 0) {
            mErrorMsg = "Please select atleast one time slot";
        } else {
            status = true;
        }
        return status;
    }

    private void getOrRefreshData(String sel_date) {
        Timber.e("userName" + userName + "date" + sel_date);
        mViewModel.consultationSelectDateApicall(userName, sel_date);
    }

    /**
     * Subscribe the observers for the viewmodel livedata.
     */
    private void attachObserver(ProfileViewModel profileViewModel) {
        // The base class registers its own observers before the three screen-specific ones below.
        super.attachObserver(profileViewModel);
        mViewModel.getConsultationSelectDate().observe(this, response -> {
            consultationSelectionDateApiResponse = response;
            // A null response is ignored, so the list keeps showing the previous date's slots.
            if (consultationSelectionDateApiResponse != null) {
                setDataOnViews();
            }

        });
        mViewModel.getConsultationApiBooking().observe(this, response -> {
            // Stored only so it can be forwarded as the "CONSULTATIONBOOKING" extra when booking.
            consultationBookingApiResponse = response;
        });
        profileViewModel.getConsultationDetails().observe(this, response -> {
            // A fresh details response replaces the one taken from the intent, and the header is
            // redrawn from it.
            consultationDetailsApiResponse = response;
            initiateViews();
        });
    }

    private void startIntent() {
        Intent intent = new Intent(this, ConsultationBillingActivity.class);
        intent.putExtra("CONSULTATIONDETAILS", consultationDetailsApiResponse);
        intent.putExtra("CONSULTATIONBOOKING", consultationBookingApiResponse);
        startActivity(intent);
    }

    private void setDataOnViews() {
        if (consultationSelectionDateApiResponse.getConsultationSelectionDateModel() != null) {
            // A new generator is built for every response, so the adapter shows only the current
            // date's slots, and taps come back through setEventListener(this).
            generator = new ConsultationTimeSlotViewGenerator(this);
            generator.setEventListener(this);
            generator.initialize(consultationSelectionDateApiResponse.getConsultationSelectionDateModel());
            mRecycleAdapter.setGenerator(generator);
        }
    }

    private void initiateViews() {
        name_tv.setText("" + consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getName());
        ss_type_tv.setText("" + consultationDetailsApiResponse.getConsultationDetailsApiModel().getSupport_staff_type());
        // Shows the cost with the rupee symbol and a per-hour suffix, e.g. "₹ 500 / hr" for a cost
        // of 500.
        amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationDetailsModel().getCost() + " / hr");
        mImageLoadingHelper.setUserImage(consultation_user_pic_iv, consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getProfile_image(), consultationDetailsApiResponse.getConsultationDetailsApiModel().getConsultationProfileModel().getType_id(), "");
        // Fills the seven weekday labels from the consultant's availability through ViewHelper.
        viewHelper.setConsultantModelAvailability(sunday_tv,monday_tv,Tuesday_tv,Wednesday_tv,Thrusday_tv,Friday_tv,saturday_tv,consultationDetailsApiResponse.getConsultationDetailsApiModel().getAvailability());
    }

    private void intiateTimeSlotViews() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mRecycleAdapter = new ConsultationTimeSlotsViewsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
    }

    @Override
    public void onClickTimeSlot(RecyclerView.ViewHolder viewHolder, Object object, int viewType, String number) {
        // The new state is read before anything changes: an unselected slot gives true and a
        // selected one gives false, so one tap flips it.
        ConsultationDetailsSlotModel slot = (ConsultationDetailsSlotModel) object;
        boolean slot_st_available = !slot.isSelected();
        // Adds or removes the slot in the booking list by id; the next call mirrors the same
        // change in the response model that the list draws from.
        addTimeSlotToSelection(slot);
        selectTimeSlot(slot.getPart_of_day(), slot_st_available, slot.getId());
    }

    private void selectTimeSlot(String partOfDay, boolean available, int slot_id) {
        // Each part-of-day name is matched case-insensitively against one list, and null or empty
        // lists are skipped; an unknown name changes no flags, but the adapter is still redrawn.
        if (partOfDay.equalsIgnoreCase("EARLY") && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEarly() != null && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEarly().size() > 0) {
            for (int i = 0; i < consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEarly().size(); i++) {
                if (slot_id == consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEarly().get(i).getId()){
                    consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEarly().get(i).setSelected(available);
                }
            }
        }
        if (partOfDay.equalsIgnoreCase("MORNING") && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getMorning() != null && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getMorning().size() > 0) {
            for (int i = 0; i < consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getMorning().size(); i++) {
                if (slot_id == consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getMorning().get(i).getId()){
                    consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getMorning().get(i).setSelected(available);
                }
            }
        }
        if (partOfDay.equalsIgnoreCase("AFTERNOON") && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getAfternoon() != null && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getAfternoon().size() > 0) {
            for (int i = 0; i < consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getAfternoon().size(); i++) {
                if (slot_id == consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getAfternoon().get(i).getId()){
                    consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getAfternoon().get(i).setSelected(available);
                }
            }
        }
        if (partOfDay.equalsIgnoreCase("EVENING") && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEvening() != null && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEvening().size() > 0) {
            for (int i = 0; i < consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEvening().size(); i++) {
                if (slot_id == consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEvening().get(i).getId()){
                    consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getEvening().get(i).setSelected(available);
                }
            }
        }
        if (partOfDay.equalsIgnoreCase("NIGHT") && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getNight() != null && consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getNight().size() > 0) {
            for (int i = 0; i < consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getNight().size(); i++) {
                if (slot_id == consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getNight().get(i).getId()){
                    consultationSelectionDateApiResponse.getConsultationSelectionDateModel().getNight().get(i).setSelected(available);
                }
            }
        }
        // Redraws every row so the changed selected flags show.
        mRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the time slot to the selection, or removes it if it is already selected.
     *
     * @return true when the slot was added
     */
    public boolean addTimeSlotToSelection(ConsultationDetailsSlotModel timeSlot) {
        // Slots are compared by id, not by object identity, so a slot from the same date that was
        // rebuilt still matches.
        boolean status = true;
        for (int i = 0; i < mSelectedTimeSlotsArray.size(); i++) {
            if (mSelectedTimeSlotsArray.get(i).getId() == timeSlot.getId()) {
                mSelectedTimeSlotsArray.remove(i);
                // The button text goes back to "Book Now" once the last slot is removed; this
                // method never sets any other text.
                if (mSelectedTimeSlotsArray.size() == 0) {
                    save_btn.setText("Book Now");
                }
                status = false;
            }
        }
        // Only a slot whose id was not in the list is appended, so a tap either adds or removes
        // it.
        if (status == true) {
            mSelectedTimeSlotsArray.add(timeSlot);
        }
        return status;
    }

    /**
     * Required by the generator callback; expanding a section needs no action here.
     */
    @Override
    public void onExpandClicked(RecyclerView.ViewHolder viewHolder, Object object, int viewType) {

    }
}
