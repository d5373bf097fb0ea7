/*
 * Holds one coach-order preview as Gson reads it from JSON. Each field has a @SerializedName key,
 * and several also take alternate keys, so replies that name a value differently still fill the
 * same field. Prices, taxes and discounts are all kept as strings, so the caller must parse them
 * before doing any arithmetic. venue_id, venue_frequency and verification_status are ints and read
 * 0 when their key is absent. The getters and setters only read and write the fields, with no
 * checks or copies, and Serializable lets the object and its payment_mode list go through Java
 * serialization.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CoachOrderOPreviewModel implements Serializable {

    @SerializedName("location")
    private String location;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("name")
    private String name;
    @SerializedName("sports")
    private String sports;
    @SerializedName("need")
    private String need;
    /**
     * booking_time and booked_date are kept as raw strings; no format is checked or parsed here.
     */
    @SerializedName("booking_time")
    private String booking_time;
    @SerializedName("booked_date")
    private String booked_date;
    @SerializedName("facility")
    private String facility;
    @SerializedName("type")
    private String type;
    /**
     * As an int, venue_id holds 0 when the reply has no venue_id key. Gson fails the whole parse
     * if the key carries a value it cannot read as an int, such as 12.5.
     */
    @SerializedName("venue_id")
    private int venue_id;
    /**
     * When reading, either sgst_percent or sgst fills this field; if a reply carries both keys,
     * the one that appears later in the JSON wins. When writing, Gson emits only sgst_percent.
     */
    @SerializedName(value = "sgst_percent", alternate = "sgst")
    private String sgst_percent;
    @SerializedName(value = "cgst_percent", alternate = "cgst")
    private String cgst_percent;
    /**
     * Reads from actual_amount or from acutal_amount, so a reply spelled either way ends up here;
     * toJson always writes actual_amount.
     */
    @SerializedName(value = "actual_amount", alternate = "acutal_amount")
    private String actual_amount;
    @SerializedName("cgst_amount")
    private String cgst_amount;
    @SerializedName("sgst_amount")
    private String sgst_amount;
    @SerializedName("total_gst")
    private String total_gst;
    /**
     * For example, a reply of {"total_amount":"500"} leaves pay_amount as "500", and serializing
     * that object writes it back as "pay_amount":"500", not under total_amount.
     */
    @SerializedName(value = "pay_amount", alternate = "total_amount")
    private String pay_amount;
    /**
     * Filled from venue_frequency or frequency: a reply of {"frequency":3} gives 3, and with
     * neither key present it stays 0.
     */
    @SerializedName(value = "venue_frequency", alternate = "frequency")
    private int venue_frequency;
    @SerializedName("venue_facility_name")
    private String venue_facility_name;
    @SerializedName("venue_name")
    private String venue_name;
    @SerializedName("package_name")
    private String package_name;
    public String std_price;
    @SerializedName("plan_name")
    private String plan_name;
    @SerializedName("package_id")
    private String package_id;
    @SerializedName("discount_percent")
    private String discount_percent;
    @SerializedName("pro_discount_amount")
    private String pro_discount_amount;
    @SerializedName("pro_discount_percent")
    private String pro_discount_percent;
    /**
     * The JSON key is promo_disconut_amount exactly as written, so a reply that spells it any
     * other way leaves this field null.
     */
    @SerializedName("promo_disconut_amount")
    private String promo_disconut_amount;
    @SerializedName("profile_type")
    private String profile_type;
    @SerializedName("promo_code")
    private String promo_code;
    @SerializedName("slot_count")
    private String slot_count;
    /**
     * Gson builds a new ArrayList of PaymentModeModel from the payment_mode array, or leaves the
     * field null if the key is missing or null. For Java serialization of a non-empty list to
     * succeed, PaymentModeModel must itself be Serializable.
     */
    @SerializedName("payment_mode")
    private ArrayList<PaymentModeModel> payment_mode;
    @SerializedName("verification_status")
    private int verification_status;
    @SerializedName("hour")
    private String hour;
    @SerializedName("sports_type")
    private String sports_type;

    public String getSports_type() {
        return sports_type;
    }

    public void setSports_type(String sports_type) {
        this.sports_type = sports_type;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model;
     * callers should check for null before iterating.
     */
    public ArrayList<PaymentModeModel> getPayment_mode() {
        return payment_mode;
    }

    /**
     * Stores the caller's list by reference, without copying, so later changes to that list show
     * through getPayment_mode.
     */
    public void setPayment_mode(ArrayList<PaymentModeModel> payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getSlot_count() {
        return slot_count;
    }

    public void setSlot_count(String slot_count) {
        this.slot_count = slot_count;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getProfile_type() {
        return profile_type;
    }

    public void setProfile_type(String profile_type) {
        this.profile_type = profile_type;
    }

    public String getPromo_disconut_amount() {
        return promo_disconut_amount;
    }

    public void setPromo_disconut_amount(String promo_disconut_amount) {
        this.promo_disconut_amount = promo_disconut_amount;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getNeed() {
        return need;
    }

    public void setNeed(String need) {
        this.need = need;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public String getBooked_date() {
        return booked_date;
    }

    public void setBooked_date(String booked_date) {
        this.booked_date = booked_date;
    }

    public String getFacility() {
        return facility;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getVenue_facility_name() {
        return venue_facility_name;
    }

    public void setVenue_facility_name(String venue_facility_name) {
        this.venue_facility_name = venue_facility_name;
    }

    public int getVenue_frequency() {
        return venue_frequency;
    }

    public void setVenue_frequency(int venue_frequency) {
        this.venue_frequency = venue_frequency;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(int venue_id) {
        this.venue_id = venue_id;
    }

    public String getSgst_percent() {
        return sgst_percent;
    }

    public void setSgst_percent(String sgst_percent) {
        this.sgst_percent = sgst_percent;
    }

    public String getCgst_percent() {
        return cgst_percent;
    }

    public void setCgst_percent(String cgst_percent) {
        this.cgst_percent = cgst_percent;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getCgst_amount() {
        return cgst_amount;
    }

    public void setCgst_amount(String cgst_amount) {
        this.cgst_amount = cgst_amount;
    }

    public String getSgst_amount() {
        return sgst_amount;
    }

    public void setSgst_amount(String sgst_amount) {
        this.sgst_amount = sgst_amount;
    }

    public String getTotal_gst() {
        return total_gst;
    }

    public void setTotal_gst(String total_gst) {
        this.total_gst = total_gst;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getStd_price() {
        return std_price;
    }

    public void setStd_price(String std_price) {
        this.std_price = std_price;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getPro_discount_amount() {
        return pro_discount_amount;
    }

    public void setPro_discount_amount(String pro_discount_amount) {
        this.pro_discount_amount = pro_discount_amount;
    }

    public String getPro_discount_percent() {
        return pro_discount_percent;
    }

    public void setPro_discount_percent(String pro_discount_percent) {
        this.pro_discount_percent = pro_discount_percent;
    }
}
