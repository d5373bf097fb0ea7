/*
 * Response wrapper for configuration data: an environment object plus interest, following and user
 * type lists, each read from its own JSON key. The fields are public, so callers can bypass the
 * accessors; both ways read and write the same references.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.EnvironmentModel;
import com.lansafen.app.bl.model.FollowModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;

import java.util.ArrayList;

public class ConfigApiResponse extends BaseApiResponse {
    /**
     * A single object, unlike the three list fields below it.
     */
    @SerializedName("environment")
    public EnvironmentModel environment;

    /**
     * Each list is null rather than empty when its key is absent, so callers must check before
     * iterating.
     */
    @SerializedName("interest")
    public ArrayList<SportsCategoryModel> interest;

    @SerializedName("following")
    public ArrayList<FollowModel> following;

    @SerializedName("user_type")
    public ArrayList<UserTypeModel> user_type;

    public EnvironmentModel getEnvironment() {
        return environment;
    }

    public void setEnvironment(EnvironmentModel environment) {
        this.environment = environment;
    }

    public ArrayList<SportsCategoryModel> getInterest() {
        return interest;
    }

    public void setInterest(ArrayList<SportsCategoryModel> interest) {
        this.interest = interest;
    }

    public ArrayList<FollowModel> getFollowing() {
        return following;
    }

    public void setFollowing(ArrayList<FollowModel> following) {
        this.following = following;
    }

    public ArrayList<UserTypeModel> getUser_type() {
        return user_type;
    }

    public void setUser_type(ArrayList<UserTypeModel> user_type) {
        this.user_type = user_type;
    }
}
