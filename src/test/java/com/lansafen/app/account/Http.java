/*
 * Encodes the map as an application/x-www-form-urlencoded body, POSTs it to the server's base URL
 * plus the given path, and returns the HTTP status code. Tests use it to create server records
 * without going through the app. Only the values are URL-encoded; the keys go in as given. Any
 * IOException becomes an AssertionError, which fails the calling test at that point.
 */
package com.lansafen.app.account;

import com.lansafen.server.Server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/** A form POST to the stand-in server, for what a test needs in place before the screen it drives. */
final class Http {
    private Http() {
    }

    static int post(Server server, String path, Map<String, String> form) {
        String body = form.entrySet().stream()
                .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        try {
            // The path is appended to baseUrl() exactly as given, with no separator added between
            // them.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // With doOutput set, taking the output stream below makes this request a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // A 4xx or 5xx status comes back here as a number rather than as an exception.
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
