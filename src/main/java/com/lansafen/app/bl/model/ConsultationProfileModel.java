/*
 * Gson model with a name, a profile_image and an integer type_id, each read-only through its
 * getter.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationProfileModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("profile_image")
    private String profile_image;

    /**
     * type_id is an int, so a missing key reads as 0.
     */
    @SerializedName("type_id")
    private int type_id;

    public String getName() {
        return name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getType_id() {
        return type_id;
    }
}
