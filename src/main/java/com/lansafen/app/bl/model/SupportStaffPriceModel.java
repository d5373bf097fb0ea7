/*
 * Holds the single support_staff string that Gson reads from or writes to JSON, with a plain
 * getter and setter around it.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportStaffPriceModel implements Serializable {
    @SerializedName("support_staff")
    private String support_staff;

    public String getSupport_staff() {
        return support_staff;
    }

    public void setSupport_staff(String support_staff) {
        this.support_staff = support_staff;
    }
}
