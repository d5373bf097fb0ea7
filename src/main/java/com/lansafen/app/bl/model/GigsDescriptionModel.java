/*
 * One description entry with an id and an int status, both read by Gson. An absent status key
 * leaves zero, which callers cannot tell apart from a sent zero.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigsDescriptionModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("description")
    private String description;

    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }
}
