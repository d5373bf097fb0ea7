/*
 * Error value with a public code and a message. The four-argument constructor delegates to the
 * two-argument one, then also keeps a JSON errors object and a profile id.
 */
package com.lansafen.app.bl.model.retrofit;

import org.json.JSONObject;

public class ErrorModel {
    public int code;
    private String message;
    private JSONObject errorsMessageJSONObject;
    private int profileId;

    public ErrorModel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorModel(int code, String message, JSONObject errorsMessageJSONObject, int profileId) {
        this(code, message);
        this.errorsMessageJSONObject = errorsMessageJSONObject;
        this.profileId = profileId;
    }

    public String getMessage() {
        return message;
    }
}
