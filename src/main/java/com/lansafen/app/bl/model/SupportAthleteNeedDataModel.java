/*
 * Holds only the updated_at key of a response, kept as the raw string with no date parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportAthleteNeedDataModel implements Serializable {
    @SerializedName("updated_at")
    private String updated_at;

    public String getUpdated_at() {
        return updated_at;
    }
}
