/*
 * Write-only request payload. Setters fill profile_id, username and three strings that Gson writes
 * under the keys interest, interests and ammenity.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterInterestModel implements Serializable {
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("username")
    private String username;

    /**
     * interest and interests are distinct keys, and setting one leaves the other null. Gson leaves
     * null fields out of its output by default, so an unset key simply does not appear in the
     * JSON.
     */
    @SerializedName("interest")
    private String interest;

    @SerializedName("interests")
    private String interests;

    @SerializedName("ammenity")
    private String ammenity;

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setAmmenity(String ammenity) {
        this.ammenity = ammenity;
    }
}
