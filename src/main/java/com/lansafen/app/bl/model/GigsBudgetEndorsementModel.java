/*
 * Groups the budget data for an endorsement gig: a list of sector master entries under
 * sector_master and one sector details object under sector_details. The class only holds what Gson
 * parses, and nothing here links a master entry to the details.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GigsBudgetEndorsementModel implements Serializable{

    /**
     * Null when the key is absent and empty for an empty JSON array. The getter returns this same
     * list object.
     */
    @SerializedName("sector_master")
    private ArrayList<GigsBudgetSectorMasterModel> sector_master;

    /**
     * A single object, so a JSON array under sector_details would make parsing fail.
     */
    @SerializedName("sector_details")
    private GigsBudgetSectorDetailsModel sector_details;

    public ArrayList<GigsBudgetSectorMasterModel> getSector_master() {
        return sector_master;
    }

    public void setSector_master(ArrayList<GigsBudgetSectorMasterModel> sector_master) {
        this.sector_master = sector_master;
    }

    public GigsBudgetSectorDetailsModel getSector_details() {
        return sector_details;
    }

    public void setSector_details(GigsBudgetSectorDetailsModel sector_details) {
        this.sector_details = sector_details;
    }
}
