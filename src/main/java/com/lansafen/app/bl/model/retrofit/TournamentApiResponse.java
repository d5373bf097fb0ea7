/*
 * Reads the "tournament" object into a TournamentApiResponseModel; being Serializable, an instance
 * can be written with Java serialization only if the model it holds is serializable too.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TournamentApiResponseModel;

import java.io.Serializable;

public class TournamentApiResponse extends BaseApiResponse implements Serializable {

    @SerializedName("tournament")
    private TournamentApiResponseModel tournament;

    public TournamentApiResponseModel getTournament() {
        return tournament;
    }

    public void setTournament(TournamentApiResponseModel tournament) {
        this.tournament = tournament;
    }
}
