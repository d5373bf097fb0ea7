/*
 * Maps a response's single "manager" object onto ManagersModel, with the inherited BaseApiResponse
 * fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ManagersModel;

public class ManagersApiResponse extends BaseApiResponse {

    /**
     * Left null if "manager" is missing.
     */
    @SerializedName("manager")
    private ManagersModel manager;

    public ManagersModel getManager() {
        return manager;
    }

    public void setManager(ManagersModel manager) {
        this.manager = manager;
    }
}
