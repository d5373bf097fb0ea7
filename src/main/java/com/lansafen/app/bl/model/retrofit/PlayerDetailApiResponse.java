/*
 * Parses the "player" object into a PlayerDetailListModel, alongside the BaseApiResponse fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PlayerDetailListModel;

public class PlayerDetailApiResponse extends BaseApiResponse {
    /**
     * Same key as in PlayerApiResponse, read into a different model; null when the key is missing.
     */
    @SerializedName("player")
    private PlayerDetailListModel playerDetailModel;


    public PlayerDetailListModel getPlayerDetailModel() {
        return playerDetailModel;
    }

    public void setPlayerDetailModel(PlayerDetailListModel playerDetailModel) {
        this.playerDetailModel = playerDetailModel;
    }
}
