/*
 * Maps a response's "details" object onto one BookingsHistoryDetailsModel, plus the inherited
 * BaseApiResponse fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.BookingsHistoryDetailsModel;

public class MyBookingsHistoryDetailsApiResponse extends BaseApiResponse {


    /**
     * Package-private, unlike most of these fields; null when "details" is missing.
     */
    @SerializedName("details")
    BookingsHistoryDetailsModel details;

    public BookingsHistoryDetailsModel getDetails() {
        return details;
    }

    public void setDetails(BookingsHistoryDetailsModel details) {
        this.details = details;
    }
}
