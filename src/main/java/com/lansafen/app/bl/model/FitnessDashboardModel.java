/*
 * Groups a dashboard response: one fitness details object, a list of availability records and a
 * list of fitness types, each filled by Gson from its JSON key.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FitnessDashboardModel implements Serializable {
    @SerializedName("fitness")
    private FitnessDashboardDetailsModel fitness;

    /**
     * The Java name differs from the JSON key fitness_availability; the annotation alone makes the
     * binding, so renaming the field is harmless but changing the key breaks it.
     */
    @SerializedName("fitness_availability")
    private ArrayList<FitnessAvailabilityModel> fitnessAvailabilityModel;

    @SerializedName("fitness_type")
    private ArrayList<FitnessTypeModel> fitness_type;

    public ArrayList<FitnessTypeModel> getFitness_type() {
        return fitness_type;
    }

    public void setFitness_type(ArrayList<FitnessTypeModel> fitness_type) {
        this.fitness_type = fitness_type;
    }

    public FitnessDashboardDetailsModel getFitness() {
        return fitness;
    }

    public void setFitness(FitnessDashboardDetailsModel fitness) {
        this.fitness = fitness;
    }

    public ArrayList<FitnessAvailabilityModel> getFitnessAvailabilityModel() {
        return fitnessAvailabilityModel;
    }

    public void setFitnessAvailabilityModel(ArrayList<FitnessAvailabilityModel> fitnessAvailabilityModel) {
        this.fitnessAvailabilityModel = fitnessAvailabilityModel;
    }
}
