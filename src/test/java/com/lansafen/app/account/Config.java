package com.lansafen.app.account;

import com.lansafen.app.SignedIn;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.server.Server;

import org.robolectric.RuntimeEnvironment;

/** The config the splash leaves in the preferences before any sign-up screen opens. */
final class Config {
    private Config() {
    }

    static void store(Server server) {
        RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setPreference("PREF_CONFIG_DATA", SignedIn.get(server, "configdata", null));
    }
}
