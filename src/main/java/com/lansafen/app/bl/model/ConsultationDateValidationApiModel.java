/*
 * Receives a server reply about a consultation on a chosen date: discount percentage, staff type,
 * the profile, consultation and location objects, the availability list, a range array and the
 * free slots split by part of the day. Gson fills each field from the key in its @SerializedName,
 * and several fields have Java names unlike their keys, so renaming a field is harmless but
 * changing an annotation string breaks the mapping. A key missing from the reply leaves its field
 * null. Getters return the stored lists and array themselves, so changes a caller makes show up in
 * this object.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsultationDateValidationApiModel implements Serializable {


    /**
     * Kept as a string, so any arithmetic on the percentage needs the caller to parse it first.
     */
    @SerializedName("athlete_discount_percentage")
    private String athlete_discount_percentage;

    /**
     * The JSON key "profile" lands in consultationProfileModel; the accessors carry the field
     * name, not the key.
     */
    @SerializedName("profile")
    private ConsultationProfileModel consultationProfileModel;

    /**
     * The nested "consultation" object is parsed with the same ConsultationListModel used
     * elsewhere, so the fields defined there decide what is read here.
     */
    @SerializedName("consultation")
    private ConsultationListModel consultationDetailsModel;

    @SerializedName("support_staff_type")
    private String support_staff_type;

    @SerializedName("location")
    private ConsultationDetailsLocationModel consultationDetailsLocationModel;

    @SerializedName("availability")
    private ArrayList<ConsultationListAvailabilityModel> availability;

    /**
     * The five slot lists from "early" to "night" use the same keys and element type as
     * ConsultationSelectionDateModel, so the same slot block parses into either class.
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

    /**
     * A plain String array: null when "range" is absent, and as long as whatever the server sends.
     */
    @SerializedName("range")
    private String[] range;

    public String[] getRange() {
        return range;
    }

    public void setRange(String[] range) {
        this.range = range;
    }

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
