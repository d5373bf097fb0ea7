/*
 * Gson holder for one support staff category: an id, a category code, a display name and the id of
 * the sports category it belongs to. It also carries a local selection flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportStaffTypeModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("support_staff_category")
    private String support_staff_category;

    @SerializedName("support_staff_category_name")
    private String support_staff_category_name;

    @SerializedName("sportstype_category_id")
    private int sportstype_category_id;

    /**
     * Has no SerializedName, so it stays false unless setSelected changes it or the body happens
     * to hold an isSelected key.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getSupport_staff_category() {
        return support_staff_category;
    }

    public String getSupport_staff_category_name() {
        return support_staff_category_name;
    }

    public int getSportstype_category_id() {
        return sportstype_category_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
