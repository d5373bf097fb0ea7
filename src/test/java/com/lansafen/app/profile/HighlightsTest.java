package com.lansafen.app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lansafen.app.Screens;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.HighlightsListActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighlightsTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    private void tournament(int profileId, String name, String status) {
        JsonObject tournament = new JsonObject();
        tournament.addProperty("profile_id", profileId);
        tournament.addProperty("tournament_name", name);
        tournament.addProperty("tournament_type", "8");
        tournament.addProperty("tournament_position", "1");
        tournament.addProperty("verification_status", status);
        server.store.insert("tournaments", tournament);
    }

    @Test
    public void visitorSeesTheVerifiedHighlightsOfThePagesAthletes() {
        JsonObject athlete = new JsonObject();
        athlete.addProperty("profile_id", 1);
        athlete.addProperty("type_id", "1");
        athlete.addProperty("associate_profile_id", 11);
        server.store.insert("professional", athlete);
        tournament(11, "Inter-Academy Cup", "verified");
        tournament(1, "Summer League", "pending");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighlightsListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, 1);
        intent.putExtra(ExtraIntent.USER_ID, 1);
        intent.putExtra(ExtraIntent.USER_NAME, "greenfieldacademy");
        Activity screen = Robolectric.buildActivity(HighlightsListActivity.class, intent).setup().get();

        Screens.waitFor(screen, "Inter-Academy Cup");
        assertTrue(Screens.shows(screen, "Anjali Rao"));
        assertFalse(Screens.shows(screen, "Summer League"));
    }
}
