/*
 * Three Strings bound by Gson to the bestrank_ keys, with an explicit empty constructor that Gson
 * uses when reading JSON.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike most sibling models it does not implement Serializable, so it cannot be put in a Bundle
 * with putSerializable or serialized inside a Serializable parent without a
 * NotSerializableException.
 */
public class BestRankModel {
    @SerializedName("bestrank_name")
    private String bestrank_name;

    /**
     * A String, so a JSON number such as 2 is stored as "2" and no ordering by position happens
     * here.
     */
    @SerializedName("bestrank_position")
    private String bestrank_position;

    @SerializedName("bestrank_image")
    private String bestrank_image;

    /**
     * Leaves all three fields null until Gson or the setters fill them.
     */
    public BestRankModel() {
    }

    public String getBestrank_name() {
        return bestrank_name;
    }

    public void setBestrank_name(String bestrank_name) {
        this.bestrank_name = bestrank_name;
    }

    public String getBestrank_position() {
        return bestrank_position;
    }

    public void setBestrank_position(String bestrank_position) {
        this.bestrank_position = bestrank_position;
    }

    public String getBestrank_image() {
        return bestrank_image;
    }

    public void setBestrank_image(String bestrank_image) {
        this.bestrank_image = bestrank_image;
    }
}
