/*
 * Carries the single object under "enquiry_edit", parsed into a GigsEnqueryEditModel;
 * GigsEnquiryEditApiResponse maps the same key to the same type.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsEnqueryEditModel;

public class GigsEnquiry224EditApiResponse extends BaseApiResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("enquiry_edit")
    private GigsEnqueryEditModel enquiry_edit;

    public GigsEnqueryEditModel getEnquiry_edit() {
        return enquiry_edit;
    }

    public void setEnquiry_edit(GigsEnqueryEditModel enquiry_edit) {
        this.enquiry_edit = enquiry_edit;
    }
}
