/*
 * Parses the "recentsearch" array into RecentSearchesModel items, alongside the BaseApiResponse
 * fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.RecentSearchesModel;

import java.util.ArrayList;

public class RecentSearchesApiResponse extends BaseApiResponse {


    /**
     * Null, not empty, when the payload has no "recentsearch" key, so callers check before
     * iterating.
     */
    @SerializedName("recentsearch")
    private ArrayList<RecentSearchesModel> recentsearch;


    public ArrayList<RecentSearchesModel> getRecentsearch() {
        return recentsearch;
    }

    public void setRecentsearch(ArrayList<RecentSearchesModel> recentsearch) {
        this.recentsearch = recentsearch;
    }
}
