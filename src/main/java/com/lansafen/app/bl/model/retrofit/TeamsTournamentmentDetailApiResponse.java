/*
 * Gson reads the JSON "tournament" object into one TeamsTournamentDetailResponseModal beside the
 * fields BaseApiResponse declares; getTournament returns null when that key is absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TeamsTournamentDetailResponseModal;

public class TeamsTournamentmentDetailApiResponse extends BaseApiResponse{


    @SerializedName("tournament")
    private TeamsTournamentDetailResponseModal tournament;


    public TeamsTournamentDetailResponseModal getTournament() {
        return tournament;
    }

    public void setTournament(TeamsTournamentDetailResponseModal tournament) {
        this.tournament = tournament;
    }

}
