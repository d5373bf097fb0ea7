/*
 * Holds one availability or schedule record decoded from JSON. It has several int ids naming a
 * business type and transaction, a coach package, and a venue, facility and sub-facility, plus the
 * working day, availability text, start and end times, a status and two timestamps. Gson fills
 * every field from its @SerializedName key, and the accessors only read or replace them. No value
 * is parsed or checked here: times and dates stay Strings and every id is an int.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessAvailabilityModel implements Serializable {


    @SerializedName("id")
    private int id;

    /**
     * Every int field below reads 0 when its key is missing from the JSON, so callers cannot tell
     * a real 0 from an absent value.
     */
    @SerializedName("business_type")
    private int business_type;

    @SerializedName("business_transaction_id")
    private int business_transaction_id;

    @SerializedName("coach_package_id")
    private int coach_package_id;


    @SerializedName("venue_id")
    private int venue_id;

    @SerializedName("venue_facility_id")
    private int venue_facility_id;

    @SerializedName("venue_sub_facility_id")
    private int venue_sub_facility_id;

    /**
     * working_schedule is numeric while working_day and availability are Strings; the class does
     * not tie the number to the day.
     */
    @SerializedName("working_schedule")
    private int working_schedule;

    @SerializedName("working_day")
    private String working_day;

    @SerializedName("availability")
    private String availability;

    /**
     * Start and end times are kept exactly as sent, so ordering or comparing them needs the caller
     * to parse both; the class does not check that start comes before end.
     */
    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    /**
     * Status is a String, not an enum, so any value in the JSON is accepted.
     */
    @SerializedName("status")
    private String status;

    /**
     * Timestamps are plain Strings with no parsing and are null when absent.
     */
    @SerializedName("created_at")
    private String created_at;

    @SerializedName("updated_at")
    private String updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getBusiness_transaction_id() {
        return business_transaction_id;
    }

    public void setBusiness_transaction_id(int business_transaction_id) {
        this.business_transaction_id = business_transaction_id;
    }

    public int getCoach_package_id() {
        return coach_package_id;
    }

    public void setCoach_package_id(int coach_package_id) {
        this.coach_package_id = coach_package_id;
    }

    public int getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(int venue_id) {
        this.venue_id = venue_id;
    }

    public int getVenue_facility_id() {
        return venue_facility_id;
    }

    public void setVenue_facility_id(int venue_facility_id) {
        this.venue_facility_id = venue_facility_id;
    }

    public int getVenue_sub_facility_id() {
        return venue_sub_facility_id;
    }

    public void setVenue_sub_facility_id(int venue_sub_facility_id) {
        this.venue_sub_facility_id = venue_sub_facility_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
