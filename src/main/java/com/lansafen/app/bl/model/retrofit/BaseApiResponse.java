package com.lansafen.app.bl.model.retrofit;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Base of every response. errorCode stays 0 unless the body names one; a body with one is not a
 * success. Responses that carry a success message override getSuccess_message.
 */
public class BaseApiResponse<T> implements Serializable {

    private static final Gson GSON = new Gson();

    public int errorCode;

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public T getSuccess_message() {
        return null;
    }

    public static <R> R parse(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
