/*
 * Tracks one place by name with two flags, available and selected. Both start false and are set
 * independently, and the class carries no Gson mapping.
 */
package com.lansafen.app.bl.model;

public class VenuePlaceAvailableModel {

    private String place;
    private boolean isAvalable;
    private boolean isSelected;


    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isAvalable() {
        return isAvalable;
    }

    public void setAvalable(boolean avalable) {
        isAvalable = avalable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
