/*
 * Wraps one service_name string mapped from JSON, read-only.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServicesModel implements Serializable {
    @SerializedName("service_name")
    private String service_name;

    public String getService_name() {
        return service_name;
    }
}
