/*
 * Gson model for one experience entry: an integer id plus string fields for title, associated,
 * associated_name, athlete_type, location, current_company, a date range, total_year_experience,
 * description, upload_image, agree_post and verification_status. Each field is read-only through
 * its getter, and every value except the id stays as JSON text.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExperienceModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("associated")
    private String associated;

    @SerializedName("associated_name")
    private String associated_name;

    @SerializedName("athlete_type")
    private String athlete_type;

    @SerializedName("location")
    private String location;

    @SerializedName("current_company")
    private String current_company;

    /**
     * from_date and to_date stay raw strings; nothing here parses them or checks their order.
     */
    @SerializedName("from_date")
    private String from_date;

    @SerializedName("to_date")
    private String to_date;

    /**
     * This is a String taken from the JSON, not a value worked out here from the dates.
     */
    @SerializedName("total_year_experience")
    private String total_year_experience;

    @SerializedName("description")
    private String description;

    @SerializedName("upload_image")
    private String upload_image;

    /**
     * agree_post is a string too, so any flag-like value stays in its JSON text form.
     */
    @SerializedName("agree_post")
    private String agree_post;

    @SerializedName("verification_status")
    private String verification_status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAssociated() {
        return associated;
    }

    public String getAssociated_name() {
        return associated_name;
    }

    public String getAthlete_type() {
        return athlete_type;
    }

    public String getLocation() {
        return location;
    }

    public String getCurrent_company() {
        return current_company;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getTotal_year_experience() {
        return total_year_experience;
    }

    public String getDescription() {
        return description;
    }

    public String getUpload_image() {
        return upload_image;
    }

    public String getAgree_post() {
        return agree_post;
    }

    public String getVerification_status() {
        return verification_status;
    }
}
