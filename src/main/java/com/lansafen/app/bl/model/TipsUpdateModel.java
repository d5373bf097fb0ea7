/*
 * Holds one tip record as Gson reads it from JSON and writes it back. Each field is tied by
 * @SerializedName to a key of the same spelling, and the getters and setters only read and assign.
 * The first group of fields is public, so code can use them directly or through the accessors with
 * the same effect. From support_staff_category onward the fields are private and can be reached
 * only through the accessors. Nothing is computed or checked here, so any rule on values belongs
 * to whoever fills or reads the object.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds the object through the implicit no-argument constructor and fills only the keys
 * present in the JSON. A missing key leaves an int at 0 and a String at null, so callers cannot
 * tell a missing id from a real 0.
 */
public class TipsUpdateModel implements Serializable {

    /**
     * id, user_id, profile_id and the other int ids accept a JSON number or a quoted number such
     * as "12", which reads as 12. Text that is not a number makes the whole parse fail, not just
     * this field.
     */
    @SerializedName("id")
    public int id;

     @SerializedName("user_id")
    public int user_id;

     @SerializedName("profile_id")
    public int profile_id;

     @SerializedName("tips_category_id")
    public int tips_category_id;

     @SerializedName("tips_subcategory_id")
    public int tips_subcategory_id;

     @SerializedName("tips_others")
    public String tips_others;

     @SerializedName("tips_heading")
    public String tips_heading;

     @SerializedName("description")
    public String description;

   /**
    * hashtags and tagging are each held as one String, and this class does no splitting of either.
    */
   @SerializedName("hashtags")
    public String hashtags;

 /**
  * status and verification_status are plain ints with no range enforced here, so any value the
  * server sends is kept as it came.
  */
 @SerializedName("status")
    public int status;

 @SerializedName("tips_video")
    public String tips_video;

     @SerializedName("language")
    public String language;


     @SerializedName("tagging")
    public String tagging;

 /**
  * language_id is a String while the other ids are ints, so compare it as text. The JSON number 3
  * and the string "3" both read in as "3".
  */
 @SerializedName("language_id")
 public String language_id;

 @SerializedName("post_id")
 public int post_id;

     /**
      * tips_path and tips_filename are stored separately, and this class never joins them into one
      * location.
      */
     @SerializedName("tips_path")
    public String tips_path;

     @SerializedName("tips_filename")
    public String tips_filename;


    @SerializedName("virtual_playground_name")
    public String virtual_playground_name;

    @SerializedName("play_id")
    public int play_id;

    @SerializedName("username")
    public String username;

    @SerializedName("name")
    public String name;

    @SerializedName("type_id")
    public int type_id;

    @SerializedName("support_staff_category")
    private String support_staff_category;

    @SerializedName("verification_status")
    private int verification_status;

    @SerializedName("support_staff_type")
    private String support_staff_type;

    @SerializedName("type_name")
    private String type_name;

    @SerializedName("general_type")
    private String general_type;


    @SerializedName("general_other_name")
    private String general_other_name;

    @SerializedName("tips_category_name")
    private String tips_category_name;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * thumbnail_status is a String, unlike status and verification_status, so compare it with
     * equals rather than as a number.
     */
    @SerializedName("thumbnail_status")
    private String thumbnail_status;

    /**
     * view_count holds whatever the JSON carried, and changing it through setView_count changes
     * only this object.
     */
    @SerializedName("view_count")
    private int view_count;

    /**
     * The accessors add nothing beyond a read or an assignment, so reading a public field directly
     * and calling its getter give the same value.
     */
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

    public int getTips_category_id() {
        return tips_category_id;
    }

    public void setTips_category_id(int tips_category_id) {
        this.tips_category_id = tips_category_id;
    }

    public int getTips_subcategory_id() {
        return tips_subcategory_id;
    }

    public void setTips_subcategory_id(int tips_subcategory_id) {
        this.tips_subcategory_id = tips_subcategory_id;
    }

    public String getTips_others() {
        return tips_others;
    }

    public void setTips_others(String tips_others) {
        this.tips_others = tips_others;
    }

    public String getTips_heading() {
        return tips_heading;
    }

    public void setTips_heading(String tips_heading) {
        this.tips_heading = tips_heading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTips_video() {
        return tips_video;
    }

    public void setTips_video(String tips_video) {
        this.tips_video = tips_video;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTagging() {
        return tagging;
    }

    public void setTagging(String tagging) {
        this.tagging = tagging;
    }

    public String getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public String getTips_path() {
        return tips_path;
    }

    public void setTips_path(String tips_path) {
        this.tips_path = tips_path;
    }

    public String getTips_filename() {
        return tips_filename;
    }

    public void setTips_filename(String tips_filename) {
        this.tips_filename = tips_filename;
    }

    public String getVirtual_playground_name() {
        return virtual_playground_name;
    }
    public void setVirtual_playground_name(String virtual_playground_name) {
        this.virtual_playground_name = virtual_playground_name;
    }

    public int getPlay_id() {
        return play_id;
    }
    public void setPlay_id(int play_id) {
        this.play_id = play_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Returns 0 both when the key was missing or null in the JSON and when the server really sent
     * 0.
     */
    public int getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(int verification_status) {
        this.verification_status = verification_status;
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

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public void setSportstype_category_name(String sportstype_category_name) {
        this.sportstype_category_name = sportstype_category_name;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail_status() {
        return thumbnail_status;
    }

    public void setThumbnail_status(String thumbnail_status) {
        this.thumbnail_status = thumbnail_status;
    }

    public String getGeneral_type() {
        return general_type;
    }

    public void setGeneral_type(String general_type) {
        this.general_type = general_type;
    }

    public String getTips_category_name() {
        return tips_category_name;
    }

    public void setTips_category_name(String tips_category_name) {
        this.tips_category_name = tips_category_name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getSupport_staff_category() {
        return support_staff_category;
    }

    public void setSupport_staff_category(String support_staff_category) {
        this.support_staff_category = support_staff_category;
    }

    public String getGeneral_other_name() {
        return general_other_name;
    }

    public void setGeneral_other_name(String general_other_name) {
        this.general_other_name = general_other_name;
    }
}
