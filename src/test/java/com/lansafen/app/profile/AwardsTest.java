package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.EditSingleAwardActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AwardsTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void addAwardIsStoredForTheUser() {
        Activity screen = Robolectric.buildActivity(EditSingleAwardActivity.class, Own.intent(EditSingleAwardActivity.class, "Add Award")).setup().get();
        Waits.idleUntil(() -> true, 500);

        Screens.click(screen.findViewById(R.id.award_type_et));
        Own.pick("Gold medal");
        Screens.type(screen.getWindow().getDecorView(), R.id.award_recieve_from_et, "State Badminton Association");
        Screens.type(screen.getWindow().getDecorView(), R.id.award_recieve_when_et, "2019");
        Screens.click(screen.findViewById(R.id.save_btn));
        Own.waitForResult(screen);

        List<JsonObject> awards = server.store.where("awards", "profile_id", 2);
        assertEquals(1, awards.size());
        assertEquals("1", awards.get(0).get("award_id").getAsString());
        assertEquals("State Badminton Association", awards.get(0).get("award_received_from").getAsString());
    }

    @Test
    public void missingYearIsRefusedOnScreen() {
        Activity screen = Robolectric.buildActivity(EditSingleAwardActivity.class, Own.intent(EditSingleAwardActivity.class, "Add Award")).setup().get();
        Waits.idleUntil(() -> true, 500);

        Screens.click(screen.findViewById(R.id.award_type_et));
        Own.pick("Gold medal");
        Screens.type(screen.getWindow().getDecorView(), R.id.award_recieve_from_et, "State Badminton Association");
        Screens.click(screen.findViewById(R.id.save_btn));

        assertTrue(Screens.shows(screen, "Please select award received year"));
        assertTrue(server.store.where("awards", "profile_id", 2).isEmpty());
    }
}
