/*
 * Holds one booking entry as Gson decodes it from JSON. Each field is bound to the key in its
 * @SerializedName annotation, not to its Java name. Gson writes the private fields directly by
 * reflection, so the getters and setters serve only app code that reads or changes the entry
 * later. No method computes, checks or defaults anything. Fields for events, support staff,
 * consultations, fitness plans and sports bookings sit side by side, and any key missing from a
 * response leaves its field null (objects, lists, arrays, Integer) or 0 (int).
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no explicit serialVersionUID, Java serialization derives one from the class structure, so
 * adding, removing or retyping a member makes instances serialized before the change unreadable
 * (InvalidClassException). Serializing a non-null nested list or plan also requires those element
 * classes to be Serializable, or writing fails with NotSerializableException.
 */
public class BookingsUpcomingHistoryModel implements Serializable {

    /**
     * Field declarations are scattered among the accessors throughout the class; their position
     * has no effect on Gson or on Java, so a field declared below its getter behaves exactly like
     * these.
     */
    @SerializedName("hosted_profile_image")
    private String hosted_profile_image;
    /**
     * A missing key and an explicit JSON null both leave this int at 0, so callers cannot tell
     * "absent" from a real 0. hosted_verification_status is a separate key with its own field.
     */
    @SerializedName("verification_status")
    private int verification_status;
    @SerializedName("support_staff_category")
    private String support_staff_category;
    @SerializedName("brand_name")
    private String brand_name;
    /**
     * Key "plan" (a list) is distinct from key "plans" bound further down to a single
     * FitnessPaymentPlanModel; the two must not be merged or swapped.
     */
    @SerializedName("plan")
    private ArrayList<MyBookingEventPlanModel> plan;
    /**
     * The JSON key "fitness_type" differs from the Java name, so the field can be renamed freely
     * but the annotation value must stay as the server sends it.
     */
    @SerializedName("fitness_type")
    private ArrayList<FitnessTypeModel> fitnessTypeModels;
    @SerializedName("business_type_id")
    private int business_type_id;
    /**
     * Kept as a String while most other ids here are int, so compare it with equals, not ==, and
     * expect null when absent.
     */
    @SerializedName("ss_enquiry_id")
    private String ss_enquiry_id;

    /**
     * Getters in this class return the stored value or reference as-is, including null, with no
     * fallback.
     */
    public String getSupport_staff_category() {
        return support_staff_category;
    }

    public void setSupport_staff_category(String support_staff_category) {
        this.support_staff_category = support_staff_category;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    @SerializedName("book_for")
    private String book_for;
    @SerializedName("profile_id")
    private int profile_id;
    @SerializedName("ss_start_time")
    private String ss_start_time;
    @SerializedName("event_category")
    private String event_category;
    @SerializedName("arena_type")
    private String arena_type;
    @SerializedName("start_time")
    private String start_time;
    @SerializedName("event_type")
    private String event_type;
    @SerializedName("event_date")
    private String event_date;
    @SerializedName("user_type")
    private String user_type;
    @SerializedName("business_type_name")
    private String business_type_name;
    /**
     * Coordinates are stored as text. Gson accepts either a JSON string or a JSON number into a
     * String field, keeping its textual form. Callers must parse it themselves, e.g. "12.97" via
     * Double.parseDouble gives 12.97, and that call throws on null or non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("session")
    private ArrayList<FitnessSessionModel> session;
    /**
     * A single object, unlike the "plan" list above; if the server sends an array for this key,
     * Gson parsing of the whole entry fails.
     */
    @SerializedName("plans")
    private FitnessPaymentPlanModel plans;

    public String getHosted_profile_image() {
        return hosted_profile_image;
    }

    public void setHosted_profile_image(String hosted_profile_image) {
        this.hosted_profile_image = hosted_profile_image;
    }

    public String getBook_for() {
        return book_for;
    }

    public void setBook_for(String book_for) {
        this.book_for = book_for;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getSs_enquiry_id() {
        return ss_enquiry_id;
    }

    public void setSs_enquiry_id(String ss_enquiry_id) {
        this.ss_enquiry_id = ss_enquiry_id;
    }

    public String getSs_start_time() {
        return ss_start_time;
    }

    public void setSs_start_time(String ss_start_time) {
        this.ss_start_time = ss_start_time;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the list held by this object, not a copy, so adding or removing items changes this
     * model.
     */
    public ArrayList<FitnessSessionModel> getSession() {
        return session;
    }

    public void setSession(ArrayList<FitnessSessionModel> session) {
        this.session = session;
    }

    public FitnessPaymentPlanModel getPlans() {
        return plans;
    }

    public void setPlans(FitnessPaymentPlanModel plans) {
        this.plans = plans;
    }

    /**
     * Reads business_type, whose declaration comes further down. That key is separate from
     * "business_type_id" and "business_type_name", which have their own fields.
     */
    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    @SerializedName("business_type")
    private int business_type;

    public ArrayList<FitnessTypeModel> getFitnessTypeModels() {
        return fitnessTypeModels;
    }

    public void setFitnessTypeModels(ArrayList<FitnessTypeModel> fitnessTypeModels) {
        this.fitnessTypeModels = fitnessTypeModels;
    }

    @SerializedName("payment_status")
    private String payment_status;

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    @SerializedName("enquire_status")
    private String enquire_status;

    public String getEnquire_status() {
        return enquire_status;
    }

    public void setEnquire_status(String enquire_status) {
        this.enquire_status = enquire_status;
    }

    /**
     * Bound to a JSON array of strings; a plain string or object under "duration" makes Gson
     * reject the entry, while an absent key leaves the array null.
     */
    @SerializedName(value = "duration")
    private String duration[];

    /**
     * Hands back the stored array itself, so writing into an element changes this model's value.
     */
    public String[] getDuration() {
        return duration;
    }

    public void setDuration(String[] duration) {
        this.duration = duration;
    }

    @SerializedName("slug_name")
    private String slug_name;

    public String getSlug_name() {
        return slug_name;
    }

    public void setSlug_name(String slug_name) {
        this.slug_name = slug_name;
    }

    @SerializedName("request_status")
    private String request_status;

    public String getRequest_status() {
        return request_status;
    }

    public void setRequest_status(String request_status) {
        this.request_status = request_status;
    }

    @SerializedName("pay_id")
    private String pay_id;

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    @SerializedName("sports_name")
    private String sports_name;

    public String getSports_name() {
        return sports_name;
    }

    public void setSports_name(String sports_name) {
        this.sports_name = sports_name;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getBusiness_type_name() {
        return business_type_name;
    }

    public void setBusiness_type_name(String business_type_name) {
        this.business_type_name = business_type_name;
    }

    public int getBusiness_type_id() {
        return business_type_id;
    }

    public void setBusiness_type_id(int business_type_id) {
        this.business_type_id = business_type_id;
    }

    public String getEvent_category() {
        return event_category;
    }

    public void setEvent_category(String event_category) {
        this.event_category = event_category;
    }

    public String getArena_type() {
        return arena_type;
    }

    public void setArena_type(String arena_type) {
        this.arena_type = arena_type;
    }

    public ArrayList<MyBookingEventPlanModel> getPlan() {
        return plan;
    }

    public void setPlan(ArrayList<MyBookingEventPlanModel> plan) {
        this.plan = plan;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getEvent_date() {
        return event_date;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
    }

    @SerializedName("support_staff_category_name")
    private String support_staff_category_name;

    public String getSupport_staff_category_name() {
        return support_staff_category_name;
    }

    public void setSupport_staff_category_name(String support_staff_category_name) {
        this.support_staff_category_name = support_staff_category_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getService_status() {
        return service_status;
    }

    public void setService_status(String service_status) {
        this.service_status = service_status;
    }

    public String getYear_around() {
        return year_around;
    }

    public void setYear_around(String year_around) {
        this.year_around = year_around;
    }

    public String getInstituion_name() {
        return instituion_name;
    }

    public void setInstituion_name(String instituion_name) {
        this.instituion_name = instituion_name;
    }

    public int getHosted_verification_status() {
        return hosted_verification_status;
    }

    public void setHosted_verification_status(int hosted_verification_status) {
        this.hosted_verification_status = hosted_verification_status;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public int getTenure() {
        return tenure;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public String getBusiness_sector_name() {
        return business_sector_name;
    }

    public void setBusiness_sector_name(String business_sector_name) {
        this.business_sector_name = business_sector_name;
    }

    /**
     * These declarations back the year_around through tenure accessors defined above them; the key
     * strings here, not the getter names, decide what Gson fills.
     */
    @SerializedName("year_around")
    private String year_around;
    @SerializedName("instituion_name")
    private String instituion_name;
    @SerializedName("username")
    private String username;
    @SerializedName("hosted_verification_status")
    private int hosted_verification_status;
    @SerializedName("service_status")
    private String service_status;
    @SerializedName("service_name")
    private String service_name;
    @SerializedName("business_sector_name")
    private String business_sector_name;
    @SerializedName("tenure")
    private int tenure;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public ArrayList<ConsultationBookModel> getConsultationBookModel() {
        return consultationBookModel;
    }

    public void setConsultationBookModel(ArrayList<ConsultationBookModel> consultationBookModel) {
        this.consultationBookModel = consultationBookModel;
    }

    @SerializedName("type_name")
    private String type_name;
    /**
     * Key "book" fills this list; the field and its accessors use the longer name
     * consultationBookModel.
     */
    @SerializedName("book")
    private ArrayList<ConsultationBookModel> consultationBookModel;

    public String getAccept_exp() {
        return accept_exp;
    }

    public void setAccept_exp(String accept_exp) {
        this.accept_exp = accept_exp;
    }

    @SerializedName("accept_exp")
    private String accept_exp;

    public String getCancellation_status() {
        return cancellation_status;
    }

    public void setCancellation_status(String cancellation_status) {
        this.cancellation_status = cancellation_status;
    }

    @SerializedName("cancellation_status")
    private String cancellation_status;

    /**
     * Boxed Integer, unlike the other numeric fields. A missing or null "expiry" stays null, so
     * unboxing getExpiry() into an int throws NullPointerException unless it is checked first.
     */
    @SerializedName("expiry")
    private Integer expiry;

    public Integer getExpiry() {
        return expiry;
    }

    public void setExpiry(Integer expiry) {
        this.expiry = expiry;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Held as free text; nothing here restricts which values it may take.
     */
    @SerializedName("method")
    private String method;
    @SerializedName("date")
    private String date;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBooked_on() {
        return booked_on;
    }

    public void setBooked_on(String booked_on) {
        this.booked_on = booked_on;
    }

    /**
     * Kept as the raw string from the response; any date parsing or formatting is left to callers.
     */
    @SerializedName("booked_on")
    private String booked_on;

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    @SerializedName("review")
    private String review;

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Defaults to 0 when the key is absent, which reads the same as an explicit rating of 0.
     */
    @SerializedName("rating")
    private int rating;

    public int getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(int booking_id) {
        this.booking_id = booking_id;
    }

    /**
     * Separate from the "id" key bound near the end of the class; the two may carry different
     * values.
     */
    @SerializedName("booking_id")
    private int booking_id;

    public int getHosted_user_id() {
        return hosted_user_id;
    }

    public void setHosted_user_id(int hosted_user_id) {
        this.hosted_user_id = hosted_user_id;
    }

    @SerializedName("hosted_user_id")
    private int hosted_user_id;

    public int getHosted_profile_id() {
        return hosted_profile_id;
    }

    public void setHosted_profile_id(int hosted_profile_id) {
        this.hosted_profile_id = hosted_profile_id;
    }

    public String getHosted_by() {
        return hosted_by;
    }

    public void setHosted_by(String hosted_by) {
        this.hosted_by = hosted_by;
    }

    public int getHosted_type_id() {
        return hosted_type_id;
    }

    public void setHosted_type_id(int hosted_type_id) {
        this.hosted_type_id = hosted_type_id;
    }

    /**
     * The hosted_* ids are independent keys; nothing links hosted_profile_id to profile_id or
     * hosted_user_id.
     */
    @SerializedName("hosted_profile_id")
    private int hosted_profile_id;
    @SerializedName("hosted_by")
    private String hosted_by;
    @SerializedName("hosted_type_id")
    private int hosted_type_id;

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    /**
     * Distance arrives as text; a numeric JSON value is stored in its textual form.
     */
    @SerializedName("km")
    private String km;

    public int getAttended() {
        return attended;
    }

    public void setAttended(int attended) {
        this.attended = attended;
    }

    /**
     * The accessor name differs from the backing field "sports", which Gson fills from the
     * "sports" key.
     */
    public ArrayList<SportstypeCategoryNameModel> getSportstypeCategoryNameModels() {
        return sports;
    }

    public void setSportstypeCategoryNameModels(ArrayList<SportstypeCategoryNameModel> sports) {
        this.sports = sports;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStart_from() {
        return start_from;
    }

    public void setStart_from(String start_from) {
        this.start_from = start_from;
    }

    public int getTotal_sessions() {
        return total_sessions;
    }

    public void setTotal_sessions(int total_sessions) {
        this.total_sessions = total_sessions;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    /**
     * Together with total_sessions below, a separate count: nothing here keeps attended ≤
     * total_sessions, and both read 0 when missing.
     */
    @SerializedName("attended")
    private int attended;
    @SerializedName("sports")
    private ArrayList<SportstypeCategoryNameModel> sports;
    @SerializedName("type")
    private String type;
    @SerializedName("image")
    private String image;
    /**
     * Generic "id" key, distinct from booking_id, profile_id and the hosted_* ids.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("order_id")
    private String order_id;
    /**
     * Amount is kept as text; Gson takes a JSON number such as 250 as "250", and converting it for
     * arithmetic is left to callers.
     */
    @SerializedName("amount")
    private String amount;


    @SerializedName("start_from")
    private String start_from;
    @SerializedName("total_sessions")
    private int total_sessions;
    /**
     * Last mapped key; all fields above are filled in one Gson pass regardless of declaration
     * order.
     */
    @SerializedName("payment_mode")
    private String payment_mode;

}
