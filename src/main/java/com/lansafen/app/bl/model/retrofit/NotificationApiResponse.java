/*
 * Maps a response's "notification" object onto NotificationDataModel; NotificationCountApiResponse
 * reads the same key as a NotificationCountModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.NotificationDataModel;

public class NotificationApiResponse extends BaseApiResponse {
    /**
     * Null when "notification" is absent or JSON null.
     */
    @SerializedName("notification")
    private NotificationDataModel notification;

    public NotificationDataModel getNotification() {
        return notification;
    }

    public void setNotification(NotificationDataModel notification) {
        this.notification = notification;
    }
}
