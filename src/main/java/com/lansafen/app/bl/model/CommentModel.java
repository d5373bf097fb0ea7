/*
 * Holds one comment on a post as Gson reads it from JSON, together with its like state and the
 * replies nested under it in sub_comment. Ids and counts are ints that read 0 when their keys are
 * absent, while the comment text, date and like values stay as strings. Getters and setters pass
 * values and the reply list straight through, with no copying or checks.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentModel implements Serializable {

    @SerializedName("post_comment_id")
    private int post_comment_id;
    @SerializedName("post_profile_id")
    private int post_profile_id;
    @SerializedName("post_comment_user_id")
    private int post_comment_user_id;
    @SerializedName("post_comment")
    private String post_comment;
    @SerializedName("post_id")
    private int post_id;
    @SerializedName("post_profile_name")
    private String post_profile_name;
    @SerializedName("post_profile_username")
    private String post_profile_username;
    @SerializedName("post_profile_type_id")
    private int post_profile_type_id;
    @SerializedName("post_profile_profile_image")
    private String post_profile_profile_image;
    /**
     * comments_date is the raw string from the reply; nothing here parses it.
     */
    @SerializedName("comments_date")
    private String comments_date;
    /**
     * comment_like and comment_like_id are strings, so any test of whether the comment is liked
     * must compare text, and a missing key gives null.
     */
    @SerializedName("comment_like")
    private String comment_like;
    @SerializedName("comment_like_id")
    private String comment_like_id;
    /**
     * comment_like_count is stored independently of comment_like; changing one through its setter
     * does not update the other.
     */
    @SerializedName("comment_like_count")
    private int comment_like_count;
    /**
     * subcomment_count comes from its own key and is not derived from sub_comment, so it can
     * differ from sub_comment.size(). For example, a reply may send a count of 5 but only 2 nested
     * items.
     */
    @SerializedName("subcomment_count")
    private int subcomment_count;
    /**
     * Null when the reply has no sub_comment array; serializing a comment that has replies also
     * requires SubCommentModel to be Serializable.
     */
    @SerializedName("sub_comment")
    private ArrayList<SubCommentModel> sub_comment;

    public String getPost_profile_username() {
        return post_profile_username;
    }

    public void setPost_profile_username(String post_profile_username) {
        this.post_profile_username = post_profile_username;
    }

    public String getPost_comment() {
        return post_comment;
    }

    public void setPost_comment(String post_comment) {
        this.post_comment = post_comment;
    }

    public int getPost_comment_id() {
        return post_comment_id;
    }

    public void setPost_comment_id(int post_comment_id) {
        this.post_comment_id = post_comment_id;
    }

    public int getPost_profile_id() {
        return post_profile_id;
    }

    public void setPost_profile_id(int post_profile_id) {
        this.post_profile_id = post_profile_id;
    }

    public int getPost_comment_user_id() {
        return post_comment_user_id;
    }

    public void setPost_comment_user_id(int post_comment_user_id) {
        this.post_comment_user_id = post_comment_user_id;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public String getPost_profile_name() {
        return post_profile_name;
    }

    public void setPost_profile_name(String post_profile_name) {
        this.post_profile_name = post_profile_name;
    }

    public int getPost_profile_type_id() {
        return post_profile_type_id;
    }

    public void setPost_profile_type_id(int post_profile_type_id) {
        this.post_profile_type_id = post_profile_type_id;
    }

    public String getPost_profile_profile_image() {
        return post_profile_profile_image;
    }

    public void setPost_profile_profile_image(String post_profile_profile_image) {
        this.post_profile_profile_image = post_profile_profile_image;
    }

    public String getComments_date() {
        return comments_date;
    }

    public void setComments_date(String comments_date) {
        this.comments_date = comments_date;
    }

    public String getComment_like() {
        return comment_like;
    }

    public void setComment_like(String comment_like) {
        this.comment_like = comment_like;
    }

    public String getComment_like_id() {
        return comment_like_id;
    }

    public void setComment_like_id(String comment_like_id) {
        this.comment_like_id = comment_like_id;
    }

    public int getComment_like_count() {
        return comment_like_count;
    }

    public void setComment_like_count(int comment_like_count) {
        this.comment_like_count = comment_like_count;
    }

    public int getSubcomment_count() {
        return subcomment_count;
    }

    public void setSubcomment_count(int subcomment_count) {
        this.subcomment_count = subcomment_count;
    }

    /**
     * Returns the stored list itself, so edits to it change this comment's replies directly.
     */
    public ArrayList<SubCommentModel> getSub_comment() {
        return sub_comment;
    }

    /**
     * Stores the given list by reference; it is not copied, and subcomment_count is left
     * unchanged.
     */
    public void setSub_comment(ArrayList<SubCommentModel> sub_comment) {
        this.sub_comment = sub_comment;
    }
}
