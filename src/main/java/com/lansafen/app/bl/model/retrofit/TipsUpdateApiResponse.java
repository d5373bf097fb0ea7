/*
 * Gson fills the "tips" object straight into the field by reflection; getTipsUpdateData and
 * setTipsListModel are its only accessors, despite their differing names.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TipsUpdateModel;

public class TipsUpdateApiResponse extends BaseApiResponse {
    @SerializedName("tips")
    private TipsUpdateModel tips;

    public TipsUpdateModel getTipsUpdateData() {
        return tips;
    }

    public void setTipsListModel(TipsUpdateModel tips) {
        this.tips = tips;
    }
}
