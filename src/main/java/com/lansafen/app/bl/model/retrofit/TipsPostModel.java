/*
 * Holds one post as Gson reads it from a JSON object, with one field per key. Fields without
 * @SerializedName take their JSON key from the field name under Gson's default naming, so renaming
 * a field changes the key it reads unless an annotation pins it. Most values are Strings; five are
 * ints, and nested arrays and objects map to other model types. Gson fills the fields by
 * reflection, and afterwards code reads and changes them through plain getters and setters, none
 * of which check, convert or copy anything.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AllCommentsModel;
import com.lansafen.app.bl.model.EditPostImageModel;
import com.lansafen.app.bl.model.TipsListTaggingModel;
import com.lansafen.app.bl.model.TipsPostImageInfo;
import com.lansafen.app.bl.model.TipsPostTipsDetailModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance also writes every referenced object, including the tagging,
 * image, tips and comment models, so those types must be Serializable too or writing throws
 * NotSerializableException.
 */
public class TipsPostModel implements Serializable {

    /**
     * The profile fields that follow are all Strings; if the JSON sends one of them as a number,
     * Gson still reads it into the String as its text, so 42 becomes "42", and a key missing from
     * the JSON leaves the field null.
     */
    private String post_profile_id;
    private String post_profile_name;
    private String preview_title;
    private String hashtags;
    private String post_profile_type_id;
    private String consultation;
    private String post_profile_user_id;
    private String post_profile_username;
    /**
     * Each element of the "tagging" array becomes a TipsListTaggingModel; a missing key leaves
     * null while an empty array gives an empty list, so callers need to handle both cases.
     */
    private ArrayList<TipsListTaggingModel> tagging;
    private String domain_name;
    private String post_profile_gender;
    private String post_profile_profile_image;
    private String post_profile_cover_image;
    /**
     * Because post_id is an int, a missing key leaves it at 0 rather than null, so 0 cannot be
     * told apart from an absent id; a value Gson cannot read as an int fails the whole parse, not
     * just this field.
     */
    private int post_id;
    private String post_source;
    private String post_date;
    private String fitness;
    /**
     * post_comment_count and post_liked_count are plain stored numbers; nothing in this class
     * recomputes them from all_count or from the like fields, so a caller that changes those
     * locally must update the counts through the setters.
     */
    private int post_comment_count;
    private String location;
    private String sports_discipline;
    private String sports_name;
    /**
     * post_like_status is another int that defaults to 0 when the key is absent; this class gives
     * no meaning to its values and only stores what the response sends.
     */
    private int post_like_status;
    private String post_has_type;
    private String article_heading;
    private int post_liked_count;
    private String post_content;
    /**
     * The annotation names the same key as the field, so parsing maps "post_image" the same way
     * either way; it keeps that key fixed if the Java field is ever renamed.
     */
    @SerializedName("post_image")
    private ArrayList<EditPostImageModel> post_image;
    private String article_description;
    private String event;
    private String post_share_content;
    private String preview_image;
    private String youtube_content;
    private String preview_url;
    private String youtube_id;
    /**
     * image_info is a single nested object rather than a list; it stays null when the response has
     * no "image_info" key.
     */
    private TipsPostImageInfo image_info;
    private String preview_description;
    private String city;
    private String venue;
    private String tips_video;
    private String support_image;
    private String post_share;
    private String post_header;
    /**
     * Each element of the "tips" array becomes a TipsPostTipsDetailModel, kept in the order the
     * JSON array gives.
     */
    private ArrayList<TipsPostTipsDetailModel> tips;
    /**
     * post_like_id defaults to 0 when absent, the same as the other int fields.
     */
    private int post_like_id;
    /**
     * id is read from its own "id" key as a String and is separate from the int post_id; the two
     * are not kept in step here.
     */
    private String id;
    private String share;
    private String post_profile_verification_status;
    private String job;
    private String thumbnail;
    private String service_description;
    private String service_name;
    private String service_image;
    private String post_profile_verification_id;
    /**
     * Read from the "all_count" key as a list of AllCommentsModel; it is null when the key is
     * missing.
     */
    private ArrayList<AllCommentsModel> all_count;

    public String getPreview_title() {
        return preview_title;
    }

    public void setPreview_title(String preview_title) {
        this.preview_title = preview_title;
    }

    /**
     * Getters such as this return the stored list itself, not a copy, so a caller that adds or
     * removes elements changes this post for every other holder of the same object.
     */
    public ArrayList<TipsListTaggingModel> getTagging() {
        return tagging;
    }

    /**
     * Setters store the given reference as is, null included, with no copy or check.
     */
    public void setTagging(ArrayList<TipsListTaggingModel> tagging) {
        this.tagging = tagging;
    }

    public String getSports_name() {
        return sports_name;
    }

    public void setSports_name(String sports_name) {
        this.sports_name = sports_name;
    }

    public String getPost_profile_verification_id() {
        return post_profile_verification_id;
    }

    public void setPost_profile_verification_id(String post_profile_verification_id) {
        this.post_profile_verification_id = post_profile_verification_id;
    }

    public ArrayList<TipsPostTipsDetailModel> getTips() {
        return tips;
    }

    public void setTips(ArrayList<TipsPostTipsDetailModel> tips) {
        this.tips = tips;
    }

    public String getPost_profile_name() {
        return post_profile_name;
    }

    public void setPost_profile_name(String post_profile_name) {
        this.post_profile_name = post_profile_name;
    }

    public String getDomain_name() {
        return domain_name;
    }

    public void setDomain_name(String domain_name) {
        this.domain_name = domain_name;
    }

    public String getFitness() {
        return fitness;
    }

    public void setFitness(String fitness) {
        this.fitness = fitness;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<AllCommentsModel> getAll_count() {
        return all_count;
    }

    public void setAll_count(ArrayList<AllCommentsModel> all_count) {
        this.all_count = all_count;
    }

    public String getPost_profile_type_id() {
        return post_profile_type_id;
    }

    public void setPost_profile_type_id(String post_profile_type_id) {
        this.post_profile_type_id = post_profile_type_id;
    }

    public String getTips_video() {
        return tips_video;
    }

    public void setTips_video(String tips_video) {
        this.tips_video = tips_video;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPreview_image() {
        return preview_image;
    }

    public void setPreview_image(String preview_image) {
        this.preview_image = preview_image;
    }

    public String getArticle_description() {
        return article_description;
    }

    public void setArticle_description(String article_description) {
        this.article_description = article_description;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    /**
     * Returns 0 both for a post whose id is 0 and for one parsed without a "post_id" key.
     */
    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public String getPost_source() {
        return post_source;
    }

    public void setPost_source(String post_source) {
        this.post_source = post_source;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public int getPost_comment_count() {
        return post_comment_count;
    }

    public void setPost_comment_count(int post_comment_count) {
        this.post_comment_count = post_comment_count;
    }

    public String getConsultation() {
        return consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    public String getSports_discipline() {
        return sports_discipline;
    }

    public void setSports_discipline(String sports_discipline) {
        this.sports_discipline = sports_discipline;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getArticle_heading() {
        return article_heading;
    }

    public void setArticle_heading(String article_heading) {
        this.article_heading = article_heading;
    }

    public int getPost_liked_count() {
        return post_liked_count;
    }

    public void setPost_liked_count(int post_liked_count) {
        this.post_liked_count = post_liked_count;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getPost_profile_cover_image() {
        return post_profile_cover_image;
    }

    public void setPost_profile_cover_image(String post_profile_cover_image) {
        this.post_profile_cover_image = post_profile_cover_image;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPreview_description() {
        return preview_description;
    }

    public void setPreview_description(String preview_description) {
        this.preview_description = preview_description;
    }

    /**
     * Returns the raw int from the response, or 0 if the key was absent.
     */
    public int getPost_like_status() {
        return post_like_status;
    }

    public void setPost_like_status(int post_like_status) {
        this.post_like_status = post_like_status;
    }

    public String getPost_profile_verification_status() {
        return post_profile_verification_status;
    }

    public void setPost_profile_verification_status(String post_profile_verification_status) {
        this.post_profile_verification_status = post_profile_verification_status;
    }

    public String getPost_profile_id() {
        return post_profile_id;
    }

    public void setPost_profile_id(String post_profile_id) {
        this.post_profile_id = post_profile_id;
    }

    public String getPost_has_type() {
        return post_has_type;
    }

    public void setPost_has_type(String post_has_type) {
        this.post_has_type = post_has_type;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getPost_header() {
        return post_header;
    }

    public void setPost_header(String post_header) {
        this.post_header = post_header;
    }

    public String getPost_share_content() {
        return post_share_content;
    }

    public void setPost_share_content(String post_share_content) {
        this.post_share_content = post_share_content;
    }

    public String getPost_profile_username() {
        return post_profile_username;
    }

    public void setPost_profile_username(String post_profile_username) {
        this.post_profile_username = post_profile_username;
    }

    public String getService_description() {
        return service_description;
    }

    public void setService_description(String service_description) {
        this.service_description = service_description;
    }

    public String getPost_profile_user_id() {
        return post_profile_user_id;
    }

    public void setPost_profile_user_id(String post_profile_user_id) {
        this.post_profile_user_id = post_profile_user_id;
    }

    public String getService_image() {
        return service_image;
    }

    public void setService_image(String service_image) {
        this.service_image = service_image;
    }

    public String getPost_profile_gender() {
        return post_profile_gender;
    }

    public void setPost_profile_gender(String post_profile_gender) {
        this.post_profile_gender = post_profile_gender;
    }

    public String getPost_share() {
        return post_share;
    }

    public void setPost_share(String post_share) {
        this.post_share = post_share;
    }

    public String getPost_profile_profile_image() {
        return post_profile_profile_image;
    }

    public void setPost_profile_profile_image(String post_profile_profile_image) {
        this.post_profile_profile_image = post_profile_profile_image;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    public TipsPostImageInfo getImage_info() {
        return image_info;
    }

    public void setImage_info(TipsPostImageInfo image_info) {
        this.image_info = image_info;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getSupport_image() {
        return support_image;
    }

    public void setSupport_image(String support_image) {
        this.support_image = support_image;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public int getPost_like_id() {
        return post_like_id;
    }

    public void setPost_like_id(int post_like_id) {
        this.post_like_id = post_like_id;
    }

    public String getYoutube_content() {
        return youtube_content;
    }

    public void setYoutube_content(String youtube_content) {
        this.youtube_content = youtube_content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the parsed image list by reference; it is null when the response had no "post_image"
     * key.
     */
    public ArrayList<EditPostImageModel> getPost_image() {
        return post_image;
    }

    public void setPost_image(ArrayList<EditPostImageModel> post_image) {
        this.post_image = post_image;
    }
}
