/*
 * Sends requests to the server's base URL with HttpURLConnection, so tests can act as other
 * profiles. post issues a token for the profile from the server's store and sends a URL-encoded
 * form, then parses the reply as a JSON object. status returns only the response code, and may
 * send no token at all. open adds a bearer header when a token is given; body turns any code of
 * 400 or more into an AssertionError carrying the code and the text, as every IOException here
 * does.
 */
package com.lansafen.app.bookings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansafen.server.Server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Calls the stand-in server as the given profile would, for records another user makes. */
final class Http {
    private Http() {
    }

    static JsonObject post(Server server, String path, int profileId, String form) {
        // A new token per call lets a post act as that profile without the app's sign-in.
        HttpURLConnection connection = open(server, path, server.store.issueToken(profileId));
        try {
            connection.setRequestMethod("POST");
            // setDoOutput must come before getOutputStream; writing the body is what sends the
            // form.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The reply must be a JSON object, or parsing fails.
        return JsonParser.parseString(body(connection)).getAsJsonObject();
    }

    static int status(Server server, String path, String token) {
        try {
            // getResponseCode does not throw for 4xx replies, so a 401 comes back as a number.
            return open(server, path, token).getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static HttpURLConnection open(Server server, String path, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            return connection;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String body(HttpURLConnection connection) {
        // getInputStream throws for codes of 400 and above, hence the error stream for those.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (connection.getResponseCode() >= 400) {
                throw new AssertionError(connection.getResponseCode() + " " + text);
            }
            return text;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
