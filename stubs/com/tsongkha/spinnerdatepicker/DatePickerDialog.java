// Stand-in for SpinnerDatePicker's DatePickerDialog: an AlertDialog around the spinner DatePicker; OK reports the date (month 0-based).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    DatePickerDialog(Context context, DatePicker datePicker, OnDateSetListener callback, boolean showTitle) {
        super(context);
        setView(datePicker);
        android.widget.DatePicker picker = datePicker.picker;
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                callback.onDateSet(datePicker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        if (showTitle) {
            showDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            picker.init(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), (view, year, month, day) -> showDate(year, month, day));
        }
    }

    private void showDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime()));
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
