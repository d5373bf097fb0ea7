/*
 * Response wrapper exposing one int, read from the "like_id" key into the comment_like_id field.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class CommentLikeApiResponse extends BaseApiResponse {
    public int getComment_like_id() {
        return comment_like_id;
    }

    public void setComment_like_id(int comment_like_id) {
        this.comment_like_id = comment_like_id;
    }

    /**
     * Stays 0 when "like_id" is missing.
     */
    @SerializedName("like_id")
    private int comment_like_id;
}
