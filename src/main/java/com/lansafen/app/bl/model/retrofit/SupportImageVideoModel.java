/*
 * Mutable, unannotated holder that a caller fills through setters: image and video paths, a
 * description, the upload id and an uploaded flag. Nothing here links the flag to imageId, so
 * callers must keep them in step themselves.
 */
package com.lansafen.app.bl.model.retrofit;

import java.io.Serializable;

/**
 * A picked gallery file on its way to upload: isImageorVideo is "image" or "video", imageId the
 * upload id once uploaded.
 */
public class SupportImageVideoModel implements Serializable {
    /**
     * Starts at 0 until setImageId is called.
     */
    private int imageId;
    /**
     * imagePath and videoPath are separate fields. Both may be set or neither, since no check here
     * ties them to isImageorVideo.
     */
    private String imagePath;
    private String videoPath;
    private String isImageorVideo;
    private String description;
    /**
     * Starts false; setUploaded is its only writer.
     */
    private boolean uploaded;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getIsImageorVideo() {
        return isImageorVideo;
    }

    public void setIsImageorVideo(String isImageorVideo) {
        this.isImageorVideo = isImageorVideo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
