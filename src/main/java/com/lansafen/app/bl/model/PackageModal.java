/*
 * Maps a package record from JSON: an id, names, content, location, plan name and duration as
 * strings, plus a list of PackageSportsModal entries. All fields are read-only once parsed, except
 * through the returned list.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageModal implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("slug_name")
    private String slug_name;

    @SerializedName("content")
    private String content;

    @SerializedName("package_location")
    private String package_location;

    @SerializedName("plan_name")
    private String plan_name;

    /**
     * Held as a String, not a number, so any duration arithmetic needs the caller to parse it
     * first.
     */
    @SerializedName("pack_duration")
    private String pack_duration;

    @SerializedName("pack_sports")
    private ArrayList<PackageSportsModal> pack_sports;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug_name() {
        return slug_name;
    }

    public String getContent() {
        return content;
    }

    public String getPackage_location() {
        return package_location;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getPack_duration() {
        return pack_duration;
    }

    /**
     * Returns the list itself rather than a copy; it is null when the JSON had no pack_sports key.
     */
    public ArrayList<PackageSportsModal> getPack_sports() {
        return pack_sports;
    }
}
