/*
 * Parses a "notification" array into NotificationSettingsModel items, whereas the other
 * notification responses read that key as a single object.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.NotificationSettingsModel;

import java.util.ArrayList;

public class NotificationsSettingsApiResponse extends BaseApiResponse {
    /**
     * Gson fails if this key holds an object instead of an array.
     */
    @SerializedName("notification")
    private ArrayList<NotificationSettingsModel> notification;

    public ArrayList<NotificationSettingsModel> getNotification() {
        return notification;
    }

    public void setNotification(ArrayList<NotificationSettingsModel> notification) {
        this.notification = notification;
    }

}
