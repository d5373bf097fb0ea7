/*
 * Holds one line of an event order preview as decoded from JSON: Gson fills each field from the
 * key named in its @SerializedName, and the getters and setters only read and replace those
 * values. Every value is kept as a String, including count, price and total. Any arithmetic
 * therefore needs the caller to parse it first. A key missing from the JSON leaves its field null.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventOderPreviewPlanModel implements Serializable {

    @SerializedName("count")
    private String count;

    @SerializedName("event_item_name")
    private String event_item_name;

    @SerializedName("total_amount")
    private String total_amount;

    @SerializedName("event_item_type")
    private String event_item_type;

    @SerializedName("event_item_price")
    private String event_item_price;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getEvent_item_name() {
        return event_item_name;
    }

    public void setEvent_item_name(String event_item_name) {
        this.event_item_name = event_item_name;
    }

    public String getEvent_item_type() {
        return event_item_type;
    }

    public void setEvent_item_type(String event_item_type) {
        this.event_item_type = event_item_type;
    }

    public String getEvent_item_price() {
        return event_item_price;
    }

    public void setEvent_item_price(String event_item_price) {
        this.event_item_price = event_item_price;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
