/*
 * Response wrapper whose one extra field holds the achievement object parsed from the
 * "achievement" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AchievementViewModal;

public class AchievementViewApiResponse extends BaseApiResponse {

    /**
     * Stays null when the response has no "achievement" key.
     */
    @SerializedName("achievement")
    private AchievementViewModal achievementModal;

    public AchievementViewModal getAchievementModal() {
        return achievementModal;
    }

    public void setAchievementModal(AchievementViewModal achievementModal) {
        this.achievementModal = achievementModal;
    }
}
