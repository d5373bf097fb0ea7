/*
 * Carries the JSON array under "gallery", with each element parsed into a MyGalleryModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.MyGalleryModel;

import java.util.ArrayList;

public class GalleryApiResponse extends BaseApiResponse {

    /**
     * Null if the response lacks the key, and empty if the array is empty.
     */
    @SerializedName("gallery")
    private ArrayList<MyGalleryModel> gallery;

    public ArrayList<MyGalleryModel> getGallery() {
        return gallery;
    }

    public void setGallery(ArrayList<MyGalleryModel> gallery) {
        this.gallery = gallery;
    }
}
