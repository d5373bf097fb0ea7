/*
 * Wraps a JSON response whose top-level data array Gson decodes into a list of PlayerModel; the
 * list stays null when data is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayerListModel implements Serializable {

    @SerializedName("data")
    private ArrayList<PlayerModel> playerModel;

    public ArrayList<PlayerModel> getPlayerModel() {
        return playerModel;
    }

    public void setPlayerModel(ArrayList<PlayerModel> playerModel) {
        this.playerModel = playerModel;
    }
}
