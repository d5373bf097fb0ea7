/*
 * Payment preview response with a nested book object and an order_id kept as a string. isSuccess
 * is inherited and checks errorCode for 0.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.FitnessPaymentPreviewModel;

public class FitnessPaymentPreviewApiResponse extends BaseApiResponse {
    @SerializedName("book")
    private FitnessPaymentPreviewModel book;

    @SerializedName("order_id")
    private String order_id;

    public FitnessPaymentPreviewModel getBook() {
        return book;
    }

    public String getOrder_id() {
        return order_id;
    }
}
