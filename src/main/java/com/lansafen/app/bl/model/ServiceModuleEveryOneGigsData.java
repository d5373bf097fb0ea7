/*
 * Carries the details of one gig request under a service, such as who requested it, when, for how
 * long and at what quote, as Gson reads them from the JSON keys named in the annotations. There is
 * no logic: each accessor reads or writes one field, and nothing checks or converts the values.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceModuleEveryOneGigsData implements Serializable {


    @SerializedName("created_at")
    private String created_at;
    /**
     * The int fields service_id, business_sector_id, tenure and no_of_days_required default to 0
     * when their keys are absent, so a real 0 cannot be told apart from a missing value.
     */
    @SerializedName("service_id")
    private int service_id;
    @SerializedName("brand_name")
    private String brand_name;

    @SerializedName("business_sector_id")
    private int business_sector_id;
    @SerializedName("other_sector_name")
    private String other_sector_name;

    /**
     * The date and time values here (created_at, request_date, start_time) and duration are plain
     * strings, so any parsing or formatting happens in the caller.
     */
    @SerializedName("request_date")
    private String request_date;
    @SerializedName("tenure")
    private int tenure;
    @SerializedName("no_of_days_required")
    private int no_of_days_required;

    @SerializedName("additional_info")
    private String additional_info;

    @SerializedName("duration")
    private String duration;

    @SerializedName("start_time")
    private String start_time;

    /**
     * String fields default to null when their key is missing, so getters such as getSpeak can
     * return null.
     */
    @SerializedName("speak")
    private String speak;

    /**
     * audience_count and quote_min are strings, not numbers, so any arithmetic on them needs
     * parsing by the caller, which must handle null and non-numeric text.
     */
    @SerializedName("audience_count")
    private String audience_count;

    @SerializedName("quote_min")
    private String quote_min;
    @SerializedName("organiser_name")
    private String organiser_name;

    /**
     * The blank line does not detach the annotation; it still applies to event_type below.
     */
    @SerializedName("event_type")

    private String event_type;
    /**
     * A plain string here, unlike the nested LocationModel object used in the search result model.
     */
    @SerializedName("location")
    private String location;
    @SerializedName("service")
    private String service;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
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

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public String getRequest_date() {
        return request_date;
    }

    public void setRequest_date(String request_date) {
        this.request_date = request_date;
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

    public String getSpeak() {
        return speak;
    }

    public void setSpeak(String speak) {
        this.speak = speak;
    }

    public String getAudience_count() {
        return audience_count;
    }

    public void setAudience_count(String audience_count) {
        this.audience_count = audience_count;
    }

    public String getQuote_min() {
        return quote_min;
    }

    public void setQuote_min(String quote_min) {
        this.quote_min = quote_min;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrganiser_name() {
        return organiser_name;
    }

    public void setOrganiser_name(String organiser_name) {
        this.organiser_name = organiser_name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
