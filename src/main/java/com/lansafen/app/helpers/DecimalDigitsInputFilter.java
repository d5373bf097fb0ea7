package com.lansafen.app.helpers;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Accepts at most digitsBeforeDecimal digits before the point and digitsAfterDecimal after it,
 * e.g. (3, 2) allows "180.55" but not "1800" or "18.555".
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeDecimal, int digitsAfterDecimal) {
        mPattern = Pattern.compile("[0-9]{0," + digitsBeforeDecimal + "}(\\.[0-9]{0," + digitsAfterDecimal + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return mPattern.matcher(result).matches() ? null : "";
    }
}
