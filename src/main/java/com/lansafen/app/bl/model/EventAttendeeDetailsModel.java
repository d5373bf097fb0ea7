/*
 * Gson model for one attendee: a string id, name, mobile_number, gender, dob and event_item_name,
 * plus a local expandStatus flag. The setters for name, number, gender and dob let those values
 * change in place after parsing, while id and event_item_name stay as parsed.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventAttendeeDetailsModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("gender")
    private String gender;

    @SerializedName("dob")
    private String dob;

    @SerializedName("event_item_name")
    private String event_item_name;

    private boolean expandStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEvent_item_name() {
        return event_item_name;
    }

    public boolean getExpandStatus() {
        return expandStatus;
    }

    public void setExpandStatus(boolean expandStatus) {
        this.expandStatus = expandStatus;
    }
}
