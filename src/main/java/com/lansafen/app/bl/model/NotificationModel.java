/*
 * Maps a notification record from JSON through @SerializedName keys and exposes those fields
 * read-only. The content and notificationTypeImageId fields carry no annotation and are filled by
 * callers through setters. Several separate ids (profile, user, type, post, event) and counters
 * sit on one object, so a caller reads whichever ones it needs. Serializable lets the object be
 * passed whole.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    /**
     * The JSON text of the notification lands here; the separate content field below is not filled
     * from this key.
     */
    @SerializedName("notification_content")
    private String notification_content;

    private String content;

    private int notificationTypeImageId;

    /**
     * Primitive int ids like this one read 0 when the JSON omits the key, so 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("profile_path")
    private String profile_path;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens here.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("post_id")
    private int post_id;

    @SerializedName("event_id")
    private int event_id;

    @SerializedName("slug_name")
    private String slug_name;

    @SerializedName("key")
    private String key;

    /**
     * like_count, comment_count and user_count are plain ints taken as sent, and each reads 0 when
     * its key is absent.
     */
    @SerializedName("like_count")
    private int like_count;

    @SerializedName("comment_count")
    private int comment_count;

    @SerializedName("user_count")
    private int user_count;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNotification_content() {
        return notification_content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNotificationTypeImageId() {
        return notificationTypeImageId;
    }

    public void setNotificationTypeImageId(int notificationTypeImageId) {
        this.notificationTypeImageId = notificationTypeImageId;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getType_id() {
        return type_id;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public String getDate() {
        return date;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getEvent_id() {
        return event_id;
    }

    public String getSlug_name() {
        return slug_name;
    }

    public String getKey() {
        return key;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getUser_count() {
        return user_count;
    }
}
