/*
 * Carries the JSON array under "idproof", with each element parsed into an IdProofTypeModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.IdProofTypeModel;

import java.util.ArrayList;

public class IdProofTypeConfigApiResponse extends BaseApiResponse {
    /**
     * Null if the key is missing, and empty if the array has no elements.
     */
    @SerializedName("idproof")
    private ArrayList<IdProofTypeModel> idproof;

    public ArrayList<IdProofTypeModel> getIdproof() {
        return idproof;
    }

    public void setIdproof(ArrayList<IdProofTypeModel> idproof) {
        this.idproof = idproof;
    }
}
