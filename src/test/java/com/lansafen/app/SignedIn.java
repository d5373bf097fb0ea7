/*
 * Writes the preferences of a signed-in user for a test. It reads the profile from the server's
 * store and fetches the config and profile JSON over HTTP with a freshly issued token. Order
 * matters in as: the token is issued before the requests that carry it, and the image and video
 * addresses are parsed out of the config just fetched.
 */
package com.lansafen.app;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.server.Server;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Puts the app in the state a finished login leaves: the token, the ids and names, the config and the
 * own profile in the preferences, as LoginActivity and the shell store them.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static void as(Server server, int profileId) {
        // profileId must name a seeded profile that has a username, since the result is used
        // without a check.
        JsonObject profile = server.store.find("profiles", "profile_id", profileId);
        String token = server.store.issueToken(profileId);
        Context context = RuntimeEnvironment.getApplication();
        RASharedPreferenceManager preferences = RASharedPreferenceManager.getInstance(context);
        preferences.setPreference("PREF_AUTH_TOKEN", token);
        preferences.setPreference("PREF_PROFILE_ID", profileId);
        preferences.setPreference("PREF_USER_NAME", profile.get("username").getAsString());
        preferences.setPreference("IS_ONBOARDING_COMPLETED", true);
        String config = get(server, "configdata", token);
        preferences.setPreference("PREF_CONFIG_DATA", config);
        // ConfigViewModel keeps the image and the video address under these keys
        JsonObject environment = JsonParser.parseString(config).getAsJsonObject().getAsJsonObject("environment");
        preferences.setPreference("PREF_IMAGE_URL", environment.get("ImageUrl").getAsString());
        preferences.setPreference("PREF_VIDEO_URL", environment.get("VideoURL").getAsString());
        preferences.setPreference("PREF_PROFILE_DATA", get(server, "profile/" + profileId, token));
    }

    /**
     * Sends a GET with a bearer token and returns the body as UTF-8. It returns an empty string
     * for any status other than 200 and fails the test with an AssertionError on an I/O error.
     */
    public static String get(Server server, String path, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // A null token is sent as the text Bearer null.
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (connection.getResponseCode() != 200) {
                return "";
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
