/*
 * Holds the full detail of one coach package, which Gson reads from a JSON reply using the
 * @SerializedName key on each field. Texts such as the description and policies are kept as
 * strings, along with latitude, longitude and the coach_name_exist, academy_name_exist and
 * coach_image_exist values. Ids, status, discount, frequency and similar values are ints that read
 * 0 when absent. Accessors only get and set fields, with no validation. Every field is a String or
 * an int, so Serializable lets the object go through Java serialization with no further
 * requirements.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachPackageDetPackageModel implements Serializable {

    /**
     * profile_id and id both read 0 when their keys are absent, so a 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("profile_id")
    private int profile_id;
    @SerializedName("id")
    private int id;
    /**
     * no_slot is a string, so the caller must parse any count it holds; a missing key leaves null
     * rather than 0.
     */
    @SerializedName("no_slot")
    private String no_slot;
    @SerializedName("price")
    private String price;
    @SerializedName("status_name")
    private String status_name;
    @SerializedName("address")
    private String address;
    @SerializedName("description")
    private String description;
    /**
     * longitude and latitude arrive as strings and are never converted here; a caller needing
     * numbers must parse them and handle null or empty values.
     */
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("cancellation_policy")
    private String cancellation_policy;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("location")
    private String location;
    /**
     * Here athlete_discount is a string while discount_percentage and discount are ints, whereas
     * CoachPackageDataModel keeps discount as a string. Reusing one reply for both models works
     * only if each key's value fits that model's type.
     */
    @SerializedName("athlete_discount")
    private String athlete_discount;
    @SerializedName("discount_percentage")
    private int discount_percentage;
    /**
     * availability is a single string here, whereas CoachPackageDataModel reads its available key
     * as a list. The keys differ, so neither model fills the other's field.
     */
    @SerializedName("availability")
    private String availability;
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
    /**
     * As an int, discount reads {"discount":10} as 10, makes Gson throw on a value like 10.5, and
     * reads 0 if the key is missing.
     */
    @SerializedName("discount")
    private int discount;
    /**
     * frequency is read only from the frequency key. Unlike CoachOrderOPreviewModel, it has no
     * alternate name, so a reply that sends venue_frequency leaves it at 0.
     */
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("package_name")
    private String package_name;
    @SerializedName("plan_name")
    private String plan_name;
    /**
     * terms_conditions, cancellation_policy and description hold whatever text the reply sends,
     * unchanged; no length or format is enforced.
     */
    @SerializedName("terms_conditions")
    private String terms_conditions;
    @SerializedName("status")
    private int status;
    /**
     * amenities is one string rather than a list, so splitting it into items is up to the caller.
     */
    @SerializedName("amenities")
    private String amenities;
    @SerializedName("commencing_from")
    private String commencing_from;
    @SerializedName("type_id")
    private int type_id;
    @SerializedName("profile_image")
    private String profile_image;
    @SerializedName("verification_status")
    private int verification_status;
    /**
     * coach_image_exist, academy_name_exist and coach_name_exist are plain strings; the code gives
     * their values no meaning and does not link them to the matching name or image fields.
     */
    @SerializedName("coach_image_exist")
    private String coach_image_exist;
    @SerializedName("levelofplay")
    private String levelofplay;
    @SerializedName("age")
    private String age;
    @SerializedName("academy_name")
    private String academy_name;
    @SerializedName("academy_name_exist")
    private String academy_name_exist;
    /**
     * user_id is kept separate from profile_id; each is filled only from its own key.
     */
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("created_name")
    private String created_name;
    /**
     * slug_name is stored as given; nothing here builds or checks it.
     */
    @SerializedName("slug_name")
    private String slug_name;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("coach_name")
    private String coach_name;
    @SerializedName("coach_name_exist")
    private String coach_name_exist;

    public String getCoach_name() {
        return coach_name;
    }

    public void setCoach_name(String coach_name) {
        this.coach_name = coach_name;
    }

    public String getCoach_name_exist() {
        return coach_name_exist;
    }

    public void setCoach_name_exist(String coach_name_exist) {
        this.coach_name_exist = coach_name_exist;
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

    public String getSlug_name() {
        return slug_name;
    }

    public void setSlug_name(String slug_name) {
        this.slug_name = slug_name;
    }

    public String getCreated_name() {
        return created_name;
    }

    public void setCreated_name(String created_name) {
        this.created_name = created_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getAcademy_name_exist() {
        return academy_name_exist;
    }

    public void setAcademy_name_exist(String academy_name_exist) {
        this.academy_name_exist = academy_name_exist;
    }

    public String getAcademy_name() {
        return academy_name;
    }

    public void setAcademy_name(String academy_name) {
        this.academy_name = academy_name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLevelofplay() {
        return levelofplay;
    }

    public void setLevelofplay(String levelofplay) {
        this.levelofplay = levelofplay;
    }

    public String getCoach_image_exist() {
        return coach_image_exist;
    }

    public void setCoach_image_exist(String coach_image_exist) {
        this.coach_image_exist = coach_image_exist;
    }

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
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

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }


    public String getCommencing_from() {
        return commencing_from;
    }

    public void setCommencing_from(String commencing_from) {
        this.commencing_from = commencing_from;
    }

    public String getAmenities() {
        return amenities;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTerms_conditions() {
        return terms_conditions;
    }

    public void setTerms_conditions(String terms_conditions) {
        this.terms_conditions = terms_conditions;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNo_slot() {
        return no_slot;
    }

    public void setNo_slot(String no_slot) {
        this.no_slot = no_slot;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCancellation_policy() {
        return cancellation_policy;
    }

    public void setCancellation_policy(String cancellation_policy) {
        this.cancellation_policy = cancellation_policy;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAthlete_discount() {
        return athlete_discount;
    }

    public void setAthlete_discount(String athlete_discount) {
        this.athlete_discount = athlete_discount;
    }

    public int getDiscount_percentage() {
        return discount_percentage;
    }

    public void setDiscount_percentage(int discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }
}
