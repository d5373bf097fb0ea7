/*
 * Drives an award through the profile screen on Robolectric while signed in as profile 2. The test
 * adds the award through the form, then checks that the server store holds one record and that the
 * profile shows the count. It then edits the award from the awards list and deletes it through the
 * row's options dialog. Saves reach the server asynchronously, so each step waits on the screen or
 * on the store before it checks.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AwardsTest {
    private Server server;

    @Before
    public void setUp() {
        // Own.signIn(2) returns the server whose store the assertions read, and profile id 2 is
        // the one queried later.
        server = Own.signIn(2);
    }

    @Test
    public void awardAddedFromTheProfileShowsThereIsEditedInItsListAndDeleted() {
        NewUserProfileActivity profile = Own.profileShowing("Add Award");
        Own.tap(profile, "Add Award");
        Activity form = Own.next(profile);
        Screens.click(form.findViewById(R.id.award_type_et));
        Own.pick("Gold medal");
        Screens.type(form.getWindow().getDecorView(), R.id.award_recieve_from_et, "State Badminton Association");
        Screens.type(form.getWindow().getDecorView(), R.id.award_recieve_when_et, "2019");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        // Returns to the profile so that the count check and the later taps run on it, not on the
        // finished form.
        Own.back(profile, form);

        // The store is read directly, so the assertions check what was saved rather than what the
        // screen shows.
        List<JsonObject> awards = server.store.where("awards", "profile_id", 2);
        assertEquals(1, awards.size());
        assertEquals("State Badminton Association", awards.get(0).get("award_received_from").getAsString());
        Screens.waitFor(profile, "1 Award");

        Own.tap(profile, "National Awards");
        Activity list = Own.next(profile);
        // The options icon is looked up from the root of the view showing the award type, so the
        // click opens that award's own menu.
        Screens.click(Screens.waitFor(list, "Gold medal").getRootView().findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.edit_ll);
        Activity edit = Own.next(list);
        Screens.waitFor(edit, "State Badminton Association");
        Screens.type(edit.getWindow().getDecorView(), R.id.award_recieve_from_et, "Kerala Badminton Association");
        Screens.click(edit.findViewById(R.id.save_btn));
        Own.waitForResult(edit);
        Own.back(list, edit);
        Screens.waitFor(list, "Kerala Badminton Association");

        Screens.click(Screens.waitFor(list, "Gold medal").getRootView().findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.delete_ll);
        Screens.clickInDialog(R.id.yes_btn);
        // Deleting gives no screen result to wait for, so the test polls the store for up to 10
        // seconds until no award is left for profile 2.
        Waits.idleUntil(() -> server.store.where("awards", "profile_id", 2).isEmpty(), 10_000);
    }
}
