/*
 * Parses the "playground" array into PlaygroundlistModel items, plus the inherited BaseApiResponse
 * fields.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.PlaygroundlistModel;

import java.util.ArrayList;

public class PlaygroundListApiResponse extends BaseApiResponse {
    /**
     * Null if "playground" is absent; the accessor pair below works only on this field.
     */
    @SerializedName("playground")
    private ArrayList<PlaygroundlistModel> playground;

    public ArrayList<PlaygroundlistModel> getPlaygroud() {
        return playground;
    }

    public void setPlaygroud(ArrayList<PlaygroundlistModel> playground) {
        this.playground = playground;
    }
}
