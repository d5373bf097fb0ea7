/*
 * Gson reads the JSON "subcategory" object into one SportsSubCategoryModel beside the fields
 * BaseApiResponse declares; getSubcategory returns null when that key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SportsSubCategoryModel;

public class SportSubCategoryApiResponse extends BaseApiResponse {
    @SerializedName("subcategory")
    private SportsSubCategoryModel subcategory;

    public SportsSubCategoryModel getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(SportsSubCategoryModel subcategory) {
        this.subcategory = subcategory;
    }
}
