// Stand-in for MonthAndYearPicker's MonthPickerDialog: an AlertDialog with month (0-based) and year pickers, or the year alone; OK reports the choice.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

public class MonthPickerDialog extends AlertDialog {

    private MonthPickerDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new DateFormatSymbols().getShortMonths());
        monthPicker.setValue(builder.selectedMonth);
        if (!builder.yearOnly) {
            layout.addView(monthPicker);
        }
        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(builder.minYear);
        yearPicker.setMaxValue(builder.maxYear);
        yearPicker.setValue(builder.selectedYear);
        yearPicker.setWrapSelectorWheel(false);
        layout.addView(yearPicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                (dialog, which) -> builder.listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()));
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    public static class Builder {

        private final Context context;
        private final OnDateSetListener listener;
        private final int selectedYear;
        private final int selectedMonth;
        private boolean yearOnly;
        private int minYear = 1900;
        private int maxYear = 2100;

        public Builder(Context context, OnDateSetListener listener, int selectedYear, int selectedMonth) {
            this.context = context;
            this.listener = listener;
            this.selectedYear = selectedYear;
            this.selectedMonth = selectedMonth;
        }

        public Builder showYearOnly() {
            yearOnly = true;
            return this;
        }

        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }
}
