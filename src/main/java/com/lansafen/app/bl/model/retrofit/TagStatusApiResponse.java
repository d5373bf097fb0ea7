/*
 * Gson reads the JSON "status" object into one TagStatusModel, which resolves from this same
 * package because it isn't imported.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class TagStatusApiResponse extends BaseApiResponse {
    @SerializedName("status")
    public TagStatusModel tagStatusModel;

    public TagStatusModel getTagStatusModel() {
        return tagStatusModel;
    }

    public void setTagStatusModel(TagStatusModel tagStatusModel) {
        this.tagStatusModel = tagStatusModel;
    }
}
