/*
 * Describes one selectable distance option, with a name, an int icon and an int id, plus a mutable
 * selection flag; it is built in code, since no field has a JSON key.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class DistanceModel implements Serializable {

    private String distance_name;
    private int icon;
    private int distance_id;
    /**
     * Defaults to false, and its accessors are isSelected and setSelected.
     */
    private boolean isSelected;

    public String getDistance_name() {
        return distance_name;
    }

    public void setDistance_name(String distance_name) {
        this.distance_name = distance_name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getDistance_id() {
        return distance_id;
    }

    public void setDistance_id(int distance_id) {
        this.distance_id = distance_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
