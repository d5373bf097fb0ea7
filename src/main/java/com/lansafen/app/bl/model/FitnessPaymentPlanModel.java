/*
 * Groups three names for a fitness payment plan: a type, a subtype and a plan name. Gson reads
 * each from its own key, and there are no setters to change them afterwards.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessPaymentPlanModel implements Serializable {

    @SerializedName("fitness_type_name")
    private String fitness_type_name;

    @SerializedName("fitness_subtype_name")
    private String fitness_subtype_name;

    @SerializedName("plan_name")
    private String plan_name;

    public String getFitness_type_name() {
        return fitness_type_name;
    }

    public String getFitness_subtype_name() {
        return fitness_subtype_name;
    }

    public String getPlan_name() {
        return plan_name;
    }
}
