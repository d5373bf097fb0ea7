package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The register reply's data: token, profile_id and username each come as an array; callers use
 * the first element.
 */
public class RegisterUserApiResponeModel implements Serializable {
    @SerializedName("token")
    public String[] token;

    @SerializedName("profile_id")
    private int[] profile_id;

    @SerializedName("username")
    private String[] username;

    public String[] getToken() {
        return token;
    }

    public int[] getProfileId() {
        return profile_id;
    }

    public String[] getUsername() {
        return username;
    }
}
