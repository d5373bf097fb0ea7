/*
 * Holds an image URL and a video URL as plain strings behind getters and setters, with no checks
 * on their content.
 */
package com.lansafen.app.bl.model;

public class EnvironmentModel {

    private String ImageUrl;

    private String VideoURL;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoUrl) {
        VideoURL = videoUrl;
    }
}
