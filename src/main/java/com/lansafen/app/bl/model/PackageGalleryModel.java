/*
 * Maps one gallery entry from JSON through Gson into two integer ids and an image string. The
 * getters and setters read and write these fields directly, with no checks.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PackageGalleryModel implements Serializable {




    /**
     * Both integer keys decode to 0 when they are absent or null, so a 0 here may mean that no
     * value was sent.
     */
    @SerializedName("business_type")
    private int business_type;

    @SerializedName("business_transaction_id")
    private int business_transaction_id;

    /**
     * Holds the image value exactly as the JSON string gives it, or null if the key is missing.
     */
    @SerializedName("image")
    private String image;

    public int getBusiness_type() {
    return business_type;
}

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getBusiness_transaction_id() {
        return business_transaction_id;
    }

    public void setBusiness_transaction_id(int business_transaction_id) {
        this.business_transaction_id = business_transaction_id;
    }

    public String getImage() {
    return image;
}

    public void setImage(String image) {
        this.image = image;
    }
}
