/*
 * Holds one business sector's name, tenure and per-day cost as parsed by Gson. The class does no
 * arithmetic on these values.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsBudgetSectorDetailsModel implements Serializable{

    @SerializedName("business_sector_name")
    private String business_sector_name;

    /**
     * tenure and cost_per_day are ints: a fractional JSON value fails to parse, and an absent key
     * leaves 0, which looks the same as an explicit 0.
     */
    @SerializedName("tenure")
    private int tenure;

    @SerializedName("cost_per_day")
    private int cost_per_day;

    public String getBusiness_sector_name() {
        return business_sector_name;
    }

    public void setBusiness_sector_name(String business_sector_name) {
        this.business_sector_name = business_sector_name;
    }

    public int getTenure() {
        return tenure;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public int getCost_per_day() {
        return cost_per_day;
    }

    public void setCost_per_day(int cost_per_day) {
        this.cost_per_day = cost_per_day;
    }
}
