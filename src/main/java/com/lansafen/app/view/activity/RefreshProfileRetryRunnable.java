/*
 * Runnable that, when run, calls getOrRefreshprofile on the UserPageActivity given to its
 * constructor.
 */
package com.lansafen.app.view.activity;

class RefreshProfileRetryRunnable implements Runnable {
    final UserPageActivity activity;

    RefreshProfileRetryRunnable(UserPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getOrRefreshprofile();
    }
}
