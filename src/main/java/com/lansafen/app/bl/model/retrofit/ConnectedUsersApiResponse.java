/*
 * Response wrapper holding an invitation list and an invitation count, using the server's
 * "invitaionlist" and "invitaioncount" spellings.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.InvitationModel;

import java.util.ArrayList;

public class ConnectedUsersApiResponse extends BaseApiResponse {

    /**
     * These key spellings must stay exactly as written for Gson to fill the fields.
     */
    @SerializedName("invitaionlist")
    private ArrayList<InvitationModel> invitaionlist;

    /**
     * Parsed separately from the list, so it need not equal the list size; it is 0 when absent.
     */
    @SerializedName("invitaioncount")
    private int invitaioncount;


    public ArrayList<InvitationModel> getInvitaionlist() {
        return invitaionlist;
    }

    public void setInvitaionlist(ArrayList<InvitationModel> invitaionlist) {
        this.invitaionlist = invitaionlist;
    }

    public int getInvitaioncount() {
        return invitaioncount;
    }

    public void setInvitaioncount(int invitaioncount) {
        this.invitaioncount = invitaioncount;
    }
}
