/*
 * Maps a sponsorship record from JSON: profile id, name, sponsor and support types, sports
 * category with a type id, play level, a date range, amount, description, and an image given as a
 * path and a name. Every field is read-only through getters, and most values stay as the strings
 * sent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponseeModel implements Serializable {
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("name")
    private String name;

    @SerializedName("sponsor_type")
    private String sponsor_type;

    @SerializedName("support_type")
    private String support_type;

    @SerializedName("sports_category")
    private String sports_category;

    /**
     * An int read from its own key next to the text sports_category; nothing in this class keeps
     * the two consistent.
     */
    @SerializedName("sports_type_id")
    private int sports_type_id;

    @SerializedName("play_level")
    private String play_level;

    /**
     * from_date and to_date are raw strings; no parsing and no check that from_date comes first
     * happens here.
     */
    @SerializedName("from_date")
    private String from_date;

    @SerializedName("to_date")
    private String to_date;

    /**
     * A String, so callers must parse it before any arithmetic, and the parse fails there if the
     * text is not a number.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("description")
    private String description;

    /**
     * The image is split into image_path and image_name; joining them is left to callers.
     */
    @SerializedName("image_path")
    private String image_path;

    @SerializedName("image_name")
    private String image_name;

    public int getProfile_id() {
        return profile_id;
    }

    public String getName() {
        return name;
    }

    public String getSponsor_type() {
        return sponsor_type;
    }

    public String getSupport_type() {
        return support_type;
    }

    public String getSports_category() {
        return sports_category;
    }

    public int getSports_type_id() {
        return sports_type_id;
    }

    public String getPlay_level() {
        return play_level;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getImage_name() {
        return image_name;
    }
}
