/*
 * Holds a response whose "tech_enquiry" array becomes a list of MyBookingTechSupportStaffModel,
 * next to the BaseApiResponse fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.MyBookingTechSupportStaffModel;

import java.util.ArrayList;

public class MyBookingTechSupportStaffApiResponse extends BaseApiResponse {

    /**
     * Named exactly as the JSON key; stays null if that key is absent.
     */
    @SerializedName("tech_enquiry")
    private ArrayList<MyBookingTechSupportStaffModel> tech_enquiry;

    public ArrayList<MyBookingTechSupportStaffModel> getTech_enquiry() {
        return tech_enquiry;
    }

    public void setTech_enquiry(ArrayList<MyBookingTechSupportStaffModel> tech_enquiry) {
        this.tech_enquiry = tech_enquiry;
    }
}
