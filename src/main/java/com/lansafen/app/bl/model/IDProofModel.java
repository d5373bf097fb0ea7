/*
 * One identity-proof record with its type, number and file string, all read by Gson. All three are
 * Strings, so each value is kept as sent, with no parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDProofModel implements Serializable {

    @SerializedName("idproof_type")
    private String idproof_type;

    @SerializedName("idproof_number")
    private String idproof_number;

    @SerializedName("idproof_file")
    private String idproof_file;

    public String getIdproof_type() {
        return idproof_type;
    }

    public String getIdproof_number() {
        return idproof_number;
    }

    public String getIdproof_file() {
        return idproof_file;
    }
}
