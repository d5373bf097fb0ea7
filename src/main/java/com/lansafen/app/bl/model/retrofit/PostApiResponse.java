/*
 * Parses the "post" array into PostModel items; PostEditApiResponse has the identical shape.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PostModel;

import java.util.ArrayList;

public class PostApiResponse extends BaseApiResponse {


    /**
     * Null when "post" is missing.
     */
    @SerializedName("post")
    private ArrayList<PostModel> post;
    public ArrayList<PostModel> getPost() {
        return post;
    }

    public void setPost(ArrayList<PostModel> post) {
        this.post = post;
    }
}
