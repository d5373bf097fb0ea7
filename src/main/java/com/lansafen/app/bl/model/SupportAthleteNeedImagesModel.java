/*
 * Describes one entry from needs_images: an image string, a need value, and int status and
 * type_id, all filled by Gson and declared after their accessors. Missing ints read as 0, so a
 * status of 0 may also mean the key was absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportAthleteNeedImagesModel implements Serializable {
    public String getNeeds_images() {
        return needs_images;
    }

    public void setNeeds_images(String needs_images) {
        this.needs_images = needs_images;
    }

    public String getNeed() {
        return need;
    }

    public void setNeed(String need) {
        this.need = need;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    @SerializedName("needs_images")
    private String needs_images;
    @SerializedName("need")
    private String need;
    @SerializedName("status")
    private int status;
    @SerializedName("type_id")
    private int type_id;
}
