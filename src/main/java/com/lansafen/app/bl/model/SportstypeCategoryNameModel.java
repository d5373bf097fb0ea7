/*
 * Carries just a sportstype_category_name string read by Gson, through one getter and setter; it
 * is null when the key is missing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportstypeCategoryNameModel  implements Serializable {



    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
}
