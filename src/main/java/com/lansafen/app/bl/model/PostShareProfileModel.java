/*
 * Maps a profile reference for a shared post from JSON: ids, username, name, type id, two image
 * strings and the shared post id. Most fields have setters, so callers can fill or overwrite them
 * after parsing. username and share_profile_image have getters only, so only the JSON fills them.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostShareProfileModel implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("type_id")
    private int type_id;

    /**
     * Image of the posting profile, kept apart from share_profile_image below; the two are set and
     * read independently.
     */
    @SerializedName("post_profile_profile_image")
    private String post_profile_profile_image;

    /**
     * Has a getter but no setter, so its value comes only from parsing.
     */
    @SerializedName("share_profile_image")
    private String share_profile_image;

    /**
     * Primitive int that reads 0 when the key is absent; setShare_post_id can overwrite it
     * afterwards.
     */
    @SerializedName("share_post_id")
    private int share_post_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getPost_profile_profile_image() {
        return post_profile_profile_image;
    }

    public void setPost_profile_profile_image(String post_profile_profile_image) {
        this.post_profile_profile_image = post_profile_profile_image;
    }

    public String getShare_profile_image() {
        return share_profile_image;
    }

    public int getShare_post_id() {
        return share_post_id;
    }

    public void setShare_post_id(int share_post_id) {
        this.share_post_id = share_post_id;
    }
}
