/*
 * Holds the "category" array found inside a tips object, one TipsCategoryModel per element; a
 * missing key leaves the list null rather than empty, so callers must check before iterating.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TipsCategoryModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TipsCategoryListModel implements Serializable {
    @SerializedName("category")
    private ArrayList<TipsCategoryModel> tipsCategoryList;

    public ArrayList<TipsCategoryModel> getTipsCategoryList() {
        return tipsCategoryList;
    }

    public void setTipsCategoryList(ArrayList<TipsCategoryModel> tipsCategoryList) {
        this.tipsCategoryList = tipsCategoryList;
    }
}
