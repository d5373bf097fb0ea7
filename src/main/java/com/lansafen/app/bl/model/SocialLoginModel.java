/*
 * Maps each field from the JSON key of the same name and exposes it read-only. With no setters,
 * values come only from parsing, and Serializable lets the object be passed whole.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Social sign-in data handed to SocialSignupActivity. id is the provider's user id and checkSocialLogin the sign-up source.
 */
public class SocialLoginModel implements Serializable {
    /**
     * Held as a String, so a long provider id keeps all its digits with no int overflow.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("provider")
    private String provider;

    /**
     * Unlike the snake_case keys above, this key is camelCase and must match the JSON exactly.
     */
    @SerializedName("checkSocialLogin")
    private String checkSocialLogin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getProvider() {
        return provider;
    }

    public String getCheckSocialLogin() {
        return checkSocialLogin;
    }
}
