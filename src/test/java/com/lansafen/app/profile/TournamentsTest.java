package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.view.activity.EditSingleTournamentActivity;
import com.lansafen.app.view.activity.EditTournamentsActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentsTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void addedTournamentIsStoredAndShownInItsSportsGroup() {
        Activity form = Robolectric.buildActivity(EditSingleTournamentActivity.class, Own.intent(EditSingleTournamentActivity.class, "Add Tournament")).setup().get();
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
        Screens.type(form.getWindow().getDecorView(), R.id.tournament_date_et, "12-08-2019");
        Screens.click(form.findViewById(R.id.position_et));
        Own.pick("Winner");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);

        JsonObject tournament = server.store.find("tournaments", "profile_id", 2);
        assertEquals("Karnataka State Open", tournament.get("tournament_name").getAsString());
        assertEquals("31", tournament.get("tournament_sportscategory").getAsString());
        assertEquals("Coach", tournament.get("role").getAsString());

        Activity group = Robolectric.buildActivity(EditTournamentsActivity.class, Own.intent(EditTournamentsActivity.class, "Badminton")).setup().get();
        Screens.waitFor(group, "Karnataka State Open");
    }
}
