/*
 * A Robolectric test signed in as profile 2 adds a tournament from the own profile, filling its
 * form and pickers. It then checks the stored row, and the grouped list that opens from the
 * profile's tournament count. Last, it edits the entry and checks that the date survives. The
 * server store is read after each save, so each step in the UI is checked against the fields it
 * stored.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentsTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void tournamentAddedFromTheProfileShowsInItsSportsGroupAndKeepsItsDateThroughAnEdit() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Own.tap(profile, "Add Tournament");
        Activity form = Own.next(profile);
        Screens.type(form.getWindow().getDecorView(), R.id.tournament_role_et, "Coach");
        Screens.click(form.findViewById(R.id.tournament_sport_et));
        Activity sports = Own.next(form);
        Own.tap(sports, "Badminton");
        Own.back(form, sports);
        Screens.click(form.findViewById(R.id.sport_subcat_et));
        Own.pick("Singles");
        Screens.click(form.findViewById(R.id.tournament_type_et));
        Own.pick("State");
        Screens.type(form.getWindow().getDecorView(), R.id.tournament_name_et, "Karnataka State Open");
        Screens.type(form.getWindow().getDecorView(), R.id.tournament_city_et, "Mysuru");
        // Typed in day-month-year order; the asserts below expect tournament_date to be stored in
        // year-month-day order.
        Screens.type(form.getWindow().getDecorView(), R.id.tournament_date_et, "12-08-2019");
        Screens.click(form.findViewById(R.id.position_et));
        Own.pick("Winner");
        Screens.click(form.findViewById(R.id.save_btn));
        // Waits for the form to finish with its result before the test goes on, so the store
        // lookup below sees the saved row.
        Own.waitForResult(form);
        Own.back(profile, form);

        JsonObject tournament = server.store.find("tournaments", "profile_id", 2);
        assertEquals("Karnataka State Open", tournament.get("tournament_name").getAsString());
        assertEquals("2019-08-12", tournament.get("tournament_date").getAsString());

        // The count label reflects the one entry just added; tapping it opens the group list.
        Own.tap(profile, "1 Tournament");
        Activity group = Own.next(profile);
        Screens.waitFor(group, "Karnataka State Open");
        assertTrue(Screens.showsExact(group, "State"));
        // None of the form's hint texts may appear in the list; one showing would mean a field
        // shown with its hint instead of its value.
        for (String placeholder : new String[]{"Location", "Tournament sport name", "Tournament sub category"}) {
            assertFalse(placeholder, Screens.shows(group, placeholder));
        }
        // The options icon is looked up from the root view of the matched name.
        Screens.click(Screens.waitFor(group, "Karnataka State Open").getRootView().findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.edit_ll);
        Activity edit = Own.next(group);
        // The edit form must show the saved date back in the order it was typed.
        Screens.waitFor(edit, "12-08-2019");
        Screens.type(edit.getWindow().getDecorView(), R.id.tournament_city_et, "Mangaluru");
        Screens.click(edit.findViewById(R.id.save_btn));
        Own.waitForResult(edit);

        tournament = server.store.find("tournaments", "profile_id", 2);
        // Only the city changed in the edit, so the stored date must still be in year-month-day
        // order after the round trip.
        assertEquals("2019-08-12", tournament.get("tournament_date").getAsString());
    }
}
