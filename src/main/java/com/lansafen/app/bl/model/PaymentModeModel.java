/*
 * Maps a pair from JSON through Gson: a paymentmode value and its paymentmode_name. Both are
 * read-only after parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentModeModel implements Serializable {
    @SerializedName("paymentmode")
    private String paymentmode;

    @SerializedName("paymentmode_name")
    private String paymentmode_name;

    public String getPaymentmode() {
        return paymentmode;
    }

    public String getPaymentmode_name() {
        return paymentmode_name;
    }
}
