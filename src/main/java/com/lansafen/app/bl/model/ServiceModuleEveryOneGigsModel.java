/*
 * Wraps one gig entry: the organiser, sector and service labels at the top level, plus the nested
 * gig details that Gson reads from the "gigs" object.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceModuleEveryOneGigsModel implements Serializable {


    @SerializedName("organiser_name")
    private String organiser_name;

    @SerializedName("sector")
    private String sector;

    @SerializedName("service")
    private String service;
    /**
     * Null when the JSON has no "gigs" key, so callers check it before reading its fields.
     */
    @SerializedName("gigs")
    private ServiceModuleEveryOneGigsData gigs;

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getOrganiser_name() {
        return organiser_name;
    }

    public void setOrganiser_name(String organiser_name) {
        this.organiser_name = organiser_name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public ServiceModuleEveryOneGigsData getGigs() {
        return gigs;
    }

    public void setGigs(ServiceModuleEveryOneGigsData gigs) {
        this.gigs = gigs;
    }

}
