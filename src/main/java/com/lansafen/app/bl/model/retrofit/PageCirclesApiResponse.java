/*
 * Parses a response's "data" object into a nested MyPageApiResponseCircles holding the
 * per-category page lists.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class PageCirclesApiResponse extends BaseApiResponse {
    /**
     * Null when "data" is absent, so every category lookup must check this first.
     */
    @SerializedName("data")
    private MyPageApiResponseCircles myPageApiResponse;

    public MyPageApiResponseCircles getMyCirclesPageApiResponse() {
        return myPageApiResponse;
    }

    public void setMyPagecirclesApiResponse(MyPageApiResponseCircles myPageApiResponse) {
        this.myPageApiResponse = myPageApiResponse;
    }
}
