/*
 * Carries the priced summary of a booking preview response. It holds what is booked (venue,
 * facility, date, times, package or plan), where it is, and how the price splits into discounts,
 * CGST, SGST and the amount to pay. Gson fills each field from its @SerializedName key, and
 * several fields also accept an alternate key, so responses that name one value differently end in
 * the same field. Amounts and percentages stay as the strings received, and the class does no
 * arithmetic, so every figure shown comes straight from the response.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VenueOrderPreviewModel implements Serializable {
    @SerializedName("con_name")
    private String con_name;
    /**
     * The pro discount is stored both as an amount and as a percent, and nothing here checks that
     * one agrees with the other.
     */
    @SerializedName("pro_discount_amount")
    private String pro_discount_amount;
    @SerializedName("pro_discount_percent")
    private String pro_discount_percent;
    @SerializedName("athlete_discount")
    private String athlete_discount;
    /**
     * The athlete discount also comes as an amount and a percentage from two separate keys, each
     * null when its key is absent.
     */
    @SerializedName("athlete_discount_percentage")
    private String athlete_discount_percentage;
    /**
     * This is an int, so a missing key or a JSON null leaves 0, and a non-numeric string makes
     * Gson throw during parsing.
     */
    @SerializedName("verification_status")
    private int verification_status;
    @SerializedName("discount_amount")
    private String discount_amount;
    /**
     * The field and the JSON key are both spelled "promo_disconut_amount", and only that exact key
     * fills this field.
     */
    @SerializedName("promo_disconut_amount")
    private String promo_disconut_amount;
    @SerializedName("promo_code")
    private String promo_code;
    @SerializedName("location")
    private String location;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    /**
     * Kept as a String although it holds a count. Gson's string adapter also accepts a JSON number
     * here and keeps it as text, so parse it before any numeric comparison.
     */
    @SerializedName("slot_count")
    private String slot_count;
    @SerializedName("package_name")
    private String package_name;
    @SerializedName("plan_name")
    private String plan_name;
    @SerializedName("package_id")
    private String package_id;
    @SerializedName("discount_percent")
    private String discount_percent;
    /**
     * One string for each element of the JSON "booking_time" array. If the key holds a single
     * string instead of an array, Gson throws.
     */
    @SerializedName("booking_time")
    private String[] booking_time;
    @SerializedName("hour")
    private String hour;

    /**
     * Returns the stored list itself, or null when the response had no "payment_mode" key.
     */
    public ArrayList<PaymentModeModel> getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(ArrayList<PaymentModeModel> payment_mode) {
        this.payment_mode = payment_mode;
    }

    /**
     * Each JSON element is read as a PaymentModeModel, and the list order follows the response.
     */
    @SerializedName("payment_mode")
    private ArrayList<PaymentModeModel> payment_mode;
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSupport_staff_category_name() {
        return support_staff_category_name;
    }

    public void setSupport_staff_category_name(String support_staff_category_name) {
        this.support_staff_category_name = support_staff_category_name;
    }

    /**
     * Null unless the response includes "support_staff_category_name", so screens that show it
     * must allow for a missing value.
     */
    @SerializedName("support_staff_category_name")
    private String support_staff_category_name;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    @SerializedName("start_time")
    private String start_time;

    public String getCon_name() {
        return con_name;
    }

    public void setCon_name(String con_name) {
        this.con_name = con_name;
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

    public String getAthlete_discount() {
        return athlete_discount;
    }

    public void setAthlete_discount(String athlete_discount) {
        this.athlete_discount = athlete_discount;
    }

    public String getAthlete_discount_percentage() {
        return athlete_discount_percentage;
    }

    public void setAthlete_discount_percentage(String athlete_discount_percentage) {
        this.athlete_discount_percentage = athlete_discount_percentage;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getPromo_disconut_amount() {
        return promo_disconut_amount;
    }

    public void setPromo_disconut_amount(String promo_disconut_amount) {
        this.promo_disconut_amount = promo_disconut_amount;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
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

    public String getSlot_count() {
        return slot_count;
    }

    public void setSlot_count(String slot_count) {
        this.slot_count = slot_count;
    }

    public String getPackage_name() {
        return package_name;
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

    /**
     * Returns the same array that was parsed, so writes to its elements change this model.
     */
    public String[] getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String[] booking_time) {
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

    /**
     * Returns 0 when neither "venue_frequency" nor "frequency" was present.
     */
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

    /**
     * Returns whichever of "pay_amount" or "total_amount" Gson read last, as text.
     */
    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * Gson reads this from "venue_frequency" or from "frequency". If one response holds both, the
     * key that comes later in the JSON wins. When serializing, only "venue_frequency" is written.
     */
    @SerializedName(value = "venue_frequency", alternate = "frequency")
    private int venue_frequency;

    /**
     * Same rule as above: reading accepts "actual_amount" or "acutal_amount", and writing always
     * uses "actual_amount".
     */
    @SerializedName(value = "actual_amount", alternate = "acutal_amount")
    private String actual_amount;

    /**
     * A response's "total_amount" also fills pay_amount, so the two names cannot be kept apart in
     * this model.
     */
    @SerializedName(value = "pay_amount", alternate = "total_amount")
    private String pay_amount;
    @SerializedName("facility")
    private String facility;
    @SerializedName("booked_date")
    private String booked_date;
    @SerializedName("venue_name")
    private String venue_name;
    @SerializedName("venue_facility_name")
    private String venue_facility_name;
    /**
     * "sgst" is accepted as well as "sgst_percent". Both names land here as a percentage string,
     * so a response must use either name for the same kind of value.
     */
    @SerializedName(value = "sgst_percent", alternate = "sgst")
    private String sgst_percent;
    /**
     * Same pairing for CGST: "cgst" or "cgst_percent", written back as "cgst_percent".
     */
    @SerializedName(value = "cgst_percent", alternate = "cgst")
    private String cgst_percent;
    @SerializedName("cgst_amount")
    private String cgst_amount;
    @SerializedName("sgst_amount")
    private String sgst_amount;
    /**
     * Taken as given. It is not recomputed from cgst_amount plus sgst_amount, so any mismatch in
     * the response passes through unchanged.
     */
    @SerializedName("total_gst")
    private String total_gst;
    @SerializedName("type")
    private String type;
    /**
     * Defaults to 0 when the key is absent, which cannot be told apart from a venue id of 0.
     */
    @SerializedName("venue_id")
    private int venue_id;
}
