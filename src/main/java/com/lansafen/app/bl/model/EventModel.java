/*
 * Holds one event as Gson builds it from JSON, covering contact details, images, location, dates,
 * pricing, seats, ratings, request counts and the owning profile, with each field paired to its
 * JSON key by @SerializedName. Getters and setters only pass values through, and nothing is
 * parsed, checked or derived, so dates, coordinates, prices and several ids reach callers as raw
 * strings. Primitive int and float fields read 0 when their key is missing, while String, list and
 * object fields stay null. Being Serializable, the whole event, including its nested
 * VenueImageModel, EventPlanModel and SportsCategoryModel values, can be written by Java
 * serialization only if those nested types are serializable too.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EventModel implements Serializable {

	/**
	 * Contact fields are free text, and nothing validates the phone number or email format.
	 */
	@SerializedName("contact_person_name")
	private String contact_person_name;

	@SerializedName("contact_person_mobile")
	private String contact_person_mobile;

	@SerializedName("contact_person_email")
	private String contact_person_email;

	/**
	 * Primitive int, so 0 stands for both a real 0 and a missing key.
	 */
	@SerializedName("availability")
	private int availability;

	/**
	 * gallery is a list of VenueImageModel, while image below is a single one, and both are null
	 * when absent.
	 */
	@SerializedName("gallery")
	private ArrayList<VenueImageModel> gallery;

	@SerializedName("image")
	private VenueImageModel image;

	@SerializedName("location")
	private String location;

	/**
	 * Primitive float, so a missing or null km leaves 0.0, which cannot be told apart from a real
	 * zero.
	 */
	@SerializedName("km")
	private float km;

	/**
	 * Kept as text, so it must be parsed before any numeric use.
	 */
	@SerializedName("average")
	private String average;

	@SerializedName("slug_name")
	private String slug_name;

	/**
	 * starts_on, like the other date fields in this class, is stored exactly as sent; no format is
	 * enforced, so any parsing must match the server's format.
	 */
	@SerializedName("starts_on")
	private String starts_on;

	/**
	 * On reading, Gson accepts either id or event_id for this field, and if both keys appear the
	 * one read last wins; on writing, it always emits id.
	 */
	@SerializedName(value = "id", alternate = "event_id")
	private int event_id;

	@SerializedName("eligibility")
	private String eligibility;


	/**
	 * Long text fields are stored as sent, with no length limit or markup handling here.
	 */
	@SerializedName("description")
	private String description;

	@SerializedName("terms_conditions")
	private String terms_conditions;

	@SerializedName("cancellation_policy")
	private String cancellation_policy;

	/**
	 * address, location, address_location and location_name are separate strings, and this class
	 * never reconciles them.
	 */
	@SerializedName("address")
	private String address;

	/**
	 * Coordinates are strings, and Double.parseDouble throws NullPointerException on null and
	 * NumberFormatException on non-numeric text, so check them before use.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("city")
	private String city;

	@SerializedName("event_end_date")
	private String event_end_date;

	@SerializedName("start_date")
	private String start_date;

	@SerializedName("start_month")
	private String start_month;

	@SerializedName("event_category")
	private String event_category;

	/**
	 * user_id and type_id are strings here, while the profile_ fields below are ints, so comparing
	 * them needs a conversion first.
	 */
	@SerializedName("user_id")
	private String user_id;

	@SerializedName("type_id")
	private String type_id;

	@SerializedName("profile_name")
	private String profile_name;

	/**
	 * These three ints default to 0 when the JSON leaves them out.
	 */
	@SerializedName("profile_userid")
	private int profile_userid;

	@SerializedName("profile_typeid")
	private int profile_typeid;

	@SerializedName("profile_profileid")
	private int profile_profileid;

	/**
	 * request_count and request_pending_count are ints and claim is a float, and all of them
	 * default to 0 when absent.
	 */
	@SerializedName("request_count")
	private int request_count;

	@SerializedName("claim")
	private float claim;

	@SerializedName("request_pending_count")
	private int request_pending_count;

	/**
	 * Primitive int, so it is 0 when the key is absent.
	 */
	@SerializedName("event_participation")
	private int event_participation;

	/**
	 * Same EventPlanModel type as the event_plan list in EventBookCalculationsModel, and null when
	 * absent.
	 */
	@SerializedName("plan")
	private ArrayList<EventPlanModel> plan;

	/**
	 * rating_point and rating_review are text, while the two rating ids are ints that default to
	 * 0.
	 */
	@SerializedName("rating_point")
	private String rating_point;

	@SerializedName("rating_review")
	private String rating_review;

	@SerializedName("rating_profile_id")
	private int rating_profile_id;

	@SerializedName("rating_event_id")
	private int rating_event_id;

	/**
	 * cover_image and event_sports_image are plain strings, unlike image and gallery, which are
	 * VenueImageModel objects.
	 */
	@SerializedName("cover_image")
	private String cover_image;

	@SerializedName("event_name")
	private String event_name;

	@SerializedName("event_type")
	private String event_type;

	@SerializedName("event_sports_image")
	private String event_sports_image;

	@SerializedName("address_location")
	private String address_location;

	/**
	 * Kept as text, with no unit or format enforced.
	 */
	@SerializedName("event_duration")
	private String event_duration;

	/**
	 * Status text, so compare it with equals, since no enum or constants constrain it.
	 */
	@SerializedName("event_status")
	private String event_status;

	/**
	 * attendees and leftseat are ints, yet available_seats further down is a String, and none is
	 * derived from another, so they can disagree.
	 */
	@SerializedName("attendees")
	private int attendees;

	@SerializedName("leftseat")
	private int leftseat;

	/**
	 * The price arrives as text and must be parsed before arithmetic.
	 */
	@SerializedName("event_price")
	private String event_price;

	/**
	 * Holds a list of SportsCategoryModel items, not a single string, and is null when the key is
	 * absent.
	 */
	@SerializedName("sportstype_category_name")
	private ArrayList<SportsCategoryModel> sportstype_category_name;

	/**
	 * create_by_name and user_name are separate strings with no link to profile_name.
	 */
	@SerializedName("create_by_name")
	private String create_by_name;

	@SerializedName("user_name")
	private String user_name;

	/**
	 * A status id kept as a string, so compare it with equals, not ==.
	 */
	@SerializedName("payment_status_id")
	private String payment_status_id;

	@SerializedName("event_start_date")
	private String event_start_date;

	/**
	 * A String, unlike the int seat counts above, so parse it before comparing it with them.
	 */
	@SerializedName("available_seats")
	private String available_seats;

	@SerializedName("location_name")
	private String location_name;

	@SerializedName("state")
	private String state;

	/**
	 * Another date kept as raw text, like starts_on.
	 */
	@SerializedName("registration_date")
	private String registration_date;

	/**
	 * event_amount_paid and event_date have getters but no setters, so only deserialization fills
	 * them.
	 */
	@SerializedName("event_amount_paid")
	private String event_amount_paid;

	@SerializedName("event_date")
	private String event_date;

	public String getContact_person_name() {
		return contact_person_name;
	}

	public void setContact_person_name(String contact_person_name) {
		this.contact_person_name = contact_person_name;
	}

	public String getContact_person_mobile() {
		return contact_person_mobile;
	}

	public void setContact_person_mobile(String contact_person_mobile) {
		this.contact_person_mobile = contact_person_mobile;
	}

	public String getContact_person_email() {
		return contact_person_email;
	}

	public void setContact_person_email(String contact_person_email) {
		this.contact_person_email = contact_person_email;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this event.
	 */
	public ArrayList<VenueImageModel> getGallery() {
		return gallery;
	}

	public void setGallery(ArrayList<VenueImageModel> gallery) {
		this.gallery = gallery;
	}

	public String getLocation_name() {
		return location_name;
	}

	public void setLocation_name(String location_name) {
		this.location_name = location_name;
	}

	public float getKm() {
		return km;
	}

	public void setKm(float km) {
		this.km = km;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public VenueImageModel getImage() {
		return image;
	}

	public void setImage(VenueImageModel image) {
		this.image = image;
	}

	public String getSlug_name() {
		return slug_name;
	}

	public void setSlug_name(String slug_name) {
		this.slug_name = slug_name;
	}

	public String getStarts_on() {
		return starts_on;
	}

	public void setStarts_on(String starts_on) {
		this.starts_on = starts_on;
	}

	/**
	 * Returns 0 if neither id nor event_id was present.
	 */
	public int getEvent_id() {
		return event_id;
	}

	public void setEvent_id(int event_id) {
		this.event_id = event_id;
	}

	public String getEligibility() {
		return eligibility;
	}

	public void setEligibility(String eligibility) {
		this.eligibility = eligibility;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the raw text, possibly null, and Integer.parseInt throws on null or non-digits.
	 */
	public String getAvailable_seats() {
		return available_seats;
	}

	public void setAvailable_seats(String available_seats) {
		this.available_seats = available_seats;
	}

	public int getAvailability() {
		return availability;
	}

	public void setAvailability(int availability) {
		this.availability = availability;
	}

	public String getTerms_conditions() {
		return terms_conditions;
	}

	public void setTerms_conditions(String terms_conditions) {
		this.terms_conditions = terms_conditions;
	}

	public String getCancellation_policy() {
		return cancellation_policy;
	}

	public void setCancellation_policy(String cancellation_policy) {
		this.cancellation_policy = cancellation_policy;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getPayment_status_id() {
		return payment_status_id;
	}

	public void setPayment_status_id(String payment_status_id) {
		this.payment_status_id = payment_status_id;
	}

	public String getEvent_start_date() {
		return event_start_date;
	}

	public void setEvent_start_date(String event_start_date) {
		this.event_start_date = event_start_date;
	}

	public String getEvent_end_date() {
		return event_end_date;
	}

	public void setEvent_end_date(String event_end_date) {
		this.event_end_date = event_end_date;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getStart_month() {
		return start_month;
	}

	public void setStart_month(String start_month) {
		this.start_month = start_month;
	}

	public String getEvent_category() {
		return event_category;
	}

	public void setEvent_category(String event_category) {
		this.event_category = event_category;
	}

	public String getRegistration_date() {
		return registration_date;
	}

	public void setRegistration_date(String registration_date) {
		this.registration_date = registration_date;
	}

	/**
	 * Returns text, so compare it with profile_userid only after parsing.
	 */
	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getCreate_by_name() {
		return create_by_name;
	}

	public void setCreate_by_name(String create_by_name) {
		this.create_by_name = create_by_name;
	}

	public String getType_id() {
		return type_id;
	}

	public void setType_id(String type_id) {
		this.type_id = type_id;
	}

	public String getProfile_name() {
		return profile_name;
	}

	public void setProfile_name(String profile_name) {
		this.profile_name = profile_name;
	}

	public int getProfile_userid() {
		return profile_userid;
	}

	public void setProfile_userid(int profile_userid) {
		this.profile_userid = profile_userid;
	}

	public int getProfile_typeid() {
		return profile_typeid;
	}

	public void setProfile_typeid(int profile_typeid) {
		this.profile_typeid = profile_typeid;
	}

	public int getProfile_profileid() {
		return profile_profileid;
	}

	public void setProfile_profileid(int profile_profileid) {
		this.profile_profileid = profile_profileid;
	}

	/**
	 * Hands back the stored plan list, not a copy.
	 */
	public ArrayList<EventPlanModel> getPlan() {
		return plan;
	}

	public void setPlan(ArrayList<EventPlanModel> plan) {
		this.plan = plan;
	}

	public int getEvent_participation() {
		return event_participation;
	}

	public void setEvent_participation(int event_participation) {
		this.event_participation = event_participation;
	}

	public int getRequest_count() {
		return request_count;
	}

	public void setRequest_count(int request_count) {
		this.request_count = request_count;
	}

	/**
	 * Returns 0.0 when claim was never supplied.
	 */
	public float getClaim() {
		return claim;
	}

	public void setClaim(float claim) {
		this.claim = claim;
	}

	public int getRequest_pending_count() {
		return request_pending_count;
	}

	public void setRequest_pending_count(int request_pending_count) {
		this.request_pending_count = request_pending_count;
	}

	public String getRating_point() {
		return rating_point;
	}

	public void setRating_point(String rating_point) {
		this.rating_point = rating_point;
	}

	public String getRating_review() {
		return rating_review;
	}

	public void setRating_review(String rating_review) {
		this.rating_review = rating_review;
	}

	public int getRating_profile_id() {
		return rating_profile_id;
	}

	public void setRating_profile_id(int rating_profile_id) {
		this.rating_profile_id = rating_profile_id;
	}

	public int getRating_event_id() {
		return rating_event_id;
	}

	public void setRating_event_id(int rating_event_id) {
		this.rating_event_id = rating_event_id;
	}

	public String getAverage() {
		return average;
	}

	public void setAverage(String average) {
		this.average = average;
	}

	public String getCover_image() {
		return cover_image;
	}

	public void setCover_image(String cover_image) {
		this.cover_image = cover_image;
	}

	public String getEvent_name() {
		return event_name;
	}

	public void setEvent_name(String event_name) {
		this.event_name = event_name;
	}

	public String getEvent_type() {
		return event_type;
	}

	public void setEvent_type(String event_type) {
		this.event_type = event_type;
	}

	public String getEvent_sports_image() {
		return event_sports_image;
	}

	public void setEvent_sports_image(String event_sports_image) {
		this.event_sports_image = event_sports_image;
	}

	public String getAddress_location() {
		return address_location;
	}

	public void setAddress_location(String address_location) {
		this.address_location = address_location;
	}

	public String getEvent_duration() {
		return event_duration;
	}

	public void setEvent_duration(String event_duration) {
		this.event_duration = event_duration;
	}

	public String getEvent_status() {
		return event_status;
	}

	public void setEvent_status(String event_status) {
		this.event_status = event_status;
	}

	public int getAttendees() {
		return attendees;
	}

	public void setAttendees(int attendees) {
		this.attendees = attendees;
	}

	/**
	 * Returns the server's count as is, and nothing here keeps it in step with attendees or
	 * available_seats.
	 */
	public int getLeftseat() {
		return leftseat;
	}

	public void setLeftseat(int leftseat) {
		this.leftseat = leftseat;
	}

	/**
	 * May return null when the JSON had no event_price.
	 */
	public String getEvent_price() {
		return event_price;
	}

	public void setEvent_price(String event_price) {
		this.event_price = event_price;
	}

	/**
	 * Returns the stored list, which is null if the JSON had no such key.
	 */
	public ArrayList<SportsCategoryModel> getSportstype_category_name() {
		return sportstype_category_name;
	}

	public void setSportstype_category_name(ArrayList<SportsCategoryModel> sportstype_category_name) {
		this.sportstype_category_name = sportstype_category_name;
	}

	public String getEvent_amount_paid() {
		return event_amount_paid;
	}

	public String getEvent_date() {
		return event_date;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
