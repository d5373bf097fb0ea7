/*
 * Gson model with an id and award_name, both read-only after Gson fills them; missing keys leave 0
 * and null.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AwardTypeModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("award_name")
    private String award_name;

    public int getId() {
        return id;
    }

    public String getAward_name() {
        return award_name;
    }
}
