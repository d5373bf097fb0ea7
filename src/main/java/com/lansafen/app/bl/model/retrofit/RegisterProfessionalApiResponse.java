/*
 * Gson maps the JSON "data" array into a list of RegisterProfessionalModel objects, kept alongside
 * the fields BaseApiResponse declares.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.RegisterProfessionalModel;

import java.util.ArrayList;

public class RegisterProfessionalApiResponse extends BaseApiResponse {
    @SerializedName("data")
    private ArrayList<RegisterProfessionalModel> registerProfessionalModels;

    public ArrayList<RegisterProfessionalModel> getRegisterProfessionalModels() {
        return registerProfessionalModels;
    }

    /**
     * Stores the list that getRegisterProfessionalModels returns, without copying it; a caller
     * building this response by hand uses this setter.
     */
    public void setSportsname(ArrayList<RegisterProfessionalModel> registerProfessionalModels) {
        this.registerProfessionalModels = registerProfessionalModels;
    }
}
