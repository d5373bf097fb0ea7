/*
 * Groups two lists that Gson fills from the profile_details and gigs_service JSON arrays. An
 * absent key leaves its list null rather than empty, so callers must check before iterating.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GigsEnquiryModel implements Serializable {
    @SerializedName("profile_details")
    private ArrayList<ProfileDetailModel>  gigsEnquiryProfileDetailsModels;
    @SerializedName("gigs_service")
    private ArrayList<GigsEnquiryGigsServiceModel> gigsEnquiryGigsServiceModels;

    /**
     * Returns the stored list itself, so changes made through it change this object, and the
     * setter below keeps the passed list without copying it.
     */
    public ArrayList<ProfileDetailModel> getGigsEnquiryProfileDetailsModels() {
        return gigsEnquiryProfileDetailsModels;
    }

    public void setGigsEnquiryProfileDetailsModels(ArrayList<ProfileDetailModel> gigsEnquiryProfileDetailsModels) {
        this.gigsEnquiryProfileDetailsModels = gigsEnquiryProfileDetailsModels;
    }

    public ArrayList<GigsEnquiryGigsServiceModel> getGigsEnquiryGigsServiceModels() {
        return gigsEnquiryGigsServiceModels;
    }

    public void setGigsEnquiryGigsServiceModels(ArrayList<GigsEnquiryGigsServiceModel> gigsEnquiryGigsServiceModels) {
        this.gigsEnquiryGigsServiceModels = gigsEnquiryGigsServiceModels;
    }
}
