/*
 * Carries the JSON array under "follower" as ProfileDetailModel entries, plus a separate integer
 * count under "follower_count".
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ProfileDetailModel;

import java.util.ArrayList;

public class FollowersApiResponse extends BaseApiResponse {

    @SerializedName("follower")
    private ArrayList<ProfileDetailModel> follower;
    /**
     * Read independently of the list, so it need not equal follower.size(); a missing key leaves
     * it at 0.
     */
    @SerializedName("follower_count")
    private int follower_count;

    public ArrayList<ProfileDetailModel> getFollower() {
        return follower;
    }

    public void setFollower(ArrayList<ProfileDetailModel> follower) {
        this.follower = follower;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }
}
