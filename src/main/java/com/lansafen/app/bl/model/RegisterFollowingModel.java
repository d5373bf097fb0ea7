/*
 * Write-only payload: setters fill profile_id, username and follow, and Gson writes them out under
 * the annotated keys. The class has no getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterFollowingModel implements Serializable {
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("username")
    private String username;

    /**
     * A String rather than a boolean, so its value is sent exactly as the caller sets it.
     */
    @SerializedName("follow")
    private String follow;

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }
}
