/*
 * Robolectric tests of the profile screen. Each test starts signed in as profile 2, using the
 * Server that Own.signIn returns; the tests read and seed that server's store. Another person's
 * profile is reached from the marketplace shell through the search menu item and a tap on a search
 * result. The own profile is reached from the drawer, or from the picture on the first feed row;
 * ownProfileStart hands back the start intent for that picture unopened. The share tests build on
 * that intent, and the share helper waits for the share icon to show before tapping it.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lansafen.app.R;
import com.lansafen.app.Drawer;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.SearchActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {
    /**
     * Set before each test; the follow and career tests query or seed its store directly.
     */
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void ownProfileShowsName() {
        Screens.waitFor(Drawer.ownProfile(), "Ravi Kumar");
        NewUserProfileActivity profile = Own.profileShowing("Tips (");
        // A null from find means no view in the window carries that label text once the tips
        // section has shown.
        assertEquals(null, Screens.find(profile.getWindow().getDecorView(), "Images name"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void anotherPersonsProfileShowsTheirName() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        // Robolectric fires the options-menu item as if it were tapped; the search screen it
        // starts is then opened from the recorded intent.
        shadowOf(shell).clickMenuItem(R.id.search);
        SearchActivity search = Screens.open(Screens.nextStarted(shell));
        Own.tap(search, "Meera Nair");
        Screens.waitFor(Screens.open(Screens.started(NewUserProfileActivity.class)), "Meera Nair");
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void circlesOfAnotherPersonShowOnceAfterAFollowRefreshesTheProfile() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        shadowOf(shell).clickMenuItem(R.id.search);
        SearchActivity search = Screens.open(Screens.nextStarted(shell));
        Own.tap(search, "Anjali Rao");
        NewUserProfileActivity profile = Screens.open(Screens.started(NewUserProfileActivity.class));
        Screens.waitFor(profile, "Greenfield Sports Academy");
        // Counted once the circle name first appears, this is the baseline that the profile must
        // still match after the follow refreshes it.
        long shown = copies(profile, "Greenfield Sports Academy");

        Screens.click(profile.findViewById(R.id.connect_remove_btn));
        // The wait ends once a follow row pointing at profile 11 exists, so the tap has reached
        // the server before the refresh is looked at.
        Waits.idleUntil(() -> server.store.find("follows", "following_id", 11) != null, 10_000);
        // Any AssertionError from this wait is caught, so the test goes on whether or not the
        // count rose in six seconds; the exact comparison below decides, and any extra copy fails
        // it.
        try {
            Waits.idleUntil(() -> copies(profile, "Greenfield Sports Academy") > shown, 6_000);
        } catch (AssertionError refreshedWithoutDuplicates) {
            // the refreshed profile still shows each circle once
        }
        assertEquals(shown, copies(profile, "Greenfield Sports Academy"));
    }

    /** Someone whose only career entry is their coach shows a visitor the career section with that coach. */
    @Test
    @Config(qualifiers = "h4000dp")
    public void anotherPersonsCoachAloneShowsTheirCareer() {
        // Seeds one career row for profile 17, naming profile 2 as its associate, before the shell
        // launches, so the visited profile loads it when it first shows.
        server.store.insert("professional", JsonParser.parseString("{\"profile_id\":17,\"type_id\":\"2\",\"associate_profile_id\":2,"
                + "\"name\":\"Ravi Kumar\",\"sports_type\":\"4\",\"from_date\":\"2023-06-01\"}").getAsJsonObject());
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        shadowOf(shell).clickMenuItem(R.id.search);
        SearchActivity search = Screens.open(Screens.nextStarted(shell));
        Own.tap(search, "Kiran Pal");
        NewUserProfileActivity profile = Screens.open(Screens.started(NewUserProfileActivity.class));
        Screens.waitFor(profile, "1 Coach");
    }

    /**
     * Counts the texts in the window that equal the given string exactly; a text holding it among
     * other words is not counted.
     */
    private static long copies(NewUserProfileActivity profile, String text) {
        return Screens.texts(profile.getWindow().getDecorView()).stream().filter(text::equals).count();
    }

    @Test
    public void ownProfilesShareSheetSharesTheProfileLink() {
        NewUserProfileActivity profile = Screens.open(ownProfileStart());
        share(profile);
        // The sheet is looked up by the tag it is shown under; the dialog inside it is then
        // searched for the share row.
        DialogFragment sheet = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("filter");
        // The click goes to the parent view of the matched label, not to the label itself.
        Screens.click((View) Screens.waitFor(sheet.getDialog().getWindow().getDecorView(), "Share profile").getParent());
        Intent chooser = Screens.nextStarted(profile);
        // The chooser started by the share carries the intent being shared under EXTRA_INTENT;
        // that intent's text must be the profile link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://sportsapp.example/profile/ravikumar", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The phone turned while the own profile's share sheet is open: the rebuilt profile shows with the sheet closed. */
    @Test
    public void ownProfilesShareSheetOpenWhileThePhoneTurns() {
        // A controller is used instead of Screens.open, so that recreate can rebuild the activity
        // as a configuration change would.
        ActivityController<NewUserProfileActivity> controller = Robolectric.buildActivity(NewUserProfileActivity.class, ownProfileStart()).setup();
        share(controller.get());
        assertTrue(Screens.dialogShown());

        controller.recreate();
        // Called with a condition that holds at once and a zero limit, between the rebuild and the
        // dialog check.
        Waits.idleUntil(() -> true, 0);
        assertFalse(Screens.dialogShown());
    }

    /** The start that a tap on the own picture atop the feed asks for. */
    private static Intent ownProfileStart() {
        // The own picture sits on the feed's first row, which may not exist until the feed loads;
        // the wait therefore covers both the row and the picture view.
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        RecyclerView feed = shell.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> feed.getChildCount() > 0 && feed.getChildAt(0).findViewById(R.id.user_pic_iv) != null, 20_000);
        Screens.click(feed.getChildAt(0).findViewById(R.id.user_pic_iv));
        // The intent is returned unopened, so one caller opens it with Screens and the other
        // builds a controller around it.
        return Screens.nextStarted(shell);
    }

    /** Taps the profile's share icon once it shows. */
    private static void share(NewUserProfileActivity profile) {
        // Both checks are needed: the icon view can exist before it is shown.
        Waits.idleUntil(() -> profile.findViewById(R.id.share_iv) != null && profile.findViewById(R.id.share_iv).isShown(), 20_000);
        Screens.click(profile.findViewById(R.id.share_iv));
    }

    @Test
    public void profileNeedsAValidToken() {
        // An unknown token must give an empty body for the profile path instead of the profile's
        // data.
        assertEquals("", SignedIn.get(server, "profile/ravikumar", "not-a-token"));
    }
}
