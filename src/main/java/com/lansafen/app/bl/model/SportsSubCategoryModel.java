/*
 * Read-only Gson holder for one sports subcategory row: a numeric id, its display name and a
 * measurement string. There are no setters, so nothing in this class changes the values after
 * parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportsSubCategoryModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("sportstype_subcategory_name")
    private String sportstype_subcategory_name;

    @SerializedName("measurement")
    private String measurement;

    public int getId() {
        return id;
    }

    public String getSportstype_subcategory_name() {
        return sportstype_subcategory_name;
    }

    public String getMeasurement() {
        return measurement;
    }
}
