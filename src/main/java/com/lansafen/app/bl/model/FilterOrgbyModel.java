/*
 * Gson model for one filter option with an integer type_id, a type_param_name and a local
 * isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterOrgbyModel implements Serializable {

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("type_param_name")
    private String type_param_name;

    /**
     * Gson reads this under its own name if the JSON has it; otherwise it starts false.
     */
    private boolean isSelected;

    public int getType_id() {
        return type_id;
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
