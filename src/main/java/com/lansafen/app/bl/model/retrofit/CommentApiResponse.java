/*
 * Response holding a comment list, null when the key is missing. Success is judged by the
 * inherited errorCode check.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.CommentModel;

import java.util.ArrayList;

public class CommentApiResponse extends BaseApiResponse {
    @SerializedName("comment")
    private ArrayList<CommentModel> comment;

    public ArrayList<CommentModel> getComment() {
        return comment;
    }
}
