/*
 * Wraps a profile together with follow and connection flags from a JSON response, and converts
 * between that JSON and the object with Gson. The follow flag is stored as 1 or 0 but exposed
 * through the connection interface as the text "followed" or "follow".
 */
package com.lansafen.app.bl.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse implements AbstractConnectionModel {

    @SerializedName("profile")
    private ProfileDetailModel profile;

    @SerializedName("connect")
    private int connect;

    @SerializedName("follow")
    private int follow;

    @Override
    public String getFollowStatus() {
        // Any stored value other than 1, including 0 from a missing key, reads as "follow".
        return follow == 1 ? "followed" : "follow";
    }

    @Override
    public void setFollowStatus(String followStatus) {
        // Case is ignored, so "Followed" stores 1. Null or any other text stores 0.
        follow = "followed".equalsIgnoreCase(followStatus) ? 1 : 0;
    }

    @Override
    public int getConnect() {
        return connect;
    }

    @Override
    public void setConnect(int connect) {
        this.connect = connect;
    }

    public static ProfileResponse parse(String json) {

        // serializeNulls only affects writing. When parsing, malformed JSON throws
        // JsonSyntaxException, and empty input returns null.
        return new GsonBuilder().serializeNulls().create().fromJson(json, ProfileResponse.class);
    }

    public static String toJson(ProfileResponse profileResponse) {

        // Because serializeNulls is set, null fields inside the profile are written as explicit
        // JSON nulls instead of being left out.
        return new GsonBuilder().serializeNulls().create().toJson(profileResponse);
    }


}
