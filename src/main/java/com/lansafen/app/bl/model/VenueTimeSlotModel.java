/*
 * Gson holder for one time slot: an id, time text, status text and an int book value, plus a local
 * selection flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VenueTimeSlotModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("time")
    private String time;

    @SerializedName("status")
    private String status;

    /**
     * An int, unlike the text status; 0 when the key is missing.
     */
    @SerializedName("book")
    private int book;

    /**
     * Defaults to false; only setSelected changes it here.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public int getBook() {
        return book;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
