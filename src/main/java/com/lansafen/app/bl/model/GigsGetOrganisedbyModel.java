/*
 * Holds a rid and name pair read by Gson, with getters only and no way to change either value.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsGetOrganisedbyModel implements Serializable {

    @SerializedName("rid")
    private int rid;

    @SerializedName("name")
    private String name;

    public int getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }
}
