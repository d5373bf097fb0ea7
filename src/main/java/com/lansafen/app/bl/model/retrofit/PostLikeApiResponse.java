/*
 * Reads an integer "post_like_id" from a response alongside the BaseApiResponse fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class PostLikeApiResponse extends BaseApiResponse {

    /**
     * A primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("post_like_id")
    private int post_like_id;

    public int getPost_like_id() {
        return post_like_id;
    }

    public void setPost_like_id(int post_like_id) {
        this.post_like_id = post_like_id;
    }
}
