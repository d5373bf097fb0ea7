/*
 * Gson model for one session slot: id, start and end times as strings, and two counts, seat and
 * available.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachPackageDetSessionModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    /**
     * seat and available are separate ints taken from the JSON; nothing here checks that available
     * is at most seat.
     */
    @SerializedName("seat")
    private int seat;

    @SerializedName("available")
    private int available;

    public int getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getSeat() {
        return seat;
    }

    public int getAvailable() {
        return available;
    }
}
