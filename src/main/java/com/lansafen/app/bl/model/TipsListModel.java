/*
 * Holds one tips entry as returned in a list, decoded by Gson with each field bound to the key
 * named in its annotation. Most ids arrive as strings here, while counts and status and type codes
 * are ints, and tagging is a list of small wrapper objects. The accessors only read and write
 * fields, so the object keeps whatever Gson or a caller put in, nulls included.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field makes copies serialized earlier unreadable.
 */
public class TipsListModel implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("city")
    private String city;
    @SerializedName("hashtags")
    private String hashtags;
    /**
     * Kept as a String, unlike the int tips_category_id of TipsPostTipsDetailModel, so moving a
     * value between the two needs a parse. "5" here becomes 5 there, and an empty string makes
     * Integer.parseInt throw.
     */
    @SerializedName("tips_category_id")
    private String tips_category_id;
    @SerializedName("support_staff_category")
    private String support_staff_category;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("description")
    private String description;
    @SerializedName("type_name")
    private String type_name;
    @SerializedName("sportstype_category_id")
    private String sportstype_category_id;
    /**
     * A missing or null key leaves 0, so a zero count and an absent count look the same.
     */
    @SerializedName("view_count")
    private int view_count;
    /**
     * String fields also accept a JSON number, which Gson keeps as its text, so 42 arrives as
     * "42".
     */
    @SerializedName("post_id")
    private String post_id;
    @SerializedName("language")
    private String language;
    /**
     * Gson parses a quoted number such as "1" into 1 but throws on non-numeric text, which fails
     * the whole decode.
     */
    @SerializedName("verification_status")
    private int verification_status;
    @SerializedName("tips_others")
    private String tips_others;
    @SerializedName("state")
    private String state;
    @SerializedName("status")
    private String status;
    @SerializedName("general_other_name")
    private String general_other_name;
    @SerializedName("tips_video")
    private String tips_video;
    @SerializedName("virtual_playground_name")
    private String virtual_playground_name;
    @SerializedName("tips_subcategory_name")
    private String tips_subcategory_name;
    @SerializedName("tips_category_name")
    private String tips_category_name;
    /**
     * type_id is an int and type_name is text; both are filled independently, so nothing here
     * keeps them consistent.
     */
    @SerializedName("type_id")
    private int type_id;
    /**
     * The id is text here, so compare it with equals rather than ==; a JSON 7 arrives as "7".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String user_id;
    /**
     * user_id, profile_id and play_id are Strings here but ints in TipsPostTipsDetailModel, so
     * copying between the two needs a parse.
     */
    @SerializedName("profile_id")
    private String profile_id;
    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;
    @SerializedName("tips_heading")
    private String tips_heading;
    @SerializedName("tips_subcategory_id")
    private String tips_subcategory_id;
    @SerializedName("username")
    private String username;
    @SerializedName("support_staff_type")
    private String support_staff_type;
    @SerializedName("general_type")
    private String general_type;
    @SerializedName("profile_image")
    private String profile_image;
    @SerializedName("play_id")
    private String play_id;
    @SerializedName("thumbnail_status")
    private String thumbnail_status;
    @SerializedName("uuid")
    private String uuid;
    /**
     * Expects a JSON array of objects, each with a "tagging" key, for example [{"tagging":"a"}]. A
     * plain string under this key makes Gson throw, unlike the string tagging field of
     * TipsPostTipsDetailModel.
     */
    @SerializedName("tagging")
    private ArrayList<TipsListTaggingModel> tagging;
    /**
     * tips_type, challenge_type and tips_id default to 0 when absent, so code that branches on
     * them treats a missing value like code 0.
     */
    @SerializedName("tips_type")
    private int tips_type;
    @SerializedName("challenge_type")
    private int challenge_type;
    @SerializedName("tips_id")
    private int tips_id;
    /**
     * A single string, so an array or object sent under this key makes Gson throw instead of
     * filling it.
     */
    @SerializedName("child_tips")
    private String child_tips;

    /**
     * Returns null when the key was absent from the JSON.
     */
    public String getChild_tips() {
        return child_tips;
    }

    public void setChild_tips(String child_tips) {
        this.child_tips = child_tips;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGeneral_other_name() {
        return general_other_name;
    }

    public void setGeneral_other_name(String general_other_name) {
        this.general_other_name = general_other_name;
    }

    public String getGeneral_type() {
        return general_type;
    }

    public void setGeneral_type(String general_type) {
        this.general_type = general_type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this object; the
     * list is null when the key was absent.
     */
    public ArrayList<TipsListTaggingModel> getTagging() {
        return tagging;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes show through
     * getTagging.
     */
    public void setTagging(ArrayList<TipsListTaggingModel> tagging) {
        this.tagging = tagging;
    }

    public String getSupport_staff_type() {
        return support_staff_type;
    }

    public void setSupport_staff_type(String support_staff_type) {
        this.support_staff_type = support_staff_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getTips_category_name() {
        return tips_category_name;
    }

    public void setTips_category_name(String tips_category_name) {
        this.tips_category_name = tips_category_name;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Returns 0 both for a value sent as 0 and for a missing key.
     */
    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
    }

    public String getTips_others() {
        return tips_others;
    }

    public void setTips_others(String tips_others) {
        this.tips_others = tips_others;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getTips_subcategory_id() {
        return tips_subcategory_id;
    }

    public void setTips_subcategory_id(String tips_subcategory_id) {
        this.tips_subcategory_id = tips_subcategory_id;
    }

    public String getTips_heading() {
        return tips_heading;
    }

    public void setTips_heading(String tips_heading) {
        this.tips_heading = tips_heading;
    }

    /**
     * Matching this against an int id needs a conversion such as Integer.parseInt(getId()), which
     * throws on null or non-numeric text.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTips_video() {
        return tips_video;
    }

    public void setTips_video(String tips_video) {
        this.tips_video = tips_video;
    }

    public String getTips_subcategory_name() {
        return tips_subcategory_name;
    }

    public void setTips_subcategory_name(String tips_subcategory_name) {
        this.tips_subcategory_name = tips_subcategory_name;
    }

    /**
     * Returns raw text; comparing it with the int from TipsCategoryModel.getId() needs
     * Integer.parseInt first, which throws on null.
     */
    public String getTips_category_id() {
        return tips_category_id;
    }

    public void setTips_category_id(String tips_category_id) {
        this.tips_category_id = tips_category_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSupport_staff_category() {
        return support_staff_category;
    }

    public void setSupport_staff_category(String support_staff_category) {
        this.support_staff_category = support_staff_category;
    }

    /**
     * Text, unlike the int profile_id of TeamListDataModal and TipsPostTipsDetailModel, so
     * equality checks across them need a conversion.
     */
    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSportstype_category_id() {
        return sportstype_category_id;
    }

    public void setSportstype_category_id(String sportstype_category_id) {
        this.sportstype_category_id = sportstype_category_id;
    }

    /**
     * Stays 0 when the count is missing, so it cannot show that a count was never sent.
     */
    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVirtual_playground_name() {
        return virtual_playground_name;
    }

    public void setVirtual_playground_name(String virtual_playground_name) {
        this.virtual_playground_name = virtual_playground_name;
    }

    public String getThumbnail_status() {
        return thumbnail_status;
    }

    public void setThumbnail_status(String thumbnail_status) {
        this.thumbnail_status = thumbnail_status;
    }

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }

    public int getTips_type() {
        return tips_type;
    }

    public void setTips_type(int tips_type) {
        this.tips_type = tips_type;
    }

    /**
     * tips_id is an int while id above is a String, so the two cannot be compared without
     * converting one of them.
     */
    public int getTips_id() {
        return tips_id;
    }

    public void setTips_id(int tips_id) {
        this.tips_id = tips_id;
    }

    public int getChallenge_type() {
        return challenge_type;
    }

    public void setChallenge_type(int challenge_type) {
        this.challenge_type = challenge_type;
    }
}
