/*
 * Parses a "connection" array into ProfileDetailModel items, next to the fields inherited from
 * BaseApiResponse.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ProfileDetailModel;

import java.util.ArrayList;

public class RecommendationNearMeApiResponse extends BaseApiResponse {


    /**
     * The same "connection" key is also accepted by PaginateApiResponse as a paged model.
     */
    @SerializedName("connection")
    private ArrayList<ProfileDetailModel> connection;


    public ArrayList<ProfileDetailModel> getConnection() {
        return connection;
    }

    public void setConnection(ArrayList<ProfileDetailModel> connection) {
        this.connection = connection;
    }
}
