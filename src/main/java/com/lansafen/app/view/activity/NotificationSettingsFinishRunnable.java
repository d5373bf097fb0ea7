/*
 * Finishes the given NotificationSettingsActivity when run; that activity posts it one second
 * after a successful save.
 */
package com.lansafen.app.view.activity;

class NotificationSettingsFinishRunnable implements Runnable {
    final NotificationSettingsActivity activity;

    NotificationSettingsFinishRunnable(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.finish();
    }
}
