/*
 * Holds one sub-facility entry, tied to a facility id and a master id, plus a local isSelected
 * flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VenueSubMasterModel implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("sub_facility")
    private String sub_facility;
    @SerializedName("facility_id")
    private int facility_id;
    @SerializedName("master_id")
    private int master_id;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSub_facility() {
        return sub_facility;
    }

    public void setSub_facility(String sub_facility) {
        this.sub_facility = sub_facility;
    }

    public int getFacility_id() {
        return facility_id;
    }

    public void setFacility_id(int facility_id) {
        this.facility_id = facility_id;
    }

    /**
     * master_id is exposed read-only, so it keeps the deserialized value, or 0 when the key was
     * absent.
     */
    public int getMaster_id() {
        return master_id;
    }


}
