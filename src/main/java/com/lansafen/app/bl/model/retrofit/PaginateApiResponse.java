/*
 * Generic wrapper that reads a PaginateModel<T> from whichever of many list keys a response uses,
 * plus an int count from one of four count keys, on top of BaseApiResponse's fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PaginateModel;

public class PaginateApiResponse<T> extends BaseApiResponse {

    /**
     * Gson accepts any one of these names; if a payload holds several, the one parsed last wins. T
     * is only known when Gson is given the full parameterized type.
     */
    @SerializedName(value = "receivedinvitation", alternate = {"invitaionlist", "following", "packagelist", "fitness", "tips", "sendinvitation", "follower", "search", "recommendation", "connection",
            "award", "player", "job", "tournament", "experience", "certificate", "interest", "team", "academy", "college",
            "ammenities", "school", "athlete", "coach", "teamlist", "achievement", "receivedenquiry", "manager", "likedetails", "upcomingevent", "data",
            "venues","member","sponsor","contribution","response","comment"})
    private PaginateModel<T> paginateModel;
    /**
     * Stays 0 when no count key is present, indistinguishable from a real zero.
     */
    @SerializedName(value = "receivedcount", alternate = {"invitaioncount", "count", "sendcount"})
    private int count;

    public PaginateModel<T> getPaginateModel() {
        return paginateModel;
    }

    public void setPaginateModel(PaginateModel<T> paginateModel) {
        this.paginateModel = paginateModel;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
