/*
 * Maps a report reason from JSON with an int id; both values are read-only through getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReportTypeModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("reason")
    private String reason;

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
