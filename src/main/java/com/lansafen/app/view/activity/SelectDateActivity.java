/*
 * Lets the user pick a single date and hands it back to the caller as a string. onCreate pre-fills
 * the text field from the incoming ExtraIntent.STRING_DATE extra. Tapping the field opens a
 * DatePickerFragment whose callback writes the chosen date into the same field, formatted with
 * ModelUtil.DATE_FORMAT_USER_DISPLAY. Apply reads whatever the field holds and returns it under
 * the same extra key with RESULT_OK, so the field's text is the only state passed back.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.DatePickerFragment;

import java.util.Calendar;

public class SelectDateActivity extends RAAppCompatActivity {

    @BindView(R.id.date_et)
    EditText date_et;

    @BindView(R.id.all_rb)
    RadioButton all_rb;

    @BindView(R.id.today_rb)
    RadioButton today_rb;

    @BindView(R.id.tomorrow_rb)
    RadioButton tomorrow_rb;

    @BindView(R.id.this_week_rb)
    RadioButton this_week_rb;

    @BindView(R.id.this_month_rb)
    RadioButton this_month_rb;

    /**
     * Last date chosen in the picker; null until the first pick, and handed to
     * DatePickerFragment.getInstance each time the picker is opened.
     */
    private Calendar mSelectedDobCalender;

    DatePickerFragment datePickerFragment = new DatePickerFragment();
    private String selectedDate = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date);

        setupToolBar("Select Date");

        // When the extra is absent, getStringExtra returns null and the field keeps its layout
        // text.
        selectedDate = getIntent().getStringExtra(ExtraIntent.STRING_DATE);
        if (selectedDate != null) {
            date_et.setText(selectedDate);
        }
    }

    @OnClick(R.id.date_et)
    public void onClickDOB() {
        // A new fragment is built on every tap, so the listener has to be set again before show.
        datePickerFragment = DatePickerFragment.getInstance(mSelectedDobCalender);
        datePickerFragment.setCallBack(datePickerListener);
        datePickerFragment.show(getSupportFragmentManager(), "DatePickerFragment");
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override public void onDateSet(DatePicker view, int year, int month, int day) {
            mSelectedDobCalender = Calendar.getInstance();
            // Calendar.set takes a zero-based month, the same form DatePickerDialog reports, so no
            // adjustment is needed; the time of day stays at the moment getInstance was called.
            mSelectedDobCalender.set(year, month, day);
            date_et.setText(ModelUtil.DATE_FORMAT_USER_DISPLAY.format(mSelectedDobCalender.getTime()));
        }
    };

    @OnClick(R.id.aply_btn)
    public void onClickApply(){
        // Returns the text as shown, including a pre-filled value, without parsing it back into a
        // date.
        selectedDate = date_et.getText().toString();
        if(selectedDate != null){
            Intent intent = new Intent();
            intent.putExtra(ExtraIntent.STRING_DATE, selectedDate);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
