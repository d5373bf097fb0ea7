/*
 * Holds one service entry read from JSON by Gson, exposing plain getters and setters over values
 * tied to their JSON keys by @SerializedName. The class is Serializable and declares no
 * serialVersionUID, so changing its fields changes the derived one.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsServiceModel  implements Serializable {

    @SerializedName("service_name")
    private String service_name;

    /**
     * service_id and id are separate keys. Either stays 0 when missing.
     */
    @SerializedName("service_id")
    private int service_id;

    @SerializedName("id")
    private int id;

    @SerializedName("min_budget")
    private int min_budget;

    /**
     * tenure is an int here, whereas GigsProfileModel binds the same JSON key to a String, so
     * values moving between the two need a conversion.
     */
    @SerializedName("tenure")
    private int tenure;

    /**
     * min_budget and cost_per_day are independent ints, and nothing here derives one from the
     * other or from tenure.
     */
    @SerializedName("cost_per_day")
    private int cost_per_day;

    @SerializedName("other_sector_name")
    private String other_sector_name;

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMin_budget() {
        return min_budget;
    }

    public void setMin_budget(int min_budget) {
        this.min_budget = min_budget;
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

    public String getOther_sector_name() {
        return other_sector_name;
    }

    public void setOther_sector_name(String other_sector_name) {
        this.other_sector_name = other_sector_name;
    }
}
