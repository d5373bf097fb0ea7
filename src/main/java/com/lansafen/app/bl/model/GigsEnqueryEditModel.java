/*
 * Holds a gig enquiry for Gson to map to and from JSON through @SerializedName keys, and declares
 * the same fields in the same order as GigsEnquery224EditModel. Equal values therefore serialize
 * to the same JSON from either class, while the Java types themselves are not interchangeable.
 * Every method is a bare accessor with no checks, conversion or shared state. As a Serializable
 * class without a declared serialVersionUID, any change to its fields makes earlier serialized
 * copies unreadable.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsEnqueryEditModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("gigs_details_id")
    private int gigs_details_id;

    /**
     * The two profile ids are independent ints; the class does not require them to differ, and
     * either stays 0 if its key is missing.
     */
    @SerializedName("request_for_profile_id")
    private int request_for_profile_id;
    @SerializedName("request_from_profile_id")
    private int request_from_profile_id;
    @SerializedName("service_id")
    private int service_id;
    @SerializedName("quote_min")
    private int quote_min;
    /**
     * Read from the quotemax key, so JSON that uses quote_max, as GigsDetailsDataModel expects,
     * leaves this at 0.
     */
    @SerializedName("quotemax")
    private int quotemax;
    @SerializedName("request_date")
    private String request_date;
    @SerializedName("location")
    private String location;
    /**
     * city and state sit beside location as separate strings, with no check that they agree.
     */
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("start_time")
    private String start_time;
    @SerializedName("duration")
    private String duration;
    @SerializedName("event_type")
    private String event_type;
    /**
     * A fractional value such as 80.5 makes Gson reject the whole object instead of truncating.
     */
    @SerializedName("audience_count")
    private int audience_count;
    @SerializedName("additional_info")
    private String additional_info;
    @SerializedName("enquire_status")
    private String enquire_status;
    @SerializedName("reason")
    private String reason;
    /**
     * No code here links business_sector_id to other_sector_name; either may be set without the
     * other.
     */
    @SerializedName("business_sector_id")
    private int business_sector_id;
    @SerializedName("other_sector_name")
    private String other_sector_name;
    @SerializedName("brand_name")
    private String brand_name;
    /**
     * tenure and no_of_days_required default to 0 when absent, which is indistinguishable from a
     * real 0.
     */
    @SerializedName("tenure")
    private int tenure;
    @SerializedName("no_of_days_required")
    private int no_of_days_required;
    /**
     * salesperson_id is a String, unlike the int ids, so it defaults to null rather than 0, and a
     * number in the JSON is read as its text.
     */
    @SerializedName("salesperson_id")
    private String salesperson_id;
    @SerializedName("created_by")
    private String created_by;
    @SerializedName("verified_by")
    private String verified_by;
    @SerializedName("modified_by")
    private String modified_by;
    /**
     * created_at and updated_at are kept as received; nothing parses them or orders them.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("speak")
    private String speak;

    /**
     * Every accessor below returns or replaces its field as is. No setter validates input or tells
     * any other object about the change.
     */
    public String getSpeak() {
        return speak;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGigs_details_id() {
        return gigs_details_id;
    }

    public void setGigs_details_id(int gigs_details_id) {
        this.gigs_details_id = gigs_details_id;
    }

    public int getRequest_for_profile_id() {
        return request_for_profile_id;
    }

    public void setRequest_for_profile_id(int request_for_profile_id) {
        this.request_for_profile_id = request_for_profile_id;
    }

    public int getRequest_from_profile_id() {
        return request_from_profile_id;
    }

    public void setRequest_from_profile_id(int request_from_profile_id) {
        this.request_from_profile_id = request_from_profile_id;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getQuote_min() {
        return quote_min;
    }

    public void setQuote_min(int quote_min) {
        this.quote_min = quote_min;
    }

    /**
     * Matches the quotemax key rather than quote_max, so it has no counterpart named getQuote_max
     * in this class.
     */
    public int getQuotemax() {
        return quotemax;
    }

    public void setQuotemax(int quotemax) {
        this.quotemax = quotemax;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public int getAudience_count() {
        return audience_count;
    }

    public void setAudience_count(int audience_count) {
        this.audience_count = audience_count;
    }

    public String getEnquire_status() {
        return enquire_status;
    }

    public void setEnquire_status(String enquire_status) {
        this.enquire_status = enquire_status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getBusiness_sector_id() {
        return business_sector_id;
    }

    public void setBusiness_sector_id(int business_sector_id) {
        this.business_sector_id = business_sector_id;
    }

    public String getOther_sector_name() {
        return other_sector_name;
    }

    public void setOther_sector_name(String other_sector_name) {
        this.other_sector_name = other_sector_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getTenure() {
        return tenure;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public int getNo_of_days_required() {
        return no_of_days_required;
    }

    public void setNo_of_days_required(int no_of_days_required) {
        this.no_of_days_required = no_of_days_required;
    }

    public String getSalesperson_id() {
        return salesperson_id;
    }

    public void setSalesperson_id(String salesperson_id) {
        this.salesperson_id = salesperson_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getVerified_by() {
        return verified_by;
    }

    public void setVerified_by(String verified_by) {
        this.verified_by = verified_by;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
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
