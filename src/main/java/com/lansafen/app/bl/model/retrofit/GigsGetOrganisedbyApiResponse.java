/*
 * Carries the JSON array under "gigsorganisedby" as GigsGetOrganisedbyModel entries.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsGetOrganisedbyModel;

import java.util.ArrayList;

public class GigsGetOrganisedbyApiResponse extends BaseApiResponse {


    @SerializedName("gigsorganisedby")
    private ArrayList<GigsGetOrganisedbyModel> gigsGetOrganisedbyModels;


    /**
     * The getter is named gigsModelArrayList, without a get prefix, and returns the field itself;
     * setgigsModelArrayList writes it.
     */
    public ArrayList<GigsGetOrganisedbyModel> gigsModelArrayList() {
        return gigsGetOrganisedbyModels;
    }

    public void setgigsModelArrayList(ArrayList<GigsGetOrganisedbyModel> gigsGetOrganisedbyModels) {
        this.gigsGetOrganisedbyModels = gigsGetOrganisedbyModels;
    }

}
