/*
 * Gson reads the JSON "block_config" array into a list of ReportTypeModel, kept alongside the
 * fields BaseApiResponse declares; the getter returns null if the key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ReportTypeModel;

import java.util.ArrayList;

public class ReportConfigApiResponse extends BaseApiResponse {
    @SerializedName("block_config")
    private ArrayList<ReportTypeModel> block_config;

    public ArrayList<ReportTypeModel> getBlock_config() {
        return block_config;
    }

    public void setBlock_config(ArrayList<ReportTypeModel> block_config) {
        this.block_config = block_config;
    }
}
