/*
 * Runs one second after a successful save and hands the result back to the caller: it marks the
 * profile edited, names the PAGE module, passes the current username, sets RESULT_OK and finishes
 * the activity.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.lansafen.app.constants.ExtraIntent;

class PageBioEditResultRunnable implements Runnable {
    final PageBioEditActivity activity;

    PageBioEditResultRunnable(PageBioEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("IS_EDITED", true);
        returnIntent.putExtra("MODULE_NAME", "PAGE");
        returnIntent.putExtra(ExtraIntent.USER_NAME, activity.username);
        activity.setResult(Activity.RESULT_OK, returnIntent);
        activity.finish();
    }
}
