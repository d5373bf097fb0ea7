/*
 * Holds one tip's full detail and covers most keys of TipsListModel. It adds challenge fields and
 * general_type_id, and types several ids as int. Only uuid carries an annotation; every other
 * field relies on Gson's default of binding a JSON key to the exact field name, so renaming a
 * field changes the key it reads. tagging is a plain string here rather than a list.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Like the list model it declares no serialVersionUID, so any field change alters the derived one
 * and breaks reading older serialized copies.
 */
public class TipsPostTipsDetailModel implements Serializable
{

	private String name;

	private String city;

	private String hashtags;

	/**
	 * An int here but a String in TipsListModel. A quoted "5" still decodes, while "" or "abc"
	 * makes decoding throw.
	 */
	private int tips_category_id;

	private String support_staff_type;

	private String thumbnail;

	private String description;

	private String type_name;

	/**
	 * Text, so arithmetic needs a parse first: Integer.parseInt("3") gives 3, and a JSON number 3
	 * also arrives as "3".
	 */
	private String challenge_count;

	private String sportstype_category_id;

	private int view_count;

	private String post_id;

	/**
	 * A single string here. If the server sends the list form that TipsListModel expects,
	 * [{"tagging":"a"}], Gson throws because a String field cannot take an array.
	 */
	private String tagging;

	/**
	 * Held as text rather than a boolean, so checks on it must use string comparison with equals.
	 */
	private String challenge_accept;

	private String thumbnail_status;

	private String language;

	/**
	 * challenge_type, verification_status and type_id default to 0 when the key is missing or
	 * null.
	 */
	private int challenge_type;

	private int verification_status;

	private String tips_others;

	private String state;

	private String status;

	private String tips_video;

	private String virtual_playground_name;

	private String tips_subcategory_name;

	private String tips_category_name;

	private int type_id;

	private String id;

	/**
	 * user_id, profile_id and play_id are ints here but Strings in TipsListModel. Copying from a
	 * list entry means a parse, for example "12" to 12, which throws on null.
	 */
	private int user_id;

	private int profile_id;

	private int play_id;

	/**
	 * The annotation names the same key as the field, so removing it still binds "uuid" under
	 * Gson's default naming.
	 */
	@SerializedName("uuid")
	private String uuid;

	private String sportstype_category_name;

	private String tips_heading;

	private String general_other_name;

	private String tips_subcategory_id;

	private String username;

	private String general_type;

	private String profile_image;

	/**
	 * As in TipsListModel, an array or object under this key makes Gson throw.
	 */
	private String child_tips;

	/**
	 * TipsListModel has no such field, so it cannot be filled from a list entry alone and stays
	 * null unless the detail JSON carries it.
	 */
	private String general_type_id;

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public int getChallenge_type() {
		return challenge_type;
	}

	public void setChallenge_type(int challenge_type) {
		this.challenge_type = challenge_type;
	}

	public String getTagging() {
		return tagging;
	}

	public void setTagging(String tagging) {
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

	public String getGeneral_type_id() {
		return general_type_id;
	}

	public void setGeneral_type_id(String general_type_id) {
		this.general_type_id = general_type_id;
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

	public String getGeneral_other_name() {
		return general_other_name;
	}

	public void setGeneral_other_name(String general_other_name) {
		this.general_other_name = general_other_name;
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

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public int getTips_category_id() {
		return tips_category_id;
	}

	public void setTips_category_id(int tips_category_id) {
		this.tips_category_id = tips_category_id;
	}

	public int getType_id() {
		return type_id;
	}

	public void setType_id(int type_id) {
		this.type_id = type_id;
	}

	public String getGeneral_type() {
		return general_type;
	}

	public void setGeneral_type(String general_type) {
		this.general_type = general_type;
	}

	public String getPost_id() {
		return post_id;
	}

	public void setPost_id(String post_id) {
		this.post_id = post_id;
	}

	/**
	 * Returns 0 when user_id was absent, the same as a real 0.
	 */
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

	/**
	 * An int, while the list model keeps play_id as text; 0 means either zero or missing.
	 */
	public int getPlay_id() {
		return play_id;
	}

	public void setPlay_id(int play_id) {
		this.play_id = play_id;
	}

	public String getChallenge_accept() {
		return challenge_accept;
	}

	public void setChallenge_accept(String challenge_accept) {
		this.challenge_accept = challenge_accept;
	}

	/**
	 * Returns text that is null when the key was absent, so parsing it directly throws.
	 */
	public String getChallenge_count() {
		return challenge_count;
	}

	public void setChallenge_count(String challenge_count) {
		this.challenge_count = challenge_count;
	}

	/**
	 * Returns the raw string without decoding any structure inside it.
	 */
	public String getChild_tips() {
		return child_tips;
	}

	public void setChild_tips(String child_tips) {
		this.child_tips = child_tips;
	}
}
