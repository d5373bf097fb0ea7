/*
 * Maps a need entry from JSON through Gson's @SerializedName keys: an int id, the need text, an
 * image string and an int contribution. It adds a local selection flag that callers toggle, and
 * Serializable lets the whole object be passed between components.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NeedmasterModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("need")
    private String need;

    @SerializedName("image")
    private String image;

    @SerializedName("contribution")
    private int contribution;

    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getNeed() {
        return need;
    }

    public String getImage() {
        return image;
    }

    public int getContribution() {
        return contribution;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
