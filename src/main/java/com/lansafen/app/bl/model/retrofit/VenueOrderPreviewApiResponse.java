/*
 * Venue order preview reply. Gson fills the book preview and the order_id string, and success is
 * judged by the inherited errorCode.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.VenueOrderPreviewModel;

public class VenueOrderPreviewApiResponse extends BaseApiResponse {
    @SerializedName("book")
    private VenueOrderPreviewModel book;

    @SerializedName("order_id")
    private String order_id;

    public VenueOrderPreviewModel getBook() {
        return book;
    }

    public String getOrder_id() {
        return order_id;
    }
}
