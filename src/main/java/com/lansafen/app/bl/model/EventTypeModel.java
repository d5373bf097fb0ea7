/*
 * Gson model for one event type option: an integer id, an event_type string and a local isSelected
 * flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventTypeModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("event_type")
    private String event_type;

    /**
     * Starts false unless the JSON has an isSelected key; setSelected updates it.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getEvent_type() {
        return event_type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
