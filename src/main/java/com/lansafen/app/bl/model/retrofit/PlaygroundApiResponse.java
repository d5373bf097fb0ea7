/*
 * Carries a "post_id" string from a response along with BaseApiResponse's fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class PlaygroundApiResponse extends BaseApiResponse {
    /**
     * Public, and null if the key is absent.
     */
    @SerializedName("post_id")
    public String post_id;

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getPost_id() {
        return post_id;
    }
}
