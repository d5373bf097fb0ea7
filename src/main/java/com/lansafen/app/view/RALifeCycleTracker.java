/*
 * Logs every activity lifecycle callback as a debug line through Timber, with the activity's
 * simple class name and the event.
 */
package com.lansafen.app.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Logs each activity's lifecycle transitions through Timber.
 */
public class RALifeCycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        track(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        track(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        track(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        track(activity, "stopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // This runs when the activity saves its instance state, so it also shows up in the log
        // stream.
        track(activity, "saving state");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        track(activity, "destroyed");
    }

    /**
     * The log line is built from the simple class name and the event, for example
     * "CoachPackageListActivity resumed"; nothing is kept between calls.
     */
    private void track(Activity activity, String event) {
        Timber.d("%s %s", activity.getClass().getSimpleName(), event);
    }
}
