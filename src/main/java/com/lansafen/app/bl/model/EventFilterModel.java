/*
 * Gson model for one event filter option: type_name and type_param_name strings, plus a local
 * isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventFilterModel implements Serializable {

    @SerializedName("type_name")
    private String type_name;

    @SerializedName("type_param_name")
    private String type_param_name;

    /**
     * Gson reads this under its own field name when present; otherwise it starts false.
     */
    private boolean isSelected;

    public String getType_name() {
        return type_name;
    }

    public String getType_param_name() {
        return type_param_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
