/*
 * One gig service entry with id, service_name and description read by Gson. When a key is absent
 * its field stays at the default, zero or null.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsMasterModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("service_name")
    private String service_name;

    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getDescription() {
        return description;
    }
}
