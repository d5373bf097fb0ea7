/*
 * Gson holder for the keys sp_id and balance. Balance stays a string, so any arithmetic on it
 * needs parsing first.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorPaymentModal implements Serializable {
    @SerializedName("sp_id")
    private int sp_id;

    @SerializedName("balance")
    private String balance;

    public int getSp_id() {
        return sp_id;
    }

    public String getBalance() {
        return balance;
    }
}
