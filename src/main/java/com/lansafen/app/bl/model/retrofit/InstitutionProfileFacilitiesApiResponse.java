/*
 * Carries two arrays: "images", a nested array of arrays of InstitutionProfileImageDataModel, and
 * "facility", a flat list of InstitutionProfileFacilityModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.InstitutionProfileFacilityModel;

import java.util.ArrayList;
import java.util.List;

public class InstitutionProfileFacilitiesApiResponse extends BaseApiResponse {

    /**
     * An outer list of inner lists; for example, JSON [[a,b],[c]] parses into two inner lists of
     * sizes 2 and 1.
     */
    @SerializedName("images")
    private List<List<InstitutionProfileImageDataModel>> images;

    /**
     * Parsed independently of images.
     */
    @SerializedName("facility")
    private ArrayList<InstitutionProfileFacilityModel> facility;

    public List<List<InstitutionProfileImageDataModel>> getImages() {
        return images;
    }

    public void setImages(List<List<InstitutionProfileImageDataModel>> images) {
        this.images = images;
    }

    public ArrayList<InstitutionProfileFacilityModel> getFacility() {
        return facility;
    }

    public void setFacility(ArrayList<InstitutionProfileFacilityModel> facility) {
        this.facility = facility;
    }
}
