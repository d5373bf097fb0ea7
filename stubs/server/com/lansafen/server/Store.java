package com.lansafen.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's data: the seed's collections (JSON arrays of objects) and objects, copied afresh on
 * reset, plus the issued tokens, OTPs and uploaded files.
 */
public class Store {
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private JsonObject data;
    private String lastOtp;

    Store(JsonObject seed) {
        this.seed = seed;
        reset();
    }

    public synchronized void reset() {
        data = seed.deepCopy();
        counters.clear();
        tokens.clear();
        otps.clear();
        uploads.clear();
        lastOtp = null;
    }

    /** The live array of a collection, created empty when the seed has none. */
    public synchronized JsonArray list(String collection) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        return data.getAsJsonArray(collection);
    }

    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement element : list(collection)) {
            result.add(element.getAsJsonObject());
        }
        return result;
    }

    /** The objects whose key holds the value, compared as text. */
    public synchronized List<JsonObject> where(String collection, String key, Object value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject object : all(collection)) {
            if (matches(object, key, value)) {
                result.add(object);
            }
        }
        return result;
    }

    public synchronized JsonObject find(String collection, String key, Object value) {
        List<JsonObject> found = where(collection, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A seed object that is not a collection, e.g. "versions". */
    public synchronized JsonObject object(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    /** Adds the object, giving it the next number under idKey unless it has one. */
    public synchronized JsonObject insert(String collection, String idKey, JsonObject object) {
        if (!object.has(idKey)) {
            object.addProperty(idKey, nextId(collection, idKey));
        }
        list(collection).add(object);
        return object;
    }

    public synchronized JsonObject insert(String collection, JsonObject object) {
        return insert(collection, "id", object);
    }

    public synchronized int nextId(String collection, String idKey) {
        String counter = collection + "." + idKey;
        if (!counters.containsKey(counter)) {
            int max = 0;
            for (JsonObject object : all(collection)) {
                if (object.has(idKey) && object.get(idKey).isJsonPrimitive()) {
                    max = Math.max(max, object.get(idKey).getAsInt());
                }
            }
            counters.put(counter, max);
        }
        counters.put(counter, counters.get(counter) + 1);
        return counters.get(counter);
    }

    public synchronized int remove(String collection, String key, Object value) {
        JsonArray array = list(collection);
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (matches(array.get(i).getAsJsonObject(), key, value)) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }

    public synchronized String issueToken(int profileId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, profileId);
        return token;
    }

    /** The profile id the token was issued to, or null. */
    public synchronized Integer tokenUser(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** A new random six-digit code for the mobile number or e-mail, logged in place of the SMS or mail. */
    public synchronized String newOtp(String destination) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(destination, code);
        lastOtp = code;
        System.out.println("OTP for " + destination + ": " + code);
        return code;
    }

    public synchronized String otp(String destination) {
        return otps.get(destination);
    }

    public synchronized String lastOtp() {
        return lastOtp;
    }

    /** Keeps the file and returns the name it is served under (GET /uploads/NAME). */
    public synchronized String saveUpload(String fileName, byte[] bytes) {
        String name = (uploads.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, bytes);
        return name;
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    private static boolean matches(JsonObject object, String key, Object value) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonPrimitive() && element.getAsString().equals(String.valueOf(value));
    }
}
