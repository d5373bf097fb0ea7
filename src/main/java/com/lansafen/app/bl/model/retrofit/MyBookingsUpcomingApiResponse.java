/*
 * Parses the "mybooking" array into BookingsUpcomingHistoryModel items, alongside the
 * BaseApiResponse fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;

import java.util.ArrayList;

public class MyBookingsUpcomingApiResponse extends BaseApiResponse {
    /**
     * Null if "mybooking" is absent from the payload.
     */
    @SerializedName("mybooking")
    private ArrayList<BookingsUpcomingHistoryModel> mybooking;


    /**
     * Reads the "mybooking" list; its setter writes the same field.
     */
    public ArrayList<BookingsUpcomingHistoryModel> getUpcomming() {
        return mybooking;
    }

    public void setUpcomming(ArrayList<BookingsUpcomingHistoryModel> upcomming) {
        this.mybooking = upcomming;
    }
}
