/*
 * Represents one recommendation entry: a nested profile plus follow text, a connection id, a
 * connect flag and a check value. The connection interface lets shared code read and update the
 * follow and connect state. Unlike ProfileResponse, which turns 1/0 into text, this class keeps
 * the follow value exactly as the server sends it.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

public class RecommendationAllDataModel implements AbstractConnectionModel {

    @SerializedName("organization_type")
    private String organization_type;

    @SerializedName("profile")
    private ProfileDetailModel profile;

    /**
     * The "follow" key is stored as sent. getFollowStatus and setFollowStatus pass any text
     * through unchanged, null included.
     */
    @SerializedName("follow")
    private String followStatus;

    @SerializedName("connection_id")
    private int connection_id;

    /**
     * Connect flag from "connect", defaulting to 0 when absent. It can be changed through
     * setConnect.
     */
    @SerializedName("connect")
    private int connect;

    @SerializedName("check")
    private String check;


    public String getOrganization_type() {
        return organization_type;
    }

    public void setOrganization_type(String organization_type) {
        this.organization_type = organization_type;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    @Override
    public int getConnect() {
        return connect;
    }

    @Override
    public void setConnect(int connect) {
        this.connect = connect;
    }

    public ProfileDetailModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileDetailModel profile) {
        this.profile = profile;
    }

    @Override
    public String getFollowStatus() {
        return followStatus;
    }

    @Override
    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * connection_id has only a getter, so its value comes solely from Gson parsing the
     * "connection_id" key. It stays 0 when absent.
     */
    public int getConnection_id() {
        return connection_id;
    }
}
