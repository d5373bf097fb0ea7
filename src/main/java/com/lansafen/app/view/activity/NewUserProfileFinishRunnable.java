/*
 * Closes a NewUserProfileActivity after telling its caller that the profile changed, returning
 * RESULT_OK with IS_EDITED true and MODULE_NAME PROFILE.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;

class NewUserProfileFinishRunnable implements Runnable {
    final NewUserProfileActivity activity;

    NewUserProfileFinishRunnable(NewUserProfileActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Intent data = new Intent();
        data.putExtra("IS_EDITED", true);
        data.putExtra("MODULE_NAME", "PROFILE");
        // The result is set before finish so that it is the one delivered to the caller.
        activity.setResult(Activity.RESULT_OK, data);

        activity.finish();
    }
}
