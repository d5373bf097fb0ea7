/*
 * Describes the player object nested inside PlayerDetailListModel. Gson decodes it with the same
 * keys as PlayerModel plus one extra key, dob. Each field is reached through a plain getter and
 * setter, without checks. Int fields fall back to 0 and String fields to null when their key is
 * missing or null in the JSON.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayerObjectModel implements Serializable {

    /**
     * The four id fields come from separate integer keys and are not cross-checked, so each may be
     * 0 independently when it is absent.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("team_profile_id")
    private int team_profile_id;

    @SerializedName("player_profile_id")
    private int player_profile_id;

    @SerializedName("sport_category_id")
    private int sport_category_id;

    @SerializedName("name")
    private String name;

    /**
     * dob and date_of_birth are two distinct JSON keys mapped to two fields, each filled only from
     * its own key, so one can be null while the other is set and callers must choose which one to
     * read.
     */
    @SerializedName("dob")
    private String dob;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_number")
    private String mobile_number;

    @SerializedName("image_path")
    private String image_path;

    @SerializedName("image_name")
    private String image_name;

    /**
     * team_role is text while player_role is an int, so the two cannot be compared without a
     * conversion done elsewhere.
     */
    @SerializedName("team_role")
    private String team_role;

    @SerializedName("player_role")
    private int player_role;

    /**
     * Holds the date_of_birth key as a raw string, independent of the dob field above; neither is
     * parsed here.
     */
    @SerializedName("date_of_birth")
    private String date_of_birth;

    /**
     * debut_year and no_of_matches default to 0 when missing, which is indistinguishable from a
     * real zero.
     */
    @SerializedName("debut_year")
    private int debut_year;

    @SerializedName("no_of_matches")
    private int no_of_matches;

    /**
     * invite and status are stored as free-form strings with no allowed values enforced by this
     * class.
     */
    @SerializedName("invite")
    private String invite;

    @SerializedName("status")
    private String status;

    /**
     * The created_at and updated_at timestamps stay as the strings received and are not turned
     * into date objects.
     */
    @SerializedName("created_at")
    private String created_at;

    @SerializedName("updated_at")
    private String updated_at;

    /**
     * player_image is read from its own key, unrelated to image_path and image_name, and this
     * class does not merge any of them.
     */
    @SerializedName("player_image")
    private String player_image;

    /**
     * role_name is text kept alongside the numeric player_role, and nothing here keeps the two in
     * agreement.
     */
    @SerializedName("role_name")
    private String role_name;

    public String getPlayer_image() {
        return player_image;
    }

    public void setPlayer_image(String player_image) {
        this.player_image = player_image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTeam_profile_id() {
        return team_profile_id;
    }

    public void setTeam_profile_id(int team_profile_id) {
        this.team_profile_id = team_profile_id;
    }

    public int getPlayer_profile_id() {
        return player_profile_id;
    }

    public void setPlayer_profile_id(int player_profile_id) {
        this.player_profile_id = player_profile_id;
    }

    public int getSport_category_id() {
        return sport_category_id;
    }

    public void setSport_category_id(int sport_category_id) {
        this.sport_category_id = sport_category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public String getTeam_role() {
        return team_role;
    }

    public void setTeam_role(String team_role) {
        this.team_role = team_role;
    }

    public int getPlayer_role() {
        return player_role;
    }

    public void setPlayer_role(int player_role) {
        this.player_role = player_role;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public int getDebut_year() {
        return debut_year;
    }

    public void setDebut_year(int debut_year) {
        this.debut_year = debut_year;
    }

    public int getNo_of_matches() {
        return no_of_matches;
    }

    public void setNo_of_matches(int no_of_matches) {
        this.no_of_matches = no_of_matches;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    /**
     * Returns the value from the dob key only; it does not fall back to date_of_birth when dob is
     * null.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
