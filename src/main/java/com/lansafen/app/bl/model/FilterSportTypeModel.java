/*
 * Pairs a sport type category's name and id with a selection flag; it extends BaseApiResponse and
 * implements Serializable.
 */
package com.lansafen.app.bl.model;

import com.lansafen.app.bl.model.retrofit.BaseApiResponse;

import java.io.Serializable;

public class FilterSportTypeModel extends BaseApiResponse implements Serializable {

    private String sportstype_category_name;

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    private int sportstype_category_id;

    public int getSportstype_category_id() {
        return sportstype_category_id;
    }

    public void setSportstype_category_id(int sportstype_category_id) {
        this.sportstype_category_id = sportstype_category_id;
    }

    /**
     * Starts false and changes only through setSelected; its getter is isSelected().
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
