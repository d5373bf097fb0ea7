/*
 * One page of notifications plus the URL of the next page.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationDataModel implements Serializable {

    /**
     * The JSON key "data" fills the field named notification; its getter and setter are named
     * after the key.
     */
    @SerializedName("data")
    private ArrayList<NotificationModel> notification;
    /**
     * No annotation, so Gson matches this by its field name.
     */
    private String next_page_url;

    public ArrayList<NotificationModel> getData() {
        return notification;
    }

    public void setData(ArrayList<NotificationModel> notification) {
        this.notification = notification;
    }


    public String getNext_page_url() {
        return next_page_url;
    }

    public void setNext_page_url(String next_page_url) {
        this.next_page_url = next_page_url;
    }
}
