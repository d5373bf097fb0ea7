/*
 * Maps a position entry from JSON: an id held as a String rather than an int, alongside
 * position_name. Both are read-only.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PositionModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("position_name")
    private String position_name;

    public String getId() {
        return id;
    }

    public String getPosition_name() {
        return position_name;
    }
}
