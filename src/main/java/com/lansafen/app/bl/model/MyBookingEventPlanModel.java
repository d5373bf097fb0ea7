/*
 * Holds one booked event item, with its name, its price and a count. Gson maps each field from the
 * JSON key named in its annotation.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyBookingEventPlanModel implements Serializable {
    @SerializedName("count")
   private int count;
    @SerializedName("event_item_name")
    private String event_item_name;
    /**
     * The price is kept as the server's text, not as a number, so no rounding or parsing happens
     * here.
     */
    @SerializedName("event_item_price")
    private String event_item_price;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getEvent_item_name() {
        return event_item_name;
    }

    public void setEvent_item_name(String event_item_name) {
        this.event_item_name = event_item_name;
    }

    public String getEvent_item_price() {
        return event_item_price;
    }

    public void setEvent_item_price(String event_item_price) {
        this.event_item_price = event_item_price;
    }
}
