/*
 * Gson reads the JSON "teamlist" object into one TeamListModal beside the fields BaseApiResponse
 * declares; getTeamListModal returns null when that key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TeamListModal;

public class TeamListApiResponse extends BaseApiResponse {
    @SerializedName("teamlist")
    private TeamListModal teamListModal;


    public TeamListModal getTeamListModal() {
        return teamListModal;
    }

    public void setTeamListModal(TeamListModal teamListModal) {
        this.teamListModal = teamListModal;
    }
}
