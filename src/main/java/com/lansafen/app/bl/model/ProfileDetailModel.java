/*
 * Holds one profile as Gson reads it from JSON and writes it back, and lets it be passed around
 * through Java serialization. Gson fills the fields directly from their JSON keys, so most getters
 * and setters just expose those fields. Two groups do more. getImagePath falls back from one image
 * key to another. setId and setProfile_id keep the two identifier fields equal. Serializing this
 * object always emits a "_method" entry, which starts as "put".
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so every non-null nested value must itself be serializable or
 * ObjectOutputStream throws NotSerializableException. The nested values are the VenueImageModel,
 * the SportsValModel and ServicesModel lists, and the two support staff models.
 */
public class ProfileDetailModel implements Serializable {
    @SerializedName("general_other_name")
    private String general_other_name;
    private String rules_url;
    @SerializedName("affiliated_by_association")
    private String affiliated_by_association;
    @SerializedName("coach_enabled")
    private String coach_enabled;
    @SerializedName("gigs_enabled")
    private String gigs_enabled;
    @SerializedName("sponsorship_enabled")
    private String sponsorship_enabled;
    @SerializedName("ss_service_enabled")
    private String ss_service_enabled;
    /**
     * Primitive fields such as rating, ratingcount and the ids keep their default 0 when the key
     * is missing, and a JSON null also leaves 0. A real zero therefore cannot be told apart from
     * an absent value.
     */
    @SerializedName("rating")
    private float rating;
    @SerializedName("based_on_city_name")
    private String based_on_city_name;
    @SerializedName("team_owned_by")
    private String team_owned_by;
    @SerializedName("board_name")
    private String board_name;
    @SerializedName("play_level")
    private String play_level;
    /**
     * The "profile_image" key lands in imagePath, not in image_path. getImagePath reads both.
     */
    @SerializedName("profile_image")
    private String imagePath;
    /**
     * When reading, Gson accepts either sportstype_category_name or sports_name for this field.
     * When writing, it uses sportstype_category_name. If a response carries both keys, the one
     * that appears later in the JSON is the value kept.
     */
    @SerializedName(alternate = {"sports_name"}, value = "sportstype_category_name")
    private String sportstype_category_name;
    private String mobile_number;
    @SerializedName("license_number")
    private String license_number;
    @SerializedName("received_from")
    private String received_from;
    @SerializedName("doc_file")
    private String doc_file;
    @SerializedName("employee_range")
    private String employee_range;
    @SerializedName("sector_name")
    private String sector_name;
    @SerializedName("sector")
    private String sector;
    @SerializedName("association_type")
    private String association_type;
    @SerializedName("onfield_sevice")
    private String onfield_sevice;
    @SerializedName("manager_service")
    private String manager_service;
    @SerializedName("professional_services")
    private String professional_services;
    @SerializedName("tagLine")
    private String tagLine;
    @SerializedName("sports_discipline")
    private String sports_discipline;
    @SerializedName("type")
    private String type;
    @SerializedName("location")
    private String location;
    @SerializedName("area")
    private String area;
    @SerializedName("distance")
    private String distance;
    /**
     * Gson accepts a JSON number or a numeric string such as "12" here. Any other text makes
     * parsing of the whole enclosing object fail with a JsonSyntaxException.
     */
    @SerializedName("ratingcount")
    private int ratingcount;
    @SerializedName("source_type")
    private String source_type;
    @SerializedName("contact_person_role")
    private String contact_person_role;
    @SerializedName("weight")
    private String weight;
    @SerializedName("height")
    private String height;
    @SerializedName("age")
    private String age;
    @SerializedName("differently_abled")
    private String differently_abled;
    @SerializedName("type_name")
    private String type_name;
    @SerializedName("type_id")
    private int type_id;
    /**
     * Gson fills profile_id and id independently from their own keys and bypasses the setters.
     * After parsing, the two can therefore differ; only setId and setProfile_id force them equal.
     */
    @SerializedName("profile_id")
    private int profile_id;
    @SerializedName("user_id")
    private int user_id;
    /**
     * The cover image arrives as a nested object under "cover_image", while coverimage_path holds
     * a separate plain string. Nothing in this class links the two.
     */
    @SerializedName("cover_image")
    private VenueImageModel cover_image;
    @SerializedName("coverimage_path")
    private String coverimage_path;
    /**
     * image has no annotation and is a third image field. getImagePath never looks at it.
     */
    private String image;
    @SerializedName("contact_person_name")
    private String contact_person_name;
    @SerializedName("facebook_url")
    private String facebook_url;
    @SerializedName("linkedin_url")
    private String linkedin_url;
    @SerializedName("twitter_url")
    private String twitter_url;
    @SerializedName("instagram_url")
    private String instagram_url;
    @SerializedName("organization_type")
    private String organization_type;
    @SerializedName("dob")
    private String dob;
    @SerializedName("aid_type")
    private String aid_type;
    @SerializedName("board_type")
    private String board_type;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("username")
    private String username;
    @SerializedName("address")
    private String address;
    @SerializedName("image_path")
    private String image_path;
    /**
     * Read and written under the key "display"; it stays 0 when the key is absent.
     */
    private int display;
    @SerializedName("established_year")
    private String established_year;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
    @SerializedName("sportstype_category_id")
    private int sportstype_category_id;
    @SerializedName("exp_years")
    private String exp_years;
    @SerializedName("country_id")
    private String country_id;
    private String contact_number;
    private String email;
    private String gender;
    private String description;
    private String profile_completion;
    /**
     * The "sports_val" array maps to this list. A missing key leaves it null rather than empty, so
     * code iterating it must check for null first.
     */
    @SerializedName("sports_val")
    private ArrayList<SportsValModel> sportsValModel;
    @SerializedName("player_category")
    private int player_category;
    /**
     * The "service_name" key holds an array of ServicesModel objects here, not a single name
     * string. A missing key leaves the list null.
     */
    @SerializedName("service_name")
    private ArrayList<ServicesModel> servicesModel;
    @SerializedName("general_type")
    private String general_type;
    /**
     * The no-arg constructor runs this initializer, and Gson uses that constructor when parsing. A
     * response without "_method" therefore keeps "put", while an explicit "_method": null replaces
     * it with null.
     */
    @SerializedName("_method")
    private String _method = "put";
    private String profile_url;
    private String social_url;
    /**
     * List of ids kept as strings, under the key "sports_subcategory_id". It is null until set or
     * parsed.
     */
    private ArrayList<String> sports_subcategory_id;
    private int verification_status;
    /**
     * The three count fields are kept as strings exactly as received. Arithmetic on them needs
     * parsing first, and Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    private String follower_count;
    private String follow_count;
    private String block_count;
    @SerializedName("support_staff_type")
    private String support_staff_type;
    @SerializedName("support_staff_category")
    private String support_staff_category;
    @SerializedName("support_staff_category_name")
    private String support_staff_category_name;
    /**
     * The "support_staff" object maps to a SupportStaffDiscountModel, and the "price" object on
     * the next field to a SupportStaffPriceModel. Both stay null when their keys are absent.
     */
    @SerializedName("support_staff")
    private SupportStaffDiscountModel supportStaffDiscountModel;
    /**
     * Declared without private, so other classes in this package can read or replace it directly
     * without going through the setter.
     */
    @SerializedName("price")
    SupportStaffPriceModel supportStaffPriceModel;

    public String getGeneral_other_name() {
        return general_other_name;
    }

    public void setGeneral_other_name(String general_other_name) {
        this.general_other_name = general_other_name;
    }

    public String getAffiliated_by_association() {
        return affiliated_by_association;
    }

    public void setAffiliated_by_association(String affiliated_by_association) {
        this.affiliated_by_association = affiliated_by_association;
    }

    public String getLicense_number() {
        return license_number;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public String getReceived_from() {
        return received_from;
    }

    public void setReceived_from(String received_from) {
        this.received_from = received_from;
    }

    public String getDoc_file() {
        return doc_file;
    }

    public void setDoc_file(String doc_file) {
        this.doc_file = doc_file;
    }

    public String getEmployee_range() {
        return employee_range;
    }

    public void setEmployee_range(String employee_range) {
        this.employee_range = employee_range;
    }

    public String getSector_name() {
        return sector_name;
    }

    public void setSector_name(String sector_name) {
        this.sector_name = sector_name;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getContact_person_role() {
        return contact_person_role;
    }

    public void setContact_person_role(String contact_person_role) {
        this.contact_person_role = contact_person_role;
    }

    public String getAssociation_type() {
        return association_type;
    }

    public void setAssociation_type(String association_type) {
        this.association_type = association_type;
    }

    public int getPlayer_category() {
        return player_category;
    }

    public void setPlayer_category(int player_category) {
        this.player_category = player_category;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes show up in this model and
     * in any JSON later produced from it.
     */
    public ArrayList<ServicesModel> getServicesModel() {
        return servicesModel;
    }

    public void setServicesModel(ArrayList<ServicesModel> servicesModel) {
        this.servicesModel = servicesModel;
    }

    /**
     * Same sharing as getServicesModel: the returned list is the field itself and may be null.
     */
    public ArrayList<SportsValModel> getSportsValModel() {
        return sportsValModel;
    }

    public void setSportsValModel(ArrayList<SportsValModel> sportsValModel) {
        this.sportsValModel = sportsValModel;
    }

    public SupportStaffDiscountModel getSupportStaffDiscountModel() {
        return supportStaffDiscountModel;
    }

    public void setSupportStaffDiscountModel(SupportStaffDiscountModel supportStaffDiscountModel) {
        this.supportStaffDiscountModel = supportStaffDiscountModel;
    }

    public String getDifferently_abled() {
        return differently_abled;
    }

    public void setDifferently_abled(String differently_abled) {
        this.differently_abled = differently_abled;
    }

    public String getSupport_staff_type() {
        return support_staff_type;
    }

    public void setSupport_staff_type(String support_staff_type) {
        this.support_staff_type = support_staff_type;
    }

    /**
     * Prefers the "profile_image" value and falls back to "image_path". For example, imagePath
     * null and image_path "a.jpg" returns "a.jpg". When both are null the result is null. Gson
     * serializes fields, not getters, so the fallback never changes what is written under
     * "profile_image".
     */
    public String getImagePath() {
        if (imagePath != null)
            return imagePath;
        else {
            // Reached only when imagePath is null, so the final branch returns null in every case.
            if (getImage_path() != null)
                return getImage_path();
            else return imagePath;

        }
    }

    /**
     * A non-null value here hides image_path from getImagePath; setting null brings the fallback
     * back.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Gson uses this no-arg constructor when it builds the object. That is what lets field
     * initializers such as the "put" default for _method take effect on parsed objects.
     */
    public ProfileDetailModel() {

    }

    /**
     * Sets only profile_id, so id stays 0 until setId or setProfile_id runs. For example, new
     * ProfileDetailModel(7) gives getProfile_id() 7 and getId() 0.
     */
    public ProfileDetailModel(int id) {
        this.profile_id = id;
    }

    public int getRatingcount() {
        return ratingcount;
    }

    public void setRatingcount(int ratingcount) {
        this.ratingcount = ratingcount;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    /**
     * Read from "rating" as a float, so fractional values such as 4.5 keep their fraction. It is 0
     * when absent.
     */
    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public SupportStaffPriceModel getSupportStaffPriceModel() {
        return supportStaffPriceModel;
    }

    public void setSupportStaffPriceModel(SupportStaffPriceModel supportStaffPriceModel) {
        this.supportStaffPriceModel = supportStaffPriceModel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCoach_enabled() {
        return coach_enabled;
    }

    public String getGigs_enabled() {
        return gigs_enabled;
    }

    public String getSs_service_enabled() {
        return ss_service_enabled;
    }

    public String getSponsorship_enabled() {
        return sponsorship_enabled;
    }

    public void setCoach_enabled(String coach_enabled) {
        this.coach_enabled = coach_enabled;
    }

    public void setGigs_enabled(String gigs_enabled) {
        this.gigs_enabled = gigs_enabled;
    }

    public void setSs_service_enabled(String ss_service_enabled) {
        this.ss_service_enabled = ss_service_enabled;
    }

    public void setSponsorship_enabled(String sponsorship_enabled) {
        this.sponsorship_enabled = sponsorship_enabled;
    }

    public String getPlay_level() {
        return play_level;
    }

    public void setPlay_level(String play_level) {
        this.play_level = play_level;
    }

    public String getBoard_name() {
        return board_name;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public String getTeam_owned_by() {
        return team_owned_by;
    }

    public void setTeam_owned_by(String team_owned_by) {
        this.team_owned_by = team_owned_by;
    }

    public String getBased_on_city_name() {
        return based_on_city_name;
    }

    public void setBased_on_city_name(String based_on_city_name) {
        this.based_on_city_name = based_on_city_name;
    }

    public String getSupport_staff_category() {
        return support_staff_category;
    }

    public void setSupport_staff_category(String support_staff_category) {
        this.support_staff_category = support_staff_category;
    }

    public String getSupport_staff_category_name() {
        return support_staff_category_name;
    }

    public void setSupport_staff_category_name(String support_staff_category_name) {
        this.support_staff_category_name = support_staff_category_name;
    }

    public String getExp_years() {
        return exp_years;
    }

    public void setExp_years(String exp_years) {
        this.exp_years = exp_years;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getGeneral_type() {
        return general_type;
    }

    public void setGeneral_type(String general_type) {
        this.general_type = general_type;
    }

    public ArrayList<String> getSports_subcategory_id() {
        return sports_subcategory_id;
    }

    public void setSports_subcategory_id(ArrayList<String> sports_subcategory_id) {
        this.sports_subcategory_id = sports_subcategory_id;
    }

    public VenueImageModel getCover_image() {
        return cover_image;
    }

    public void setCover_image(VenueImageModel cover_image) {
        this.cover_image = cover_image;
    }

    public String getCoverimage_path() {
        return coverimage_path;
    }

    public void setCoverimage_path(String coverimage_path) {
        this.coverimage_path = coverimage_path;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getEstablished_year() {
        return established_year;
    }

    public void setEstablished_year(String established_year) {
        this.established_year = established_year;
    }

    public String getContact_person_name() {
        return contact_person_name;
    }

    public void setContact_person_name(String contact_person_name) {
        this.contact_person_name = contact_person_name;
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

    public String getInstagram_url() {
        return instagram_url;
    }

    public void setInstagram_url(String instagram_url) {
        this.instagram_url = instagram_url;
    }

    public String getOrganization_type() {
        return organization_type;
    }

    public void setOrganization_type(String organization_type) {
        this.organization_type = organization_type;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAid_type() {
        return aid_type;
    }

    public void setAid_type(String aid_type) {
        this.aid_type = aid_type;
    }

    public String getBoard_type() {
        return board_type;
    }

    public void setBoard_type(String board_type) {
        this.board_type = board_type;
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

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    /**
     * Gives the "_method" value that goes out with the serialized object: "put" unless it was
     * replaced by a setter or a parsed value.
     */
    public String get_method() {
        return _method;
    }

    public void set_method(String _method) {
        this._method = _method;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getBlock_count() {
        return block_count;
    }

    public void setBlock_count(String block_count) {
        this.block_count = block_count;
    }

    public int getProfile_id() {
        return profile_id;
    }

    /**
     * Also copies the value into id so that both identifier fields name the same profile. setId
     * does the mirror step, and neither setter calls the other, so there is no recursion.
     */
    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
        id = profile_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * Writes profile_id as well, so after setId(5) both getId() and getProfile_id() return 5.
     */
    public void setId(int id) {
        this.id = id;
        this.profile_id = id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRules_url() {
        return rules_url;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    public String getProfile_completion() {
        return profile_completion;
    }

    public void setProfile_completion(String profile_completion) {
        this.profile_completion = profile_completion;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public int getSportstype_category_id() {
        return sportstype_category_id;
    }

    public void setSportstype_category_id(int sportstype_category_id) {
        this.sportstype_category_id = sportstype_category_id;
    }

    /**
     * Kept as a raw int from "verification_status", with 0 when absent. No meaning is attached to
     * the numbers in this class.
     */
    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public String getSports_discipline() {
        return sports_discipline;
    }

    public void setSports_discipline(String sports_discipline) {
        this.sports_discipline = sports_discipline;
    }

    public String getSocial_url() {
        return social_url;
    }

    public void setSocial_url(String social_url) {
        this.social_url = social_url;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getProfessional_services() {
        return professional_services;
    }

    public void setProfessional_services(String professional_services) {
        this.professional_services = professional_services;
    }

    public String getManager_service() {
        return manager_service;
    }

    public void setManager_service(String manager_service) {
        this.manager_service = manager_service;
    }

    /**
     * The getter and setter names follow the field name exactly as spelled, and the field maps to
     * the key "onfield_sevice".
     */
    public String getOnfield_sevice() {
        return onfield_sevice;
    }

    public void setOnfield_sevice(String onfield_sevice) {
        this.onfield_sevice = onfield_sevice;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

}
