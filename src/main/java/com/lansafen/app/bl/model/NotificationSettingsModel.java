/*
 * The user's notification preferences as int flags: per event type (post comments, sent and
 * accepted connection requests, promotional activities) and per channel (email, mobile). Gson
 * fills each field from the key named in its annotation, and a flag whose key is missing stays 0.
 * The meaning of each non-zero value is not fixed in this class; it is stored as the server sent
 * it.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationSettingsModel implements Serializable {
    @SerializedName("post_comment")
    private int post_comment;
    @SerializedName("send_connection_request")
    private int send_connection_request;


    public int getPost_comment() {
        return post_comment;
    }

    public void setPost_comment(int post_comment) {
        this.post_comment = post_comment;
    }

    public int getSend_connection_request() {
        return send_connection_request;
    }

    public void setSend_connection_request(int send_connection_request) {
        this.send_connection_request = send_connection_request;
    }

    /**
     * Declared after the first accessors; Gson maps fields by annotation, so where a field sits in
     * the class does not matter.
     */
    @SerializedName("accepts_connection_request")
    private int accepts_connection_request;
    @SerializedName("promotional_related_activities")
    private int promotional_related_activities;
    @SerializedName("email_notification")
    private int email_notification;
    @SerializedName("mobile_notification")
    private int mobile_notification;
    public int getAccepts_connection_request() {
        return accepts_connection_request;
    }

    public void setAccepts_connection_request(int accepts_connection_request) {
        this.accepts_connection_request = accepts_connection_request;
    }

    public int getPromotional_related_activities() {
        return promotional_related_activities;
    }

    public void setPromotional_related_activities(int promotional_related_activities) {
        this.promotional_related_activities = promotional_related_activities;
    }

    public int getEmail_notification() {
        return email_notification;
    }

    public void setEmail_notification(int email_notification) {
        this.email_notification = email_notification;
    }

    public int getMobile_notification() {
        return mobile_notification;
    }

    public void setMobile_notification(int mobile_notification) {
        this.mobile_notification = mobile_notification;
    }

}
