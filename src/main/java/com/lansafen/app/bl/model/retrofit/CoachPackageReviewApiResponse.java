/*
 * Response wrapper holding package reviews parsed from the "review" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.CoachPackageReviewModel;

import java.util.ArrayList;

public class CoachPackageReviewApiResponse extends BaseApiResponse {

    @SerializedName("review")
    ArrayList<CoachPackageReviewModel> review;

    /**
     * Despite its name, this returns the CoachPackageReviewModel list from "review", or null when
     * that key is absent.
     */
    public ArrayList<CoachPackageReviewModel> getCoachPackageDataModelArrayList() {
        return review;
    }

    public void setCoachPackageDataModelArrayList(ArrayList<CoachPackageReviewModel> review) {
        this.review = review;
    }
}
