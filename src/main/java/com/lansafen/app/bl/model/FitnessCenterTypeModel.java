/*
 * Holds one fitness-centre type: the id and fitness_type_name that Gson reads, plus a selection
 * flag that callers can change.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessCenterTypeModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("fitness_type_name")
    private String fitness_type_name;

    /**
     * Starts false; within this class only setSelected changes it.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getFitness_type_name() {
        return fitness_type_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
