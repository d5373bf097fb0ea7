/*
 * Maps an entry from JSON: an id, a virtual_playground_name, a tips_category_id and a description.
 * It adds two unannotated fields, header_name and isSelected, which callers set. Setters exist for
 * every mapped field except description, which only the JSON can fill.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaygroundlistModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("virtual_playground_name")
    private String virtual_playground_name;

    /**
     * Held as a String even though the key names an id, so comparisons with it are by text, not by
     * number.
     */
    @SerializedName("tips_category_id")
    private String tips_category_id;

    @SerializedName("description")
    private String description;

    private String header_name;

    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVirtual_playground_name() {
        return virtual_playground_name;
    }

    public void setVirtual_playground_name(String virtual_playground_name) {
        this.virtual_playground_name = virtual_playground_name;
    }

    public String getTips_category_id() {
        return tips_category_id;
    }

    public void setTips_category_id(String tips_category_id) {
        this.tips_category_id = tips_category_id;
    }

    public String getDescription() {
        return description;
    }

    public String getHeader_name() {
        return header_name;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
