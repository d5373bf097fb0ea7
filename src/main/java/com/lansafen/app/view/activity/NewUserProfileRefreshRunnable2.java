/*
 * Requests the profile for a NewUserProfileActivity again, with the same three-way choice as
 * NewUserProfileRefreshRunnable1. A type-21 profile is fetched by its own username, the owner's
 * view by the logged-in name, and anything else through getOrRefreshprofile. Both viewProfile
 * calls pass ExtraIntent.APPVERSION along with the name.
 */
package com.lansafen.app.view.activity;

import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;

class NewUserProfileRefreshRunnable2 implements Runnable {
    final NewUserProfileActivity activity;

    NewUserProfileRefreshRunnable2(NewUserProfileActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.mProfileApiResponse.getProfile().getType_id() == 21) {

            activity.mViewModel.viewProfile(activity.mProfileApiResponse.getProfile().getUsername(), ExtraIntent.APPVERSION);

        } else if (activity.isOwner) {
            activity.mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);

        } else
            activity.getOrRefreshprofile();
    }
}
