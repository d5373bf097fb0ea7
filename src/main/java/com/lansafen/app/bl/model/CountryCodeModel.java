/*
 * Gson model for one country entry: a string id, country_code, isd_code, flag, file_name and an
 * integer length.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryCodeModel implements Serializable {

    /**
     * The id is a String here, unlike the int ids of most models in this package, so Gson keeps it
     * as text.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("country_code")
    private String country_code;

    @SerializedName("isd_code")
    private String isd_code;

    @SerializedName("flag")
    private String flag;

    @SerializedName("file_name")
    private String file_name;

    /**
     * length is the only numeric field; a missing key leaves it 0.
     */
    @SerializedName("length")
    private int length;

    public String getId() {
        return id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getIsd_code() {
        return isd_code;
    }

    public String getFlag() {
        return flag;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getLength() {
        return length;
    }
}
