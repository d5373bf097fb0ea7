/*
 * Holds one block of support content text and an image string, both read by Gson and exposed only
 * through getters.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSupportContentModel implements Serializable {

    @SerializedName("content")
    private String content;

    @SerializedName("image")
    private String image;

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
