/*
 * Reads the "tips" object of a response, which itself holds the "category" array parsed by
 * TipsCategoryListModel, so the list sits two levels deep.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class TipsCategoryApiResponse extends BaseApiResponse {
    @SerializedName("tips")
    private TipsCategoryListModel tips;

    public TipsCategoryListModel getTipsCategoryModel() {
        return tips;
    }

    public void setTipsCategoryModel(TipsCategoryListModel tips) {
        this.tips = tips;
    }
}
