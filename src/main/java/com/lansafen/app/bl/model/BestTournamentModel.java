/*
 * Five Strings with no @SerializedName, so under its default naming policy Gson reads and writes
 * each one under the field name itself, such as best_tournament. Renaming a field therefore
 * changes its JSON key. Implementing Serializable lets instances pass through Java serialization
 * with all five values.
 */
package com.lansafen.app.bl.model;

import java.io.Serializable;

public class BestTournamentModel implements Serializable {
    /**
     * All five fields stay null until set or filled from matching keys; only the implicit default
     * constructor exists.
     */
    private String best_tournament;
    private String best_category;
    private String best_subcategory;
    private String best_position;
    private String best_tournament_image;

    /**
     * Accessors pass values straight through with no trimming, defaults or checks.
     */
    public String getBest_tournament() {
        return best_tournament;
    }

    public void setBest_tournament(String best_tournament) {
        this.best_tournament = best_tournament;
    }

    public String getBest_subcategory() {
        return best_subcategory;
    }

    public void setBest_subcategory(String best_subcategory) {
        this.best_subcategory = best_subcategory;
    }

    public String getBest_category() {
        return best_category;
    }

    public void setBest_category(String best_category) {
        this.best_category = best_category;
    }

    public String getBest_position() {
        return best_position;
    }

    public void setBest_position(String best_position) {
        this.best_position = best_position;
    }

    public String getBest_tournament_image() {
        return best_tournament_image;
    }

    public void setBest_tournament_image(String best_tournament_image) {
        this.best_tournament_image = best_tournament_image;
    }
}
