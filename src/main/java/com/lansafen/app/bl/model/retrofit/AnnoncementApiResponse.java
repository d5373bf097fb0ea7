/*
 * Response wrapper holding a single announcement list model parsed from the "announce" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AnnoncementListModel;

public class AnnoncementApiResponse extends BaseApiResponse {

    /**
     * One object, not an array; null when the key is missing.
     */
    @SerializedName("announce")
    private AnnoncementListModel annoncement;

    public AnnoncementListModel getAnnoncement() {
        return annoncement;
    }

    public void setAnnoncement(AnnoncementListModel annoncement) {
        this.annoncement = annoncement;
    }
}
