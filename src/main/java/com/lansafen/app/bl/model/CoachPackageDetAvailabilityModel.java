/*
 * Gson model wrapping one availability string, read from the availability key and exposed through
 * a single getter.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachPackageDetAvailabilityModel implements Serializable {

    @SerializedName("availability")
    private String availability;

    public String getAvailability() {
        return availability;
    }
}
