/*
 * Pairs a name with an int image, both fixed at construction and read through getters, and carries
 * a selection flag that callers can change with setSelected.
 */
package com.lansafen.app.bl.model;

public class NavigationDrawerModel {
    private String name;

    private int image;

    private boolean isSelected;

    public NavigationDrawerModel(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
