/*
 * Gson model for one event status option: an integer id, an event_status string and a local
 * isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventStatusModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("event_status")
    private String event_status;

    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getEvent_status() {
        return event_status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
