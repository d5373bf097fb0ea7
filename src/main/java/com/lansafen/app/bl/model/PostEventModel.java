/*
 * Maps an event record from JSON: id, name, slug, content, cover image, location, and start and
 * end dates and times as four separate strings. It also holds a list of SportsCategoryModel
 * entries. Every field is read-only through getters, and Serializable lets the record be passed
 * whole together with its list.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostEventModel implements Serializable {
    /**
     * Held as a String, so comparing it with int ids elsewhere needs parsing first.
     */
    @SerializedName("event_id")
    private String event_id;

    @SerializedName("event_name")
    private String event_name;

    @SerializedName("slug_name")
    private String slug_name;

    @SerializedName("content")
    private String content;

    @SerializedName("cover_image")
    private String cover_image;

    @SerializedName("event_location")
    private String event_location;

    /**
     * Dates and times are kept as four separate raw strings; combining them or parsing them into a
     * point in time is left to callers.
     */
    @SerializedName("event_start_date")
    private String event_start_date;

    @SerializedName("event_end_date")
    private String event_end_date;

    @SerializedName("event_start_time")
    private String event_start_time;

    @SerializedName("event_end_time")
    private String event_end_time;

    /**
     * Null when the key is missing. Java serialization of this object also serializes every
     * SportsCategoryModel in the list.
     */
    @SerializedName("event_sports")
    private ArrayList<SportsCategoryModel> event_sports;

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public String getSlug_name() {
        return slug_name;
    }

    public String getContent() {
        return content;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getEvent_location() {
        return event_location;
    }

    public String getEvent_start_date() {
        return event_start_date;
    }

    public String getEvent_end_date() {
        return event_end_date;
    }

    public String getEvent_start_time() {
        return event_start_time;
    }

    public String getEvent_end_time() {
        return event_end_time;
    }

    /**
     * Hands out the stored list, not a copy, so edits made through it change this model.
     */
    public ArrayList<SportsCategoryModel> getEvent_sports() {
        return event_sports;
    }
}
