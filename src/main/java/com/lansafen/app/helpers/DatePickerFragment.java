/*
 * Each factory stores the calendar and bounds directly on a new fragment. onCreateDialog reads
 * them when the dialog is built and hands the stored listener to the platform DatePickerDialog.
 */
package com.lansafen.app.helpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker dialog that opens on the given calendar (today when null). A min or max date of 0
 * leaves that end open. setCallBack must be called before show.
 */
public class DatePickerFragment extends DialogFragment {

    private Calendar mCalendar;
    private long mMinDate;
    private long mMaxDate;
    private DatePickerDialog.OnDateSetListener mListener;

    public static DatePickerFragment getInstance(Calendar calendar) {
        return getInstance(calendar, 0, 0);
    }

    /**
     * The minimum stays 0, so only the upper end is bounded. For example, maxDate from
     * DateConversions.disableNyearsMillis(13) blocks dates less than 13 years ago.
     */
    public static DatePickerFragment getInstance(Calendar calendar, long maxDate) {
        return getInstance(calendar, 0, maxDate);
    }

    public static DatePickerFragment getInstance(Calendar calendar, long minDate, long maxDate) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.mCalendar = calendar;
        fragment.mMinDate = minDate;
        fragment.mMaxDate = maxDate;
        return fragment;
    }

    public void setCallBack(DatePickerDialog.OnDateSetListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = mCalendar != null ? mCalendar : Calendar.getInstance();
        // The month is 0 to 11 as Calendar gives it, and the listener gets it back in the same
        // form; March arrives as 2.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), mListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Because 0 means open, a bound of exactly the epoch instant cannot be set.
        if (mMinDate != 0)
            dialog.getDatePicker().setMinDate(mMinDate);
        if (mMaxDate != 0)
            dialog.getDatePicker().setMaxDate(mMaxDate);
        return dialog;
    }
}
