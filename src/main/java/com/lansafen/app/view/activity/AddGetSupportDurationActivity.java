/*
 * Collects the start and end dates of a support request and a yes/no choice on existing
 * sponsorship, then passes them on to the next screen together with the requirement types loaded
 * through GetSupportViewModel. Tapping a date field records which field is active and opens
 * DatePickerFragment. The shared datePickerListener then writes the picked date into that field
 * and, for the end date, stores the whole-day gap in duration. The radio group listener sets
 * existing and the existingsponsorship flag, which validateFormData checks before the next button
 * opens AddRequirementDetailsActivity or AddSupportDetailsActivity.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.RequirementTypeApiResponse;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.DatePickerFragment;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.Calendar;

import timber.log.Timber;

public class AddGetSupportDurationActivity extends RAAppCompatActivity {


    @BindView(R.id.from_date_et)
    EditText from_date_et;
    @BindView(R.id.to_date_et)
    EditText to_date_et;
    @BindView(R.id.selected_day_tv)
    TextView selected_day_tv;
    @BindView(R.id.next_btn)
    Button next_btn;
    /**
     * Holds "yes" or "no" from the radio group and stays null until one of the buttons is checked.
     */
    String existing;
    @BindView(R.id.existiong_sponsor__rg)
    RadioGroup existiong_sponsor__rg;

    @BindView(R.id.yes_rb)
    RadioButton yes_rb;

    @BindView(R.id.no_rb)
    RadioButton no_rb;


    private DatePickerFragment datePickerFragment;
    /**
     * Holds the date field that the open picker writes to. datePickerListener compares it by
     * reference with from_date_et and to_date_et, so it must be set before the picker is shown.
     */
    private EditText selectedDateFieldId;
    Calendar currentCalObject;
    private Calendar mSelectedDobCalender, mSelectedToDobCalender;
    private Calendar mcheckselectedfromdateCalender;
    private Calendar mcheckselectedtodateCalender;
    private String from_date, to_date;
    private GetSupportViewModel mViewModel;
    long now;
    private String mErrorMsg;

    /**
     * Becomes 1 once either radio button is checked, and validateFormData rejects any other value.
     * A form that passes validation therefore always has existing set, so the equalsIgnoreCase
     * call in the click handler never runs on null.
     */
    private int existingsponsorship = 0;
    /**
     * Holds the last non-null response from the view model observer. It stays null if no response
     * has arrived before Next is tapped, and it is passed on as it stands.
     */
    RequirementTypeApiResponse requirementTypeApiResponse;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_give_support);
        setupToolBar("Add Support Details");
        // Views must be bound here, before Next_btn and addListenerOnButton attach listeners to
        // them.
        ButterKnife.bind(this);

        if (!InterenetCheckUtils.isNetworkAvailable(AddGetSupportDurationActivity.this)) {
            // When there is no network, a snackbar is the only effect, and the screen still loads
            // and requests the requirement types.
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
        Next_btn();
        // Used as the source of the current year when a picker calendar is created for the first
        // time.
        currentCalObject = Calendar.getInstance();

        //retrieve requirement types from viewModel
        mViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        // Registers the response observer first and then asks the view model for the requirement
        // types.
        attachObserver(mViewModel);
        mViewModel.getsupportReqtype();
        addListenerOnButton();
    }

    public void attachObserver(GetSupportViewModel instance) {
        super.attachObserver(instance);
        // Null responses are ignored, so an earlier response is never replaced by null.
        instance.getSupportReqtype().observe(this, requirementTypeApiResponse -> {
            if (null != requirementTypeApiResponse) {
                this.requirementTypeApiResponse = requirementTypeApiResponse;
            }
        });
    }

    public void addListenerOnButton() {

            existiong_sponsor__rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // find which radio button is selected
                    switch (checkedId) {
                        case R.id.yes_rb:
                            existing = "yes";
                            // Both answers set the flag to 1 because it only records that a choice
                            // was made. The answer itself is kept in existing.
                            existingsponsorship = 1;
                            yes_rb.setChecked(true);
                            no_rb.setChecked(false);
                            break;
                        case R.id.no_rb:
                            existing = "no";
                            existingsponsorship = 1;
                            yes_rb.setChecked(false);
                            no_rb.setChecked(true);
                            break;
                        // Any other id, including -1 when the group is cleared, only logs and
                        // leaves existing and the flag unchanged.
                        default:Timber.v("no");
                            break;
                    }
                }
            });

    }


    public void Next_btn() {
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation checks only the sponsorship choice, so the dates are optional and
                // DURATION is 0 when no end date has been picked.
                if (validateFormData()) {
                    // "yes" leads to AddRequirementDetailsActivity and anything else to
                    // AddSupportDetailsActivity; both get the same three extras.
                    if (existing.equalsIgnoreCase("yes")) {
                        Intent mAddReqIntent = new Intent(AddGetSupportDurationActivity.this, AddRequirementDetailsActivity.class);
                        mAddReqIntent.putExtra("EXISTINGSPONSORSHIP",existing);
                        mAddReqIntent.putExtra("RESPONSE", requirementTypeApiResponse);
                        mAddReqIntent.putExtra("DURATION", duration);

                        startActivity(mAddReqIntent);
                    } else {
                        Intent mAddSaportIntent = new Intent(AddGetSupportDurationActivity.this, AddSupportDetailsActivity.class);
                        mAddSaportIntent.putExtra("RESPONSE", requirementTypeApiResponse);
                        mAddSaportIntent.putExtra("EXISTINGSPONSORSHIP",existing);
                        mAddSaportIntent.putExtra("DURATION", duration);
                        startActivity(mAddSaportIntent);
                    }

                } else {
                    // mErrorMsg was filled by the validateFormData call just above.
                    showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
                }
            }
        });
    }

    @OnClick({R.id.from_date_et, R.id.to_date_et})
    public void onClickDateEts(EditText v) {
        switch (v.getId()) {
            case R.id.from_date_et:
                selectedDateFieldId = from_date_et;
                // The from picker is seeded with mSelectedToDobCalender, which is created on first
                // use with today's date and the current year.
                if (null == mSelectedToDobCalender) {
                    mSelectedToDobCalender = Calendar.getInstance();
                    mSelectedToDobCalender.set(Calendar.YEAR, currentCalObject.get(Calendar.YEAR));
                }
                // Passes the picker a bound one second before the current time.
                now = System.currentTimeMillis()-1000;
                datePickerFragment = DatePickerFragment.getInstance(mSelectedToDobCalender, now, 0);
                datePickerFragment.setCallBack(datePickerListener);
                datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");
                break;

            case R.id.to_date_et:
                selectedDateFieldId = to_date_et;
                // The end picker opens only after a from date has been entered, because its bound
                // is derived from selected_from_date.
                if (from_date_et.getText().length() != 0) {
                    if (null == mSelectedToDobCalender) {
                        mSelectedToDobCalender = Calendar.getInstance();
                        mSelectedToDobCalender.set(Calendar.YEAR, currentCalObject.get(Calendar.YEAR));
                    }
                    now = selected_from_date - 1000;

                    // For a from instant F, the bound is F - 1000 + 5,184,000,000 ms, which is 60
                    // days after the from date less one second. The 60L keeps the product in long
                    // arithmetic; as an int, 5,184,000,000 would not fit.
                    datePickerFragment = DatePickerFragment.getInstance(mSelectedToDobCalender, now + 60L * 24 * 60 * 60 * 1000, 0);
                    datePickerFragment.setCallBack(datePickerListener);
                    datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");
                } else {
                    showSnackbar("Select from date first", MessageType.VALIDATION_ERROR);
                }
                break;
            default:
                Timber.v("from_date");
        }
    }

    /**
     * Hold the picked dates in milliseconds and the whole-day gap between them. duration keeps the
     * last accepted gap and starts at 0.
     */
    long selected_from_date, selected_to_date, diffDays, duration;

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            // Calendar.getInstance keeps the current time of day, so each stored instant is the
            // picked date at the moment of picking.
            if (selectedDateFieldId == from_date_et) {
                mSelectedDobCalender = Calendar.getInstance();
                mSelectedDobCalender.set(selectedYear, selectedMonth, selectedDay);
                selected_from_date = mSelectedDobCalender.getTimeInMillis();
            } else if (selectedDateFieldId == to_date_et) {
                mSelectedToDobCalender = Calendar.getInstance();
                mSelectedToDobCalender.set(selectedYear, selectedMonth, selectedDay);
            }
            // Zero-pads single-digit values. Day 5 with month index 2 (DatePicker months start at
            // 0) and year Y gives "05-03-Y".
            String day = "" + selectedDay;
            String month = "" + (selectedMonth + 1);
            if ((selectedDay / 10) == 0) {
                day = "0" + selectedDay;
            }
            if (((selectedMonth + 1) / 10) == 0) {
                month = "0" + (selectedMonth + 1);
            }
            String date = day + "-" + month + "-" + selectedYear;
            selectedDateFieldId.setText(date);

            // The padded text is replaced right away by the day, the month abbreviation from
            // DateConversions, and the year.
            if (selectedDateFieldId == from_date_et) {
                mcheckselectedfromdateCalender = Calendar.getInstance();
                mcheckselectedfromdateCalender.set(selectedYear, selectedMonth, selectedDay);
                // Replaces the selected_from_date set above with the instant from a new calendar:
                // the same day at a slightly later time.
                selected_from_date = mcheckselectedfromdateCalender.getTimeInMillis();
                String strDate = DateConversions.getMonthStringAbbrivation(selectedMonth);
                from_date_et.setText(selectedDay + "-" + strDate + "-" + selectedYear);
            } else {
                mcheckselectedtodateCalender = Calendar.getInstance();
                mcheckselectedtodateCalender.set(selectedYear, selectedMonth, selectedDay);
                selected_to_date = mcheckselectedtodateCalender.getTimeInMillis();
                String strDate = DateConversions.getMonthStringAbbrivation(selectedMonth);
                to_date_et.setText(selectedDay + "-" + strDate + "-" + selectedYear);
                // Integer division by 86,400,000 ms truncates the gap. Picks 10 days apart give
                // 864,000,000 / 86,400,000 = 10, a to date earlier than the from date gives zero
                // or a negative count, and changing only the from date later does not recompute
                // the gap.
                diffDays = (selected_to_date - selected_from_date) / (1000 * 60 * 60 * 24);
                // duration and the label change only when ModelUtil.validateObjectValues accepts
                // diffDays; otherwise the previous duration stays.
                if (ModelUtil.validateObjectValues(diffDays)) {
                    // The shown count is the difference, e.g. a difference of 10
                    // shows "10 days selected".
                    duration = diffDays;
                    selected_day_tv.setText(duration + " days selected");
                }
            }
        }
    };


    private boolean validateFormData() {
        boolean valid = true;
        // Cleared first so that a passing form leaves no stale message.
        mErrorMsg = "";
        if (existingsponsorship != 1) {
            valid = false;
            mErrorMsg = "Please select existing sponsorship";
        }

        return valid;
    }
}
