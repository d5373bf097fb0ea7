/*
 * Read-only Gson holder for a post about a venue: a post id, slug, content and one image string.
 * It also repeats venue details inline: name, location, start and end times, an availability
 * string list and a list of VenuePostSportsModel entries.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VenuePostModal implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("slug_name")
    private String slug_name;

    @SerializedName("content")
    private String content;

    @SerializedName("image")
    private String image;

    @SerializedName("venue_name")
    private String venue_name;

    @SerializedName("venue_location")
    private String venue_location;

    /**
     * The times stay raw strings; no format is checked here.
     */
    @SerializedName("venue_start_time")
    private String venue_start_time;

    @SerializedName("venue_end_time")
    private String venue_end_time;

    /**
     * Both lists are null when their keys are missing. The getters return the live lists, so a
     * caller's changes alter this object.
     */
    @SerializedName("venue_availability")
    private ArrayList<String> venue_availability;

    @SerializedName("venue_sports")
    private ArrayList<VenuePostSportsModel> venue_sports;

    public int getId() {
        return id;
    }

    public String getSlug_name() {
        return slug_name;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public String getVenue_location() {
        return venue_location;
    }

    public String getVenue_start_time() {
        return venue_start_time;
    }

    public String getVenue_end_time() {
        return venue_end_time;
    }

    public ArrayList<String> getVenue_availability() {
        return venue_availability;
    }

    public ArrayList<VenuePostSportsModel> getVenue_sports() {
        return venue_sports;
    }
}
