/*
 * Holds the lookup data that Gson reads from one booking-page response: arena types, selectable
 * dates and three venue lists. Each field maps to the JSON key in its @SerializedName. A key
 * missing from the response leaves its field null, so callers must check before iterating. Getters
 * return the stored list or array itself, so changes made through them change this model.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VenueBookingPageModel implements Serializable {

    @SerializedName("arena_type")
    private ArrayList<ArenaTypeModel> arena_type;

    /**
     * Dates are kept as plain strings, one per JSON array element, and no date format is parsed or
     * checked here.
     */
    @SerializedName("dates")
    private String[] dates;
    @SerializedName("venue")
    ArrayList<VenueModel> venue;

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public ArrayList<ArenaTypeModel> getArena_type() {
        return arena_type;
    }

    public void setArena_type(ArrayList<ArenaTypeModel> arena_type) {
        this.arena_type = arena_type;
    }

    public ArrayList<VenueModel> getVenue() {
        return venue;
    }

    public void setVenue(ArrayList<VenueModel> venue) {
        this.venue = venue;
    }

    public ArrayList<VenueMasterModel> getVenue_master() {
        return venue_master;
    }

    public void setVenue_master(ArrayList<VenueMasterModel> venue_master) {
        this.venue_master = venue_master;
    }

    public ArrayList<VenueSubMasterModel> getVenue_sub_master() {
        return venue_sub_master;
    }

    public void setVenue_sub_master(ArrayList<VenueSubMasterModel> venue_sub_master) {
        this.venue_sub_master = venue_sub_master;
    }

    @SerializedName("venue_master")
    ArrayList<VenueMasterModel> venue_master;

    @SerializedName("venue_sub_master")
    ArrayList<VenueSubMasterModel> venue_sub_master;
}
