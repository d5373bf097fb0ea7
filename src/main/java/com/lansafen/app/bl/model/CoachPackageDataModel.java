/*
 * Holds one coach package from a list in a JSON reply, with Gson mapping each field through its
 * @SerializedName key. Price and discount arrive as strings, while discount_percentage, rating and
 * the counts are ints. A missing int key therefore reads as 0, and a non-integral number in one of
 * those fields fails the parse. The available array becomes a list of
 * ConsultationListAvailabilityModel objects, plain getters and setters expose every field without
 * checks, and Serializable lets the object go through Java serialization.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CoachPackageDataModel implements Serializable {

    @SerializedName("profile_image")
    private String profile_image;
    /**
     * type_id, id, status and profile_id all read 0 when their keys are missing, so a 0 cannot be
     * told apart from an absent value.
     */
    @SerializedName("type_id")
    private int type_id;
    @SerializedName("package_name")
    private String package_name;
    @SerializedName("id")
    private int id;
    @SerializedName("commencing_from")
    private String commencing_from;
    /**
     * discount is a string here while discount_percentage below is an int; the two are read from
     * different JSON keys and no code ties one to the other.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("name")
    private String name;
    @SerializedName("athlete_discount")
    private String athlete_discount;
    @SerializedName("address")
    private String address;
    @SerializedName("price")
    private String price;
    @SerializedName("plan_name")
    private String plan_name;
    @SerializedName("status")
    private int status;
    @SerializedName("profile_id")
    private int profile_id;
    @SerializedName("discount_percentage")
    private int discount_percentage;
    @SerializedName("status_name")
    private String status_name;
    /**
     * from_date and to_date stay as the raw strings from the reply; nothing here parses them or
     * checks that one comes before the other.
     */
    @SerializedName("from_date")
    private String from_date;
    @SerializedName("to_date")
    private String to_date;
    /**
     * ratingcount and rating are ints: a reply such as {"rating":4} reads as 4, but {"rating":4.5}
     * makes Gson throw instead of rounding, and an absent key leaves 0.
     */
    @SerializedName("ratingcount")
    private int ratingcount;
    @SerializedName("rating")
    private int rating;
    /**
     * left_count is filled only from left_count and defaults to 0 when the key is absent, which
     * looks the same as a real 0.
     */
    @SerializedName("left_count")
    private int left_count;
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
    @SerializedName("verification_status")
    private int verification_status;
    @SerializedName("slug_name")
    private String slug_name;
    /**
     * Null when the reply has no available array. For Java serialization, each
     * ConsultationListAvailabilityModel held in the list must be Serializable too.
     */
    @SerializedName("available")
    private ArrayList<ConsultationListAvailabilityModel> available;

    public String getSlug_name() {
        return slug_name;
    }

    public void setSlug_name(String slug_name) {
        this.slug_name = slug_name;
    }

    /**
     * Hands back the stored list, not a copy, so changes made through it alter this package's
     * availability.
     */
    public ArrayList<ConsultationListAvailabilityModel> getAvailable() {
        return available;
    }

    /**
     * Keeps a reference to the given list, so the caller and this model share it afterwards.
     */
    public void setAvailable(ArrayList<ConsultationListAvailabilityModel> available) {
        this.available = available;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCommencing_from() {
        return commencing_from;
    }

    public void setCommencing_from(String commencing_from) {
        this.commencing_from = commencing_from;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAthlete_discount() {
        return athlete_discount;
    }

    public void setAthlete_discount(String athlete_discount) {
        this.athlete_discount = athlete_discount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public int getDiscount_percentage() {
        return discount_percentage;
    }

    public void setDiscount_percentage(int discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public int getRatingcount() {
        return ratingcount;
    }

    public void setRatingcount(int ratingcount) {
        this.ratingcount = ratingcount;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getLeft_count() {
        return left_count;
    }

    public void setLeft_count(int left_count) {
        this.left_count = left_count;
    }
}
