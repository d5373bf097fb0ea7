/*
 * Bundles the full details response for one fitness listing: gallery entries, amenities, a nested
 * availability table, plans, the main fitness details, fitness types and the organiser. It extends
 * BaseApiResponse, and Gson fills each list or object from the key in its @SerializedName, leaving
 * it null when the key is missing. The getters hand back the stored lists themselves, so callers
 * that change them change this object.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class FitnessDetailsDataModel extends BaseApiResponse implements Serializable {

    @SerializedName("gallery")
    private ArrayList<FitnessGalleryModel> fitnessGalleryModels;

    @SerializedName("amenities")
    private ArrayList<FitnessAmenitiesModel> fitnessAmenitiesModel;

    /**
     * The availability key is a JSON array of arrays. Each inner array becomes one inner ArrayList
     * of slots, with outer and inner order kept, so [[a,b],[c]] gives two lists of sizes 2 and 1.
     */
    @SerializedName("availability")
    private ArrayList<ArrayList<FitnessDetailsAvailabilityModel>> fitnessDetailsAvailabilityModels;


    public ArrayList<ArrayList<FitnessDetailsAvailabilityModel>> getFitnessDetailsAvailabilityModels() {
        return fitnessDetailsAvailabilityModels;
    }

    public void setFitnessDetailsAvailabilityModels(ArrayList<ArrayList<FitnessDetailsAvailabilityModel>> fitnessDetailsAvailabilityModels) {
        this.fitnessDetailsAvailabilityModels = fitnessDetailsAvailabilityModels;
    }

    @SerializedName("fitness_plan")
    private ArrayList<FitnessPlanModel> fitnessPlanModels;

    public ArrayList<FitnessGalleryModel> getFitnessGalleryModels() {
        return fitnessGalleryModels;
    }

    public void setFitnessGalleryModels(ArrayList<FitnessGalleryModel> fitnessGalleryModels) {
        this.fitnessGalleryModels = fitnessGalleryModels;
    }

    public ArrayList<FitnessPlanModel> getFitnessPlanModels() {
        return fitnessPlanModels;
    }

    public void setFitnessPlanModels(ArrayList<FitnessPlanModel> fitnessPlanModels) {
        this.fitnessPlanModels = fitnessPlanModels;
    }

    /**
     * A single object under the fitness key, not a list.
     */
    @SerializedName("fitness")
    private FitnessDetailsModel fitnessDetailsModel;

    public FitnessDetailsModel getFitnessDetailsModel() {
        return fitnessDetailsModel;
    }

    public void setFitnessDetailsModel(FitnessDetailsModel fitnessDetailsModel) {
        this.fitnessDetailsModel = fitnessDetailsModel;
    }

    /**
     * Uses the same fitness_type key and element type as FitnessDashboardModel, so both responses
     * share FitnessTypeModel.
     */
    @SerializedName("fitness_type")
    private ArrayList<FitnessTypeModel> fitnessTypeModels;

    @SerializedName("organised_by")
    private FitnessOrganisedByModel organised_by;

    public FitnessOrganisedByModel getOrganised_by() {
        return organised_by;
    }

    public void setOrganised_by(FitnessOrganisedByModel organised_by) {
        this.organised_by = organised_by;
    }

    public ArrayList<FitnessAmenitiesModel> getFitnessAmenitiesModel() {
        return fitnessAmenitiesModel;
    }

    public void setFitnessAmenitiesModel(ArrayList<FitnessAmenitiesModel> fitnessAmenitiesModel) {
        this.fitnessAmenitiesModel = fitnessAmenitiesModel;
    }

    public ArrayList<FitnessTypeModel> getFitnessTypeModels() {
        return fitnessTypeModels;
    }

    public void setFitnessTypeModels(ArrayList<FitnessTypeModel> fitnessTypeModels) {
        this.fitnessTypeModels = fitnessTypeModels;
    }



}
