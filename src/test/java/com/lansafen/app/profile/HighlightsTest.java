/*
 * Checks the highlights a visitor sees on an academy page. The test adds a verified tournament for
 * profile 11 to the store and opens the academy through PagesTest's feed-post helper. It lays the
 * page out tall enough to reach the Highlights section, taps that section's view-all link and
 * launches the list screen that the tap started. The list must show the athlete and the seed's
 * named tournament. It must not show "Summer League" or a "Sport type" label.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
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

    /**
     * The seed's athlete of the academy and her tournaments, verified by the admin outside the app,
     * one of them recorded there without a name.
     */
    @Test
    public void visitorSeesTheVerifiedHighlightsOfThePagesAthletes() {
        // The row has id 6, belongs to profile 11 and has verification_status "verified"; its type
        // and position codes stay as written.
        server.store.insert("tournaments", JsonParser.parseString("{\"id\":6,\"profile_id\":11,\"tournament_type\":\"8\","
                + "\"tournament_position\":\"1\",\"tournament_date\":\"2025-08-03\",\"verification_status\":\"verified\"}").getAsJsonObject());
        Activity page = PagesTest.academyFromItsFeedPost();
        View root = page.getWindow().getDecorView();
        Waits.idleUntil(() -> {
            // The whole page is laid out at 1080 by 20000 pixels on every poll, so sections far
            // down the page are bound and can be found.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 20_000);
            return Screens.findExact(root, "Highlights") != null;
        }, 20_000);
        // findExact matches only the exact text "Highlights". The row around it is then searched
        // for the section's view-all link.
        Screens.click(Screens.row(Screens.findExact(root, "Highlights"), "Highlights").findViewById(R.id.award_view_all_tv));
        // The click only records an intent. Screens.started finds the intent for
        // HighlightsListActivity and launch creates that screen.
        Activity screen = Screens.launch(Screens.started(HighlightsListActivity.class));

        View list = screen.getWindow().getDecorView();
        // The list screen loads its entries later, so it is laid out again on each poll until the
        // seed's tournament shows.
        Waits.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20_000);
            return Screens.find(list, "Monsoon Trophy") != null;
        }, 20_000);
        assertTrue(Screens.shows(screen, "Anjali Rao"));
        // Both absences are checked only after the list has loaded, so they are not passing
        // because the list is still empty.
        assertFalse(Screens.shows(screen, "Summer League"));
        assertFalse(Screens.shows(screen, "Sport type"));
    }
}
