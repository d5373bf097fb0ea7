/*
 * Summarises a consultant's offer: experience, sports, content, name, roll, location, start and
 * end times and a list of availability strings, along with an id, a profile id and a slug. Gson
 * fills each field from the key in its @SerializedName, and the accessors only store and return
 * values. Unlike ConsultationListModel, availability here is a list of strings rather than
 * objects, so the two classes cannot be swapped when reading the same JSON.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsultationModal  implements Serializable{

    @SerializedName("experience")
    private String experience;

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    @SerializedName("sports")
    private String sports;

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    /**
     * An int, so it reads 0 when the key is missing; id below behaves the same way.
     */
    @SerializedName("profile_id")
    private int profile_id;

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Uses the same "slug_name" key as ConsultationListModel, so the same string can be read into
     * either class.
     */
    @SerializedName("slug_name")
    private String slug_name;

    public String getSlug_name() {
        return slug_name;
    }

    public void setSlug_name(String slug_name) {
        this.slug_name = slug_name;
    }

    @SerializedName("id")
    private int id;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("roll")
    private String roll;

    public String getRoll() {
        return roll;
    }

    public void setRoll(String roll) {
        this.roll = roll;
    }


    @SerializedName("consultation_location")
    private String consultation_location;

    public String getConsultation_location() {
        return consultation_location;
    }

    public void setConsultation_location(String consultation_location) {
        this.consultation_location = consultation_location;
    }

    /**
     * Start and end times are kept as raw strings; any comparison or formatting is left to the
     * caller.
     */
    @SerializedName("consultation_start_time")
    private String consultation_start_time;

    @SerializedName("consultation_end_time")
    private String consultation_end_time;

    /**
     * The getter returns the stored list itself, so a caller that adds or removes entries changes
     * this object. The list is null if the key is absent.
     */
    @SerializedName("consultation_availability")
    private ArrayList<String> consultation_availability;

    public String getConsultation_start_time() {
        return consultation_start_time;
    }

    public void setConsultation_start_time(String consultation_start_time) {
        this.consultation_start_time = consultation_start_time;
    }

    public String getConsultation_end_time() {
        return consultation_end_time;
    }

    public void setConsultation_end_time(String consultation_end_time) {
        this.consultation_end_time = consultation_end_time;
    }

    public ArrayList<String> getConsultation_availability() {
        return consultation_availability;
    }

    public void setConsultation_availability(ArrayList<String> consultation_availability) {
        this.consultation_availability = consultation_availability;
    }



}
