/*
 * Parses the "playlevel" array into PlayLevelModel items, on top of the fields inherited from
 * BaseApiResponse.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PlayLevelModel;

import java.util.ArrayList;

public class PlayLevelApiResponse extends BaseApiResponse {

    /**
     * Null when "playlevel" is missing, not an empty list.
     */
    @SerializedName("playlevel")
    private ArrayList<PlayLevelModel> playLevelModels;


    public ArrayList<PlayLevelModel> getPlayLevelModels() {
        return playLevelModels;
    }

    public void setPlayLevelModels(ArrayList<PlayLevelModel> playLevelModels) {
        this.playLevelModels = playLevelModels;
    }
}
