package com.lansafen.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request: its path parameters, query, form fields (url-encoded or multipart text parts),
 * uploaded files (multipart file parts, already kept in the store) and JSON body.
 */
public class Req {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    public final Server server;
    public final Store store;
    public final String method;
    /** The path under the API base as sent (still percent-encoded), without a leading slash, e.g. "versions/android/1.0". */
    public final String path;
    public final Map<String, String> pathParams;
    public final Map<String, List<String>> query = new HashMap<>();
    public final Map<String, List<String>> form = new HashMap<>();
    /** Multipart file parts: part name to the stored upload name. */
    public final Map<String, String> files = new HashMap<>();
    public JsonElement json;
    public final String token;

    Req(Server server, HttpExchange exchange, String path, Map<String, String> pathParams) throws IOException {
        this.server = server;
        this.store = server.store;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.pathParams = pathParams;
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = BOUNDARY.matcher(type);
            if (boundary.find()) {
                parseMultipart(body, boundary.group(1));
            }
        } else if (type.contains("json")) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The first value of a path parameter, form field, query parameter or top-level JSON field. */
    public String param(String name) {
        List<String> values = params(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /**
     * Laravel's input() lets a JSON body field win over a query parameter of the same name,
     * accepts dotted keys and also returns arrays and objects; here a query value wins over the
     * JSON body, and only top-level primitive JSON fields are found.
     */
    public List<String> params(String name) {
        if (pathParams.containsKey(name)) {
            return List.of(pathParams.get(name));
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (json != null && json.isJsonObject()) {
            JsonElement value = json.getAsJsonObject().get(name);
            if (value != null && value.isJsonPrimitive()) {
                return List.of(value.getAsString());
            }
        }
        return List.of();
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Answers 422 in Laravel's words for the first listed field that is missing or blank. */
    public void require(String... names) {
        for (String name : names) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(422, name, "The " + name.replace('_', ' ') + " field is required.");
            }
        }
    }

    /** The signed-in profile, or null when the request has no valid token. */
    public JsonObject userOrNull() {
        Integer profileId = store.tokenUser(token);
        return profileId == null ? null : store.find("profiles", "profile_id", profileId);
    }

    /** The signed-in profile; a request without a valid token is answered 401. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiError(401, "token", "Unauthenticated.");
        }
        return user;
    }

    private static void parseUrlEncoded(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int contentStart = indexOf(body, headerEnd, start);
            if (next < 0 || contentStart < 0 || contentStart > next) {
                return;
            }
            String headers = new String(body, start, contentStart - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, contentStart + headerEnd.length, next - 2);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                files.put(name, store.saveUpload(fileName, content));
            } else if (name != null) {
                form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher matcher = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
