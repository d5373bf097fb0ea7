/*
 * Describes one event plan decoded from JSON, with its name, price, id and an enroll count.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventPlanModel implements Serializable {

    /**
     * With an explicit no-arg constructor, Gson builds instances through it, so field initialisers
     * such as enroll_count=0 run.
     */
    public EventPlanModel() {

    }

    @SerializedName("plan_name")
    private String plan_name;

    public int getEnroll_count() {
        return enroll_count;
    }

    public void setEnroll_count(int enroll_count) {
        this.enroll_count = enroll_count;
    }

    @SerializedName("enroll_count")
    private int enroll_count=0;

    public String getPlan_price() {
        return plan_price;
    }

    public void setPlan_price(String plan_price) {
        this.plan_price = plan_price;
    }

    /**
     * Gson accepts either plan_price or actual_price for this field; if both keys appear, the one
     * read last decides the value.
     */
    @SerializedName(value = "plan_price",alternate = "actual_price")
    private String plan_price;

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }
}
