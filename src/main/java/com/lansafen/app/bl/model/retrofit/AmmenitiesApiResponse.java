/*
 * Response wrapper holding the amenities list parsed from the "ammenities" key, spelled as the
 * JSON has it.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AmmenitiesModel;

import java.util.ArrayList;

public class AmmenitiesApiResponse extends BaseApiResponse {

    /**
     * The key spelling must match the server's JSON exactly, or the list stays null.
     */
    @SerializedName("ammenities")
    private ArrayList<AmmenitiesModel> ammenitiesModel;

    public ArrayList<AmmenitiesModel> getAmmenitiesModel() {
        return ammenitiesModel;
    }

    public void setAmmenitiesModel(ArrayList<AmmenitiesModel> ammenitiesModel) {
        this.ammenitiesModel = ammenitiesModel;
    }
}
