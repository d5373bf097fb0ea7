/*
 * Maps a type name from JSON, read-only, and adds an unannotated selection flag that starts false
 * and is toggled with setSelected and read with isSelected.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaygroundProfileTypeModel implements Serializable {
    @SerializedName("type_name")
    private String type_name;

    private boolean isSelected;

    public String getType_name() {
        return type_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
