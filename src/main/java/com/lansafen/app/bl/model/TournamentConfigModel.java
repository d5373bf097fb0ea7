/*
 * Holds three lookup lists that Gson reads from the sports, tournament_type and position keys. The
 * getters and setters return and replace the lists themselves.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TournamentConfigModel  implements Serializable {
    /**
     * A key missing from the JSON leaves its list null rather than empty, so check before
     * iterating.
     */
    @SerializedName("sports")
    private ArrayList<SportsCategoryModel> sports;


    @SerializedName("tournament_type")
    private ArrayList<TournamentTypeModel> tournament_type;

    @SerializedName("position")
    private ArrayList<PositionModel> position;

    public ArrayList<SportsCategoryModel> getSports() {
        return sports;
    }

    public void setSports(ArrayList<SportsCategoryModel> sports) {
        this.sports = sports;
    }

    public ArrayList<TournamentTypeModel> getTournament_type() {
        return tournament_type;
    }

    public void setTournament_type(ArrayList<TournamentTypeModel> tournament_type) {
        this.tournament_type = tournament_type;
    }

    public ArrayList<PositionModel> getPosition() {
        return position;
    }

    public void setPosition(ArrayList<PositionModel> position) {
        this.position = position;
    }
}
