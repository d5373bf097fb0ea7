/*
 * Converts UserData to and from JSON, building a fresh Gson on each call that writes null fields
 * out as explicit JSON nulls.
 */
package com.lansafen.app.bl.model.gson;

import com.google.gson.GsonBuilder;

public class UserData {
    public static UserData parse(String value){
        return new GsonBuilder().serializeNulls().create().fromJson(value, UserData.class);
    }

    public static String toJson(UserData value){
        return new GsonBuilder().serializeNulls().create().toJson(value);
    }
}
