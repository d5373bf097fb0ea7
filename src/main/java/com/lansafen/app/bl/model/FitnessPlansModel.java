/*
 * Describes one fitness plan as parsed by Gson. It holds the plan's ids, name and subtype name,
 * plus a nested availability object, a list of durations and a list of sessions. Only the object
 * and list fields link to other model types; the rest are plain values with direct accessors.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FitnessPlansModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("general_fitness_id")
    private int general_fitness_id;

    @SerializedName("general_fitness_subtype_id")
    private int general_fitness_subtype_id;

    @SerializedName("plan_name")
    private String plan_name;

    @SerializedName("fitness_subtype_name")
    private String fitness_subtype_name;

    /**
     * Gson fills this from the key fitness_availability, even though the field and its accessors
     * use a different name. Renaming the field is harmless as long as the annotation keeps that
     * key.
     */
    @SerializedName("fitness_availability")
    private FitnessPlansAvailability fitnessPlansAvailability;

    /**
     * Both lists are null when their keys are absent and empty for an empty JSON array. Their
     * getters return the stored list objects, not copies.
     */
    @SerializedName("fitness_duration")
    private ArrayList<FitnessDurationModel> fitness_duration;

    @SerializedName("session")
    private ArrayList<FitnessSessionModel> session;

    public ArrayList<FitnessSessionModel> getSession() {
        return session;
    }

    public void setSession(ArrayList<FitnessSessionModel> session) {
        this.session = session;
    }

    public ArrayList<FitnessDurationModel> getFitness_duration() {
        return fitness_duration;
    }

    public void setFitness_duration(ArrayList<FitnessDurationModel> fitness_duration) {
        this.fitness_duration = fitness_duration;
    }

    public FitnessPlansAvailability getFitnessPlansAvailability() {
        return fitnessPlansAvailability;
    }

    public void setFitnessPlansAvailability(FitnessPlansAvailability fitnessPlansAvailability) {
        this.fitnessPlansAvailability = fitnessPlansAvailability;
    }

    public int getGeneral_fitness_id() {
        return general_fitness_id;
    }

    public void setGeneral_fitness_id(int general_fitness_id) {
        this.general_fitness_id = general_fitness_id;
    }

    public int getGeneral_fitness_subtype_id() {
        return general_fitness_subtype_id;
    }

    public void setGeneral_fitness_subtype_id(int general_fitness_subtype_id) {
        this.general_fitness_subtype_id = general_fitness_subtype_id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFitness_subtype_name() {
        return fitness_subtype_name;
    }

    public void setFitness_subtype_name(String fitness_subtype_name) {
        this.fitness_subtype_name = fitness_subtype_name;
    }
}
