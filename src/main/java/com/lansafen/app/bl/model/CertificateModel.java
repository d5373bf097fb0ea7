/*
 * Gson model for one certificate record with its id, name, certificate_authority, number, received
 * date, image and verification status, all read-only after parsing.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("certificate_name")
    private String certificate_name;

    @SerializedName("certificate_authority")
    private String certificate_authority;

    @SerializedName("certificate_number")
    private String certificate_number;

    /**
     * The received date is kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("certificate_received_date")
    private String certificate_received_date;

    @SerializedName("certificate_image")
    private String certificate_image;

    /**
     * Kept as sent, with no check against a set of allowed values.
     */
    @SerializedName("verification_status")
    private String verification_status;

    public int getId() {
        return id;
    }

    public String getCertificate_name() {
        return certificate_name;
    }

    public String getCertificate_authority() {
        return certificate_authority;
    }

    public String getCertificate_number() {
        return certificate_number;
    }

    public String getCertificate_received_date() {
        return certificate_received_date;
    }

    public String getCertificate_image() {
        return certificate_image;
    }

    public String getVerification_status() {
        return verification_status;
    }
}
