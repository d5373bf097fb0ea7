package com.lansafen.app.bl.model;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;

/**
 * Carries one image or video chosen for a new post, in several forms: files, a Base64 string, an
 * open stream, a decoded Bitmap and a file path. It also holds a description, an upload id and an
 * integer source code. The setters only store references, so the stream and Bitmap here are the
 * same objects the caller holds.
 */
public class NewPostImageModel implements Serializable {
    private String imageDescription;
    private String imageFileBase64;
    private int imageUploadId;
    private File imageFile;
    private File videoFile;
    /**
     * Only the reference is kept; this class never reads or closes the stream.
     */
    private InputStream fileInputStream;
    private Bitmap imageBitmap;
    private String filePath;
    /**
     * Capitalised field; the setter assigns it without this. because the parameter name differs in
     * case.
     */
    private int Source;
    public File getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }


    public int getImageUploadId() {
        return imageUploadId;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }


    public String getImageFileBase64() {
        return imageFileBase64;
    }

    public void setImageFileBase64(String imageFileBase64) {
        this.imageFileBase64 = imageFileBase64;
    }

    public void setImageUploadId(int imageUploadId) {
        this.imageUploadId = imageUploadId;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public InputStream getFileInputStream() {
        return fileInputStream;
    }

    public void setFileInputStream(InputStream fileInputStream) {
        this.fileInputStream = fileInputStream;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }
}
