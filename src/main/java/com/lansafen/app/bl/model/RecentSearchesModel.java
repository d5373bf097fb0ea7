/*
 * Wraps one keyword string mapped from JSON, read-only through its getter.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecentSearchesModel implements Serializable {
    @SerializedName("keyword")
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
