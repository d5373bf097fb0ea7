/*
 * One group of tournaments: a string key and the list of TournamentDetailsModel entries under it,
 * parsed from the key and value members of each JSON element.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TournamentGroupModel implements Serializable {
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private ArrayList<TournamentDetailsModel> value;

    public String getKey() {
        return key;
    }

    public ArrayList<TournamentDetailsModel> getValue() {
        return value;
    }
}
