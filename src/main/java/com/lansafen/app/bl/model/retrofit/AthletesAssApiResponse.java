/*
 * Response wrapper holding the athletes list model parsed from the "athlete" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AthletesListModel;

public class AthletesAssApiResponse extends BaseApiResponse {

    /**
     * The JSON key is singular and holds one object typed as a list model; null when absent.
     */
    @SerializedName("athlete")
    private AthletesListModel athletesListModel;

    public AthletesListModel getAthletesListModel() {
        return athletesListModel;
    }

    public void setAthletesListModel(AthletesListModel athletesListModel) {
        this.athletesListModel = athletesListModel;
    }
}
