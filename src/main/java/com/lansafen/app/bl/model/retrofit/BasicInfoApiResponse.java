/*
 * Response wrapper holding the profile detail list parsed from the "detail" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.ProfileDetailModel;

import java.util.ArrayList;

public class BasicInfoApiResponse extends BaseApiResponse {

    /**
     * Arrives as a JSON array although the key is singular; null when absent.
     */
    @SerializedName("detail")
    private ArrayList<ProfileDetailModel> detail;

    public ArrayList<ProfileDetailModel> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<ProfileDetailModel> detail) {
        this.detail = detail;
    }
}
