/*
 * Holds one availability entry as three strings (short_name, availability and show), which Gson
 * reads from keys of the same names. The fields sit between the accessors, but Gson maps them by
 * annotation, not by position in the class.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationListAvailabilityModel implements Serializable {

    @SerializedName("short_name")
    private String short_name;

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    @SerializedName("availability")
    private String availability;

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    @SerializedName("show")
    private String show;

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

}
