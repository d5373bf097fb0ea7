/*
 * Tests links from the own profile to other profiles. One link is an academy chosen on a search
 * screen, and the other is an athlete added through the talent editor. The first test saves each
 * link and checks the stored professional record. It then reopens the link for editing and checks
 * that dates, sub category, level and the current flag survive each save. The second test types a
 * search that matches no one and waits until the earlier rows clear and only Others is left.
 * searchBox finds the SearchView by walking the view tree depth first.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.EditSingleTalentActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CareerLinksTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void academyPickedFromSearchIsLinkedAndTheAthleteRowAddsACurrentAthleteEditedTwice() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Own.tap(profile, "Academy");
        Activity form = Own.next(profile);
        Screens.click(form.findViewById(R.id.name_et));
        Activity search = Own.next(form);
        Own.tap(search, "Smash Badminton Academy");
        Own.back(form, search);
        // Dates are typed as day-month-year, and the assertions below expect them stored as
        // year-month-day.
        Screens.type(form.getWindow().getDecorView(), R.id.from_date_et, "01-06-1995");
        Screens.type(form.getWindow().getDecorView(), R.id.to_date_et, "31-03-2001");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        Own.back(profile, form);

        JsonObject link = server.store.find("professional", "profile_id", 2);
        // The test expects this associate id for the academy chosen on the search screen.
        assertEquals("52", link.get("associate_profile_id").getAsString());
        assertEquals("1995-06-01", link.get("from_date").getAsString());

        Own.tap(profile, "1 Academy");
        Activity list = Own.next(profile);
        Screens.click(Screens.waitFor(list, "Smash Badminton Academy").getRootView().findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.edit_ll);
        Activity edit = Own.next(list);
        // The edit screen shows the date in its typed form again, and saving it unchanged must
        // leave the stored date as it was.
        Screens.waitFor(edit, "01-06-1995");
        Screens.click(edit.findViewById(R.id.save_btn));
        Own.waitForResult(edit);
        assertEquals("1995-06-01", server.store.find("professional", "profile_id", 2).get("from_date").getAsString());

        list.onBackPressed();
        Own.back(profile, list);
        Own.tap(profile, "Athlete");
        // Own.lastStarted gives the intent the tap started; its target is checked first, and then
        // Screens.open builds the screen from that same intent.
        Intent started = Own.lastStarted(profile);
        assertEquals(EditSingleTalentActivity.class.getName(), started.getComponent().getClassName());
        Activity add = Screens.open(started);
        Screens.click(add.findViewById(R.id.name_et));
        Activity people = Own.next(add);
        Own.tap(people, "Anjali Rao");
        Own.back(add, people);
        Screens.click(add.findViewById(R.id.sport_et));
        Activity sports = Own.next(add);
        Own.tap(sports, "Athletics");
        Own.back(add, sports);
        Screens.click(add.findViewById(R.id.sport_subcat_et));
        Own.pick("100 m");
        Screens.click(add.findViewById(R.id.level_et));
        Own.pick("State");
        Screens.type(add.getWindow().getDecorView(), R.id.from_date_et, "01-04-2022");
        // The current-working box is checked with no to date, and the edit loop below expects it
        // to stay checked.
        Screens.click(add.findViewById(R.id.current_working_cb));
        Screens.click(add.findViewById(R.id.save_btn));
        Own.waitForResult(add);
        Own.back(profile, add);

        // Still coaching her: the link is edited twice, each time shown current, with its sub category and level.
        Own.tap(profile, "1 Athlete");
        Activity athletes = Own.next(profile);
        // Two rounds: the first shows the saved values load into the editor, and the second shows
        // that saving from the editor did not drop them.
        for (int time = 0; time < 2; time++) {
            Screens.click(Screens.waitFor(athletes, "Anjali Rao").getRootView().findViewById(R.id.options_iv));
            Screens.clickInDialog(R.id.edit_ll);
            Activity editor = Own.next(athletes);
            Screens.waitFor(editor, "100 m");
            assertEquals("State", ((TextView) editor.findViewById(R.id.level_et)).getText().toString());
            assertTrue(((CheckBox) editor.findViewById(R.id.current_working_cb)).isChecked());
            Screens.click(editor.findViewById(R.id.save_btn));
            Own.waitForResult(editor);
            Own.back(athletes, editor);
        }
        // where returns every professional record for profile 2, including the academy link, so
        // the athlete's record is picked by its associate id; get() fails the test if none
        // matches.
        JsonObject athlete = server.store.where("professional", "profile_id", 2).stream()
                .filter(saved -> "11".equals(saved.get("associate_profile_id").getAsString())).findFirst().get();
        // The test expects these stored values for the chosen sub category and for the level.
        assertEquals("41", athlete.get("sports_sub_category").getAsString());
        assertEquals("2", athlete.get("play_level").getAsString());
        assertEquals("2022-04-01", athlete.get("from_date").getAsString());
    }

    /** A search that matches nobody leaves only the Others row, not the people the search before it found. */
    @Test
    public void aSearchThatMatchesNobodyClearsTheEarlierRows() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Own.tap(profile, "Academy");
        Activity form = Own.next(profile);
        Screens.click(form.findViewById(R.id.name_et));
        Activity search = Own.next(form);
        Screens.waitFor(search, "Smash Badminton Academy");
        // setQuery with false only changes the text and does not submit, so the rows are expected
        // to update on the text change alone.
        searchBox(search.getWindow().getDecorView()).setQuery("Nobody by this name", false);
        // Screens.find returns null once no view in the tree shows the earlier academy's name.
        Waits.idleUntil(() -> Screens.find(search.getWindow().getDecorView(), "Smash Badminton Academy") == null, 10_000);
        Screens.waitFor(search, "Others");
    }

    /**
     * Returns the view itself if it is a SearchView; otherwise it returns the first match among
     * the children in order, or null if there is none.
     */
    private static SearchView searchBox(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView box = searchBox(((ViewGroup) view).getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }
}
