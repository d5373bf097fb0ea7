/*
 * Describes one sports category entry that Gson fills from the JSON keys named in the annotations,
 * with a nested list of SportsSubCategoryModel entries under sub_sports. Two fields, image_path
 * and sportstype_category_image, accept either of two JSON keys, so the same class reads payloads
 * that name the image differently. Besides the mapped data it carries two boolean flags with no
 * annotation, which are changed here only through setSelected and setRecentlySelected. Every
 * accessor reads or writes one field directly, with no validation.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SportsCategoryModel implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
    /**
     * Gson reads this from either "image_path" or "image"; if both keys appear in one object, the
     * one processed last wins, and serialization writes "image_path". For example,
     * {"image":"a.png"} gives getImage_path() the value "a.png".
     */
    @SerializedName(value = "image_path", alternate = "image")
    private String image_path;
    @SerializedName("created_by")
    private int created_by;
    /**
     * Likewise accepts "sportstype_category_image" or "event_sports_image", and writes the first
     * name back out.
     */
    @SerializedName(value = "sportstype_category_image", alternate = "event_sports_image")
    private String sportstype_category_image;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("updated_at")
    private String updated_at;
    /**
     * status is a String here while the ids are ints, so checks against it must use string
     * equality.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("modified_by")
    private String modified_by;
    private boolean isSelected;
    private boolean isRecentlySelected;
    @SerializedName("interest_id")
    private int interest_id;
    @SerializedName("sportstype_category_id")
    private int sportstype_category_id;
    @SerializedName("sports_type")
    private String sports_type;
    /**
     * Stored and returned by reference, and null when the sub_sports key is absent.
     */
    @SerializedName("sub_sports")
    private ArrayList<SportsSubCategoryModel> sub_sports;
    @SerializedName("venue_sports")
    private String venue_sports;
    @SerializedName("event_sports")
    private String event_sports;
    @SerializedName("coaching_sports")
    private String coaching_sports;
    @SerializedName("profile_sports")
    private String profile_sports;
    @SerializedName("ss_id")
    private int ss_id;

    @SerializedName("sports_type_id")
    private int sports_type_id;


    public int getSports_type_id() {
        return sports_type_id;
    }

    public void setSports_type_id(int sports_type_id) {
        this.sports_type_id = sports_type_id;
    }

    public int getSs_id() {
        return ss_id;
    }

    public void setSs_id(int ss_id) {
        this.ss_id = ss_id;
    }

    /**
     * Getter for the second flag; its setter, setRecentlySelected, comes further down.
     */
    public boolean isRecentlySelected() {
        return isRecentlySelected;
    }

    public String getSports_type() {
        return sports_type;
    }

    public void setSports_type(String sports_type) {
        this.sports_type = sports_type;
    }

    public String getVenue_sports() {
        return venue_sports;
    }

    public void setVenue_sports(String venue_sports) {
        this.venue_sports = venue_sports;
    }

    public String getEvent_sports() {
        return event_sports;
    }

    public void setEvent_sports(String event_sports) {
        this.event_sports = event_sports;
    }

    public String getCoaching_sports() {
        return coaching_sports;
    }

    public void setCoaching_sports(String coaching_sports) {
        this.coaching_sports = coaching_sports;
    }

    public String getProfile_sports() {
        return profile_sports;
    }

    public void setProfile_sports(String profile_sports) {
        this.profile_sports = profile_sports;
    }

    /**
     * Sets only the category name, so every other field stays 0, null or false and objects built
     * this way have no ids or images.
     */
    public SportsCategoryModel(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    /**
     * No-argument constructor; Gson can build instances through it and then overwrite the fields
     * present in the JSON.
     */
    public SportsCategoryModel() {

    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInterest_id() {
        return interest_id;
    }

    public void setInterest_id(int interest_id) {
        this.interest_id = interest_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes the flag through its bare name because the parameter is called selected, not
     * isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setRecentlySelected(boolean isRecentlySelected) {
        this.isRecentlySelected = isRecentlySelected;
    }

    public ArrayList<SportsSubCategoryModel> getSub_sports() {
        return sub_sports;
    }

    public void setSub_sports(ArrayList<SportsSubCategoryModel> sub_sports) {
        this.sub_sports = sub_sports;
    }

    public String getSportstype_category_image() {
        return sportstype_category_image;
    }

    public void setSportstype_category_image(String sportstype_category_image) {
        this.sportstype_category_image = sportstype_category_image;
    }

    public int getSportstype_category_id() {
        return sportstype_category_id;
    }

    public void setSportstype_category_id(int sportstype_category_id) {
        this.sportstype_category_id = sportstype_category_id;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
