/*
 * Holds three int privacy values that Gson reads from JSON, each under a short or a long key, such
 * as "contact" or "contact_details".
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacySettingModel implements Serializable {
    @SerializedName(value = "contact", alternate = {"contact_details"})
    private int contact_details;


    @SerializedName(value = "post", alternate = {"comments_post"})
    private int comments_post;

    public int getContact_details() {
        return contact_details;
    }

    public void setContact_details(int contact_details) {
        this.contact_details = contact_details;
    }

    public int getComments_post() {
        return comments_post;
    }

    public void setComments_post(int comments_post) {
        this.comments_post = comments_post;
    }

    public int getConnections() {
        return connections;
    }

    public void setConnections(int connections) {
        this.connections = connections;
    }

    /**
     * Bound the same way as the two fields above although declared after the accessors:
     * "connection" or "connections" fills it, and a missing key leaves it 0.
     */
    @SerializedName(value = "connection", alternate = {"connections"})
    private int connections;
}
