/*
 * Reads the "post" array of a response into TipsPostModel objects, one per element; the list is
 * null when the key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TipsPostApiResponse extends BaseApiResponse {
    @SerializedName("post")
    private ArrayList<TipsPostModel> post;

    public ArrayList<TipsPostModel> getPost() {
        return post;
    }

    public void setPost(ArrayList<TipsPostModel> post) {
        this.post = post;
    }
}
