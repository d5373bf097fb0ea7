/*
 * Bundles the fields of a post request, with @SerializedName fixing the JSON key that each field
 * maps to when Gson writes or reads it. The class has no logic beyond getters and setters, and
 * unlike most models here it is not Serializable.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

public class CreatePostModel {

    /**
     * Maps to the literal key _method, and its setter assigns the field directly because the
     * parameter name method does not shadow it.
     */
    @SerializedName("_method")
    private String _method;

    /**
     * Image and video changes each travel as separate remove and add strings next to plain image
     * and video fields, and this class never validates any of them.
     */
    @SerializedName("remove_image")
    private String remove_image;

    @SerializedName("add_image")
    private String add_image;

    @SerializedName("remove_video")
    private String remove_video;

    @SerializedName("add_video")
    private String add_video;

    @SerializedName("content")
    private String content;

    /**
     * Primitive int, so an instance that never had it set still carries 0.
     */
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("image")
    private String image;

    @SerializedName("video")
    private String video;

    public String get_method() {
        return _method;
    }

    public void set_method(String method) {
        _method = method;
    }

    public String getRemove_image() {
        return remove_image;
    }

    public void setRemove_image(String remove_image) {
        this.remove_image = remove_image;
    }

    public String getAdd_image() {
        return add_image;
    }

    public void setAdd_image(String add_image) {
        this.add_image = add_image;
    }

    public String getRemove_video() {
        return remove_video;
    }

    public void setRemove_video(String remove_video) {
        this.remove_video = remove_video;
    }

    public String getAdd_video() {
        return add_video;
    }

    public void setAdd_video(String add_video) {
        this.add_video = add_video;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
