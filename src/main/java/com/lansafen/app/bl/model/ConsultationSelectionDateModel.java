/*
 * Holds only the free consultation slots for one date, split into five lists by part of the day,
 * from "early" through "night". The keys and element type match the slot lists in
 * ConsultationDateValidationApiModel and ConsultationDetailsApiModel. Gson skips unknown keys by
 * default, so this lighter class can read just the slot part of such a reply. A part of the day
 * missing from the JSON leaves its list null, so callers may meet null as well as an empty list.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsultationSelectionDateModel implements Serializable {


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
