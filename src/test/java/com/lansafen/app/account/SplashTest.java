/*
 * Drives SplashActivity under Robolectric against a server that setUp seeds fresh for each case,
 * so stored versions, profiles and tokens never carry over between cases. One case raises the
 * server's android version and checks that the splash shows its update dialog and starts nothing.
 * The other registers a profile over HTTP and opens the verify-email link built from the token the
 * server stored. It then checks that the splash marks the profile verified and starts login in a
 * cleared task.
 */
package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.lansafen.app.Screens;
import com.lansafen.app.StandInServer;
import com.lansafen.app.view.activity.LoginActivity;
import com.lansafen.app.view.activity.SplashActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
    }

    @Test
    public void unsupportedVersionShowsUpdateDialogAndStaysOnSplash() {
        // The android entry of the versions record is set to 2.0; the test relies on that value to
        // make the splash treat the running app as out of date.
        server.store.object("versions").addProperty("android", "2.0");

        SplashActivity splash = Screens.launch(SplashActivity.class);

        Ui.waitForDialogText("New Version Available");
        // Idling two seconds first lets any delayed navigation fire, so a null next-started
        // activity means the splash really stays rather than simply not having moved yet.
        Ui.idle(2_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void verifyEmailLinkVerifiesTheAccountAndOpensLogin() {
        Http.post(server, "register", Map.of("name", "Asha Menon", "email", "asha@example.com", "password", "secret123"));
        JsonObject profile = server.store.find("profiles", "email", "asha@example.com");
        // The first key is taken as this profile's token, which holds only while the fresh store
        // keeps no other email tokens.
        String token = server.store.object("email_tokens").keySet().iterator().next();
        assertFalse(profile.get("verified").getAsBoolean());

        Screens.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://lansafen.example/verify_email/" + token),
                RuntimeEnvironment.getApplication(), SplashActivity.class));

        Intent login = Screens.started(LoginActivity.class);
        // The flags must equal these two exactly, so any extra flag on the login intent fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(profile.get("verified").getAsBoolean());
    }
}
