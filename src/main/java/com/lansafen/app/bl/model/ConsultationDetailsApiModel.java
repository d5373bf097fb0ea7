/*
 * Receives the full details of one consultation: discount percentage, a status object, staff type,
 * the profile, consultation and location objects, two separate lists read from "available" and
 * "availability", and the free slots split into five parts of the day. It matches
 * ConsultationDateValidationApiModel field for field, except that it adds status_name and the
 * "available" list and has no range array. Gson fills fields by their @SerializedName keys, and a
 * missing key leaves its field null. Getters hand back the stored lists themselves rather than
 * copies.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.retrofit.StatusNameModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsultationDetailsApiModel implements Serializable {


    @SerializedName("athlete_discount_percentage")
    private String athlete_discount_percentage;

    /**
     * Here "status_name" is parsed as a StatusNameModel object, while ConsultationListModel reads
     * the same key as a plain String, so the two classes expect different JSON shapes for it.
     */
    @SerializedName("status_name")
    private StatusNameModel status_name;

    @SerializedName("profile")
    private ConsultationProfileModel consultationProfileModel;

    /**
     * The nested "consultation" object is a ConsultationListModel, which has its own "available"
     * and "availability" lists, so these can arrive both inside it and at the top level here.
     */
    @SerializedName("consultation")
    private ConsultationListModel consultationDetailsModel;

    @SerializedName("support_staff_type")
    private String support_staff_type;

    /**
     * The key "location" maps to this field; the accessors use the field name.
     */
    @SerializedName("location")
    private ConsultationDetailsLocationModel consultationDetailsLocationModel;

    /**
     * "available" and "availability" are different keys with different element types:
     * ConsultationListAvailableModel here and ConsultationListAvailabilityModel below. Swapping
     * the annotations changes which JSON array each list receives.
     */
    @SerializedName("available")
    private ArrayList<ConsultationListAvailableModel> consultationListAvailableModel;

    @SerializedName("availability")
    private ArrayList<ConsultationListAvailabilityModel> availability;

    /**
     * All five part-of-day lists share the ConsultationDetailsSlotModel element type, so code
     * handling one of them can handle any.
     */
    @SerializedName("early")
    private ArrayList<ConsultationDetailsSlotModel> early;

    @SerializedName("morning")
    private ArrayList<ConsultationDetailsSlotModel> morning;

    @SerializedName("afternoon")
    private ArrayList<ConsultationDetailsSlotModel> afternoon;


    @SerializedName("evening")
    private ArrayList<ConsultationDetailsSlotModel> evening;

    @SerializedName("night")
    private ArrayList<ConsultationDetailsSlotModel> night;

    public String getAthlete_discount_percentage() {
        return athlete_discount_percentage;
    }

    public void setAthlete_discount_percentage(String athlete_discount_percentage) {
        this.athlete_discount_percentage = athlete_discount_percentage;
    }

    public ConsultationListModel getConsultationDetailsModel() {
        return consultationDetailsModel;
    }

    public void setConsultationDetailsModel(ConsultationListModel consultationDetailsModel) {
        this.consultationDetailsModel = consultationDetailsModel;
    }

    public ConsultationProfileModel getConsultationProfileModel() {
        return consultationProfileModel;
    }

    public void setConsultationProfileModel(ConsultationProfileModel consultationProfileModel) {
        this.consultationProfileModel = consultationProfileModel;
    }

    public String getSupport_staff_type() {
        return support_staff_type;
    }

    public void setSupport_staff_type(String support_staff_type) {
        this.support_staff_type = support_staff_type;
    }

    public StatusNameModel getStatus_name() {
        return status_name;
    }

    public void setStatus_name(StatusNameModel status_name) {
        this.status_name = status_name;
    }

    public ArrayList<ConsultationListAvailableModel> getConsultationListAvailableModel() {
        return consultationListAvailableModel;
    }

    public void setConsultationListAvailableModel(ArrayList<ConsultationListAvailableModel> consultationListAvailableModel) {
        this.consultationListAvailableModel = consultationListAvailableModel;
    }

    public ConsultationDetailsLocationModel getConsultationDetailsLocationModel() {
        return consultationDetailsLocationModel;
    }

    public void setConsultationDetailsLocationModel(ConsultationDetailsLocationModel consultationDetailsLocationModel) {
        this.consultationDetailsLocationModel = consultationDetailsLocationModel;
    }

    public ArrayList<ConsultationListAvailabilityModel> getAvailability() {
        return availability;
    }

    public void setAvailability(ArrayList<ConsultationListAvailabilityModel> availability) {
        this.availability = availability;
    }

    public ArrayList<ConsultationDetailsSlotModel> getEarly() {
        return early;
    }

    public void setEarly(ArrayList<ConsultationDetailsSlotModel> early) {
        this.early = early;
    }

    public ArrayList<ConsultationDetailsSlotModel> getMorning() {
        return morning;
    }

    public void setMorning(ArrayList<ConsultationDetailsSlotModel> morning) {
        this.morning = morning;
    }

    public ArrayList<ConsultationDetailsSlotModel> getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(ArrayList<ConsultationDetailsSlotModel> afternoon) {
        this.afternoon = afternoon;
    }

    public ArrayList<ConsultationDetailsSlotModel> getEvening() {
        return evening;
    }

    public void setEvening(ArrayList<ConsultationDetailsSlotModel> evening) {
        this.evening = evening;
    }

    public ArrayList<ConsultationDetailsSlotModel> getNight() {
        return night;
    }

    public void setNight(ArrayList<ConsultationDetailsSlotModel> night) {
        this.night = night;
    }
}
