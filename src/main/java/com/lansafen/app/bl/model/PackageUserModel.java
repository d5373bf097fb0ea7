/*
 * Maps a user summary from JSON. The location arrives as a nested JSON object and is parsed into
 * the static nested Location class, which holds location, city and state strings. Every value is
 * read-only through getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageUserModel implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("verification_status")
    private int verification_status;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("sports_name")
    private String sports_name;

    /**
     * Bound to a nested JSON object under this key, not to a string. It is null when the key is
     * absent, so a call such as getLocation().getCity() needs a null check first.
     */
    @SerializedName("location")
    private Location location;

    public String getName() {
        return name;
    }

    public int getType_id() {
        return type_id;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getSports_name() {
        return sports_name;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Static, so Gson can create it without an outer instance; Serializable, so Java serialization
     * of the outer object can include it.
     */
    public static class Location implements Serializable {
        /**
         * The inner key is also named location, which gives the JSON path location.location.
         */
        @SerializedName("location")
        private String location;

        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        public String getLocation() {
            return location;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }
    }
}
