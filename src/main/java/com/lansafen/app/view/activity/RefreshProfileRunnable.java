/*
 * Runnable that calls getOrRefreshprofile on the UserPageActivity it holds each time it runs.
 */
package com.lansafen.app.view.activity;

class RefreshProfileRunnable implements Runnable {
    final UserPageActivity activity;

    RefreshProfileRunnable(UserPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getOrRefreshprofile();
    }
}
