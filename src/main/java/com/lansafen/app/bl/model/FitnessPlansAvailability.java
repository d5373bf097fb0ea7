/*
 * Pairs a list of day strings with a list of FitnessSessionModel time slots, read from the "days"
 * and "session" arrays.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FitnessPlansAvailability implements Serializable {

    @SerializedName("days")
    private ArrayList<String> days;

    @SerializedName("session")
    private ArrayList<FitnessSessionModel> session;

    /**
     * Returns the stored list itself, which is null when "days" is absent.
     */
    public ArrayList<String> getDays() {
        return days;
    }

    public ArrayList<FitnessSessionModel> getSession() {
        return session;
    }
}
