/*
 * Gson model for a location: an address with its latitude and longitude.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationDetailsLocationModel implements Serializable {

    @SerializedName("address")
    private String address;

    /**
     * The coordinates are kept as strings, so callers must parse them before any numeric use.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
