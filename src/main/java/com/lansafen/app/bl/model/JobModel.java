/*
 * Holds one job record read from JSON by Gson, with every field tied to its key by @SerializedName
 * and exposed through a getter and setter. Several keys come in near pairs, such as minimum_exp
 * and min_exp, jobtype and job_type, status and status_val, apply_on_date and apply_last_date.
 * Gson fills each pair member only from its own key, so when a response carries just one, the
 * other stays null and callers must read the one that is present. It is Serializable with no
 * declared serialVersionUID.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobModel   implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("profile_id")
    private int profile_id;

    @SerializedName("title")
    private String title;

    /**
     * Bound to key jobtype; job_type below is a separate field under another key. Neither is
     * copied into the other.
     */
    @SerializedName("jobtype")
    private String jobtype;

    /**
     * minimum_exp and min_exp are both Strings filled independently. Experience is kept as text,
     * so numeric comparison needs a parse.
     */
    @SerializedName("minimum_exp")
    private String minimum_exp;

    @SerializedName("min_exp")
    private String min_exp;

    /**
     * salary_range is one String, not a min and max pair, so any bounds have to be split out of
     * the text by the caller.
     */
    @SerializedName("salary_range")
    private String salary_range;

    @SerializedName("description")
    private String description;

    @SerializedName("apply_on_date")
    private String apply_on_date;

    @SerializedName("agree_post")
    private String agree_post;

    /**
     * status and status_val are separate keys, and this class sets neither from the other.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("status_val")
    private String status_val;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("updated_at")
    private String updated_at;

    /**
     * verification_status is free text with no allowed set defined here.
     */
    @SerializedName("verification_status")
    private String verification_status;

    @SerializedName("address")
    private String address;

    @SerializedName("job_type")
    private String job_type;

    /**
     * apply_last_date is kept as raw text like apply_on_date and the timestamps. Deciding whether
     * it has passed requires parsing in the format the JSON used.
     */
    @SerializedName("apply_last_date")
    private String apply_last_date;

    /**
     * applied_count stays 0 when the key is absent, so 0 may mean no applications or no value
     * sent.
     */
    @SerializedName("applied_count")
    private int applied_count;

    public int getApplied_count() {
        return applied_count;
    }

    public void setApplied_count(int applied_count) {
        this.applied_count = applied_count;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVerification_status() {
        return verification_status;
    }

    public void setVerification_status(String verification_status) {
        this.verification_status = verification_status;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getMinimum_exp() {
        return minimum_exp;
    }

    public void setMinimum_exp(String minimum_exp) {
        this.minimum_exp = minimum_exp;
    }

    public String getApply_last_date() {
        return apply_last_date;
    }

    public void setApply_last_date(String apply_last_date) {
        this.apply_last_date = apply_last_date;
    }

    public String getStatus_val() {
        return status_val;
    }

    public void setStatus_val(String status_val) {
        this.status_val = status_val;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJobtype() {
        return jobtype;
    }

    public void setJobtype(String jobtype) {
        this.jobtype = jobtype;
    }

    public String getMin_exp() {
        return min_exp;
    }

    public void setMin_exp(String min_exp) {
        this.min_exp = min_exp;
    }

    public String getSalary_range() {
        return salary_range;
    }

    public void setSalary_range(String salary_range) {
        this.salary_range = salary_range;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getApply_on_date() {
        return apply_on_date;
    }

    public void setApply_on_date(String apply_on_date) {
        this.apply_on_date = apply_on_date;
    }

    public String getAgree_post() {
        return agree_post;
    }

    public void setAgree_post(String agree_post) {
        this.agree_post = agree_post;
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

}
