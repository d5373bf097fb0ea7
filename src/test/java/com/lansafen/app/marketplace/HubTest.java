/*
 * Checks that the marketplace tab shows its tiles even when it is tapped before the home feed's
 * delayed refresh. The shell activity is built directly, and the test waits until the home
 * fragment is in its container before switching tabs. It then moves the main looper's clock past
 * the delay. After that it follows the Venues tile to the venue list and from a venue card to its
 * details Intent.
 */
package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.activity.VenueHomeActivity;
import com.lansafen.app.view.fragment.HomeFragment;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HubTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, EventsTest.ANJALI);
    }

    /**
     * Job 40, then 43's browsing: the marketplace tab, tapped as soon as the feed opens (before its delayed
     * refresh), lists the venues by its Venues tile, and a venue opens by its slug.
     */
    @Test
    public void venuesTileListsVenues() {
        // setup() takes the shell through create, start and resume, and makes it visible.
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        // The tab is tapped only once the home fragment is in the container, i.e. as soon as the
        // feed opens.
        Waits.idleUntil(() -> shell.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment, 10_000);
        Screens.click(shell.findViewById(R.id.nav_marketplace));
        // Advancing the paused main looper by three seconds runs the delayed tasks now due, so a
        // late feed refresh fires after the switch and must not replace the marketplace.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View tile = Ui.waitFor(shell, "Venues");
        // The tile's text sits inside the book_ll layout that takes the click.
        while (tile.getId() != R.id.book_ll) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent venues = Screens.nextStarted(shell);
        assertEquals(VenueHomeActivity.class.getName(), venues.getComponent().getClassName());

        VenueHomeActivity home = Screens.open(venues);
        View venue = Ui.waitFor(home, "FitZone Courts");
        // The venue name is inside the card; the climb stops at the first ancestor with a click
        // listener.
        while (!venue.hasOnClickListeners()) {
            venue = (View) venue.getParent();
        }
        venue.performClick();
        Intent detail = Screens.nextStarted(home);
        assertEquals(VenueDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("fitzone-courts", detail.getStringExtra("slugname"));
    }
}
