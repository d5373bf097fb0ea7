/*
 * Read-only Gson holder for one tournament in a team listing: a numeric id, a name, two image
 * strings, a location and a year.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamsTournamentModal implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("tournament_name")
    private String tournament_name;

    /**
     * tournament_image and logo_image are separate keys, and either may be null on its own.
     */
    @SerializedName("tournament_image")
    private String tournament_image;

    @SerializedName("logo_image")
    private String logo_image;

    @SerializedName("location")
    private String location;

    /**
     * year is a string, so compare or sort it as text, or parse it first.
     */
    @SerializedName("year")
    private String year;

    public int getId() {
        return id;
    }

    public String getTournament_name() {
        return tournament_name;
    }

    public String getTournament_image() {
        return tournament_image;
    }

    public String getLogo_image() {
        return logo_image;
    }

    public String getLocation() {
        return location;
    }

    public String getYear() {
        return year;
    }
}
