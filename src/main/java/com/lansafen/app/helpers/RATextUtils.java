package com.lansafen.app.helpers;

import android.text.TextUtils;

public class RATextUtils {

    /**
     * {"10:00 AM", "11:00 AM"} gives "10:00 AM,\n11:00 AM": one value a line, each but the last
     * followed by a comma.
     */
    public static String getCommaSeparatedNextLineValuesFromArray(String[] values) {
        return TextUtils.join(",\n", values);
    }
}
