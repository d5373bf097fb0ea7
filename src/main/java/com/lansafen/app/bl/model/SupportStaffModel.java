/*
 * Holds one support staff member's record that Gson fills from JSON: ids linking the member to a
 * team profile, a staff profile and a type, plus contact details, image strings, a role, invite
 * and status values, and timestamps. Each field has a direct getter and setter without checks, and
 * missing keys leave ints at 0 and Strings at null. Implementing Serializable lets an instance be
 * passed whole through Java serialization.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupportStaffModel implements Serializable{
    /**
     * id, team_profile_id, ss_profile_id and ss_type_id come from separate keys, and a value of 0
     * may mean the key was missing rather than a real id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("team_profile_id")
    private int team_profile_id;

    @SerializedName("ss_profile_id")
    private int ss_profile_id;

    @SerializedName("ss_type_id")
    private int ss_type_id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_number")
    private String mobile_number;

    /**
     * profile_image_name and profile_image_path come from separate keys, and staff_image below
     * from a third; nothing here combines them.
     */
    @SerializedName("profile_image_name")
    private String profile_image_name;

    @SerializedName("profile_image_path")
    private String profile_image_path;

    /**
     * role is a numeric code, while role_name further down carries text from its own key; nothing
     * here keeps the two consistent.
     */
    @SerializedName("role")
    private int role;

    @SerializedName("invite")
    private String invite;

    /**
     * status and invite are Strings, so checks against them must use text equality.
     */
    @SerializedName("status")
    private String status;

    /**
     * Timestamps stay as the raw Strings received; a null deleted_at only means the key was absent
     * or null in the JSON.
     */
    @SerializedName("deleted_at")
    private String deleted_at;

    @SerializedName("updated_at")
    private String updated_at;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("role_name")
    private String role_name;

    @SerializedName("staff_image")
    private String staff_image;

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getStaff_image() {
        return staff_image;
    }

    public void setStaff_image(String staff_image) {
        this.staff_image = staff_image;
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

    public int getSs_profile_id() {
        return ss_profile_id;
    }

    public void setSs_profile_id(int ss_profile_id) {
        this.ss_profile_id = ss_profile_id;
    }

    public int getSs_type_id() {
        return ss_type_id;
    }

    public void setSs_type_id(int ss_type_id) {
        this.ss_type_id = ss_type_id;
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

    public String getProfile_image_name() {
        return profile_image_name;
    }

    public void setProfile_image_name(String profile_image_name) {
        this.profile_image_name = profile_image_name;
    }

    public String getProfile_image_path() {
        return profile_image_path;
    }

    public void setProfile_image_path(String profile_image_path) {
        this.profile_image_path = profile_image_path;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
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

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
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
}
