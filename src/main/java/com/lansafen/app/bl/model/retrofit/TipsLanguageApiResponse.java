/*
 * Carries the "language" array of a response as a list of TipsLanguageModel, read by Gson next to
 * the BaseApiResponse fields; the getter hands back that same list, not a copy.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TipsLanguageModel;

import java.util.ArrayList;

public class TipsLanguageApiResponse extends BaseApiResponse {

    @SerializedName("language")
    private ArrayList<TipsLanguageModel> tipsLanguageModel;

    public ArrayList<TipsLanguageModel> getTipsLanguageModel() {
        return tipsLanguageModel;
    }

    public void setTipsLanguageModel(ArrayList<TipsLanguageModel> tipsLanguageModel) {
        this.tipsLanguageModel = tipsLanguageModel;
    }
}
