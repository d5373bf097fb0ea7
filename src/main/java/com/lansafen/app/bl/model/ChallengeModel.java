/*
 * Plain data holder in which every private field has a getter and setter that read or replace it
 * directly, with no validation, defaults or derived values. No serialization annotations are
 * present, so any reflective binding matches on the Java field names exactly as written, and
 * renaming a field changes that binding. Every field is a String or an int, so Java serialization
 * needs no nested type to be Serializable.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java serialization derives one from the class shape, so
 * adding, removing or retyping a member makes previously serialized instances unreadable.
 */
public class ChallengeModel implements Serializable {
    public String getTagging() {
        return tagging;
    }

    public void setTagging(String tagging) {
        this.tagging = tagging;
    }

    private String tagging;
    public String getSupport_staff_type() {
        return support_staff_type;
    }

    public void setSupport_staff_type(String support_staff_type) {
        this.support_staff_type = support_staff_type;
    }

    private String support_staff_type;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    private String type_name;

    public String getTips_category_name() {
        return tips_category_name;
    }

    public void setTips_category_name(String tips_category_name) {
        this.tips_category_name = tips_category_name;
    }

    private String tips_category_name;


    /**
     * Stored as one String; splitting into individual tags is not done here.
     */
    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    private String hashtags;
    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }


    private String sportstype_category_name;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String city;

    /**
     * The id fields mix types: general_type_id is a String while type_id is an int, so String ids
     * need equals and may be null, whereas int ids read 0 when unset.
     */
    public String getGeneral_type_id() {
        return general_type_id;
    }

    public void setGeneral_type_id(String general_type_id) {
        this.general_type_id = general_type_id;
    }

    private String general_type_id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
    private String language;

    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    /**
     * Unset means 0, which cannot be told apart from a status explicitly set to 0.
     */
    private int verification_status;



    public String getTips_others() {
        return tips_others;
    }

    public void setTips_others(String tips_others) {
        this.tips_others = tips_others;
    }

    private String tips_others;



    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    private String profile_image;

    /**
     * A String, while the matching tips_category_id further down is an int; comparisons between
     * the two need conversion.
     */
    public String getTips_subcategory_id() {
        return tips_subcategory_id;
    }

    public void setTips_subcategory_id(String tips_subcategory_id) {
        this.tips_subcategory_id = tips_subcategory_id;
    }

    private String tips_subcategory_id;

    public String getTips_heading() {
        return tips_heading;
    }

    public void setTips_heading(String tips_heading) {
        this.tips_heading = tips_heading;
    }

    private String tips_heading;

    /**
     * The main id is a String here, unlike user_id and profile_id below; compare it with equals,
     * not ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String state;


    public String getGeneral_other_name() {
        return general_other_name;
    }

    public void setGeneral_other_name(String general_other_name) {
        this.general_other_name = general_other_name;
    }

    private String general_other_name;

    public String getTips_video() {
        return tips_video;
    }

    public void setTips_video(String tips_video) {
        this.tips_video = tips_video;
    }

    private String tips_video;


    public String getTips_subcategory_name() {
        return tips_subcategory_name;
    }

    public void setTips_subcategory_name(String tips_subcategory_name) {
        this.tips_subcategory_name = tips_subcategory_name;
    }

    private String tips_subcategory_name;



    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    private String thumbnail;


    public int getTips_category_id() {
        return tips_category_id;
    }

    public void setTips_category_id(int tips_category_id) {
        this.tips_category_id = tips_category_id;
    }

    /**
     * An int, so an unset category reads 0 rather than null.
     */
    private int tips_category_id;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    private int type_id;

    public String getGeneral_type() {
        return general_type;
    }

    public void setGeneral_type(String general_type) {
        this.general_type = general_type;
    }

    private String general_type;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    private String post_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * An int, so an unset owner reads 0.
     */
    private int user_id;

    public int getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    private int profile_id;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    public String getSportstype_category_id() {
        return sportstype_category_id;
    }

    public void setSportstype_category_id(String sportstype_category_id) {
        this.sportstype_category_id = sportstype_category_id;
    }

    private String sportstype_category_id;
    /**
     * The setter overwrites the count; nothing here increments it or keeps it non-negative.
     */
    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    private int view_count;
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private String username;
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public String getVirtual_playground_name() {
        return virtual_playground_name;
    }

    public void setVirtual_playground_name(String virtual_playground_name) {
        this.virtual_playground_name = virtual_playground_name;
    }

    private String virtual_playground_name;

    /**
     * Separate text from thumbnail; setting one does not update or check the other.
     */
    public String getThumbnail_status() {
        return thumbnail_status;
    }

    public void setThumbnail_status(String thumbnail_status) {
        this.thumbnail_status = thumbnail_status;
    }

    private String thumbnail_status;
}
