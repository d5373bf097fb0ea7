/*
 * Order preview response holding a nested book object and an order_id string. isSuccess comes from
 * BaseApiResponse and is true while errorCode is 0.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.CoachOrderOPreviewModel;

public class CoachPackageOderPreviewApiResponse extends BaseApiResponse {
    @SerializedName("book")
    private CoachOrderOPreviewModel book;

    @SerializedName("order_id")
    private String order_id;

    public CoachOrderOPreviewModel getBook() {
        return book;
    }

    public String getOrder_id() {
        return order_id;
    }
}
