/*
 * Gson model for one time slot with id, start and end times, part_of_day and a booking string,
 * plus a local isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationDetailsSlotModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    @SerializedName("part_of_day")
    private String part_of_day;

    @SerializedName("booking")
    private String booking;

    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPart_of_day() {
        return part_of_day;
    }

    public String getBooking() {
        return booking;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
