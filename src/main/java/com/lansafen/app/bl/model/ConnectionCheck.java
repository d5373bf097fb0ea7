/*
 * Carries a single "type" string from JSON, which Gson reads through the public field.
 */
package com.lansafen.app.bl.model;

import com.google.gson.annotations.SerializedName;

public class ConnectionCheck {

    @SerializedName("type")
    public String type;

}
