/*
 * Carries the array under the generic key "data" as a list of FitnessCenterTypeModel entries.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.FitnessCenterTypeModel;

import java.util.ArrayList;

public class FitnessCenterTypeApiResponse extends BaseApiResponse {

    @SerializedName("data")
    private ArrayList<FitnessCenterTypeModel> fitnessCenterTypeModels;

    /**
     * Both accessors named FilterCenterTypeMaster read and write the fitnessCenterTypeModels
     * field.
     */
    public ArrayList<FitnessCenterTypeModel> getFilterCenterTypeMaster() {
        return fitnessCenterTypeModels;
    }

    public void setFilterCenterTypeMaster(ArrayList<FitnessCenterTypeModel> fitnessCenterTypeModels) {
        this.fitnessCenterTypeModels = fitnessCenterTypeModels;
    }
}
