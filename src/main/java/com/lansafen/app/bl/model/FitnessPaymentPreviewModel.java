/*
 * Carries the server's preview of a fitness plan payment, parsed by Gson from JSON. It holds
 * booking identifiers, the venue, the chosen plan and its sessions, and a breakdown of prices,
 * discounts and GST. Nested JSON objects and arrays map to FitnessPaymentPlanModel,
 * FitnessTypeModel, and ArrayLists of PaymentModeModel and FitnessSessionModel, which Gson builds
 * from these declared types. Every money and percentage value is a String holding the server's
 * text, so nothing here computes or checks totals, and any arithmetic must parse them first. Java
 * serialization of an instance also writes the nested objects and lists, so those types must be
 * serializable as well.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FitnessPaymentPreviewModel implements Serializable{

    /**
     * The plan ids and id are ints, and each is 0 when its key is absent.
     */
    @SerializedName("general_fitness_plan_detail_id")
    private int general_fitness_plan_detail_id;

    @SerializedName("general_fitness_plan_id")
    private int general_fitness_plan_id;

   /**
    * type and booked_on are kept as the server's raw text, with no parsing.
    */
   @SerializedName("type")
    private String type;

   @SerializedName("booked_on")
    private String booked_on;

   @SerializedName("id")
    private int id;

   @SerializedName("promo_code")
    private String promo_code;

   /**
    * The key is spelled promo_disconut_amount, and it must stay so to match the JSON. Like the
    * other amounts, it is a String.
    */
   @SerializedName("promo_disconut_amount")
    private String promo_disconut_amount;

   /**
    * Gson builds an ArrayList here because that is the declared type. An empty JSON array gives an
    * empty list, while a missing key leaves null, so callers must handle both before iterating.
    */
   @SerializedName("payment_mode")
   private ArrayList<PaymentModeModel> payment_mode;

    @SerializedName("address")
    private String address;

    @SerializedName("name")
    private String name;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("location")
    private String location;

    @SerializedName("image")
    private String image;

    @SerializedName("fitness_type_name")
    private String fitness_type_name;

    /**
     * Despite the key name plans, this maps to one FitnessPaymentPlanModel object. A JSON array
     * under this key would make parsing fail.
     */
    @SerializedName("plans")
    private FitnessPaymentPlanModel plans;

    @SerializedName("fitness_subtype_name")
    private String fitness_subtype_name;

    /**
     * This is a nested object, while fitness_type_name above is flat text. The two are filled
     * independently and nothing here keeps them consistent.
     */
    @SerializedName("fitness_type")
    private FitnessTypeModel fitness_type;

    @SerializedName("plan_name")
    private String plan_name;

    /**
     * An int count that is 0 both when the value is zero and when the key is absent.
     */
    @SerializedName("attended")
    private int attended;

    @SerializedName("method")
    private String method;

    /**
     * start_date, duration, start_from and ends_on are all raw text, with no date or length
     * parsing here.
     */
    @SerializedName("start_date")
    private String start_date;

    @SerializedName("duration")
    private String duration;

    @SerializedName("start_from")
    private String start_from;

    @SerializedName("ends_on")
    private String ends_on;

    /**
     * total_sessions below is a separate String. Nothing in this class keeps it equal to the size
     * of this list.
     */
    @SerializedName("session")
    private ArrayList<FitnessSessionModel> session;

    @SerializedName("total_sessions")
    private String total_sessions;

    /**
     * The money fields start here. To use one in arithmetic, parse it first:
     * Float.parseFloat("499.00") gives 499.0, a null (absent key) throws NullPointerException, and
     * non-numeric text throws NumberFormatException.
     */
    @SerializedName("discount_amount")
    private String discount_amount;

    @SerializedName("discount_percent")
    private String discount_percent;

    @SerializedName("pro_discount_amount")
    private String pro_discount_amount;

    @SerializedName("pro_discount_percent")
    private String pro_discount_percent;

    /**
     * The SGST and CGST percentages and amounts are stored separately. Nothing here checks that
     * total_gst equals cgst_amount plus sgst_amount.
     */
    @SerializedName("sgst_percent")
    private String sgst_percent;

    @SerializedName("cgst_percent")
    private String cgst_percent;

    @SerializedName("actual_amount")
    private String actual_amount;

    @SerializedName("cgst_amount")
    private String cgst_amount;

    @SerializedName("sgst_amount")
    private String sgst_amount;

    @SerializedName("total_gst")
    private String total_gst;

    /**
     * pay_amount and std_price are independent Strings; this class derives neither from the other
     * fields.
     */
    @SerializedName("pay_amount")
    private String pay_amount;

    @SerializedName("std_price")
    private String std_price;

    @SerializedName("athlete_discount")
    private String athlete_discount;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * model.
     */
    public ArrayList<PaymentModeModel> getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(ArrayList<PaymentModeModel> payment_mode) {
        this.payment_mode = payment_mode;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGeneral_fitness_plan_id() {
        return general_fitness_plan_id;
    }

    public void setGeneral_fitness_plan_id(int general_fitness_plan_id) {
        this.general_fitness_plan_id = general_fitness_plan_id;
    }

    public String getAthlete_discount() {
        return athlete_discount;
    }

    public void setAthlete_discount(String athlete_discount) {
        this.athlete_discount = athlete_discount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBooked_on() {
        return booked_on;
    }

    public void setBooked_on(String booked_on) {
        this.booked_on = booked_on;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFitness_type_name() {
        return fitness_type_name;
    }

    public void setFitness_type_name(String fitness_type_name) {
        this.fitness_type_name = fitness_type_name;
    }

    public FitnessPaymentPlanModel getPlans() {
        return plans;
    }

    public void setPlans(FitnessPaymentPlanModel plans) {
        this.plans = plans;
    }

    public String getFitness_subtype_name() {
        return fitness_subtype_name;
    }

    public void setFitness_subtype_name(String fitness_subtype_name) {
        this.fitness_subtype_name = fitness_subtype_name;
    }

    public FitnessTypeModel getFitness_type() {
        return fitness_type;
    }

    public void setFitness_type(FitnessTypeModel fitness_type) {
        this.fitness_type = fitness_type;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getAttended() {
        return attended;
    }

    public void setAttended(int attended) {
        this.attended = attended;
    }

    public int getGeneral_fitness_plan_detail_id() {
        return general_fitness_plan_detail_id;
    }

    public void setGeneral_fitness_plan_detail_id(int general_fitness_plan_detail_id) {
        this.general_fitness_plan_detail_id = general_fitness_plan_detail_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStart_from() {
        return start_from;
    }

    public void setStart_from(String start_from) {
        this.start_from = start_from;
    }

    public String getEnds_on() {
        return ends_on;
    }

    public void setEnds_on(String ends_on) {
        this.ends_on = ends_on;
    }

    /**
     * As with payment modes, this returns the held list object directly, so a caller's changes to
     * it show up in this model.
     */
    public ArrayList<FitnessSessionModel> getSession() {
        return session;
    }

    public void setSession(ArrayList<FitnessSessionModel> session) {
        this.session = session;
    }

    public String getTotal_sessions() {
        return total_sessions;
    }

    public void setTotal_sessions(String total_sessions) {
        this.total_sessions = total_sessions;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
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

    public String getStd_price() {
        return std_price;
    }

    public void setStd_price(String std_price) {
        this.std_price = std_price;
    }
}
