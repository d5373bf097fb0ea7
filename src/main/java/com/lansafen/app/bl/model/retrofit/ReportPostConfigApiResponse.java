/*
 * Gson reads a list of ReportTypeModel here, alongside the fields BaseApiResponse declares, and
 * the getter hands it out unchanged.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ReportTypeModel;

import java.util.ArrayList;

public class ReportPostConfigApiResponse extends BaseApiResponse {
    /**
     * The JSON key read is "report_post", even though the field and its accessors are named
     * block_config.
     */
    @SerializedName("report_post")
    private ArrayList<ReportTypeModel> block_config;

    public ArrayList<ReportTypeModel> getBlock_config() {
        return block_config;
    }

    public void setBlock_config(ArrayList<ReportTypeModel> block_config) {
        this.block_config = block_config;
    }
}
