/*
 * Gson model for one discount filter option: type_param_name, min_discount and max_discount, plus
 * a local isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterDiscountModel implements Serializable {

    @SerializedName("type_param_name")
    private String type_param_name;

    /**
     * Both bounds are strings, so callers must parse them to compare; nothing here checks that the
     * minimum is not above the maximum.
     */
    @SerializedName("min_discount")
    private String min_discount;

    @SerializedName("max_discount")
    private String max_discount;

    private boolean isSelected;

    public String getType_param_name() {
        return type_param_name;
    }

    public String getMin_discount() {
        return min_discount;
    }

    public String getMax_discount() {
        return max_discount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
