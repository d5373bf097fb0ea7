/*
 * Gson reads a list of SponsorPaymentModal from "sponsorpayment" plus two amounts from
 * "need_amount" and "need_balance", next to the fields BaseApiResponse declares.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SponsorPaymentModal;

import java.util.ArrayList;

public class SponsorPaymentApiResponse extends BaseApiResponse {
    @SerializedName("sponsorpayment")
    private ArrayList<SponsorPaymentModal> sponsorPaymentModal;
    /**
     * Boxed Integer, so a missing or null key leaves null rather than 0, and unboxing either
     * getter's result into an int then throws NullPointerException.
     */
    @SerializedName("need_amount")
    private Integer need_amount;
    /**
     * Read as sent by the server; the code does not compute it from need_amount or the payment
     * list.
     */
    @SerializedName("need_balance")
    private Integer need_balance;

    public ArrayList<SponsorPaymentModal> getSponsorPaymentModal() {
        return sponsorPaymentModal;
    }

    public void setSponsorPaymentModal(ArrayList<SponsorPaymentModal> sponsorPaymentModal) {
        this.sponsorPaymentModal = sponsorPaymentModal;
    }

    public Integer getNeed_amount() {
        return need_amount;
    }

    public void setNeed_amount(Integer need_amount) {
        this.need_amount = need_amount;
    }

    public Integer getNeed_balance() {
        return need_balance;
    }

    public void setNeed_balance(Integer need_balance) {
        this.need_balance = need_balance;
    }
}
