/*
 * Top of a grouped tournament list. count is taken as sent and never checked against the size of
 * data, a list of key-to-tournaments groups that is null if absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TournamentApiResponseModel implements Serializable {
    @SerializedName("count")
    private int count;

    @SerializedName("data")
    private ArrayList<TournamentGroupModel> data;

    public int getCount() {
        return count;
    }

    public ArrayList<TournamentGroupModel> getData() {
        return data;
    }
}
