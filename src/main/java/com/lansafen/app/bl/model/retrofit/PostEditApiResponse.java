/*
 * Parses the "post" array of a response into PostModel items, the same mapping as PostApiResponse.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PostModel;

import java.util.ArrayList;

public class PostEditApiResponse extends BaseApiResponse {


    /**
     * Stays null if the key is absent.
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
