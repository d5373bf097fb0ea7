/*
 * Gson model holding a list of EventFilterLocationModel parsed from city_name; the list is null
 * when that key is missing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EventFilterStateLocationModel implements Serializable {

    @SerializedName("city_name")
    private ArrayList<EventFilterLocationModel> city_name;

    public ArrayList<EventFilterLocationModel> getCity_name() {
        return city_name;
    }
}
