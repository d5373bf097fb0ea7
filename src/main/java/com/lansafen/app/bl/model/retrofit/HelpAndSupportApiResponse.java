/*
 * Carries the JSON array under "transaction_service" as HelpAndSupoortServiceModel entries; the
 * class is Serializable for Java serialization.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.HelpAndSupoortServiceModel;

import java.io.Serializable;
import java.util.ArrayList;

public class HelpAndSupportApiResponse extends BaseApiResponse implements Serializable {

    /**
     * Serializing an instance also requires each HelpAndSupoortServiceModel element to be
     * serializable, or writeObject throws NotSerializableException.
     */
    @SerializedName("transaction_service")
    private ArrayList<HelpAndSupoortServiceModel> transaction_service;

    public ArrayList<HelpAndSupoortServiceModel> getTransaction_service() {
        return transaction_service;
    }

    public void setTransaction_service(ArrayList<HelpAndSupoortServiceModel> transaction_service) {
        this.transaction_service = transaction_service;
    }
}
