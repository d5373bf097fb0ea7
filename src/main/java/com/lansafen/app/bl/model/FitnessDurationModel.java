/*
 * One duration option of a fitness plan, linked back through general_fitness_id and
 * general_fitness_plan_id. The getters return the fields without conversion, so a numeric key that
 * is absent reads as zero.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessDurationModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("general_fitness_id")
    private int general_fitness_id;

    @SerializedName("general_fitness_plan_id")
    private int general_fitness_plan_id;

    @SerializedName("duration")
    private String duration;

    /**
     * price is a String, unlike the int counters below, so any arithmetic needs the caller to
     * parse it first, e.g. "1500" to 1500.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("total_sessions")
    private int total_sessions;

    @SerializedName("total_seats")
    private int total_seats;

    /**
     * An int percentage; a sent zero looks the same as an absent key.
     */
    @SerializedName("discount_percentage_val")
    private int discount_percentage_val;

    public int getId() {
        return id;
    }

    public int getGeneral_fitness_id() {
        return general_fitness_id;
    }

    public int getGeneral_fitness_plan_id() {
        return general_fitness_plan_id;
    }

    public String getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public int getTotal_sessions() {
        return total_sessions;
    }

    public int getTotal_seats() {
        return total_seats;
    }

    public int getDiscount_percentage_val() {
        return discount_percentage_val;
    }
}
