/*
 * Carries the JSON array under "gigs", with each element parsed into a GigsGalleryModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsGalleryModel;

import java.util.ArrayList;

public class GigsGalleryApiResponse extends BaseApiResponse {

    /**
     * Here "gigs" is an array, unlike the single object that GigsApiResponse reads under that key.
     */
    @SerializedName("gigs")
    private ArrayList<GigsGalleryModel> gigs;

    public ArrayList<GigsGalleryModel> getGigs() {
        return gigs;
    }

    public void setGigs(ArrayList<GigsGalleryModel> gigs) {
        this.gigs = gigs;
    }
}
