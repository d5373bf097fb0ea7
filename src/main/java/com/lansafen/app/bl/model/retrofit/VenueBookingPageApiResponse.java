/*
 * Reads the "venue_book" object into one VenueBookingPageModel, which the getter returns by
 * reference; it is null when the response omits that key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.VenueBookingPageModel;

public class VenueBookingPageApiResponse extends BaseApiResponse {
    @SerializedName("venue_book")
    private VenueBookingPageModel venue_book;

    public VenueBookingPageModel getVenue_book() {
        return venue_book;
    }

    public void setVenue_book(VenueBookingPageModel venue_book) {
        this.venue_book = venue_book;
    }
}
