package com.lansafen.app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.pages.PagesTest;
import com.lansafen.app.view.activity.HighlightsListActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** The academy's athlete and her tournaments, verified by the admin, stand as other users' data. */
    @Test
    public void visitorSeesTheVerifiedHighlightsOfThePagesAthletes() {
        JsonObject athlete = new JsonObject();
        athlete.addProperty("profile_id", 1);
        athlete.addProperty("type_id", "1");
        athlete.addProperty("associate_profile_id", 11);
        server.store.insert("professional", athlete);
        tournament(11, "Inter-Academy Cup", "verified");
        tournament(11, "State Open", "verified");
        tournament(11, "Monsoon Trophy", "verified");
        tournament(1, "Summer League", "pending");
        Activity page = PagesTest.academyFromItsFeedPost();
        View root = page.getWindow().getDecorView();
        Waits.idleUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20_000);
            return Screens.findExact(root, "Highlights") != null;
        }, 20_000);
        Screens.click(Screens.row(Screens.findExact(root, "Highlights"), "Highlights").findViewById(R.id.award_view_all_tv));
        Activity screen = Screens.launch(Screens.started(HighlightsListActivity.class));

        Screens.waitFor(screen, "Monsoon Trophy");
        assertTrue(Screens.shows(screen, "Anjali Rao"));
        assertFalse(Screens.shows(screen, "Summer League"));
        assertFalse(Screens.shows(screen, "Sport type"));
    }
}
