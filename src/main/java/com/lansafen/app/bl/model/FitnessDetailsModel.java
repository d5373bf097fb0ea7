/*
 * Holds one fitness centre record that Gson parses from a JSON object. Gson fills each field from
 * the key named in its @SerializedName annotation, not from the Java field name, so a field can be
 * renamed freely but the annotation string must match the server key exactly. Keys missing from
 * the JSON leave a field at its Java default: 0 for the int and float fields and null for every
 * String. The class is Serializable; no serialVersionUID is declared, so the JVM derives one from
 * the class shape, and adding or removing a field changes it.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessDetailsModel implements Serializable{

    /**
     * Gson accepts a JSON number, or a string holding only digits, for this int field. A
     * fractional value such as 3.5 makes parsing fail.
     */
    @SerializedName("id")
    private int id;

    /**
     * Like id, user_id and profile_id are plain ints, so a value of 0 cannot be told apart from a
     * missing key.
     */
    @SerializedName("user_id")
    private int user_id;

    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("fitness_centre_name")
    private String fitness_centre_name;

    @SerializedName("slug_name")
    private String slug_name;

    @SerializedName("content")
    private String content;

    @SerializedName("contact_person_name")
    private String contact_person_name;

    @SerializedName("description")
    private String description;

    @SerializedName("term_condition")
    private String term_condition;

    @SerializedName("cancellation_policy")
    private String cancellation_policy;

    /**
     * Kept as the raw text the server sends; no date parsing happens here, so callers must handle
     * whatever format arrives.
     */
    @SerializedName("created_at")
    private String created_at;

    /**
     * athlete_discount is a String, while discount_percentage below is a float and
     * athlete_discount_percentage at the end is an int. Each is parsed under its own Gson type
     * rule.
     */
    @SerializedName("athlete_discount")
    private String athlete_discount;

    @SerializedName("featured_fitness")
    private String featured_fitness;

    /**
     * Because this is a float, a value such as 12.5 is kept as 12.5. The int
     * athlete_discount_percentage would reject the same value.
     */
    @SerializedName("discount_percentage")
    private float discount_percentage;

    /**
     * The key is spelled excluive_status, and it must stay so to match the JSON. The accessor
     * names follow the same spelling.
     */
    @SerializedName("excluive_status")
    private String excluive_status;

    @SerializedName("cancellation_status")
    private String cancellation_status;

    /**
     * Unlike the int ids above, this is a String. Gson reads a JSON number such as 42 into it as
     * the text "42".
     */
    @SerializedName("salesperson_id")
    private String salesperson_id;

    /**
     * Stored as plain text; nothing here resolves or loads the image.
     */
    @SerializedName("fitness_image")
    private String fitness_image;

    /**
     * The social and website links are kept as text with no checks. Any of them is null when its
     * key is absent, so code that opens a link must test for null first.
     */
    @SerializedName("facebook_url")
    private String facebook_url;

    @SerializedName("linkedin_url")
    private String linkedin_url;

    @SerializedName("twitter_url")
    private String twitter_url;

    @SerializedName("website_url")
    private String website_url;

    @SerializedName("instagram_url")
    private String instagram_url;

    /**
     * Contact fields are stored exactly as received, with no format checks.
     */
    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("email")
    private String email;

    @SerializedName("status")
    private String status;

    @SerializedName("organised_by")
    private String organised_by;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("location")
    private String location;

    @SerializedName("address")
    private String address;

    /**
     * Latitude and longitude are Strings, so map code must parse them first. Double.parseDouble
     * throws on null, which is what an absent key leaves here.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * A whole-number percentage: 10 stays 10, and 0 means either a zero discount or a missing key.
     */
    @SerializedName("athlete_discount_percentage")
    private int athlete_discount_percentage;

    /**
     * The accessors do not follow field order. Each one only returns or replaces its field, with
     * no conversion or checks.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public void setContact_person_name(String contact_person_name) {
        this.contact_person_name = contact_person_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public String getFitness_centre_name() {
        return fitness_centre_name;
    }

    public void setFitness_centre_name(String fitness_centre_name) {
        this.fitness_centre_name = fitness_centre_name;
    }

    public String getSlug_name() {
        return slug_name;
    }

    public void setSlug_name(String slug_name) {
        this.slug_name = slug_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTerm_condition() {
        return term_condition;
    }

    public void setTerm_condition(String term_condition) {
        this.term_condition = term_condition;
    }

    public String getCancellation_policy() {
        return cancellation_policy;
    }

    public void setCancellation_policy(String cancellation_policy) {
        this.cancellation_policy = cancellation_policy;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getAthlete_discount() {
        return athlete_discount;
    }

    public void setAthlete_discount(String athlete_discount) {
        this.athlete_discount = athlete_discount;
    }

    public String getFeatured_fitness() {
        return featured_fitness;
    }

    public void setFeatured_fitness(String featured_fitness) {
        this.featured_fitness = featured_fitness;
    }

    public float getDiscount_percentage() {
        return discount_percentage;
    }

    public void setDiscount_percentage(float discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public String getExcluive_status() {
        return excluive_status;
    }

    public void setExcluive_status(String excluive_status) {
        this.excluive_status = excluive_status;
    }

    public String getCancellation_status() {
        return cancellation_status;
    }

    public void setCancellation_status(String cancellation_status) {
        this.cancellation_status = cancellation_status;
    }

    public String getSalesperson_id() {
        return salesperson_id;
    }

    public void setSalesperson_id(String salesperson_id) {
        this.salesperson_id = salesperson_id;
    }

    public String getFitness_image() {
        return fitness_image;
    }

    public void setFitness_image(String fitness_image) {
        this.fitness_image = fitness_image;
    }

    public String getFacebook_url() {
        return facebook_url;
    }

    public void setFacebook_url(String facebook_url) {
        this.facebook_url = facebook_url;
    }

    public String getLinkedin_url() {
        return linkedin_url;
    }

    public void setLinkedin_url(String linkedin_url) {
        this.linkedin_url = linkedin_url;
    }

    public String getTwitter_url() {
        return twitter_url;
    }

    public void setTwitter_url(String twitter_url) {
        this.twitter_url = twitter_url;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public String getInstagram_url() {
        return instagram_url;
    }

    public void setInstagram_url(String instagram_url) {
        this.instagram_url = instagram_url;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrganised_by() {
        return organised_by;
    }

    public void setOrganised_by(String organised_by) {
        this.organised_by = organised_by;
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

    public int getAthlete_discount_percentage() {
        return athlete_discount_percentage;
    }

    public void setAthlete_discount_percentage(int athlete_discount_percentage) {
        this.athlete_discount_percentage = athlete_discount_percentage;
    }
}
