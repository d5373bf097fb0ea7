/*
 * Carries one contributor entry deserialized by Gson from JSON, with a getter and setter for each
 * of its ten fields and no logic of its own. It is Serializable, and every field is a String or an
 * Integer, so whole instances can go through Java serialization. Compared with
 * ContributeFulfilledModel, type_id here is a nullable Integer and sponsor_mode is text, so code
 * that expects one numeric form cannot treat the two classes alike.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContributersDetailsModal implements Serializable {

	   /**
	    * This is null, not 0, when the JSON omits type_id, so unboxing it needs a null check
	    * first.
	    */
	   @SerializedName("type_id")
	   private Integer type_id;

	   @SerializedName("profile_path")
	   private String profile_path;

	   @SerializedName("type_name")
	   private String type_name;

	   @SerializedName("anonymous_contributor")
	   private String anonymous_contributor;

	   @SerializedName("contribution_value")
	   private String contribution_value;

	   @SerializedName("username")
	   private String username;

	   /**
	    * Held as a String, so a numeric JSON value arrives as its text, and comparisons must use
	    * equals rather than numeric tests.
	    */
	   @SerializedName("sponsor_mode")
	   private String sponsor_mode;

	   @SerializedName("contribution_date")
	   private String contribution_date;

	   @SerializedName("contribution_id")
	   private String contribution_id;

	   @SerializedName("name")
	   private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType_id() {
		return type_id;
	}

	public void setType_id(Integer type_id) {
		this.type_id = type_id;
	}

	public String getProfile_path() {
		return profile_path;
	}

	public void setProfile_path(String profile_path) {
		this.profile_path = profile_path;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public String getAnonymous_contributor() {
		return anonymous_contributor;
	}

	public void setAnonymous_contributor(String anonymous_contributor) {
		this.anonymous_contributor = anonymous_contributor;
	}

	public String getContribution_value() {
		return contribution_value;
	}

	public void setContribution_value(String contribution_value) {
		this.contribution_value = contribution_value;
	}

	public String getSponsor_mode() {
		return sponsor_mode;
	}

	public void setSponsor_mode(String sponsor_mode) {
		this.sponsor_mode = sponsor_mode;
	}

	public String getContribution_date() {
		return contribution_date;
	}

	public void setContribution_date(String contribution_date) {
		this.contribution_date = contribution_date;
	}

	public String getContribution_id() {
		return contribution_id;
	}

	public void setContribution_id(String contribution_id) {
		this.contribution_id = contribution_id;
	}
}
