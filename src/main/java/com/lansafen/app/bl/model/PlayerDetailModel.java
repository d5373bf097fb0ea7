/*
 * Maps a pair of strings from JSON, column_name and column_value, so a list of these can carry
 * labelled values without a fixed field per label.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerDetailModel implements Serializable {
    @SerializedName("column_name")
    private String column_name;

    @SerializedName("column_value")
    private String column_value;

    public String getColumn_name() {
        return column_name;
    }

    public String getColumn_value() {
        return column_value;
    }
}
