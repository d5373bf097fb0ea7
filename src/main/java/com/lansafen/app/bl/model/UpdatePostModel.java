/*
 * Carries the fields of a post edit as Strings keyed by @SerializedName: new content, plus images
 * and videos to add or remove. The getters and setters only read and assign.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdatePostModel implements Serializable {

    @SerializedName("post_content")
    private String _method;

    @SerializedName("content")
    private String content;

    /**
     * Each add or remove field holds one String. When Gson writes the object with its default
     * settings, a field left null is left out of the JSON entirely.
     */
    @SerializedName("remove_image")
    private String remove_image;

    @SerializedName("add_image")
    private String add_image;

    @SerializedName("remove_video")
    private String remove_video;

    @SerializedName("add_video")
    private String add_video;


    public String get_method() {
        return _method;
    }
    public void set_method(String _method) {
        this._method = _method;
    }

    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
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


}
