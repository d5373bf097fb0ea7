/*
 * Read-only Gson holder for one profile media entry: an image string, its description and a
 * numeric file_type that reads 0 when the body omits it.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstitutionProfileImageDataModel implements Serializable {
    @SerializedName("image")
    private String image;

    @SerializedName("description")
    private String description;

    @SerializedName("file_type")
    private int file_type;

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getFile_type() {
        return file_type;
    }
}
