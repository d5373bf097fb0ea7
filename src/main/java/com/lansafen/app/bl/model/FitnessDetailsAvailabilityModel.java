/*
 * Holds one availability slot used inside fitness details: start and end times, a working schedule
 * number, a working day and availability text, all taken from JSON by Gson.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessDetailsAvailabilityModel implements Serializable {

    /**
     * Times stay Strings as received, so any comparison needs parsing by the caller.
     */
    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    /**
     * Unlike FitnessAvailabilityModel, this class has no ids or timestamps; only these five keys
     * are read, and Gson ignores any other key in the slot's JSON.
     */
    @SerializedName("working_schedule")
    private int working_schedule;

    @SerializedName("working_day")
    private String working_day;

    @SerializedName("availability")
    private String availability;

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getWorking_schedule() {
        return working_schedule;
    }

    public void setWorking_schedule(int working_schedule) {
        this.working_schedule = working_schedule;
    }

    public String getWorking_day() {
        return working_day;
    }

    public void setWorking_day(String working_day) {
        this.working_day = working_day;
    }
}
