/*
 * Holds one record read from JSON by Gson, with each field bound to the key in its @SerializedName
 * annotation rather than to its Java name. Each field is written by Gson or its setter and read
 * back by its getter. No method reads more than its own field or checks one value against another.
 * The class is Serializable but declares no serialVersionUID, so Java derives one from the
 * members: adding, removing or retyping a field changes it, and copies serialized before the
 * change will no longer read back.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsProfileModel  implements Serializable {

    /**
     * Int fields such as this one stay 0 when the JSON key is absent or null, so 0 cannot be told
     * apart from a missing id. A non-numeric JSON value here makes Gson's parse fail rather than
     * store anything.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("gigs_details_id")
    private int gigs_details_id;

    /**
     * This field and request_for_profile_id are filled independently, and nothing here stops them
     * from holding the same id.
     */
    @SerializedName("request_from_profile_id")
    private int request_from_profile_id;

    @SerializedName("request_for_profile_id")
    private int request_for_profile_id;

    @SerializedName("service_id")
    private int service_id;

    /**
     * quote_min and quote_max are plain ints with no link between them: nothing keeps quote_min at
     * or below quote_max. A missing key leaves either at 0, so a bound of 0 may mean no value was
     * sent.
     */
    @SerializedName("quote_min")
    private int quote_min;

    @SerializedName("quote_max")
    private int quote_max;

    @SerializedName("speak")
    private String speak;

    /**
     * Dates and times in this class are kept as the raw text received, never parsed here. Any
     * ordering or comparison must parse them first, in whatever format the JSON used.
     */
    @SerializedName("request_date")
    private String request_date;

    @SerializedName("location")
    private String location;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * start_time is text while duration is an int, so working out an end time means parsing
     * start_time first. This class does not fix the unit of duration.
     */
    @SerializedName("start_time")
    private String start_time;

    @SerializedName("duration")
    private int duration;

    @SerializedName("event_type")
    private String event_type;

    /**
     * audience_count is a String, not an int, so callers must parse it themselves and be ready for
     * null or non-numeric text. Gson's String adapter also accepts a bare JSON number here, for
     * example 150 becomes "150".
     */
    @SerializedName("audience_count")
    private String audience_count;

    @SerializedName("additional_info")
    private String additional_info;

    @SerializedName("enquire_status")
    private String enquire_status;

    @SerializedName("reason")
    private String reason;

    /**
     * Unlike service_id, this id is a String, so a JSON number such as 12 arrives as "12". Code
     * comparing it with int ids must convert it first.
     */
    @SerializedName("business_sector_id")
    private String business_sector_id;

    /**
     * other_sector_name and business_sector_id are set separately, and neither is cleared or
     * checked when the other changes.
     */
    @SerializedName("other_sector_name")
    private String other_sector_name;

    @SerializedName("brand_name")
    private String brand_name;

    @SerializedName("tenure")
    private String tenure;

    /**
     * no_of_days_required is text, so it is not type-compatible with the int duration field or
     * with any int day count without a parse.
     */
    @SerializedName("no_of_days_required")
    private String no_of_days_required;

    @SerializedName("salesperson_id")
    private String salesperson_id;

    /**
     * created_by, verified_by and modified_by are Strings filled only from JSON or the setters.
     * Any of them may be null when the key is missing.
     */
    @SerializedName("created_by")
    private String created_by;

    @SerializedName("verified_by")
    private String verified_by;

    @SerializedName("modified_by")
    private String modified_by;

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

    /**
     * Like every int getter here, this returns 0 both for a real 0 and for a key that was never
     * sent.
     */
    public int getGigs_details_id() {
        return gigs_details_id;
    }

    public void setGigs_details_id(int gigs_details_id) {
        this.gigs_details_id = gigs_details_id;
    }

    public int getRequest_from_profile_id() {
        return request_from_profile_id;
    }

    public void setRequest_from_profile_id(int request_from_profile_id) {
        this.request_from_profile_id = request_from_profile_id;
    }

    public int getRequest_for_profile_id() {
        return request_for_profile_id;
    }

    public void setRequest_for_profile_id(int request_for_profile_id) {
        this.request_for_profile_id = request_for_profile_id;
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

    /**
     * Stores the value as given, with no range check against quote_max.
     */
    public void setQuote_min(int quote_min) {
        this.quote_min = quote_min;
    }

    public int getQuote_max() {
        return quote_max;
    }

    public void setQuote_max(int quote_max) {
        this.quote_max = quote_max;
    }

    public String getSpeak() {
        return speak;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getAudience_count() {
        return audience_count;
    }

    public void setAudience_count(String audience_count) {
        this.audience_count = audience_count;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public String getEnquire_status() {
        return enquire_status;
    }

    /**
     * enquire_status is free text. This class defines no set of allowed values, so any string, or
     * null, is stored as is.
     */
    public void setEnquire_status(String enquire_status) {
        this.enquire_status = enquire_status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBusiness_sector_id() {
        return business_sector_id;
    }

    public void setBusiness_sector_id(String business_sector_id) {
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

    public String getTenure() {
        return tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getNo_of_days_required() {
        return no_of_days_required;
    }

    public void setNo_of_days_required(String no_of_days_required) {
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

    /**
     * Like every setter in this class, this stores its argument unchanged, null included, with no
     * format check.
     */
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
