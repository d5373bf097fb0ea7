/*
 * Maps a response carrying one "likedetails" object onto a LikeDataModal, on top of what
 * BaseApiResponse parses.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.LikeDataModal;

public class LikersApiResponse extends BaseApiResponse {


    /**
     * Null when the key is absent.
     */
    @SerializedName("likedetails")
    private LikeDataModal likedetails;


    public LikeDataModal getLikedetails() {
        return likedetails;
    }

    public void setLikedetails(LikeDataModal likedetails) {
        this.likedetails = likedetails;
    }
}
