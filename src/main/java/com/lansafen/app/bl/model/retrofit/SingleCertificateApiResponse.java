/*
 * Gson reads the JSON "certificate" object into one CertificateModel, kept beside the fields
 * BaseApiResponse declares; the getter returns null when the key is missing.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.CertificateModel;

public class SingleCertificateApiResponse extends BaseApiResponse {
    @SerializedName("certificate")
    private CertificateModel certificate;

    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }
}
