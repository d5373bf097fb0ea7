/*
 * Describes one consultation: its ids, slug, name, start and end times, cost, discounts, status,
 * terms, address, staff type and two availability lists. Gson builds it for the "consultation" key
 * in both ConsultationDateValidationApiModel and ConsultationDetailsApiModel, so a field added or
 * renamed here changes what both replies expose. Each field's key equals its name. Missing string
 * or list keys stay null, and missing number keys stay 0.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsultationListModel implements Serializable {

    /**
     * Both athlete discount values are strings, while the plain discount below is an int, so
     * comparing or combining them needs a parse first.
     */
    @SerializedName("athlete_discount_percentage")
    private String athlete_discount_percentage;

    @SerializedName("athlete_discount")
    private String athlete_discount;

    @SerializedName("slug_name")
    private String slug_name;

    public String getSlug_name() {
        return slug_name;
    }

    public void setSlug_name(String slug_name) {
        this.slug_name = slug_name;
    }

    /**
     * Reads 0 when the key is absent, which callers cannot tell apart from an id of 0 sent by the
     * server.
     */
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("consultation_name")
    private String consultation_name;

    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    /**
     * Cost and discount are whole numbers; Gson fails on a fractional JSON value for an int field
     * instead of rounding it.
     */
    @SerializedName("cost")
    private int cost;

    @SerializedName("discount")
    private int discount;

    /**
     * status holds the numeric code and status_name its text, both taken as sent; nothing here
     * keeps them in step.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("terms_conditions")
    private String terms_conditions;

    @SerializedName("address")
    private String address;

    @SerializedName("support_staff_type")
    private String support_staff_type;


    /**
     * A String here, whereas ConsultationDetailsApiModel reads its own "status_name" as a
     * StatusNameModel object.
     */
    @SerializedName("status_name")
    private String status_name;

    /**
     * "available" and "availability" are distinct keys with distinct element types. Each list is
     * null if its key is missing and empty if the server sends an empty array.
     */
    @SerializedName("available")
    private ArrayList<ConsultationListAvailableModel> available;


    @SerializedName("availability")
    private ArrayList<ConsultationListAvailabilityModel> availability;

    public String getAthlete_discount() {
        return athlete_discount;
    }

    public void setAthlete_discount(String athlete_discount) {
        this.athlete_discount = athlete_discount;
    }

    public String getAthlete_discount_percentage() {
        return athlete_discount_percentage;
    }

    public void setAthlete_discount_percentage(String athlete_discount_percentage) {
        this.athlete_discount_percentage = athlete_discount_percentage;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getConsultation_name() {
        return consultation_name;
    }

    public void setConsultation_name(String consultation_name) {
        this.consultation_name = consultation_name;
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

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTerms_conditions() {
        return terms_conditions;
    }

    public void setTerms_conditions(String terms_conditions) {
        this.terms_conditions = terms_conditions;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getSupport_staff_type() {
        return support_staff_type;
    }

    public void setSupport_staff_type(String support_staff_type) {
        this.support_staff_type = support_staff_type;
    }

    public ArrayList<ConsultationListAvailableModel> getAvailable() {
        return available;
    }

    public void setAvailable(ArrayList<ConsultationListAvailableModel> available) {
        this.available = available;
    }

    public ArrayList<ConsultationListAvailabilityModel> getAvailability() {
        return availability;
    }

    public void setAvailability(ArrayList<ConsultationListAvailabilityModel> availability) {
        this.availability = availability;
    }
}
