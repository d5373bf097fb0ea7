/*
 * Wraps one fitness listing response: the centre details under the key fitness, a list of fitness
 * types, the organiser, and a list of availability entries. Gson matches each field by its
 * @SerializedName key, so Java names such as fitnessDetailsModel need not match the JSON.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FitnessPostModel implements Serializable {

    /**
     * The nested fitness object is parsed with FitnessDetailsModel's own key mappings.
     */
    @SerializedName("fitness")
    private FitnessDetailsModel fitnessDetailsModel;

    @SerializedName("fitness_type")
    private ArrayList<FitnessTypeModel> fitnessTypeModels;

    @SerializedName("organised_by")
    private FitnessOrganisedByModel organised_by;

    /**
     * This list is null if the availability key is absent and empty for an empty JSON array.
     */
    @SerializedName("availability")
    private ArrayList<FitnessDetailsAvailabilityModel> fitnessDetailsAvailabilityModels;

    public FitnessDetailsModel getFitnessDetailsModel() {
        return fitnessDetailsModel;
    }

    public void setFitnessDetailsModel(FitnessDetailsModel fitnessDetailsModel) {
        this.fitnessDetailsModel = fitnessDetailsModel;
    }

    public ArrayList<FitnessTypeModel> getFitnessTypeModels() {
        return fitnessTypeModels;
    }

    public void setFitnessTypeModels(ArrayList<FitnessTypeModel> fitnessTypeModels) {
        this.fitnessTypeModels = fitnessTypeModels;
    }

    public FitnessOrganisedByModel getOrganised_by() {
        return organised_by;
    }

    public void setOrganised_by(FitnessOrganisedByModel organised_by) {
        this.organised_by = organised_by;
    }

    public ArrayList<FitnessDetailsAvailabilityModel> getFitnessDetailsAvailabilityModels() {
        return fitnessDetailsAvailabilityModels;
    }

    public void setFitnessDetailsAvailabilityModels(ArrayList<FitnessDetailsAvailabilityModel> fitnessDetailsAvailabilityModels) {
        this.fitnessDetailsAvailabilityModels = fitnessDetailsAvailabilityModels;
    }
}
