/*
 * Carries the single object under "enquiry_edit", parsed into a GigsEnqueryEditModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.GigsEnqueryEditModel;

public class GigsEnquiryEditApiResponse extends BaseApiResponse {
    @SerializedName("enquiry_edit")
    private GigsEnqueryEditModel enquiry_edit;

    public GigsEnqueryEditModel getEnquiry_edit() {
        return enquiry_edit;
    }

    /**
     * Despite its name, this is an ordinary void method and not a constructor; it assigns
     * enquiry_edit.
     */
    public void GigsEnqueryEditModel(GigsEnqueryEditModel enquiry_edit) {
        this.enquiry_edit = enquiry_edit;
    }
}
