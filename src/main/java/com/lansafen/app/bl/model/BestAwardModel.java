/*
 * Two Strings read by Gson from best_award and best_award_image; each is null when its key is
 * absent.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BestAwardModel implements Serializable {
    /**
     * Accessors follow a different order from the fields; the JSON binding depends only on the
     * annotations, not on declaration order.
     */
    @SerializedName("best_award_image")
    private String best_award_image;
    @SerializedName("best_award")
    private String best_award;

    public String getBest_award() {
        return best_award;
    }

    public void setBest_award(String best_award) {
        this.best_award = best_award;
    }

    public String getBest_award_image() {
        return best_award_image;
    }

    public void setBest_award_image(String best_award_image) {
        this.best_award_image = best_award_image;
    }
}
