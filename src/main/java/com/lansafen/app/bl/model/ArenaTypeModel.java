/*
 * Groups VenueTimeSlotModel lists under five JSON keys: early, morning, afternoon, evening and
 * night. Each list is independent: a slot sits wherever the server put it, and nothing here sorts,
 * merges or checks slots for overlap. Any key absent from the JSON leaves its list null, so code
 * that walks all five must null-check each one.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ArenaTypeModel implements Serializable {
    /**
     * An empty JSON array gives an empty list, while a missing key or JSON null gives null.
     */
    @SerializedName("early")
    private ArrayList<VenueTimeSlotModel> early;
    @SerializedName("morning")
    private ArrayList<VenueTimeSlotModel> morning;
    @SerializedName("afternoon")
    private ArrayList<VenueTimeSlotModel> afternoon;
    @SerializedName("evening")
    private ArrayList<VenueTimeSlotModel> evening;
    @SerializedName("night")
    private ArrayList<VenueTimeSlotModel> night;

    /**
     * Getters return the stored list itself, not a copy, so adding to or clearing a returned list
     * changes this model.
     */
    public ArrayList<VenueTimeSlotModel> getEarly() {
        return early;
    }

    public void setEarly(ArrayList<VenueTimeSlotModel> early) {
        this.early = early;
    }

    public ArrayList<VenueTimeSlotModel> getMorning() {
        return morning;
    }

    public void setMorning(ArrayList<VenueTimeSlotModel> morning) {
        this.morning = morning;
    }

    public ArrayList<VenueTimeSlotModel> getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(ArrayList<VenueTimeSlotModel> afternoon) {
        this.afternoon = afternoon;
    }

    public ArrayList<VenueTimeSlotModel> getEvening() {
        return evening;
    }

    public void setEvening(ArrayList<VenueTimeSlotModel> evening) {
        this.evening = evening;
    }

    public ArrayList<VenueTimeSlotModel> getNight() {
        return night;
    }

    public void setNight(ArrayList<VenueTimeSlotModel> night) {
        this.night = night;
    }
}
