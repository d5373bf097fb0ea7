/*
 * Read-only Gson holder for one tournament type: a numeric id and its tournament_name, with no
 * setters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TournamentTypeModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("tournament_name")
    private String tournament_name;

    public int getId() {
        return id;
    }

    public String getTournament_name() {
        return tournament_name;
    }
}
