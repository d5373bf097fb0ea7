/*
 * Pairs a numeric sports_category_id with its sportstype_category_name, both filled by Gson from
 * the matching JSON keys and exposed through plain accessors. A missing id reads back as 0.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Model class for Sports Type
 */

public class SportsTypeModel implements Serializable {


    @SerializedName("sports_category_id")
    private int sports_category_id;
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    public int getSports_category_id() {
        return sports_category_id;
    }

    public void setSports_category_id(int sports_category_id) {
        this.sports_category_id = sports_category_id;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

}
