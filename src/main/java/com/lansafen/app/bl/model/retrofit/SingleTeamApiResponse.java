/*
 * Gson reads the JSON "professional" array into a list of TeamModel beside the fields
 * BaseApiResponse declares, so despite the class name the payload is a list, null when the key is
 * absent.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.TeamModel;

import java.util.ArrayList;

public class SingleTeamApiResponse extends BaseApiResponse {
    @SerializedName("professional")
    private ArrayList<TeamModel> professional;

    public ArrayList<TeamModel> getProfessional() {
        return professional;
    }

    public void setProfessional(ArrayList<TeamModel> professional) {
        this.professional = professional;
    }
}
