/*
 * Gson model for one duration filter option: type_param_name, min_duration and max_duration, plus
 * a local isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterDurationModel implements Serializable {

    @SerializedName("type_param_name")
    private String type_param_name;

    /**
     * Both bounds are strings, so callers must parse them to compare; nothing here checks that the
     * minimum is not above the maximum.
     */
    @SerializedName("min_duration")
    private String min_duration;

    @SerializedName("max_duration")
    private String max_duration;

    private boolean isSelected;

    public String getType_param_name() {
        return type_param_name;
    }

    public String getMin_duration() {
        return min_duration;
    }

    public String getMax_duration() {
        return max_duration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
