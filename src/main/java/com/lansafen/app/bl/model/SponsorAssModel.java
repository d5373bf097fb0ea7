/*
 * Maps an association entry from JSON: sponsor name, role, other sponsor type, date and image. All
 * five are strings, read-only through getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorAssModel implements Serializable {
    @SerializedName("sponsor_name")
    private String sponsor_name;

    @SerializedName("role")
    private String role;

    @SerializedName("other_sponsor_type")
    private String other_sponsor_type;

    /**
     * Kept as a raw string; callers handle any parsing or display formatting.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("image")
    private String image;

    public String getSponsor_name() {
        return sponsor_name;
    }

    public String getRole() {
        return role;
    }

    public String getOther_sponsor_type() {
        return other_sponsor_type;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}
