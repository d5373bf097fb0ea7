/*
 * Carries one team entry decoded by Gson. It pairs display text such as the name, profile image
 * and sport category with numeric id, year and level values. Each field is bound to the JSON key
 * of the same name. The getters and setters only read and write the field, with no checks and no
 * derived values.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamListDataModal implements Serializable
{

	/**
	 * playlevel is text while levelofplay below is an int, so the two keys arrive in different
	 * forms and filling one never fills the other.
	 */
	@SerializedName("playlevel")
	private String playlevel;

	@SerializedName("sportstype_category_name")
	private String sportstype_category_name;

	@SerializedName("team_profile_path")
	private String team_profile_path;

	@SerializedName("team_profile_image")
	private String team_profile_image;

	@SerializedName("team_name")
	private String team_name;

	/**
	 * The five int fields stay 0 when their key is missing or JSON null, so a real 0 cannot be
	 * told apart from an absent value. A quoted number such as "12" is still parsed into 12, but
	 * non-numeric text makes Gson throw and the whole decode fails.
	 */
	@SerializedName("year")
	private int year;

	@SerializedName("levelofplay")
	private int levelofplay;

	/**
	 * id and profile_id are separate keys; a caller must read the one it needs, since neither is
	 * derived from the other.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("profile_id")
	private int profile_id;

	@SerializedName("sportstype")
	private int sportstype;



	public int getProfile_id() {
		return profile_id;
	}

	public void setProfile_id(int profile_id) {
		this.profile_id = profile_id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSportstype() {
		return sportstype;
	}

	public void setSportstype(int sportstype) {
		this.sportstype = sportstype;
	}

	public int getLevelofplay() {
		return levelofplay;
	}

	public void setLevelofplay(int levelofplay) {
		this.levelofplay = levelofplay;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public String getTeam_name() {
		return team_name;
	}

	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}

	public String getTeam_profile_image() {
		return team_profile_image;
	}

	public void setTeam_profile_image(String team_profile_image) {
		this.team_profile_image = team_profile_image;
	}

	public String getTeam_profile_path() {
		return team_profile_path;
	}

	public void setTeam_profile_path(String team_profile_path) {
		this.team_profile_path = team_profile_path;
	}

	public String getSportstype_category_name() {
		return sportstype_category_name;
	}

	public void setSportstype_category_name(String sportstype_category_name) {
		this.sportstype_category_name = sportstype_category_name;
	}

	public String getPlaylevel() {
		return playlevel;
	}

	public void setPlaylevel(String playlevel) {
		this.playlevel = playlevel;
	}
}
