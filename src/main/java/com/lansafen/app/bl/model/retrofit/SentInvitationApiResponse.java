/*
 * Carries a list of InvitationModel from the "sendinvitation" array and a count from "sendcount",
 * both read by Gson next to the fields BaseApiResponse declares.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.InvitationModel;

import java.util.ArrayList;

public class SentInvitationApiResponse extends BaseApiResponse {
    @SerializedName("sendinvitation")
    private ArrayList<InvitationModel> sendinvitation;

    /**
     * A primitive int, so a missing "sendcount" key leaves 0, which looks the same as a real count
     * of zero; the code does not derive it from the list's size.
     */
    @SerializedName("sendcount")
    private int sendcount;

    public ArrayList<InvitationModel> getSendinvitation() {
        return sendinvitation;
    }

    public void setSendinvitation(ArrayList<InvitationModel> sendinvitation) {
        this.sendinvitation = sendinvitation;
    }

    public int getSendcount() {
        return sendcount;
    }

    public void setSendcount(int sendcount) {
        this.sendcount = sendcount;
    }
}
