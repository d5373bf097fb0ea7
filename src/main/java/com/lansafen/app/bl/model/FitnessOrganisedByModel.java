/*
 * Carries a single name that Gson reads from the "name" key, exposed only through its getter.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessOrganisedByModel implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
