/*
 * Describes one sport linked to a venue as Gson reads it: record id, venue and category ids,
 * category name and images, status, audit fields, and the event_sports and venue_sports values.
 * Int fields default to 0 when their key is missing or null, so 0 cannot be told apart from an
 * absent value, while string fields stay null instead. Status and timestamps are kept as raw
 * strings with no parsing here.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VenueSportsModel implements Serializable {
    /**
     * Both values are plain ints read from their own keys. A numeric string also parses, but a
     * JSON boolean or other non-numeric value makes Gson throw.
     */
    @SerializedName("event_sports")
    private int event_sports;
    @SerializedName("venue_sports")
    private int venue_sports;
    /**
     * created_by is an int while modified_by is a String, so the two audit keys are read with
     * different types, and a numeric modified_by arrives as text.
     */
    @SerializedName("created_by")
    private int created_by;
    @SerializedName("modified_by")
    private String modified_by;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(int venue_id) {
        this.venue_id = venue_id;
    }

    public int getSports_category_id() {
        return sports_category_id;
    }

    public void setSports_category_id(int sports_category_id) {
        this.sports_category_id = sports_category_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getSportstype_category_id() {
        return sportstype_category_id;
    }

    public void setSportstype_category_id(int sportstype_category_id) {
        this.sportstype_category_id = sportstype_category_id;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public String getSportstype_category_image() {
        return sportstype_category_image;
    }

    public void setSportstype_category_image(String sportstype_category_image) {
        this.sportstype_category_image = sportstype_category_image;
    }

    @SerializedName("id")
    private int id;
    @SerializedName("venue_id")
    private int venue_id;
    @SerializedName("sports_category_id")
    private int sports_category_id;
    /**
     * Read from its own key, separate from sports_category_id. Nothing in this class links or
     * compares the two ids.
     */
    @SerializedName("sportstype_category_id")
    private int sportstype_category_id;
    /**
     * image_path and sportstype_category_image come from distinct keys, and either can be null
     * while the other is set.
     */
    @SerializedName("image_path")
    private String image_path;
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
    @SerializedName("sportstype_category_image")
    private String sportstype_category_image;
    @SerializedName("status")
    private String status;
    /**
     * Timestamps are stored as the response's text, so any ordering or date math needs the caller
     * to parse them first.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;

    public int getEvent_sports() {
        return event_sports;
    }

    public void setEvent_sports(int event_sports) {
        this.event_sports = event_sports;
    }

    public int getVenue_sports() {
        return venue_sports;
    }

    public void setVenue_sports(int venue_sports) {
        this.venue_sports = venue_sports;
    }

    public int getCreated_by() {
        return created_by;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }


}
