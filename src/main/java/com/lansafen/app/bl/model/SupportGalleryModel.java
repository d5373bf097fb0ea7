package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;

/**
 * A support gallery item: from the server an image with its format_type, or a file the user has
 * just picked, with its path, stream and source.
 */
public class SupportGalleryModel implements Serializable {
    @SerializedName("image")
    private String image;

    @SerializedName("format_type")
    private int format_type;

    private String filePath;

    private transient File imageFile;

    private transient FileInputStream fileInputStream;

    private int source;

    public String getImage() {
        return image;
    }

    public int getFormat_type() {
        return format_type;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setFileInputStream(FileInputStream fileInputStream) {
        this.fileInputStream = fileInputStream;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
