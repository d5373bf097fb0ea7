/*
 * A named plan group whose nested "plans" JSON array Gson turns into a list of FitnessPlansModel.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FitnessPlanModel implements Serializable {

    @SerializedName("plan_id")
    private int plan_id;

    @SerializedName("name")
    private String name;

    /**
     * The Java name differs from the JSON key "plans". The getter returns this same list, so a
     * caller's changes affect the model, and it is null when the key is absent.
     */
    @SerializedName("plans")
    private ArrayList<FitnessPlansModel> fitnessPlansModels;

    public int getPlan_id() {
        return plan_id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<FitnessPlansModel> getFitnessPlansModels() {
        return fitnessPlansModels;
    }
}
