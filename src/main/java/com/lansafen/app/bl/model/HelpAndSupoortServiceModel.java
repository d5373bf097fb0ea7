/*
 * An id and service_name pair for one help and support service, read by Gson and exposed only
 * through getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HelpAndSupoortServiceModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("service_name")
    private String service_name;

    public int getId() {
        return id;
    }

    public String getService_name() {
        return service_name;
    }
}
