/*
 * Returns the "pay_id" value of an attendee update as a String; Gson reads a numeric JSON value as
 * its text.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class UpdateAttendeeDetailsApiResponse extends BaseApiResponse {
    @SerializedName("pay_id")
    private String pay_id;

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }
}
