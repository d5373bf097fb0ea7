/*
 * Gson reads the JSON "experience" object into one ExperienceModel beside the fields
 * BaseApiResponse declares; getExperience returns null when the key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ExperienceModel;

public class SingleExperienceApiResponse extends BaseApiResponse {
    @SerializedName("experience")
    private ExperienceModel experience;

    public ExperienceModel getExperience() {
        return experience;
    }

    public void setExperience(ExperienceModel experience) {
        this.experience = experience;
    }
}
