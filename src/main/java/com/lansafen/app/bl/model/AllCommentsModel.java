/*
 * Gson model holding two counts, read from the keys all_comment and post_share_count.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllCommentsModel implements Serializable {

    @SerializedName("all_comment")
    private int all_comment;

    @SerializedName("post_share_count")
    private int post_share_count;

    public int getAll_comment() {
        return all_comment;
    }

    /**
     * Only the comment count has a setter, so it can be changed after parsing while the share
     * count stays as parsed.
     */
    public void setAll_comment(int all_comment) {
        this.all_comment = all_comment;
    }

    public int getPost_share_count() {
        return post_share_count;
    }
}
