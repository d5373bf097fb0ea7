/*
 * Reloads the profile shown by a NewUserProfileActivity, choosing how from the activity's state.
 * It reads the activity's fields directly, so mProfileApiResponse must already hold a profile when
 * this runs.
 */
package com.lansafen.app.view.activity;

import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;

class NewUserProfileRefreshRunnable1 implements Runnable {
    final NewUserProfileActivity activity;

    NewUserProfileRefreshRunnable1(NewUserProfileActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The type check comes first, so a type-21 profile is reloaded by its own username even
        // when isOwner is true. Otherwise the owner gets the logged-in user's stored name, and
        // every other case goes through getOrRefreshprofile.
        if (activity.mProfileApiResponse.getProfile().getType_id() == 21) {

            activity.mViewModel.viewProfile(activity.mProfileApiResponse.getProfile().getUsername(), ExtraIntent.APPVERSION);

        } else if (activity.isOwner) {
            activity.mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);

        } else
            activity.getOrRefreshprofile();
    }
}
