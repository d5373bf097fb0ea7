/*
 * Decodes a JSON object that has a player object and a statics array: Gson builds a
 * PlayerObjectModel from the first and a list of PlayerDetailModel from the second. The two fields
 * are filled independently, and either stays null when its key is missing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayerDetailListModel implements Serializable {

    @SerializedName("player")
    private PlayerObjectModel playerObjectModel;

    /**
     * The JSON key is spelled statics, and Gson fills this list only when the response uses
     * exactly that key.
     */
    @SerializedName("statics")
    private ArrayList<PlayerDetailModel> playerdetailModel;

    public PlayerObjectModel getPlayerObjectModel() {
        return playerObjectModel;
    }

    public void setPlayerObjectModel(PlayerObjectModel playerObjectModel) {
        this.playerObjectModel = playerObjectModel;
    }

    public ArrayList<PlayerDetailModel> getPlayerdetailModel() {
        return playerdetailModel;
    }

    public void setPlayerdetailModel(ArrayList<PlayerDetailModel> playerdetailModel) {
        this.playerdetailModel = playerdetailModel;
    }
}
