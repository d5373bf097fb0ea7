/*
 * Response wrapper holding the board type list parsed from the "boardtype" key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.BoardTypeModel;

import java.util.ArrayList;

public class BoardTypeApiResponse extends BaseApiResponse {

    /**
     * Gson matches the all-lowercase key exactly, so a key sent as "boardType" would leave this
     * list null.
     */
    @SerializedName("boardtype")
    private ArrayList<BoardTypeModel> boardTypeModel;

    public ArrayList<BoardTypeModel> getBoardTypeModel() {
        return boardTypeModel;
    }

    public void setBoardTypeModel(ArrayList<BoardTypeModel> boardTypeModel) {
        this.boardTypeModel = boardTypeModel;
    }
}
