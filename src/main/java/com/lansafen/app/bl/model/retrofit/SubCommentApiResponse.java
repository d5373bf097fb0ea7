/*
 * Gson reads the JSON "sub_comment" array into a list of SubCommentModel beside the fields
 * BaseApiResponse declares; the getter returns null when the key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SubCommentModel;

import java.util.ArrayList;

public class SubCommentApiResponse extends BaseApiResponse {
    @SerializedName("sub_comment")
    private ArrayList<SubCommentModel> sub_comment;

    public ArrayList<SubCommentModel> getSub_comment() {
        return sub_comment;
    }

    public void setSub_comment(ArrayList<SubCommentModel> sub_comment) {
        this.sub_comment = sub_comment;
    }
}
