/*
 * Gson reads the JSON "sponsorneed" array into a list of NeedmasterModel, held next to the fields
 * BaseApiResponse declares; the list is null when the key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.NeedmasterModel;

import java.util.ArrayList;

public class RequirementTypeApiResponse extends BaseApiResponse {
    @SerializedName("sponsorneed")
    private ArrayList<NeedmasterModel> sponsorneed;

    public ArrayList<NeedmasterModel> getSponsorneed() {
        return sponsorneed;
    }

    public void setSponsorneed(ArrayList<NeedmasterModel> sponsorneed) {
        this.sponsorneed = sponsorneed;
    }
}
