/*
 * One job the user applied to, read by Gson. It holds the poster's name, image and type, the job
 * title and type, the applied date, the salary range and the address, all through getters only.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyJobsModel implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("profile_image")
    private String profile_image;

    @SerializedName("type_id")
    private int type_id;

    @SerializedName("type_name")
    private String type_name;

    @SerializedName("sportstype_category_name")
    private String sportstype_category_name;

    @SerializedName("title")
    private String title;

    @SerializedName("job_type")
    private String job_type;

    /**
     * applied_date is a String, so ordering jobs by date needs it parsed first.
     */
    @SerializedName("applied_date")
    private String applied_date;

    /**
     * salary_range is one String rather than a min and max pair, so filtering by amount needs it
     * split and parsed.
     */
    @SerializedName("salary_range")
    private String salary_range;

    @SerializedName("address")
    private String address;

    public String getName() {
        return name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getSportstype_category_name() {
        return sportstype_category_name;
    }

    public String getTitle() {
        return title;
    }

    public String getJob_type() {
        return job_type;
    }

    public String getApplied_date() {
        return applied_date;
    }

    public String getSalary_range() {
        return salary_range;
    }

    public String getAddress() {
        return address;
    }
}
