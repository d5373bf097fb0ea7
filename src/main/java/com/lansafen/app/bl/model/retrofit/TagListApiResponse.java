/*
 * Gson reads the JSON "tag" array into a list of TagListModel; the field is public, so code can
 * reach it without the accessors.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TagListModel;

import java.util.ArrayList;

public class TagListApiResponse extends BaseApiResponse {
    @SerializedName("tag")
    public ArrayList<TagListModel> tagListModel;

    public ArrayList<TagListModel> getTagListModel() {
        return tagListModel;
    }

    public void setTagListModel(ArrayList<TagListModel> tagListModel) {
        this.tagListModel = tagListModel;
    }
}
