/*
 * Holds a mutable title, subtitle and completion flag, all filled through setters. It has no JSON
 * mapping and does not implement Serializable.
 */
package com.lansafen.app.bl.model;

public class ProfileComponentsModel {
    private String title;

    private String subTitile;

    /**
     * Starts false until setCompleted(true) is called.
     */
    private boolean isCompleted;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitile() {
        return subTitile;
    }

    public void setSubTitile(String subTitile) {
        this.subTitile = subTitile;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        this.isCompleted = completed;
    }
}
