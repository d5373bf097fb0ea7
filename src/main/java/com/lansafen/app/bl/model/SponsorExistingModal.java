/*
 * Describes one existing sponsor entry (id, amount, sponsor name, description and aid name) as
 * Gson reads it from JSON, with one plain getter and setter per field.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorExistingModal implements Serializable {

    /**
     * A primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * The amount is a string, so callers parse it before any arithmetic.
     */
    @SerializedName("sponsor_amount")
    private String sponsor_amount;

    public String getSponsor_amount() {
        return sponsor_amount;
    }

    public void setSponsor_amount(String sponsor_amount) {
        this.sponsor_amount = sponsor_amount;
    }

    @SerializedName("sponsor_name")
    private String sponsor_name;

    public String getSponsor_name() {
        return sponsor_name;
    }

    public void setSponsor_name(String sponsor_name) {
        this.sponsor_name = sponsor_name;
    }

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @SerializedName("aid_name")
    private String aid_name;

    public String getAid_name() {
        return aid_name;
    }

    public void setAid_name(String aid_name) {
        this.aid_name = aid_name;
    }
}
