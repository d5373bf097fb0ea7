package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * An error answer in the shape RAViewModel.RAObserver reads: {errorCode, errors_message: {field:
 * [message]}}, sent with the same HTTP status.
 */
public class ApiError extends RuntimeException {
    public final int status;
    public final String field;

    public ApiError(int status, String field, String message) {
        super(message);
        this.status = status;
        this.field = field;
    }

    public JsonObject body() {
        JsonArray messages = new JsonArray();
        messages.add(getMessage());
        JsonObject errors = new JsonObject();
        errors.add(field, messages);
        JsonObject body = new JsonObject();
        body.addProperty("errorCode", status);
        body.add("errors_message", errors);
        return body;
    }
}
