package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unread counts for connection and post notifications, sent together with the user's notification
 * settings, which Gson fills as a nested object. Counts whose key is missing read 0.
 */
public class NotificationCountModel {
    @SerializedName("connection_notification")
    private int connection_notification;
    @SerializedName("notification_settings")
    private NotificationSettingsModel notification_settings;
    @SerializedName("post_notification")
    private int post_notification;

    public int getConnection_notification() {
        return connection_notification;
    }

    public void setConnection_notification(int connection_notification) {
        this.connection_notification = connection_notification;
    }

    public NotificationSettingsModel getNotification_settings() {
        return notification_settings;
    }

    public void setNotification_settings(NotificationSettingsModel notification_settings) {
        this.notification_settings = notification_settings;
    }

    public int getPost_notification() {
        return post_notification;
    }

    public void setPost_notification(int post_notification) {
        this.post_notification = post_notification;
    }
}
