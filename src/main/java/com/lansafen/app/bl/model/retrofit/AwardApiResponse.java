/*
 * Response wrapper for awards, split into two lists read from the "award" and "other_award" keys,
 * plus a numeric count.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AwardDetailsModel;

import java.util.ArrayList;

public class AwardApiResponse extends BaseApiResponse {
    /**
     * Both lists use AwardDetailsModel and stay null when their key is absent.
     */
    @SerializedName("award")
    private ArrayList<AwardDetailsModel> awards;

    @SerializedName("other_award")
    private ArrayList<AwardDetailsModel> other_awards;

    /**
     * A primitive, so a missing "count" key leaves it at 0; nothing here ties it to either list's
     * size.
     */
    @SerializedName("count")
    private int count;

    public ArrayList<AwardDetailsModel> getAwards() {
        return awards;
    }

    public void setAwards(ArrayList<AwardDetailsModel> awards) {
        this.awards = awards;
    }

    public ArrayList<AwardDetailsModel> getOther_awards() {
        return other_awards;
    }

    public void setOther_awards(ArrayList<AwardDetailsModel> other_awards) {
        this.other_awards = other_awards;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
