/*
 * Gson model for one entry with event name, location, date, image path and image name, plus a
 * nested SportCatModel list parsed from sportscat.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AnnoncementModel implements Serializable {

    @SerializedName("event_name")
    private String event_name;

    @SerializedName("location")
    private String location;

    @SerializedName("date")
    private String date;

    @SerializedName("image_path")
    private String image_path;

    @SerializedName("image_name")
    private String image_name;

    /**
     * Stays null when the sportscat key is missing, and getSportscat returns this same list
     * object.
     */
    @SerializedName("sportscat")
    private ArrayList<SportCatModel> sportscat;

    public String getEvent_name() {
        return event_name;
    }

    public String getLocation() {
        return location;
    }

    public String getDate() {
        return date;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getImage_name() {
        return image_name;
    }

    public ArrayList<SportCatModel> getSportscat() {
        return sportscat;
    }
}
