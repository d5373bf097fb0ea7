/*
 * Gson reads the JSON "data" object into one SponseeListModel; because the field is named
 * getSponsee, its accessors read getGetSponsee and setGetSponsee.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.SponseeListModel;

public class SponseeApiResponse extends BaseApiResponse {
    @SerializedName("data")
    private SponseeListModel getSponsee;

    public SponseeListModel getGetSponsee() {
        return getSponsee;
    }

    public void setGetSponsee(SponseeListModel getSponsee) {
        this.getSponsee = getSponsee;
    }
}
