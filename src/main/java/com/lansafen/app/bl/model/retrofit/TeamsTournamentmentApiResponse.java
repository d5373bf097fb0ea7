/*
 * Gson reads the JSON "tournament" object into a TeamsTournamentResponseModal;
 * TeamsTournamentmentDetailApiResponse reads the same key into a different model, so the class
 * chosen for a call decides how that object is parsed.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TeamsTournamentResponseModal;

public class TeamsTournamentmentApiResponse extends BaseApiResponse {
    @SerializedName("tournament")
    private TeamsTournamentResponseModal teamsResponseTournament;

    public TeamsTournamentResponseModal getTeamsResponseTournament() {
        return teamsResponseTournament;
    }

    public void setTeamsResponseTournament(TeamsTournamentResponseModal teamsResponseTournament) {
        this.teamsResponseTournament = teamsResponseTournament;
    }
}
