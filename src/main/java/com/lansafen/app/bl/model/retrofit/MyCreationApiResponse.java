/*
 * Parses the "creation" array into MyCreationModel items and, unlike most of these responses,
 * implements Serializable.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.MyCreationModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MyCreationApiResponse extends BaseApiResponse implements Serializable {
    /**
     * Java serialization of this object needs MyCreationModel to be Serializable too, or writing
     * it throws NotSerializableException.
     */
    @SerializedName("creation")
    private ArrayList<MyCreationModel> announcementList;

    public ArrayList<MyCreationModel> getAnnouncementList() {
        return announcementList;
    }

    public void setAnnouncementList(ArrayList<MyCreationModel> announcementList) {
        this.announcementList = announcementList;
    }
}
