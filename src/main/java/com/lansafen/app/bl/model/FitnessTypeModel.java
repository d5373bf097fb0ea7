/*
 * Pairs a fitness type id with its display name, read by Gson from general_fitnesstype_id and
 * fitness_type_name. The other fitness models here use it both as a list element and as a single
 * nested object.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessTypeModel implements Serializable{

    /**
     * 0 when the key is absent, which cannot be told apart from an explicit 0.
     */
    @SerializedName("general_fitnesstype_id")
    private int general_fitnesstype_id;

    @SerializedName("fitness_type_name")
    private String fitness_type_name;

    public String getFitness_type_name() {
        return fitness_type_name;
    }

    public void setFitness_type_name(String fitness_type_name) {
        this.fitness_type_name = fitness_type_name;
    }

    public int getGeneral_fitnesstype_id() {
        return general_fitnesstype_id;
    }

    public void setGeneral_fitnesstype_id(int general_fitnesstype_id) {
        this.general_fitnesstype_id = general_fitnesstype_id;
    }
}
