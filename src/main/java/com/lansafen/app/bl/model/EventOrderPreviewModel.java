/*
 * Carries the preview of an event order as decoded from JSON: event and host details, venue
 * location, the chosen plan lines, promo and tax figures, the payable amount, and lists of sport
 * types and payment modes. Gson sets the fields by reflection from the keys in the @SerializedName
 * annotations, so the JSON key, not the Java name, is what must match the incoming data. The
 * accessors return and store the list references themselves without copying, so changes made
 * through a returned list show in this object. Unlike the plan items it holds, this class does not
 * implement Serializable.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventOrderPreviewModel {

    @SerializedName("event_name")
    private String event_name;

    /**
     * The int ids and ticket_count read 0 when their key is absent, so a real 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("event_id")
    private int event_id;

    @SerializedName("hosted_id")
    private int hosted_id;

    @SerializedName("hosted_by")
    private String hosted_by;

    @SerializedName("hosted_type_id")
    private int hosted_type_id;

    @SerializedName("address")
    private String address;

    @SerializedName("ticket_count")
    private int ticket_count;

    @SerializedName("type")
    private String type;

    @SerializedName("event_date")
    private String event_date;

    /**
     * Each element of the plan JSON array becomes one EventOderPreviewPlanModel, in array order,
     * and the list is null if the key is missing.
     */
    @SerializedName("plan")
    private ArrayList<EventOderPreviewPlanModel> plan;

    @SerializedName("location")
    private String location;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    @SerializedName("promo_code")
    private String promo_code;

    /**
     * The key must keep exactly this spelling to match the incoming JSON; changing it in the
     * annotation alone would stop the field from being filled.
     */
    @SerializedName("promo_disconut_amount")
    private String promo_disconut_amount;

    @SerializedName("event_time")
    private String event_time;

    /**
     * Each tax part has a percent key and a separate amount key; the class stores both as given
     * and keeps no link between them.
     */
    @SerializedName("cgst_percent")
    private String cgst_percent;

    @SerializedName("sgst_percent")
    private String sgst_percent;

    /**
     * Only this amount is a float; the other money and percent values stay Strings, so combining
     * them needs parsing, and float arithmetic brings binary rounding to decimal sums.
     */
    @SerializedName("actual_amount")
    private float actual_amount;

    @SerializedName("cgst_amount")
    private String cgst_amount;

    @SerializedName("sgst_amount")
    private String sgst_amount;

    @SerializedName("total_gst")
    private String total_gst;

    /**
     * Kept as text exactly as received; nothing in the class derives it from actual_amount, the
     * GST amounts or the promo discount.
     */
    @SerializedName("pay_amount")
    private String pay_amount;



    /**
     * Sport types and payment modes arrive as JSON arrays that are mapped element by element to
     * their model classes.
     */
    @SerializedName("sport_type")
    private ArrayList<SportsTypeModel> sport_type;

    @SerializedName("payment_mode")
    private ArrayList<PaymentModeModel> payment_mode;



    public ArrayList<PaymentModeModel> getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(ArrayList<PaymentModeModel> payment_mode) {
        this.payment_mode = payment_mode;
    }



    public ArrayList<SportsTypeModel> getSport_type() {
        return sport_type;
    }

    public void setSport_type(ArrayList<SportsTypeModel> sport_type) {
        this.sport_type = sport_type;
    }

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public ArrayList<EventOderPreviewPlanModel> getPlan() {
        return plan;
    }

    public void setPlan(ArrayList<EventOderPreviewPlanModel> plan) {
        this.plan = plan;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public String getPromo_disconut_amount() {
        return promo_disconut_amount;
    }

    public void setPromo_disconut_amount(String promo_disconut_amount) {
        this.promo_disconut_amount = promo_disconut_amount;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public String getHosted_by() {
        return hosted_by;
    }

    public void setHosted_by(String hosted_by) {
        this.hosted_by = hosted_by;
    }

    public int getHosted_id() {
        return hosted_id;
    }

    public void setHosted_id(int hosted_id) {
        this.hosted_id = hosted_id;
    }

    public int getHosted_type_id() {
        return hosted_type_id;
    }

    public void setHosted_type_id(int hosted_type_id) {
        this.hosted_type_id = hosted_type_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getTicket_count() {
        return ticket_count;
    }

    public void setTicket_count(int ticket_count) {
        this.ticket_count = ticket_count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEvent_date() {
        return event_date;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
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

    public float getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(float actual_amount) {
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
}
