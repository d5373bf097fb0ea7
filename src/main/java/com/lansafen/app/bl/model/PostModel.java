/*
 * Holds one feed post as Gson reads it from JSON, with each field bound to a response key by its
 * @SerializedName value rather than by its Java name. Gson writes the private fields directly by
 * reflection, so the getters and setters are only the app-side access path and do no checking or
 * conversion. Nested arrays such as images, events, tips, tagging, venue and package entries are
 * parsed into their own model types in the same pass. Keys missing from the JSON leave int fields
 * at 0 and object fields null, so callers must null-check strings and lists before use.
 * Implementing Serializable lets a whole post go through Java serialization, which also writes the
 * elements of every nested list.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping any field changes it, and an instance serialized before that change fails to read back
 * with InvalidClassException.
 */
public class PostModel implements Serializable {

    /**
     * Read as an int, so a JSON value Gson cannot read as an integer, such as a fractional or
     * non-numeric string, makes the whole parse throw rather than just leaving this field at 0.
     */
    @SerializedName("post_id")
    private int post_id;
    @SerializedName("post_content")
    private String post_content;
    @SerializedName("support_staff_type")
    private String support_staff_type;
    /**
     * Accepts either "post_has_type" or "type_post" on input, so one model serves responses that
     * use either key; for example {"type_post": 3} sets this to 3, and writing the object back
     * with Gson emits only "post_has_type": 3. If a response carries both keys, Gson keeps
     * whichever it reads last.
     */
    @SerializedName(value = "post_has_type", alternate = {"type_post"})
    private int post_has_type;

    @SerializedName("article_description")
    private String article_description;

    @SerializedName("post_share_content")
    private String post_share_content;
    @SerializedName("support_image")
    private String support_image;
    @SerializedName("service_image")
    private String service_image;
    @SerializedName("post_profile_name")
    private String post_profile_name;
    @SerializedName("sports_name")
    private String sports_name;
    @SerializedName("support_staff_category")
    private String support_staff_category;
    /**
     * Filled from "post_profile_user_id" or "post_user_id"; when neither key is present the value
     * stays 0, which callers cannot tell apart from an id that really is 0.
     */
    @SerializedName(value = "post_profile_user_id", alternate = {"post_user_id"})
    private int post_profile_user_id;
    @SerializedName("post_profile_type_id")
    private int post_profile_type_id;
    @SerializedName("post_profile_id")
    private int post_profile_id;

    /**
     * Either "post_profile_profile_image" or "post_profile_image" lands here; like the other image
     * strings it is stored exactly as sent, with no URL building or validation in this class.
     */
    @SerializedName(value = "post_profile_profile_image", alternate = {"post_profile_image"})
    private String post_profile_profile_image;
    @SerializedName("post_profile_cover_image")
    private String post_profile_cover_image;
    /**
     * Kept as a String, whereas the share-side share_profile_verification_status is an int, so
     * comparing the two needs an explicit conversion.
     */
    @SerializedName("post_profile_verification_status")
    private String post_profile_verification_status;
    /**
     * A String bound to "share_post_id"; this is a different key and type from the int
     * shared_post_id declared further down, so code must use the getter that matches the key the
     * server actually sends.
     */
    @SerializedName("share_post_id")
    private String share_post_id;
    @SerializedName("post_profile_verification_id")
    private int post_profile_verification_id;
    /**
     * This and share_post_date, created_at, date and year are kept as raw strings; no parsing,
     * formatting or time-zone handling happens in this model.
     */
    @SerializedName("post_date")
    private String post_date;
    @SerializedName("share_post_date")
    private String share_post_date;
    /**
     * Counts and status values are plain ints that the setters overwrite without bounds checks, so
     * keeping post_liked_count consistent with post_like_status after a local change is left to
     * the caller.
     */
    @SerializedName("post_liked_count")
    private int post_liked_count;
    @SerializedName("post_like_id")
    private int post_like_id;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("thumbnail_status")
    private String thumbnail_status;

    @SerializedName("post_like_status")
    private int post_like_status;
    @SerializedName("post_comment_count")
    private int post_comment_count;
    @SerializedName("post_source")
    private String post_source;
    /**
     * Filled from "share_details" or "share"; it is null when neither key appears and an empty
     * list when the key holds [].
     */
    @SerializedName(value = "share_details", alternate = {"share"})
    private ArrayList<PostShareProfileModel> share_details;
    @SerializedName("share_cover_image")
    private String share_cover_image;
    @SerializedName("domain_name")
    private String domain_name;

    @SerializedName("post_header")
    private String post_header;
    @SerializedName("checkfollow")
    private int checkfollow;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("share_profile_id")
    private int share_profile_id;

    @SerializedName("share_profile_name")
    private String share_profile_name;

    @SerializedName("share_user_id")
    private int share_user_id;
    @SerializedName("share_profile_username")
    private String share_profile_username;

    @SerializedName("post_profile_username")
    private String post_profile_username;
    @SerializedName("youtube_content")
    private String youtube_content;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Declaring a field below its accessors has no effect on Gson binding; this uuid field is
     * matched by its annotation just like the fields at the top of the class.
     */
    @SerializedName("uuid")
    private String uuid;


    public String getSupport_staff_value() {
        return support_staff_value;
    }

    public void setSupport_staff_value(String support_staff_value) {
        this.support_staff_value = support_staff_value;
    }

    @SerializedName("support_staff_value")
    private String support_staff_value;

    public String getSupport_staff_type() {
        return support_staff_type;
    }

    public void setSupport_staff_type(String support_staff_type) {
        this.support_staff_type = support_staff_type;
    }

    public String getSupport_staff_category() {
        return support_staff_category;
    }

    public void setSupport_staff_category(String support_staff_category) {
        this.support_staff_category = support_staff_category;
    }


    public String getSports_name() {
        return sports_name;
    }

    public void setSports_name(String sports_name) {
        this.sports_name = sports_name;
    }

    @SerializedName("tips_video")
    private String tips_video;
    /**
     * Parsed from "parent_tips" into the same element type as tips below; the two lists are
     * independent, and either may be null while the other is filled.
     */
    @SerializedName("parent_tips")
    private ArrayList<TipsPostTipsDetailModel> parent_tips;
    @SerializedName("tips")
    private ArrayList<TipsPostTipsDetailModel> tips;

    /**
     * Despite the word count in its key, the JSON value is parsed as a list of AllCommentsModel
     * objects, so a plain number under "share_all_count" would make Gson throw instead of storing
     * it.
     */
    @SerializedName("share_all_count")
    private ArrayList<AllCommentsModel> share_all_count;

    /**
     * The Java name differs from its key "all_count"; renaming the field does not affect parsing,
     * but changing the annotation value stops it from binding to the response.
     */
    @SerializedName("all_count")
    private ArrayList<AllCommentsModel> allcountmodel;

    public String getTips_video() {
        return tips_video;
    }

    public void setTips_video(String tips_video) {
        this.tips_video = tips_video;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this post; every list getter in this class behaves the same way, and each setter
     * stores the given list reference as is.
     */
    public ArrayList<TipsPostTipsDetailModel> getParent_tips() {
        return parent_tips;
    }

    public void setParent_tips(ArrayList<TipsPostTipsDetailModel> parent_tips) {
        this.parent_tips = parent_tips;
    }

    public ArrayList<TipsPostTipsDetailModel> getTips() {
        return tips;
    }

    public void setTips(ArrayList<TipsPostTipsDetailModel> tips) {
        this.tips = tips;
    }

    public ArrayList<AllCommentsModel> getShare_all_count() {
        return share_all_count;
    }

    public void setShare_all_count(ArrayList<AllCommentsModel> share_all_count) {
        this.share_all_count = share_all_count;
    }

    public ArrayList<AllCommentsModel> getAllcountmodel() {
        return allcountmodel;
    }

    public void setAllcountmodel(ArrayList<AllCommentsModel> allcountmodel) {
        this.allcountmodel = allcountmodel;
    }

    /**
     * Bound to the "fitness" key; the field name is free to differ because only the annotation
     * value is matched against the JSON.
     */
    @SerializedName("fitness")
    private ArrayList<FitnessPostModel> fitnessDetailsDataModel;

    public ArrayList<FitnessPostModel> getFitnessDetailsDataModel() {
        return fitnessDetailsDataModel;
    }

    public void setFitnessDetailsDataModel(ArrayList<FitnessPostModel> fitnessDetailsDataModel) {
        this.fitnessDetailsDataModel = fitnessDetailsDataModel;
    }

    public String getExperience_image() {
        return experience_image;
    }

    public void setExperience_image(String experience_image) {
        this.experience_image = experience_image;
    }

    @SerializedName("experience_image")
    private String experience_image;
    @SerializedName("youtube_id")
    private String youtube_id;

    public String getYoutube_id() {
        return youtube_id;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    public String getYoutube_content() {
        return youtube_content;
    }

    public void setYoutube_content(String youtube_content) {
        this.youtube_content = youtube_content;
    }

    public String getShare_profile_username() {
        return share_profile_username;
    }

    public void setShare_profile_username(String share_profile_username) {
        this.share_profile_username = share_profile_username;
    }

    public String getPost_profile_username() {
        return post_profile_username;
    }

    public void setPost_profile_username(String post_profile_username) {
        this.post_profile_username = post_profile_username;
    }

    /**
     * Three separate keys carry usernames: this plain "username", "post_profile_username" and
     * "share_profile_username"; each is filled only from its own key, with no fallback from one to
     * another.
     */
    @SerializedName(value = "username")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getPreview_image() {
        return preview_image;
    }

    public void setPreview_image(String preview_image) {
        this.preview_image = preview_image;
    }

    public String getPreview_title() {
        return preview_title;
    }

    public void setPreview_title(String preview_title) {
        this.preview_title = preview_title;
    }

    @SerializedName("preview_url")
    private String preview_url;
    @SerializedName("preview_image")
    private String preview_image;
    @SerializedName("preview_title")
    private String preview_title;

    public String getDomain_name() {
        return domain_name;
    }

    public void setDomain_name(String domain_name) {
        this.domain_name = domain_name;
    }

    public String getPost_header() {
        return post_header;
    }

    public void setPost_header(String post_header) {
        this.post_header = post_header;
    }


    public String getPost_share_header() {
        return post_share_header;
    }

    public void setPost_share_header(String post_share_header) {
        this.post_share_header = post_share_header;
    }

    @SerializedName("post_share_header")
    private String post_share_header;

    public String getSupport_image() {
        return support_image;
    }

    public void setSupport_image(String support_image) {
        this.support_image = support_image;
    }

    public String getService_image() {
        return service_image;
    }

    public void setService_image(String service_image) {
        this.service_image = service_image;
    }
    public String getShare_cover_image() {
        return share_cover_image;
    }

    public void setShare_cover_image(String share_cover_image) {
        this.share_cover_image = share_cover_image;
    }

    public int getCheckfollow() {
        return checkfollow;
    }

    public void setCheckfollow(int checkfollow) {
        this.checkfollow = checkfollow;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The "tag" key is a single String, separate from the "tagging" list and the "hashtags" string
     * further down; none of the three is derived from another here.
     */
    @SerializedName("tag")
    private String tag;

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getPost_share_content() {
        return post_share_content;
    }

    public void setPost_share_content(String post_share_content) {
        this.post_share_content = post_share_content;
    }

    public String getPost_profile_name() {
        return post_profile_name;
    }

    public void setPost_profile_name(String post_profile_name) {
        this.post_profile_name = post_profile_name;
    }

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public int getPost_profile_id() {
        return post_profile_id;
    }

    public void setPost_profile_id(int post_profile_id) {
        this.post_profile_id = post_profile_id;
    }

    public int getPost_profile_type_id() {
        return post_profile_type_id;
    }

    public void setPost_profile_type_id(int post_profile_type_id) {
        this.post_profile_type_id = post_profile_type_id;
    }

    public int getPost_profile_user_id() {
        return post_profile_user_id;
    }

    public void setPost_profile_user_id(int post_profile_user_id) {
        this.post_profile_user_id = post_profile_user_id;
    }

    public String getPost_profile_verification_status() {
        return post_profile_verification_status;
    }

    public void setPost_profile_verification_status(String post_profile_verification_status) {
        this.post_profile_verification_status = post_profile_verification_status;
    }

    public int getPost_profile_verification_id() {
        return post_profile_verification_id;
    }

    public void setPost_profile_verification_id(int post_profile_verification_id) {
        this.post_profile_verification_id = post_profile_verification_id;
    }

    public String getPost_profile_profile_image() {
        return post_profile_profile_image;
    }

    public void setPost_profile_profile_image(String post_profile_profile_image) {
        this.post_profile_profile_image = post_profile_profile_image;
    }

    /**
     * Each entry of the "post_image" array becomes an EditPostImageModel; the field is null when
     * the key is absent, so an image-free post may arrive either way.
     */
    @SerializedName("post_image")
    private ArrayList<EditPostImageModel> post_image;

    public ArrayList<EditPostImageModel> getPost_image() {
        return post_image;
    }

    public void setPost_image(ArrayList<EditPostImageModel> post_image) {
        this.post_image = post_image;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public int getPost_has_type() {
        return post_has_type;
    }

    public void setPost_has_type(int post_has_type) {
        this.post_has_type = post_has_type;
    }

    @SerializedName("event")
    private ArrayList<PostEventModel> event;

    public ArrayList<PostEventModel> getEvent() {
        return event;
    }

    public void setEvent(ArrayList<PostEventModel> event) {
        this.event = event;
    }

    public int getPost_liked_count() {
        return post_liked_count;
    }

    public void setPost_liked_count(int post_liked_count) {
        this.post_liked_count = post_liked_count;
    }

    public int getPost_like_status() {
        return post_like_status;
    }

    public void setPost_like_status(int post_like_status) {
        this.post_like_status = post_like_status;
    }

    public int getPost_like_id() {
        return post_like_id;
    }

    public void setPost_like_id(int post_like_id) {
        this.post_like_id = post_like_id;
    }

    public int getPost_comment_count() {
        return post_comment_count;
    }

    public void setPost_comment_count(int post_comment_count) {
        this.post_comment_count = post_comment_count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPost_source() {
        return post_source;
    }

    public void setPost_source(String post_source) {
        this.post_source = post_source;
    }

    public ArrayList<PostShareProfileModel> getShare_details() {
        return share_details;
    }

    public void setShare_details(ArrayList<PostShareProfileModel> share_details) {
        this.share_details = share_details;
    }
    public String getShare_post_id() {
        return share_post_id;
    }

    public void setShare_post_id(String share_post_id) {
        this.share_post_id = share_post_id;
    }
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public int getShare_profile_id() {
        return share_profile_id;
    }

    public void setShare_profile_id(int share_profile_id) {
        this.share_profile_id = share_profile_id;
    }
    public int getShared_post_id() {
        return shared_post_id;
    }

    public void setShared_post_id(int shared_post_id) {
        this.shared_post_id = shared_post_id;
    }
    public String getShare_profile_name() {
        return share_profile_name;
    }

    public void setShare_profile_name(String share_profile_name) {
        this.share_profile_name = share_profile_name;
    }
    public int getShare_user_id() {
        return share_user_id;
    }

    public void setShare_user_id(int share_user_id) {
        this.share_user_id = share_user_id;
    }
    public int getShare_type_id() {
        return share_type_id;
    }

    public void setShare_type_id(int share_type_id) {
        this.share_type_id = share_type_id;
    }
    public int getShare_profile_verification_status() {
        return share_profile_verification_status;
    }

    public void setShare_profile_verification_status(int share_profile_verification_status) {
        this.share_profile_verification_status = share_profile_verification_status;
    }
    public String getShare_profile_image() {
        return share_profile_image;
    }

    public void setShare_profile_image(String share_profile_image) {
        this.share_profile_image = share_profile_image;
    }
    /**
     * An int bound to "shared_post_id", distinct from the String share_post_id near the top; both
     * can be present in one response and are never reconciled here.
     */
    @SerializedName("shared_post_id")
    private  int  shared_post_id;
    @SerializedName("share_type_id")
    private int   share_type_id;
    /**
     * An int here, while post_profile_verification_status for the original poster is a String, so
     * the two statuses are read through getters of different types.
     */
    @SerializedName("share_profile_verification_status")
    private int   share_profile_verification_status;
    @SerializedName("share_profile_image")
    private String share_profile_image;
    /**
     * Parsed from the "consultation" key; the plural Java name has no bearing on binding.
     */
    @SerializedName("consultation")
    private ArrayList<ConsultationModal> consultationModals;

    public ArrayList<ConsultationModal> getConsultationModals() {
        return consultationModals;
    }

    public void setConsultationModals(ArrayList<ConsultationModal> consultationModals) {
        this.consultationModals = consultationModals;
    }
    public ArrayList<VenuePostModal>getVenue() {
        return venue;
    }
    public void setVenue(ArrayList<VenuePostModal>venue) {
        this.venue = venue;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<PackageModal> getPackageModals() {
        return packageModals;
    }

    public void setPackageModals(ArrayList<PackageModal> packageModals) {
        this.packageModals = packageModals;
    }

    /**
     * Declared without private, so classes in the same package can read or replace this list
     * directly without going through getVenue or setVenue.
     */
    @SerializedName("venue")
    ArrayList<VenuePostModal> venue;
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;

    /**
     * "package" is a Java keyword and cannot be a field name, so the field is named packageModals
     * and the annotation supplies the JSON key.
     */
    @SerializedName("package")
    private ArrayList<PackageModal> packageModals;

    /**
     * The "sports" key is separate from "sports_name" near the top; each keeps only its own value,
     * and either may be null while the other is set.
     */
    @SerializedName("sports")
    private String sports;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPost_profile_cover_image() {
        return post_profile_cover_image;
    }

    public void setPost_profile_cover_image(String post_profile_cover_image) {
        this.post_profile_cover_image = post_profile_cover_image;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getShare_post_date() {
        return share_post_date;
    }

    public void setShare_post_date(String share_post_date) {
        this.share_post_date = share_post_date;
    }

    public ArrayList<TipsListTaggingModel> getTagging() {
        return tagging;
    }

    public void setTagging(ArrayList<TipsListTaggingModel> tagging) {
        this.tagging = tagging;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    /**
     * Each "tagging" entry becomes a TipsListTaggingModel; the list is independent of the hashtags
     * string declared next.
     */
    @SerializedName("tagging")
    private ArrayList<TipsListTaggingModel> tagging;


    @SerializedName("hashtags")
    private String hashtags;
    @SerializedName("year")
    private String year;

    public String getArticle_description() {
        return article_description;
    }

    public void setArticle_description(String article_description) {
        this.article_description = article_description;
    }

    /**
     * Kept as the raw String from "thumbnail_status", separate from the thumbnail image string;
     * this class reads neither to decide anything.
     */
    public String getThumbnail_status() {
        return thumbnail_status;
    }

    public void setThumbnail_status(String thumbnail_status) {
        this.thumbnail_status = thumbnail_status;
    }
}
