/*
 * Represents one sub-comment record that Gson fills from JSON. It holds the text, the ids of the
 * author's profile and user, the author's display fields, a date and like data. Every field has a
 * direct getter and setter with no checks, so values reach callers exactly as parsed, and missing
 * keys leave ints at 0 and Strings at null.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubCommentModel implements Serializable {

    @SerializedName("sub_comments_id")
    private int sub_comments_id;

    @SerializedName("sub_comments")
    private String sub_comments;

    @SerializedName("sub_comments_profile_id")
    private int sub_comments_profile_id;

    @SerializedName("sub_comments_user_id")
    private int sub_comments_user_id;

    @SerializedName("sub_comments_profile_name")
    private String sub_comments_profile_name;

    /**
     * An int, so a missing profile type id cannot be told apart from a real value of 0.
     */
    @SerializedName("sub_comments_profile_type_id")
    private int sub_comments_profile_type_id;

    @SerializedName("sub_comments_profile_profile_image")
    private String sub_comments_profile_profile_image;

    /**
     * The date stays a String, so any parsing into a date type is left to callers.
     */
    @SerializedName("subcomment_date")
    private String subcomment_date;

    /**
     * subcomment_like and subcomment_like_id are Strings while subcomment_like_count is an int.
     * The count can be used in arithmetic directly, but the other two must be compared as text.
     */
    @SerializedName("subcomment_like")
    private String subcomment_like;

    @SerializedName("subcomment_like_id")
    private String subcomment_like_id;

    @SerializedName("subcomment_like_count")
    private int subcomment_like_count;

    /**
     * These accessors come before their field, which is declared further down; where it is placed
     * does not change how Gson maps it.
     */
    public String getSub_comments_profile_username() {
        return sub_comments_profile_username;
    }

    public void setSub_comments_profile_username(String sub_comments_profile_username) {
        this.sub_comments_profile_username = sub_comments_profile_username;
    }

    /**
     * Held apart from sub_comments_profile_name, since each is filled from its own JSON key.
     */
    @SerializedName("sub_comments_profile_username")
    private String sub_comments_profile_username;

    public int getSub_comments_id() {
        return sub_comments_id;
    }

    public void setSub_comments_id(int sub_comments_id) {
        this.sub_comments_id = sub_comments_id;
    }

    public String getSub_comments() {
        return sub_comments;
    }

    public void setSub_comments(String sub_comments) {
        this.sub_comments = sub_comments;
    }

    public int getSub_comments_profile_id() {
        return sub_comments_profile_id;
    }

    public void setSub_comments_profile_id(int sub_comments_profile_id) {
        this.sub_comments_profile_id = sub_comments_profile_id;
    }

    public int getSub_comments_user_id() {
        return sub_comments_user_id;
    }

    public void setSub_comments_user_id(int sub_comments_user_id) {
        this.sub_comments_user_id = sub_comments_user_id;
    }

    public String getSub_comments_profile_name() {
        return sub_comments_profile_name;
    }

    public void setSub_comments_profile_name(String sub_comments_profile_name) {
        this.sub_comments_profile_name = sub_comments_profile_name;
    }

    public int getSub_comments_profile_type_id() {
        return sub_comments_profile_type_id;
    }

    public void setSub_comments_profile_type_id(int sub_comments_profile_type_id) {
        this.sub_comments_profile_type_id = sub_comments_profile_type_id;
    }

    public String getSub_comments_profile_profile_image() {
        return sub_comments_profile_profile_image;
    }

    public void setSub_comments_profile_profile_image(String sub_comments_profile_profile_image) {
        this.sub_comments_profile_profile_image = sub_comments_profile_profile_image;
    }

    public String getSubcomment_date() {
        return subcomment_date;
    }

    public void setSubcomment_date(String subcomment_date) {
        this.subcomment_date = subcomment_date;
    }

    public String getSubcomment_like() {
        return subcomment_like;
    }

    public void setSubcomment_like(String subcomment_like) {
        this.subcomment_like = subcomment_like;
    }

    public String getSubcomment_like_id() {
        return subcomment_like_id;
    }

    public void setSubcomment_like_id(String subcomment_like_id) {
        this.subcomment_like_id = subcomment_like_id;
    }

    public int getSubcomment_like_count() {
        return subcomment_like_count;
    }

    /**
     * Stores the count as given; nothing here keeps it in step with subcomment_like.
     */
    public void setSubcomment_like_count(int subcomment_like_count) {
        this.subcomment_like_count = subcomment_like_count;
    }
}
