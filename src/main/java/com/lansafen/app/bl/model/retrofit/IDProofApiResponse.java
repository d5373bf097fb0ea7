/*
 * Carries the single object under "id_proof", parsed into an IDProofModel.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.IDProofModel;

public class IDProofApiResponse extends BaseApiResponse {
    /**
     * The field and its accessors carry a doubled get prefix; getGetidProofModel returns this
     * object.
     */
    @SerializedName("id_proof")
    private IDProofModel getidProofModel;

    public IDProofModel getGetidProofModel() {
        return getidProofModel;
    }

    public void setGetidProofModel(IDProofModel getidProofModel) {
        this.getidProofModel = getidProofModel;
    }
}
