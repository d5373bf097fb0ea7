/*
 * Gson reads a username, status, profile id, a SocialLoginModel list from "data" and a token
 * array, next to the fields BaseApiResponse declares; getToken narrows the array to one string.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SocialLoginModel;

import java.util.ArrayList;

public class SocialLoginTokenCheckApiResponse extends BaseApiResponse {

    @SerializedName("username")
    public String username;
    /**
     * No SerializedName, so Gson matches the "status" key by the field name under its default
     * naming policy.
     */
    public String status;
    @SerializedName("profile_id")
    public int profile_id;
    @SerializedName("data")
    private ArrayList<SocialLoginModel> data;

    @SerializedName("token")
    public String[] token;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns token[0], or null when the array is null or empty; for a two-entry array it gives
     * the first. No setter exists, so only Gson or direct field access sets the array.
     */
    public String getToken() {
        if (token != null && token.length > 0) {
            return token[0];
        }
        return null;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public ArrayList<SocialLoginModel> getData() {
        return data;
    }

    public void setData(ArrayList<SocialLoginModel> data) {
        this.data = data;
    }
}
