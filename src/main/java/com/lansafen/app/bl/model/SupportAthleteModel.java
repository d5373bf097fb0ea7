/*
 * Groups the parts of one support-athlete response into nested model objects that Gson reads from
 * the keys profile, support_data, needs_images, needs, location and contributors. The fields are
 * public and also have getters and setters, so code can reach the same value either way. Neither
 * path copies or checks anything.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SupportAthleteModel implements Serializable {


@SerializedName("profile")
    public SupportAthleteProfileModel profile;

    public SupportAthleteProfileModel getProfile() {
        return profile;
    }

    public void setProfile(SupportAthleteProfileModel profile) {
        this.profile = profile;
    }

    public SupportAthleteDataModel getSupport_data() {
        return support_data;
    }

    public void setSupport_data(SupportAthleteDataModel support_data) {
        this.support_data = support_data;
    }

    public ArrayList<SupportAthleteNeedImagesModel> getNeeds_images() {
        return needs_images;
    }

    public void setNeeds_images(ArrayList<SupportAthleteNeedImagesModel> needs_images) {
        this.needs_images = needs_images;
    }

    /**
     * Same type as needs_data inside SupportAthleteDataModel, but read from this object's own
     * needs key, so the two can hold different values or either can be null.
     */
    public SupportAthleteNeedDataModel getNeeds() {
        return needs;
    }

    public void setNeeds(SupportAthleteNeedDataModel needs) {
        this.needs = needs;
    }

    public SupportAthleteLocationModel getLocation() {
        return location;
    }

    public void setLocation(SupportAthleteLocationModel location) {
        this.location = location;
    }

    public String getContributors() {
        return contributors;
    }

    public void setContributors(String contributors) {
        this.contributors = contributors;
    }

    @SerializedName("support_data")

    public SupportAthleteDataModel support_data;

    @SerializedName("needs_images")

    public ArrayList<SupportAthleteNeedImagesModel> needs_images;

    @SerializedName("needs")

    public SupportAthleteNeedDataModel needs;

    @SerializedName("location")

    public SupportAthleteLocationModel location;

    /**
     * Held as a String here, whereas SponsorFulfilledModel reads a key of the same name into an
     * int.
     */
    @SerializedName("contributors")
    public String contributors;


}
