/*
 * Pairs two nested objects of one type, read from the JSON keys social and business. Either one
 * stays null when its key is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManagersModel  implements Serializable {

    /**
     * Java serialization also writes these nested objects, so each non-null one must itself be
     * serializable.
     */
    @SerializedName("social")
    private ManagerDetailsModel social;

    @SerializedName("business")
    private ManagerDetailsModel business;

    public ManagerDetailsModel getSocial() {
        return social;
    }

    public void setSocial(ManagerDetailsModel social) {
        this.social = social;
    }

    public ManagerDetailsModel getBusiness() {
        return business;
    }

    public void setBusiness(ManagerDetailsModel business) {
        this.business = business;
    }
}
