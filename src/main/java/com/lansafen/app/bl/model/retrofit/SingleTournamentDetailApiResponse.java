/*
 * Gson reads the JSON "tournament" object into one TournamentDetailsModel, kept beside the fields
 * BaseApiResponse declares; getTournament returns null when that key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TournamentDetailsModel;

public class SingleTournamentDetailApiResponse extends BaseApiResponse {
    @SerializedName("tournament")
    private TournamentDetailsModel tournament;

    public TournamentDetailsModel getTournament() {
        return tournament;
    }

    public void setTournament(TournamentDetailsModel tournament) {
        this.tournament = tournament;
    }
}
