/*
 * Holds the support figures that Gson parses for one profile: amounts, a percentage, remaining
 * days, an end date, a need status and a nested SupportAthleteNeedDataModel. Amounts and the
 * percentage stay Strings as received, so any arithmetic needs the caller to parse them first.
 * Accessors read and write the fields directly.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportAthleteDataModel implements Serializable {
    /**
     * status is an int, but need_status further down is a String taken from a different JSON key.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("total_amount")
    private String total_amount;
    @SerializedName("balance_amount")
    private String balance_amount;
    @SerializedName("sp_amount")
    private String sp_amount;
    @SerializedName("days")
    private String days;
    @SerializedName("amount_val")
    private String amount_val;
    /**
     * Kept as text, so for example a JSON value "40" stays the String "40" and must be parsed
     * before any numeric comparison.
     */
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("end_date")
    private String end_date;
    @SerializedName("need_status")
    private String need_status;
    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("sp_id")
    private int sp_id;

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public int getSp_id() {
        return sp_id;
    }

    public void setSp_id(int sp_id) {
        this.sp_id = sp_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    public String getSp_amount() {
        return sp_amount;
    }

    public void setSp_amount(String sp_amount) {
        this.sp_amount = sp_amount;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getAmount_val() {
        return amount_val;
    }

    public void setAmount_val(String amount_val) {
        this.amount_val = amount_val;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getNeed_status() {
        return need_status;
    }

    public void setNeed_status(String need_status) {
        this.need_status = need_status;
    }

    /**
     * Returns the nested object as parsed, or null when needs_data is absent. Java serialization
     * of this model only succeeds if SupportAthleteNeedDataModel is itself serializable.
     */
    public SupportAthleteNeedDataModel getNeeds_data() {
        return needs_data;
    }

    public void setNeeds_data(SupportAthleteNeedDataModel needs_data) {
        this.needs_data = needs_data;
    }

    /**
     * Declared after its accessors; Gson still maps it from needs_data.
     */
    @SerializedName("needs_data")
   private  SupportAthleteNeedDataModel needs_data;


}
