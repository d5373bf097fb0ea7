/*
 * Carries one string read from the JSON key "encrypt", which callers get back as the participation
 * id.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;

public class EventBookProceedApiResponse extends BaseApiResponse {

    /**
     * Parsing follows the annotation, not the field name.
     */
    @SerializedName("encrypt")
    private String participation_id;


    public String getParticipation_id() {
        return participation_id;
    }

    public void setParticipation_id(String participation_id) {
        this.participation_id = participation_id;
    }
}
