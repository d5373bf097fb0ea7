/*
 * Holds four integer counts that Gson reads from JSON keys through @SerializedName. A key missing
 * from the response leaves its count at 0, and the accessors simply read or replace a value with
 * no check against negatives.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsEnquiryCountModel implements Serializable {
    /**
     * gigs_request is an int here, while GigsDetailsDataModel declares the same key as a String.
     */
    @SerializedName("gigs_request")
    private int gigs_request;
    @SerializedName("gigs_accept")
    private int gigs_accept;
    @SerializedName("gigs_endorse_accept")
    private int gigs_endorse_accept;
    @SerializedName("gigs_event_accept")
    private int gigs_event_accept;

    public int getGigs_accept() {
        return gigs_accept;
    }

    public void setGigs_accept(int gigs_accept) {
        this.gigs_accept = gigs_accept;
    }

    public int getGigs_endorse_accept() {
        return gigs_endorse_accept;
    }

    public void setGigs_endorse_accept(int gigs_endorse_accept) {
        this.gigs_endorse_accept = gigs_endorse_accept;
    }

    public int getGigs_event_accept() {
        return gigs_event_accept;
    }

    public void setGigs_event_accept(int gigs_event_accept) {
        this.gigs_event_accept = gigs_event_accept;
    }

    public int getGigs_request() {
        return gigs_request;
    }

    public void setGigs_request(int gigs_request) {
        this.gigs_request = gigs_request;
    }

}
