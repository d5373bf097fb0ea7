/*
 * Wraps the single success key of a JSON body as a string; it is null when the key is absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SucessModel implements Serializable {
    @SerializedName("success")
    private String success;

    public String getSuccess() {
        return success;
    }
}
