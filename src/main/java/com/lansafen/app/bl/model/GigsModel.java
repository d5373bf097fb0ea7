/*
 * Bundles what Gson reads from a gigs response: two arrays, a sector_master string and a
 * manager_id number. A missing array stays null and a missing manager_id stays 0. The accessors
 * hand out and store the list references themselves, with no copying or checks.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GigsModel implements Serializable {


    /**
     * description is an array of GigsDescriptionModel, not text, so a JSON string under this key
     * makes Gson fail to parse the object.
     */
    @SerializedName("description")
    private ArrayList<GigsDescriptionModel> description;
    @SerializedName("services")
    private ArrayList<GigsServiceModel> services;
    @SerializedName("sector_master")
    private String sector_master;

    @SerializedName("manager_id")
    private int manager_id;

    public ArrayList<GigsDescriptionModel> getDescription() {
        return description;
    }

    public void setDescription(ArrayList<GigsDescriptionModel> description) {
        this.description = description;
    }

    public ArrayList<GigsServiceModel> getServices() {
        return services;
    }

    public void setServices(ArrayList<GigsServiceModel> services) {
        this.services = services;
    }

    public String getSector_master() {
        return sector_master;
    }

    public void setSector_master(String sector_master) {
        this.sector_master = sector_master;
    }

    public int getManager_id() {
        return manager_id;
    }

    public void setManager_id(int manager_id) {
        this.manager_id = manager_id;
    }
}
