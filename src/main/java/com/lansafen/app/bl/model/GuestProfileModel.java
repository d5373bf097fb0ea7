/*
 * One guest profile read by Gson: id, name, email and mobilenumber, plus an isSelected flag.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuestProfileModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobilenumber")
    private String mobilenumber;

    /**
     * Has no setter and no SerializedName annotation, so it stays false unless Gson finds a JSON
     * key named isSelected.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
