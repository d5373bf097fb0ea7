/*
 * Reads the same "tournament" key as TournamentApiResponse but into TournamentConfigModel, so the
 * class a call is parsed with decides what shape is expected.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TournamentConfigModel;

public class TournamentConfigApiResponse extends BaseApiResponse {

    @SerializedName("tournament")
    private TournamentConfigModel tournament;

    public TournamentConfigModel getTournament() {
        return tournament;
    }

    public void setTournament(TournamentConfigModel tournament) {
        this.tournament = tournament;
    }
}
