/*
 * Writes to the Android log. A null tag falls back to "RALogger", and the throwable methods log
 * its message with the stack trace at error or warning level.
 */
package com.lansafen.app.helpers;

import android.util.Log;

/**
 * Release log sink for RAApplication's CrashReportingTree.
 */
public class RALogger {

    private static final String TAG = "RALogger";

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? TAG : tag, message);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }

    public static void logWarning(Throwable throwable) {
        Log.w(TAG, throwable.getMessage(), throwable);
    }
}
