/*
 * One booking of tech support staff, read by Gson: the requested profile, cost, date range, start
 * time, duration, place and notes. Each value is exposed through a getter, with no setter or
 * conversion.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyBookingTechSupportStaffModel implements Serializable {
    @SerializedName("request_for_profile_id")
    private int request_for_profile_id;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("profile_path")
    private String profile_path;

    /**
     * cost is a String, so arithmetic needs it parsed first, e.g. "1200" to 1200.
     */
    @SerializedName("cost")
    private String cost;

    @SerializedName("days_type")
    private String days_type;

    /**
     * The start date, end date and start time are raw Strings, so comparing or formatting them
     * needs the caller to parse them in whatever pattern the JSON uses.
     */
    @SerializedName("event_start_date")
    private String event_start_date;

    @SerializedName("event_end_date")
    private String event_end_date;

    @SerializedName("start_time")
    private String start_time;

    /**
     * duration is the only numeric time value. An absent key reads as zero, and its unit is not
     * stated in this class.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("location")
    private String location;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * Null when the key is absent, so callers should check it before display.
     */
    @SerializedName("additional_notes")
    private String additional_notes;

    public int getRequest_for_profile_id() {
        return request_for_profile_id;
    }

    public int getType_id() {
        return type_id;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public String getCost() {
        return cost;
    }

    public String getDays_type() {
        return days_type;
    }

    public String getEvent_start_date() {
        return event_start_date;
    }

    public String getEvent_end_date() {
        return event_end_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getDuration() {
        return duration;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAdditional_notes() {
        return additional_notes;
    }
}
