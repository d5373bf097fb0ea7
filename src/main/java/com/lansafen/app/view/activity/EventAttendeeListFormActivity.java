/*
 * Collects the name, mobile number, date of birth and gender of each participant in an event
 * booking, then submits them. onCreate reads the event, the participation id and the plan enroll
 * counts from the intent, observes EventsViewModel and requests the attendee forms. The list
 * observer fills the models and installs an AttendeeDetailsAdapter, whose callbacks write edits
 * back into those models. The proceed button validates every model into a flat key map and sends
 * it. The update response then either opens the order preview with the returned pay id or shows a
 * booking-complete dialog.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventAttendeeDetailsModel;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.AttendeeDetailsAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class EventAttendeeListFormActivity  extends RAAppCompatActivity implements AttendeeDetailsAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AttendeeDetailsAdapter mRecycleAdapter;
    /**
     * Rows shown by the adapter; the adapter callbacks and the date listener edit these models in
     * place, and validateFormData() reads them back.
     */
    private ArrayList<EventAttendeeDetailsModel> mEventAttendeeDetailsModels = new ArrayList<>();
    private Calendar mSelectedDobCalender;
    /**
     * When non-null, the update response leads to the order preview rather than to the completion
     * dialog.
     */
    private String mPayId;
    private int mParticipationId;
    /**
     * Row whose date of birth the date picker writes; set by onDobChanged().
     */
    private int mSelectedItemPosition;
    private EventsViewModel mViewModel;
    private EventModel mEventModel;
    /**
     * Message of the first failing check, shown by onClickProceed() when validation fails.
     */
    private String errorMsg;
    /**
     * Flat request map, rebuilt by each validateFormData() call and sent only on success.
     */
    private Map<String, String> mAttendeeDetailsMap;
    /**
     * While true, onNameChanged() and onMobileNoChanged() ignore updates; the date listener raises
     * it and clears it 2000 ms later.
     */
    private boolean checkNotifyDataChanges;
    /**
     * Taken from the intent and only passed on to the order preview.
     */
    private HashMap<String, Integer> mPlanEnrollCountMap;
    /**
     * Becomes true on the first user interaction and is never reset here; it gates onDobChanged()
     * and is handed to each new adapter.
     */
    boolean userIsInteracting;
    /**
     * Copy of every loaded attendee, used by onActivityResult() to rebuild the list; it holds the
     * same model objects as mEventAttendeeDetailsModels.
     */
    ArrayList<EventAttendeeDetailsModel> participation_list = new ArrayList<>();


    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // Calendar months are zero-based like the picker's, so selectedMonth goes into set()
            // unchanged; for example, picking March passes 2.
            mSelectedDobCalender = Calendar.getInstance();
            mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);
            String day = "" + selectedDay;
            String month = "" + (selectedMonth + 1);
            if ((selectedMonth + 1) / 10 == 0) {
                month = "0" + (selectedMonth + 1);
            }

            if (selectedDay / 10 == 0) {
                day = "0" + (selectedDay);
            }
            // Relies on onDobChanged() having set mSelectedItemPosition and on the adapter already
            // existing.
            mEventAttendeeDetailsModels.get(mSelectedItemPosition).setDob(DateConversions.getDD_MONTH_YYYY_from_yyyy_mm_dd(mSelectedDobCalender));

            checkNotifyDataChanges = true;

            // Rebinding the row shows the new date; the flag raised above keeps name and mobile
            // callbacks fired in the next two seconds from changing the models.
            mRecycleAdapter.notifyItemChanged(mSelectedItemPosition);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkNotifyDataChanges = false;
                }
            }, 2000);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_attendee_list_form);

        setupToolBar("Attendee Details");

        // The participation id arrives as a string; Integer.parseInt throws NumberFormatException
        // if it is missing or not numeric.
        mEventModel = (EventModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mParticipationId = Integer.parseInt(getIntent().getStringExtra(ExtraIntent.EVENT_PARTICIPATION_ID));
        mPlanEnrollCountMap = (HashMap<String, Integer>) getIntent().getSerializableExtra(ExtraIntent.EVENT_PLANID_ENROLL_COUNTS_MAP);

        mViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mViewModel);

        initializeViews();

        // Only warns; the request below is still attempted without a connection.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        // An id of 0 skips loading, which leaves the list empty and the adapter null.
        if (mParticipationId != 0) {
            mViewModel.getAttendeeFormsList(mParticipationId);
        }

    }

    private void attachObserver(EventsViewModel mViewModel) {
        super.attachObserver(mViewModel);

        // Each response appends to both lists without clearing them, then replaces the adapter
        // with one over the whole list, passing the current interaction flag.
        mViewModel.getAttendeeFormsListLiveData().observe(this, eventParticipationListFormApiResponse -> {

            participation_list.addAll(eventParticipationListFormApiResponse.getParticipation_list());
            mEventAttendeeDetailsModels.addAll(eventParticipationListFormApiResponse.getParticipation_list());

            mRecycleAdapter = new AttendeeDetailsAdapter(this, mEventAttendeeDetailsModels, this, userIsInteracting);
            recyclerView.setAdapter(mRecycleAdapter);

        });

        // With a pay id, this opens EventTicketOrderPreviewActivity with the event, pay id,
        // profile id and enroll counts, then calls finish() so that back does not return to this
        // form; without one, it shows the completion dialog.
        mViewModel.getUpdateAttendeeDetailsLiveData().observe(this, updateAttendeeDetailsApiResponse -> {
            mPayId = updateAttendeeDetailsApiResponse.getPay_id();
            if (mPayId != null) {
                Intent payIntent = new Intent(this, EventTicketOrderPreviewActivity.class);
                payIntent.putExtra(ExtraIntent.OBJECT, mEventModel);
                payIntent.putExtra(ExtraIntent.EVENT_PAY_ID, mPayId);
                payIntent.putExtra(ExtraIntent.PROFILE_ID, mEventModel.getProfile_profileid());
                payIntent.putExtra(ExtraIntent.EVENT_PLANID_ENROLL_COUNTS_MAP, mPlanEnrollCountMap);
                startActivity(payIntent);
                finish();
            } else {
                showBookingCompletePopup();
            }

        });

    }

    private void initializeViews() {

        // create a vertical list
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


    }

    @OnClick(R.id.proceed_btn)
    public void onClickProceed() {
        // The map sent is the one validateFormData() has just rebuilt, and it is only complete
        // when validation passes.
        if (validateFormData()) {
            mViewModel.updateEventAttendeeDetails(mParticipationId, mAttendeeDetailsMap);
        } else {
            showSnackbar(errorMsg, MessageType.VALIDATION_ERROR);
        }
    }

    private boolean validateFormData() {

        // A new map on each call, so keys from an earlier attempt do not carry over.
        mAttendeeDetailsMap = new HashMap<String, String>();

        boolean valid = true;

        for (int i = 0; i < mEventAttendeeDetailsModels.size(); i++) {
            EventAttendeeDetailsModel model = mEventAttendeeDetailsModels.get(i);
            String name = model.getName();
            String mobileNo = model.getMobile_number();
            String dob = model.getDob();
            String gender = model.getGender();


            // Cleared for each attendee, so after a failure errorMsg holds the message of the
            // first invalid row.
            errorMsg = "";

            // Checks run in order: name, mobile number (requiredField with 1, then with 10), date
            // of birth, then gender (with 4); only the first failing check of a row sets errorMsg.
            if (!FormValidator.requiredField(name, 1)) {
                errorMsg = "Please enter the name";
                valid = false;
            } else if (!FormValidator.requiredField(mobileNo, 1)) {
                errorMsg = "Please enter a mobile number";
                valid = false;
            } else if (!FormValidator.requiredField(mobileNo, 10)) {
                errorMsg = "Please enter a valid mobile number";
                valid = false;
            } else if (!FormValidator.requiredField(dob, 1)) {
                errorMsg = "Please enter age";
                valid = false;
            } else if (!FormValidator.requiredField(gender, 4)) {
                errorMsg = "Please select gender";
                valid = false;
            }

            // Stops at the first invalid row; the rows before it stay in the map, but the map is
            // not sent.
            if (!valid)
                break;
            else {
                // Keys carry the row index; for example, row 0 gives participationid_0, name0,
                // mobile_number0, dob0 and gender0.
                mAttendeeDetailsMap.put("participationid_" + i, mEventAttendeeDetailsModels.get(i).getId());
                mAttendeeDetailsMap.put("name" + i, name);
                mAttendeeDetailsMap.put("mobile_number" + i, mobileNo);
                mAttendeeDetailsMap.put("dob" + i, dob);
                mAttendeeDetailsMap.put("gender" + i, gender);
            }
        }

        return valid;
    }

    @Override
    public void onNameChanged(RecyclerView.ViewHolder holder, String name, int selectedItemPosition) {
        if (!checkNotifyDataChanges) {
            mEventAttendeeDetailsModels.get(selectedItemPosition).setName(name);
        }
    }

    @Override
    public void onMobileNoChanged(RecyclerView.ViewHolder holder, String string, int selectedItemPosition) {
        if (!checkNotifyDataChanges) {
            mEventAttendeeDetailsModels.get(selectedItemPosition).setMobile_number(string);
        }
    }

    @Override
    public void onDobChanged(RecyclerView.ViewHolder holder, Object position, int selectedItemPosition) {
        // Ignored until the user has interacted; position is cast to String, so any other type
        // throws ClassCastException.
        if (userIsInteracting) {
            String dOB = (String) position;
            mSelectedItemPosition = selectedItemPosition;
            mEventAttendeeDetailsModels.get(mSelectedItemPosition).setDob(dOB);
        }
    }

    @Override
    public void onGenderChanged(String string, int selectedItemPosition) {
        // Applied without condition, unlike the other callbacks.
        mEventAttendeeDetailsModels.get(selectedItemPosition).setGender(string);
    }

    private void showBookingCompletePopup() {
        View dialogLayout = LayoutInflater.from(EventAttendeeListFormActivity.this).inflate(R.layout.layout_dialog_payment_confirmation, null);
        final TextView messageTv = dialogLayout.findViewById(R.id.msg_tv);
        final ImageView closeIv = dialogLayout.findViewById(R.id.close_iv);

        // Without a valid event type, the message view keeps the layout's own text; "camp" matches
        // regardless of case.
        if (ModelUtil.validateObjectValues(mEventModel.getEvent_type())) {
            if (mEventModel.getEvent_type().equalsIgnoreCase("camp"))
                messageTv.setText(getResources().getString(R.string.enroll_camp_success_msg));
            else
                messageTv.setText(getResources().getString(R.string.enroll_success_msg));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(EventAttendeeListFormActivity.this);
        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();

        // CLEAR_TOP with SINGLE_TOP reuses an EventDetailsActivity already in the task and clears
        // the activities above it; the dialog is then dismissed.
        closeIv.setOnClickListener(view -> {
            Intent intent = new Intent(EventAttendeeListFormActivity.this, EventDetailsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            alertDialog.dismiss();
        });

        // Not cancelable, so back or a tap outside cannot close it; the close icon is the only way
        // out.
        alertDialog.setCancelable(false);
        alertDialog.show();

    }

    @Override
    public void onUserInteraction() {

        super.onUserInteraction();
        // onUserInteraction runs for touch, key and trackball events, so this is true from the
        // first such event on.
        userIsInteracting = true;

        // the adapter only exists once the attendee list has loaded
        if (mRecycleAdapter != null) {
            mRecycleAdapter.setUserInteraction(userIsInteracting);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 134 with RESULT_OK, this rebuilds the rows from participation_list,
        // blanks every field and installs a fresh adapter.
        if (requestCode == 134 && resultCode == RESULT_OK) {
            mEventAttendeeDetailsModels = new ArrayList<>();
            mEventAttendeeDetailsModels.addAll(participation_list);

            for (int participant = 0; participant < mEventAttendeeDetailsModels.size(); participant++) {

                mEventAttendeeDetailsModels.get(participant).setName("");
                mEventAttendeeDetailsModels.get(participant).setDob("");
                mEventAttendeeDetailsModels.get(participant).setGender("");
                mEventAttendeeDetailsModels.get(participant).setMobile_number("");
            }
            mRecycleAdapter = new AttendeeDetailsAdapter(this, mEventAttendeeDetailsModels, this, userIsInteracting);
            recyclerView.setAdapter(mRecycleAdapter);
            mRecycleAdapter.notifyDataSetChanged();

        }
    }
}
