/*
 * Wraps a single sportstype_category_name value read by Gson; the field is declared after its
 * accessors, and that order has no effect on the mapping.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model Class for SportsCategory
 *
 */
public class SportCatModel implements Serializable {

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
}
