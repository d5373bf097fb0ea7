/*
 * Carries an error reply. Gson fills the profile id and the raw "errors_message" element, while
 * the message text and an org.json copy of the errors come in through setters. getErrorModel
 * builds an ErrorModel from errorCode, that message, that JSONObject and the profile id on its
 * first call. Two static helpers read an errors object: one joins messages, the other returns the
 * first key.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorApiResponse extends BaseApiResponse {
    String errorMessage;
    ErrorModel errorModel;
    @SerializedName("profile_id")
    public int profileId;
    public JSONObject errorsMessageJSONObject;
    @SerializedName("errors_message")
    public JsonElement errorsMessageJsonElement;

    public JsonElement getErrorsMessageJsonElement() {
        return errorsMessageJsonElement;
    }

    public void setErrorsMessageJSONObject(JSONObject errorsMessageJSONObject) {
        this.errorsMessageJSONObject = errorsMessageJSONObject;
    }

    /**
     * Replaces any earlier ErrorModel, which makes calling it again the way to refresh the cached
     * one.
     */
    public void setErrorModel(int errorCode, String errorMsg, JSONObject errorMessageJSONObject, int profileId) {
        this.errorModel = new ErrorModel(errorCode, errorMsg, errorMessageJSONObject, profileId);
    }

    public ErrorModel getErrorModel() {
        // Built lazily, so a later setErrorMessage or setErrorsMessageJSONObject does not change a
        // model that is already cached.
        if (errorModel == null) {
            setErrorModel(errorCode, errorMessage, errorsMessageJSONObject, profileId);
        }
        return errorModel;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Joins the first entry of each key's array with single spaces, in the order keys() yields
     * them. For example, {"email":["Taken"],"phone":["Invalid","Short"]} gives "Taken Invalid".
     * Null input gives an empty string.
     */
    public static String getRelevantErrorMessage(JSONObject errorsMessageJSONObject) {
        JSONArray jsonArray = null;
        String errorMsg = "";
        try {
            if (errorsMessageJSONObject != null) {
                Iterator iterator = errorsMessageJSONObject.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // Each value must be a JSONArray; any other value makes this cast throw
                    // ClassCastException, which the catch below does not handle.
                    jsonArray = (JSONArray) errorsMessageJSONObject.get(key);

                    if (errorMsg.length() == 0) {
                        errorMsg = errorMsg + jsonArray.get(0);
                    } else {
                        errorMsg = errorMsg + " " + jsonArray.get(0);
                    }
                }
            }
        } catch (JSONException e) {
            // An empty array makes get(0) throw JSONException, and the messages gathered before
            // that point are still returned.
            e.printStackTrace();
            errorMsg.trim();
        }
        return errorMsg.trim();
    }

    /**
     * Returns the first key of the errors object, or null when the object is null or has no keys.
     */
    public static String getErrorType(JSONObject errorsMessageJSONObject) {
        if (errorsMessageJSONObject != null) {
            Iterator<String> iterator = errorsMessageJSONObject.keys();
            if (iterator.hasNext()) {
                return iterator.next();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
