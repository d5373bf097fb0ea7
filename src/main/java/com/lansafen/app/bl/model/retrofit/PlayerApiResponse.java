/*
 * Maps a response's "player" object onto a PlayerListModel; PlayerDetailApiResponse reads the same
 * key as a PlayerDetailListModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PlayerListModel;

public class PlayerApiResponse extends BaseApiResponse {


    /**
     * Null if "player" is absent.
     */
    @SerializedName("player")
    private PlayerListModel playerListModel;

    public PlayerListModel getPlayerListModel() {
        return playerListModel;
    }

    public void setPlayerListModel(PlayerListModel playerListModel) {
        this.playerListModel = playerListModel;
    }
}
