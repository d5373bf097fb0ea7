package com.lansafen.app.bl.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansafen.app.constants.RASharedPrefConstants;

/**
 * Reads and writes the app's settings in the one preferences file, RASharedPrefConstants.PREFERENCE_FILE.
 */
public class RASharedPreferenceManager {

    private static RASharedPreferenceManager instance;

    private final Context context;
    private final SharedPreferences preferences;

    private RASharedPreferenceManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences(RASharedPrefConstants.PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The one manager, of the application that asks; a call without a context (a detached
     * fragment's late one) gets it as it is.
     */
    public static synchronized RASharedPreferenceManager getInstance(Context context) {
        if (instance == null || (context != null && instance.context != context.getApplicationContext())) {
            instance = new RASharedPreferenceManager(context);
        }
        return instance;
    }

    public void setPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setPreference(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setPreference(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public String getPreference(String key) {
        return preferences.getString(key, "");
    }

    public int getIntPreference(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBooleanPreference(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Clears the user's data; the config the splash stored stays, as the sign-up screens read it.
     */
    public void clearPreference() {
        preferences.edit().clear().putString("PREF_CONFIG_DATA", getPreference("PREF_CONFIG_DATA"))
                .putString("PREF_IMAGE_URL", getPreference("PREF_IMAGE_URL"))
                .putString("PREF_VIDEO_URL", getPreference("PREF_VIDEO_URL")).apply();
    }
}
