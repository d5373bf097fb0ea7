/*
 * Reads image_upload_id by field name as an int, which stays 0 when the key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

public class UploadImageApiResponse extends BaseApiResponse {

    private int image_upload_id;

    public int getImage_upload_id() {
        return image_upload_id;
    }

    public void setImage_upload_id(int image_upload_id) {
        this.image_upload_id = image_upload_id;
    }
}
