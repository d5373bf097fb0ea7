/*
 * Maps a type id and type name from JSON, both of which also have setters. It adds a selection
 * flag with no @SerializedName that callers toggle with setSelected and read with isSelected.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerTypeModel implements Serializable {
    @SerializedName("type_id")
    private int type_id;

    @SerializedName("type_name")
    private String type_name;

    /**
     * Starts false and is not tied to a JSON key by annotation; it changes only through
     * setSelected.
     */
    private boolean isSelected;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
