/*
 * Carries one enquiry record together with the profile, provider and service details that Gson
 * copies from a JSON response, one field per key. Every field is bound by its @SerializedName
 * annotation, so having getters above and fields below does not affect parsing. The int ids and
 * statuses default to 0 when their key is missing, while the string fields and the speak_name
 * array stay null. Nothing is parsed, converted or checked here: dates, cost and expiry remain the
 * text the server sent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, any field change alters the computed one and stops older
 * serialized instances from reading back.
 */
public class ProfessionalServiceEnquiryModel implements Serializable {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("id")
    private int id;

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

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    /**
     * Returns the array held by this object, not a copy, so writing into an element changes the
     * stored names.
     */
    public String[] getSpeak_name() {
        return speak_name;
    }

    public void setSpeak_name(String[] speak_name) {
        this.speak_name = speak_name;
    }

    public String getSector_name() {
        return sector_name;
    }

    public void setSector_name(String sector_name) {
        this.sector_name = sector_name;
    }

    public String getTenure() {
        return tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getEnquire_status() {
        return enquire_status;
    }

    public void setEnquire_status(String enquire_status) {
        this.enquire_status = enquire_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @SerializedName("request_date")
    private String request_date;

    /**
     * Stored as raw text like expiry; it is read and written through getAccept_exp and
     * setAccept_exp, which sit near the end of the class.
     */
    @SerializedName("accept_exp")
    private String accept_exp;
    @SerializedName("location")
    private String location;
    @SerializedName("event_type")
    private String event_type;
    /**
     * Expects a JSON array of strings; a single string under this key makes Gson throw rather than
     * wrapping it, and an empty array yields a length-0 array instead of null.
     */
    @SerializedName("speak_name")
    private String[] speak_name;
    @SerializedName("sector_name")
    private String sector_name;
    @SerializedName("tenure")
    private String tenure;
    @SerializedName("enquire_status")
    private String enquire_status;
    @SerializedName("created_at")
    private String created_at;

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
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

    /**
     * profile_id and type_id are ints while provider_id below is a String, so ids in this record
     * are not uniformly typed and comparing them needs an explicit conversion.
     */
    @SerializedName("profile_id")
    private int profile_id;
    @SerializedName("type_id")
    private int type_id;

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

    public String getUser_location() {
        return user_location;
    }

    public void setUser_location(String user_location) {
        this.user_location = user_location;
    }

    public String getPage_username() {
        return page_username;
    }

    public void setPage_username(String page_username) {
        this.page_username = page_username;
    }

    public String getPage_type_name() {
        return page_type_name;
    }

    public void setPage_type_name(String page_type_name) {
        this.page_type_name = page_type_name;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getProvider_type() {
        return provider_type;
    }

    public void setProvider_type(String provider_type) {
        this.provider_type = provider_type;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getAccept_exp() {
        return accept_exp;
    }

    public void setAccept_exp(String accept_exp) {
        this.accept_exp = accept_exp;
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

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    /**
     * An int, so a missing "verification_status" key reads as 0, the same as an explicit 0 sent by
     * the server.
     */
    @SerializedName("verification_status")
    private int verification_status;

    @SerializedName("user_location")
    private String user_location;
    @SerializedName("page_username")
    private String page_username;
    @SerializedName("page_type_name")
    private String page_type_name;


    @SerializedName("provider_name")
    private String provider_name;
    @SerializedName("provider_type")
    private String provider_type;
    /**
     * Kept as a String even though it holds an id; a JSON number is still accepted, because Gson
     * reads a number into a String field as its text, so 42 arrives as "42".
     */
    @SerializedName("provider_id")
    private String provider_id;
    /**
     * Text rather than a number: a JSON value of 250 is stored as "250", and no currency or
     * arithmetic handling happens in this class.
     */
    @SerializedName("cost")
    private String cost;

    @SerializedName("expiry")
    private String expiry;
    /**
     * servicename, type_name and service_type are three independent keys; none is filled from
     * another when it is missing.
     */
    @SerializedName("servicename")
    private String servicename;
    @SerializedName("type_name")
    private String type_name;
    @SerializedName("service_type")
    private String service_type;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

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
    /**
     * Separate from page_username and provider_name; a response may fill any subset of these name
     * fields, and the absent ones stay null.
     */
    @SerializedName("username")
    private String username;
}
