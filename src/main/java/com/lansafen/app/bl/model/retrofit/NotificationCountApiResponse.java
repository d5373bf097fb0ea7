/*
 * Parses the "notification" object into a NotificationCountModel, next to the fields inherited
 * from BaseApiResponse.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.NotificationCountModel;

public class NotificationCountApiResponse extends BaseApiResponse {

    /**
     * Same key as NotificationApiResponse, read here as a count model; null if absent.
     */
    @SerializedName("notification")
    private NotificationCountModel notification;

    public NotificationCountModel getNotification() {
        return notification;
    }

    public void setNotification(NotificationCountModel notification) {
        this.notification = notification;
    }
}
