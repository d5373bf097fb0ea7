/*
 * Drives a TextView as an elapsed-time display. start() records the elapsed-realtime clock and
 * runs mTick at once, and mTick then reschedules itself on a main-thread Handler every
 * mIntervalMs. stop() only cancels the pending tick, so the last time stays on screen.
 */
package com.lansafen.app.view.customviews;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time since start() as "mm:ss" in the given TextView, refreshed every intervalMs
 * until stop(). Each start() counts from zero again.
 */
public class StopwatchTextView {

    private final TextView mTextView;
    private final long mIntervalMs;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStartTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Integer division drops the partial second; for example, 125400 ms gives 125 s, which
            // shows as 02:05.
            long seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
            mTextView.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            mHandler.postDelayed(this, mIntervalMs);
        }
    };

    public StopwatchTextView(TextView textView, long intervalMs) {
        mTextView = textView;
        mIntervalMs = intervalMs;
    }

    public void start() {
        // Clears any tick still queued, so a restart never leaves two self-repeating callbacks
        // running.
        mHandler.removeCallbacks(mTick);
        mStartTime = SystemClock.elapsedRealtime();
        mTick.run();
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }
}
