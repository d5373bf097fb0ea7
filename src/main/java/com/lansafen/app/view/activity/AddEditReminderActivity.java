/*
 * Reminder screen with start and end date fields that are filled from a date picker. Tapping
 * either field builds a DatePickerDialog that shares one listener. Before the dialog is shown,
 * is_from_OR_to records which field was tapped, and the listener later reads it to decide where to
 * write the chosen date as day-month-year. Start dates cannot be before the current time, and end
 * dates cannot be before the start date. The end field refuses to open until the start field has
 * text. A missing network only shows a snackbar and does not stop the screen.
 */
package com.lansafen.app.view.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.DateConversions;
import com.lansafen.app.helpers.InterenetCheckUtils;

import java.util.Date;

import timber.log.Timber;

public class AddEditReminderActivity extends RAAppCompatActivity {


    @BindView(R.id.end_date_et)
    EditText end_date_et;


    @BindView(R.id.start_date_et)
    EditText start_date_et;
    private String mTitle;

    private int year, month, day;
    /**
     * Set just before a dialog is shown; "from" writes to the start field, "to" writes to the end
     * field, and any other value writes nothing.
     */
    private String is_from_OR_to = "from";
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when a date is set in the dialog, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            String myDate = selectedDay + "" ;
            // Zero-pads single-digit days: selectedDay 1–9 gives selectedDay/10 == 0, so 7 becomes
            // "07" while 12 stays "12".
            myDate = selectedDay / 10 == 0 ? "0" + selectedDay : myDate;

            // Appending the empty string adds nothing; this only adds the separator after the day.
            myDate = myDate + "-" + "";
            // DatePicker months are zero-based, so month index 2 becomes 3, padded to "03"; day 7
            // then yields "07-03-" followed by the year.
            selectedMonth = selectedMonth + 1;
            myDate = myDate +
                    (selectedMonth / 10 == 0 ? "0" + selectedMonth : "" + selectedMonth)
                    + "-" + selectedYear;

            if("from".equalsIgnoreCase(is_from_OR_to)){
                start_date_et.setText(myDate);
            }else if("to".equalsIgnoreCase(is_from_OR_to)){
                end_date_et.setText(myDate);
            }



        }
    };
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_add_edit_reminder);
        mTitle = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar(mTitle);
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    @OnClick({R.id.start_date_et, R.id.end_date_et})
    public void onClickEditText(EditText editText) {

        // A fresh dialog is built on every tap, opening at the year, month and day held in the
        // fields.
        DatePickerDialog dialog = new DatePickerDialog(this, datePickerListener, year, month, day);
        switch (editText.getId()) {
            case R.id.start_date_et:
               is_from_OR_to = "from";
                // Minimum is the current time, so days before today cannot be picked as a start
                // date.
                dialog.getDatePicker().setMinDate(new Date().getTime());
                dialog.show();
                break;
            case R.id.end_date_et:
                // An end date is offered only once the start field has text, because its minimum
                // comes from that text.
                if (start_date_et.getText().length() > 0) {
                    is_from_OR_to = "to";
                    // Converts the start text, written by the listener above in day-month-year
                    // form, to milliseconds for the end picker's minimum.
                    dialog.getDatePicker().setMinDate(DateConversions.stringDateToMillis(start_date_et.getText().toString()));
                    dialog.show();
                } else {
                    showSnackbar("Select starting date first", MessageType.VALIDATION_ERROR);
                }
                break;
            // Reached only if the click annotation binds an id other than the two handled above.
            default:

                Timber.v("from");

                break;
        }


    }
}
