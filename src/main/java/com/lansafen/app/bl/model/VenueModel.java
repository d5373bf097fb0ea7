/*
 * Gson holder for one venue: ids and names, venue text, location with coordinates, price,
 * distance, rating and review counts, and discounts. It also holds the contact person, opening
 * times, a main image, a gallery, sport lists, amenities and day lists. Only venue_name,
 * description, latitude and longitude have setters. For Java serialization to succeed, every
 * nested element type must also be Serializable.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VenueModel implements Serializable {
    /**
     * The venue's own id. profile_id and user_id are separate keys, and each int reads 0 when
     * missing.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("profile_name")
    private String profile_name;

    @SerializedName("profile_typeid")
    private int profile_typeid;

    @SerializedName("venue_name")
    private String venue_name;

    @SerializedName("slug_name")
    private String slug_name;

    @SerializedName("description")
    private String description;

    @SerializedName("overview")
    private String overview;

    @SerializedName("address")
    private String address;

    @SerializedName("location")
    private String location;

    @SerializedName("city")
    private String city;

    /**
     * Coordinates stay strings, so convert them with Double.parseDouble before any map or distance
     * math. Null makes that call throw NullPointerException, and non-numeric text makes it throw
     * NumberFormatException.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * price and km are strings too, so their format and units come exactly as sent.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("km")
    private String km;

    /**
     * An int. A whole-number average parses, but a fractional value such as 4.5 makes Gson throw a
     * JsonSyntaxException during parsing.
     */
    @SerializedName("average")
    private int average;

    /**
     * review_count and reviewcount are two separate keys. Each getter returns only its own, so one
     * may be 0 while the other holds the count.
     */
    @SerializedName("review_count")
    private int review_count;

    @SerializedName("reviewcount")
    private int reviewcount;

    /**
     * athlete_discount is a string while discount_percentage is an int, and nothing here keeps
     * them consistent.
     */
    @SerializedName("athlete_discount")
    private String athlete_discount;

    @SerializedName("discount_percentage")
    private int discount_percentage;

    @SerializedName("contact_person_name")
    private String contact_person_name;

    @SerializedName("contact_person_mobile")
    private String contact_person_mobile;

    @SerializedName("contact_person_email")
    private String contact_person_email;

    /**
     * The times and starts_on stay raw strings, with no format enforced here.
     */
    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    @SerializedName("starts_on")
    private String starts_on;

    /**
     * A single nested object, unlike gallery's list of the same type; null when absent.
     */
    @SerializedName("image")
    private VenueImageModel image;

    @SerializedName("gallery")
    private ArrayList<VenueImageModel> gallery;

    @SerializedName("sports")
    private ArrayList<VenueSportsModel> sports;

    /**
     * sports and sports_type are separate lists of different element types. Each is null when its
     * key is missing, so check before iterating.
     */
    @SerializedName("sports_type")
    private ArrayList<SportsCategoryModel> sports_type;

    @SerializedName("amenities")
    private ArrayList<FitnessAmenitiesModel> amenities;

    /**
     * Plain string lists as sent. The getters hand out the live lists, so a caller's changes alter
     * this object.
     */
    @SerializedName("working_day")
    private ArrayList<String> working_day;

    @SerializedName("availability")
    private ArrayList<String> availability;

    public int getId() {
        return id;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getProfile_name() {
        return profile_name;
    }

    public int getProfile_typeid() {
        return profile_typeid;
    }

    public String getVenue_name() {
        return venue_name;
    }

    /**
     * Overwrites the parsed name; later getVenue_name calls see the new value.
     */
    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getSlug_name() {
        return slug_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOverview() {
        return overview;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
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

    public String getPrice() {
        return price;
    }

    public String getKm() {
        return km;
    }

    public int getAverage() {
        return average;
    }

    public int getReview_count() {
        return review_count;
    }

    public int getReviewcount() {
        return reviewcount;
    }

    public String getAthlete_discount() {
        return athlete_discount;
    }

    public int getDiscount_percentage() {
        return discount_percentage;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public String getContact_person_mobile() {
        return contact_person_mobile;
    }

    public String getContact_person_email() {
        return contact_person_email;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStarts_on() {
        return starts_on;
    }

    public VenueImageModel getImage() {
        return image;
    }

    public ArrayList<VenueImageModel> getGallery() {
        return gallery;
    }

    public ArrayList<VenueSportsModel> getSports() {
        return sports;
    }

    public ArrayList<SportsCategoryModel> getSports_type() {
        return sports_type;
    }

    public ArrayList<FitnessAmenitiesModel> getAmenities() {
        return amenities;
    }

    public ArrayList<String> getWorking_day() {
        return working_day;
    }

    public ArrayList<String> getAvailability() {
        return availability;
    }
}
