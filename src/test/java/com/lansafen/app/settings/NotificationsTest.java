/*
 * Builds notifications for profile 1 from actions by other profiles, made through Ui.as or
 * inserted straight into the store. It then signs in as that profile and opens the shell's
 * notifications tab. openTab selects the bottom-navigation item and waits until the container
 * holds a NotificationFragment with a view, then returns its list. The tests check row texts, what
 * a tapped row starts, loading of further pages on scroll, and clearing of unread counts.
 */
package com.lansafen.app.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.NotificationCountModel;
import com.lansafen.app.bl.viewmodels.NotificationViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.PostDetailActivity;
import com.lansafen.app.view.fragment.NotificationFragment;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Job 59: the notifications tab, built from what other users did, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NotificationsTest {
    /**
     * Profile ids from the server's seeded data; ACADEMY owns post 1 and receives every
     * notification checked here.
     */
    private static final int ACADEMY = 1;
    private static final int RAVI = 2;
    private static final int MEERA = 4;
    private static final int ARJUN = 41;
    private static final int ANJALI = 11;

    /**
     * setUp does not sign in, because each test first acts as other profiles and only then signs
     * in as ACADEMY.
     */
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
    }

    /**
     * Two likes on post 1 merge into one row: Anjali, who liked second, is named, and Meera is the
     * "1 other". The booking is put straight into the store as paid, so no booking request is
     * needed.
     */
    @Test
    public void likesCommentsAndRequestsShowAndOpenThePostOrTheProfile() {
        Ui.as(server, MEERA, "posts/like", Map.of("like_post_id", "1"));
        Ui.as(server, ANJALI, "posts/like", Map.of("like_post_id", "1"));
        Ui.as(server, RAVI, "posts/comment", Map.of("post_id", "1", "comment", "Count me in"));
        Ui.as(server, ARJUN, "connection/send/" + ACADEMY, null);
        JsonObject booking = new JsonObject();
        booking.addProperty("type", "Event");
        booking.addProperty("profile_id", MEERA);
        booking.addProperty("hosted_profile_id", ACADEMY);
        booking.addProperty("name", "Junior Cricket Cup");
        booking.addProperty("payment_status", "paid");
        server.store.insert("bookings", booking);
        SignedIn.as(server, ACADEMY);

        RecyclerView list = openTab();
        Screens.waitForText(list, "Meera Nair booked Junior Cricket Cup");
        Screens.waitForText(list, "Anjali Rao and 1 other liked your post");
        Screens.waitForText(list, "Ravi Kumar commented on your post");

        // The post id reaches the detail screen as the string "1", and opening that intent must
        // show the post's content.
        Ui.click(Ui.withText(list, "Anjali Rao and 1 other liked your post"));
        Intent post = Screens.started(PostDetailActivity.class);
        assertEquals("1", post.getStringExtra(ExtraIntent.POST_ID));
        Screens.waitFor(Screens.open(post), "Summer cricket camp");
        // The connection-request row opens the sender's profile and carries both the user name and
        // the numeric profile id.
        Ui.click(Ui.withText(list, "Arjun Rao sent you a connection request"));
        Intent profile = Screens.started(NewUserProfileActivity.class);
        assertEquals("arjunumpire", profile.getStringExtra(ExtraIntent.USER_NAME));
        assertEquals(ARJUN, profile.getIntExtra(ExtraIntent.PROFILE_ID, 0));
    }

    /**
     * Each of the 12 notes is a separate post liked once by Meera, so no rows merge and the full
     * list has 12 rows.
     */
    @Test
    public void laterPagesLoadAsTheListScrolls() {
        for (int i = 1; i <= 12; i++) {
            Ui.as(server, ACADEMY, "posts", Map.of("profile_id", String.valueOf(ACADEMY), "content", "Note " + i));
            // The post id is looked up by its content because the server assigns it when the post
            // is created.
            Ui.as(server, MEERA, "posts/like", Map.of("like_post_id", server.store.find("posts", "content", "Note " + i).get("post_id").getAsString()));
        }
        SignedIn.as(server, ACADEMY);

        RecyclerView list = openTab();
        // Scrolls 300 px on every poll, for up to 30 000 ms, until the adapter holds all 12 rows;
        // this passes only if later pages load as the list moves.
        Waits.idleUntil(() -> {
            list.scrollBy(0, 300);
            return list.getAdapter().getItemCount() == 12;
        }, 30_000);
    }

    /**
     * One like and one request give one post and one connection notification. The view model here
     * is built on its own from the application and is separate from the tab's.
     */
    @Test
    public void openingTheTabClearsTheUnreadCounts() {
        Ui.as(server, MEERA, "posts/like", Map.of("like_post_id", "1"));
        Ui.as(server, ARJUN, "connection/send/" + ACADEMY, null);
        SignedIn.as(server, ACADEMY);
        NotificationViewModel counts = new NotificationViewModel(RuntimeEnvironment.getApplication());
        counts.getNotificationCounts(ACADEMY);
        Waits.idleUntil(() -> counts.getNotificationCountLiveData().getValue() != null, 10_000);
        NotificationCountModel before = counts.getNotificationCountLiveData().getValue().getNotification();
        assertEquals(1, before.getConnection_notification());
        assertEquals(1, before.getPost_notification());

        openTab();
        // Opening the tab must add ACADEMY's id as a key to the "notifications_seen" object before
        // the counts are fetched again.
        Waits.idleUntil(() -> server.store.object("notifications_seen").has(String.valueOf(ACADEMY)), 10_000);
        counts.getNotificationCounts(ACADEMY);
        // Compares by reference with the first response's object, so the wait ends only when a new
        // response has been posted.
        Waits.idleUntil(() -> counts.getNotificationCountLiveData().getValue().getNotification() != before, 10_000);
        assertEquals(0, counts.getNotificationCountLiveData().getValue().getNotification().getConnection_notification()
                + counts.getNotificationCountLiveData().getValue().getNotification().getPost_notification());
    }

    /**
     * Launches a new shell each call. The fragment is looked up again on every poll because the
     * container may still hold the previous tab.
     */
    private static RecyclerView openTab() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        ((BottomNavigationView) shell.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_notifications);
        Waits.idleUntil(() -> tab(shell) != null && tab(shell).getView() != null, 10_000);
        return tab(shell).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns null for anything in the container that is not a NotificationFragment, such as the
     * home tab.
     */
    private static Fragment tab(MarketPlaceActivity shell) {
        Fragment fragment = shell.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof NotificationFragment ? fragment : null;
    }
}
