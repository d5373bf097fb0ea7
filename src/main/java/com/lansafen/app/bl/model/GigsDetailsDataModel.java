/*
 * Holds one gig-details record as Gson reads it from JSON. Each field is bound to its key by
 * @SerializedName, so renaming a Java field leaves the JSON it reads unchanged, but editing an
 * annotation string breaks that key's mapping. The getters and setters only return or overwrite a
 * field, with no checks, conversion or shared state, so any rule about the values lives in the
 * code that fills or reads the object. No serialVersionUID is declared, so adding or removing
 * fields changes the computed one, and instances serialized before that change can no longer be
 * read back.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsDetailsDataModel implements Serializable {
    /**
     * Every int field here stays 0 when its key is absent or null in the JSON, so a caller cannot
     * tell a missing id from an id that really is 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("gigs_details_id")
    private int gigs_details_id;
    @SerializedName("profile_id")
    private int profile_id;
    @SerializedName("request_for_profile_id")
    private int request_for_profile_id;
    @SerializedName("business_service_id")
    private int business_service_id;
    /**
     * Dates and times are kept as the raw strings from the JSON. Nothing here parses or checks
     * their format, so any comparison or sorting is left to the caller.
     */
    @SerializedName("request_date")
    private String request_date;
    @SerializedName("start_time")
    private String start_time;
    /**
     * Duration is stored as text, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("duration")
    private String duration;
    @SerializedName("event_type")
    private String event_type;
    /**
     * A fractional JSON number here, such as 12.5, makes Gson throw for the whole object rather
     * than rounding to 12.
     */
    @SerializedName("audience_count")
    private int audience_count;
    @SerializedName("additional_info")
    private String additional_info;
    @SerializedName("enquire_status")
    private String enquire_status;
    @SerializedName("reason")
    private String reason;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;
    @SerializedName("location")
    private String location;
    @SerializedName("profile_path")
    private String profile_path;
    @SerializedName("profile_image")
    private String profile_image;
    @SerializedName("gender")
    private String gender;
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("type_id")
    private int type_id;
    /**
     * Kept as a raw int; no constants or checks in this class limit it to particular values.
     */
    @SerializedName("verification_status")
    private int verification_status;
    @SerializedName("servicename")
    private String servicename;
    @SerializedName("type_name")
    private String type_name;
    /**
     * The same gigs_request key is a String here but an int in GigsEnquiryCountModel, so a value
     * moved between the two classes needs converting.
     */
    @SerializedName("gigs_request")
    private String gigs_request;
    @SerializedName("gigs_accept")
    private int gigs_accept;
    /**
     * quote_min and quote_max are stored independently. Nothing enforces quote_min <= quote_max,
     * so a response carrying 500 and 200 is kept exactly as received.
     */
    @SerializedName("quote_min")
    private int quote_min;
    @SerializedName("quote_max")
    private int quote_max;
    @SerializedName("speak")
    private String speak;

    /**
     * Each accessor below only reads or writes its field, with no validation, copying or
     * synchronization, so an instance shared across threads needs outside locking.
     */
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

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public int getRequest_for_profile_id() {
        return request_for_profile_id;
    }

    public void setRequest_for_profile_id(int request_for_profile_id) {
        this.request_for_profile_id = request_for_profile_id;
    }

    public int getBusiness_service_id() {
        return business_service_id;
    }

    public void setBusiness_service_id(int business_service_id) {
        this.business_service_id = business_service_id;
    }

    public int getQuote_min() {
        return quote_min;
    }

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

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    /**
     * Returns the status text unchanged, or null when the key was missing from the JSON.
     */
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public void setProfile_path(String profile_path) {
        this.profile_path = profile_path;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getGigs_request() {
        return gigs_request;
    }

    public void setGigs_request(String gigs_request) {
        this.gigs_request = gigs_request;
    }

    /**
     * Returns 0 both for an explicit 0 in the JSON and for an absent key.
     */
    public int getGigs_accept() {
        return gigs_accept;
    }

    public void setGigs_accept(int gigs_accept) {
        this.gigs_accept = gigs_accept;
    }
}
