/*
 * Maps the single JSON key sportstype_category_name to a String through Gson. The getter and
 * setter access it directly, and it stays null when the key is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageSportsModal implements Serializable {

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }
}
