/*
 * Response wrapper with one award object.
 */
package com.lansafen.app.bl.model.retrofit;

import com.lansafen.app.bl.model.AwardDetailsModel;

public class AwardSingleApiResopnse extends BaseApiResponse {
    AwardDetailsModel award;

    public AwardDetailsModel getAward() {
        return award;
    }

    public void setAward(AwardDetailsModel award) {
        this.award = award;
    }
}
