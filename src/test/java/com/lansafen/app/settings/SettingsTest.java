/*
 * Checks notification settings, privacy settings, password change and deactivation against a fresh
 * server with profile 2 signed in. Settings rows are seeded through settings() before each screen
 * launches. After saving, the tests read the same JsonObject references they hold, `stored` and
 * `ravi`, so they expect the server's writes to show in those objects. Screens are reached
 * directly or through drawer rows, and waits poll until loaded values or toasts appear.
 */
package com.lansafen.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Drawer;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.activity.ChangePasswordActivity;
import com.lansafen.app.view.activity.DeactivateAcountActivity;
import com.lansafen.app.view.activity.LoginActivity;
import com.lansafen.app.view.activity.NotificationSettingsActivity;
import com.lansafen.app.view.activity.PrivacySettingsActivity;
import com.lansafen.app.view.activity.SettingsPrivacyActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 60–63: notification settings, privacy settings, change password and deactivation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Profile id signed in for every test and used as profile_id in every seeded settings row.
     */
    private static final int RAVI = 2;

    private Server server;
    /**
     * Profile row fetched once in setUp; the password, active and inactive_reason fields are read
     * from it after the screens act.
     */
    private JsonObject ravi;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, RAVI);
        ravi = server.store.find("profiles", "profile_id", RAVI);
    }

    /**
     * Five keys are seeded as 1 and promotional_related_activities as 0. Tapping the SMS switch
     * must flip only mobile_notification to 0 and leave the other fields as they were.
     */
    @Test
    public void notificationSettingsShowTheStoredChoicesAndSaveTheChangedOnes() {
        JsonObject stored = settings("notification_settings", 1, "post_comment", "send_connection_request",
                "accepts_connection_request", "email_notification", "mobile_notification");
        stored.addProperty("promotional_related_activities", 0);
        NotificationSettingsActivity screen = Screens.launch(NotificationSettingsActivity.class);
        CompoundButton promotional = screen.findViewById(R.id.promotional_activity_switch);
        CompoundButton sms = screen.findViewById(R.id.sms_notification_switch);
        // Polls until the SMS switch shows the stored 1 for mobile_notification, so the state
        // checked after it is the loaded one.
        Waits.idleUntil(sms::isChecked, 10_000);
        assertFalse(promotional.isChecked());

        Ui.click(sms);
        Ui.click(screen.findViewById(R.id.save_btn));
        Screens.waitForText(screen, "Successfully Updated");
        assertEquals(0, stored.get("mobile_notification").getAsInt());
        assertEquals(0, stored.get("promotional_related_activities").getAsInt());
        assertEquals(1, stored.get("post_comment").getAsInt());
        assertEquals(1, stored.get("accepts_connection_request").getAsInt());
        // Saving must also close the screen within 5 000 ms.
        Waits.idleUntil(screen::isFinishing, 5_000);
    }

    /**
     * contact_details 2 loads as the "Only me" radio. Tapping "Only my connections" for posts
     * turns comments_post from 0 into 1, while contact_details stays 2 and connections stays 0.
     */
    @Test
    public void privacySettingsShowTheStoredChoicesAndSaveTheChangedOnes() {
        JsonObject stored = settings("privacy_settings", 0, "comments_post", "connections");
        stored.addProperty("contact_details", 2);
        // Drawer row 7 opens SettingsPrivacyActivity, and its privacy card starts
        // PrivacySettingsActivity, which is built from the started intent.
        Ui.click(Drawer.row(7, SettingsPrivacyActivity.class).findViewById(R.id.privacy_cv));
        PrivacySettingsActivity screen = Screens.launch(Screens.started(PrivacySettingsActivity.class));
        CompoundButton onlyMe = screen.findViewById(R.id.contact_only_rb);
        Waits.idleUntil(onlyMe::isChecked, 10_000);
        assertEquals("Only me", onlyMe.getText().toString());

        CompoundButton connections = screen.findViewById(R.id.post_my_rb);
        assertEquals("Only my connections", connections.getText().toString());
        Ui.click(connections);
        Ui.click(screen.findViewById(R.id.privacy_save_btn));
        Screens.waitForText(screen, "Successfully Updated");
        assertEquals(1, stored.get("comments_post").getAsInt());
        assertEquals(2, stored.get("contact_details").getAsInt());
        assertEquals(0, stored.get("connections").getAsInt());
    }

    /**
     * The server is stopped after the intent is captured, so the settings never load. A tapped
     * choice must still stick, and the screen must stay open.
     */
    @Test
    public void aPrivacyChoiceTappedBeforeTheSettingsArriveLeavesTheScreenOpen() throws Exception {
        Ui.click(Drawer.row(7, SettingsPrivacyActivity.class).findViewById(R.id.privacy_cv));
        Intent start = Screens.started(PrivacySettingsActivity.class);
        // The port is kept so that the finally block restarts the server at the same address, even
        // if an assertion fails.
        int port = server.port();
        server.stop();
        try {
            PrivacySettingsActivity screen = Screens.launch(start);
            CompoundButton onlyMe = screen.findViewById(R.id.contact_only_rb);
            Ui.click(onlyMe);
            assertTrue(onlyMe.isChecked());
            assertFalse(screen.isFinishing());
        } finally {
            server.start(port);
        }
    }

    /**
     * Profile 2's current password in the seeded data is "secret123"; after the save, the profile
     * row must hold the new one.
     */
    @Test
    public void changePasswordChecksTheCurrentOneThenSavesTheNewOne() {
        ChangePasswordActivity screen = fillPasswords("secret123", "newpass12", "newpass12");
        Screens.waitForText(screen, "Successfully Updated");
        assertEquals("newpass12", ravi.get("password").getAsString());
    }

    /**
     * Each call launches a fresh screen; neither refusal may change the stored password.
     */
    @Test
    public void changePasswordRefusesAWrongCurrentPasswordOrAMismatchedConfirmation() {
        Screens.waitForText(fillPasswords("wrongpass", "newpass12", "newpass12"), "Current password is incorrect.");
        Screens.waitForText(fillPasswords("secret123", "newpass12", "newpass13"), "New password and Confirm password are different");
        assertEquals("secret123", ravi.get("password").getAsString());
    }

    /**
     * The token is read before deactivating because the screen clears it; afterwards the store
     * must no longer map it to a user, and the saved preference must be empty.
     */
    @Test
    public void deactivationAfterConfirmingEndsTheSessionAndOpensLogin() {
        String token = RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPreference("PREF_AUTH_TOKEN");
        DeactivateAcountActivity screen = Screens.launch(DeactivateAcountActivity.class);
        Ui.click(screen.findViewById(R.id.deactivate_tv));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn));

        Screens.started(LoginActivity.class);
        assertFalse(ravi.get("active").getAsBoolean());
        assertEquals("Self Deactivation", ravi.get("inactive_reason").getAsString());
        assertNull(server.store.tokenUser(token));
        assertTrue(RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPreference("PREF_AUTH_TOKEN").isEmpty());
    }

    /**
     * Creates a row with profile_id RAVI and every key set to the same value, and returns what
     * insert gives back. For example, ("privacy_settings", 0, "comments_post", "connections")
     * stores {profile_id: 2, comments_post: 0, connections: 0}. Callers add more properties to the
     * returned object afterwards.
     */
    private JsonObject settings(String collection, int value, String... keys) {
        JsonObject stored = new JsonObject();
        stored.addProperty("profile_id", RAVI);
        for (String key : keys) {
            stored.addProperty(key, value);
        }
        return server.store.insert(collection, stored);
    }

    /**
     * Fills all three fields and taps save, then returns without waiting; the caller waits for the
     * toast it expects.
     */
    private static ChangePasswordActivity fillPasswords(String current, String password, String confirmation) {
        ChangePasswordActivity screen = Screens.launch(ChangePasswordActivity.class);
        ((TextView) screen.findViewById(R.id.current_password_et)).setText(current);
        ((TextView) screen.findViewById(R.id.new_password_et)).setText(password);
        ((TextView) screen.findViewById(R.id.confirm_new_password_et)).setText(confirmation);
        Ui.click(screen.findViewById(R.id.save_btn));
        return screen;
    }
}
