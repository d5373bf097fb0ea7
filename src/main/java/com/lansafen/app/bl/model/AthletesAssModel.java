/*
 * Gson model pairing an associate_profile_id with a username, read-only after parsing because it
 * has getters only.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AthletesAssModel implements Serializable {

    @SerializedName("associate_profile_id")
    private int associate_profile_id;

    @SerializedName("username")
    private String username;

    public int getAssociate_profile_id() {
        return associate_profile_id;
    }

    public String getUsername() {
        return username;
    }
}
