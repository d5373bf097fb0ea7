/*
 * Pairs a String key with a list of AwardDetailsModel, either read by Gson from the JSON keys key
 * and value or built in code. Nothing checks that the key is unique or that the list is non-null.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AwardGroupModel implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private ArrayList<AwardDetailsModel> value;

    public AwardGroupModel() {
    }

    /**
     * Takes the list before the key, the reverse of the field order; because the two types differ,
     * swapping the arguments fails to compile instead of mixing them silently.
     */
    public AwardGroupModel(ArrayList<AwardDetailsModel> value, String key) {
        this.value = value;
        this.key = key;
    }

    public ArrayList<AwardDetailsModel> getValue() {
        return value;
    }

    public void setValue(ArrayList<AwardDetailsModel> value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
