package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class VenueBookingApiResponse extends BaseApiResponse {
    /**
     * The encrypted pay id that paymentorder/{id} takes.
     */
    @SerializedName("encrypt")
    private String encrypt;

    public String getEncrypt() {
        return encrypt;
    }
}
