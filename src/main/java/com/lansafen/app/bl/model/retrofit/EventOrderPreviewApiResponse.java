/*
 * Event order preview response: a nested book object and an order_id string, with success read
 * from the inherited errorCode.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EventOrderPreviewModel;

public class EventOrderPreviewApiResponse extends BaseApiResponse {
    @SerializedName("book")
    private EventOrderPreviewModel book;

    @SerializedName("order_id")
    private String order_id;

    public EventOrderPreviewModel getBook() {
        return book;
    }

    public String getOrder_id() {
        return order_id;
    }
}
