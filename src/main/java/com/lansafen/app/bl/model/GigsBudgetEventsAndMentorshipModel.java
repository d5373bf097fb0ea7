/*
 * Holds a single minimum budget value that Gson reads from min_budget. The field is declared after
 * its accessors, which both Java and Gson allow.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsBudgetEventsAndMentorshipModel implements Serializable {

    public int getMin_budget() {
        return min_budget;
    }

    public void setMin_budget(int min_budget) {
        this.min_budget = min_budget;
    }

    /**
     * An int, so a fractional JSON value fails to parse, and a missing key leaves 0.
     */
    @SerializedName("min_budget")
    private int min_budget;

}
