/*
 * Maps a response's "member" object onto one OfficeBearerListModel, plus the inherited
 * BaseApiResponse fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.OfficeBearerListModel;

public class OfficeBearerAssApiResponse extends BaseApiResponse {
    /**
     * The JSON key is "member" though the field is named for bearers; null when absent.
     */
    @SerializedName("member")
    private OfficeBearerListModel bearerListModel;

    public OfficeBearerListModel getBearerListModel() {
        return bearerListModel;
    }

    public void setBearerListModel(OfficeBearerListModel bearerListModel) {
        this.bearerListModel = bearerListModel;
    }
}
