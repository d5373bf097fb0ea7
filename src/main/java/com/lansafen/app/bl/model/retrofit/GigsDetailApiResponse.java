/*
 * Carries an integer under "receivedcount" and one object under "receivedrequest", which is parsed
 * into a GigsDetailModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsDetailModel;

public class GigsDetailApiResponse extends BaseApiResponse {

    /**
     * Defaults to 0 when the key is absent, which reads the same as a real count of zero.
     */
    @SerializedName("receivedcount")
    private int receivedcount;
    @SerializedName("receivedrequest")
    private GigsDetailModel receivedrequest;

    public int getReceivedcount() {
        return receivedcount;
    }

    public void setReceivedcount(int receivedcount) {
        this.receivedcount = receivedcount;
    }

    public GigsDetailModel getReceivedrequest() {
        return receivedrequest;
    }

    public void setReceivedrequest(GigsDetailModel receivedrequest) {
        this.receivedrequest = receivedrequest;
    }
}
