package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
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
    public void academyPickedFromSearchIsLinkedAndTheAthleteRowOpensItsForm() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Own.tap(profile, "Academy");
        Activity form = Own.next(profile);
        Screens.click(form.findViewById(R.id.name_et));
        Activity search = Own.next(form);
        Own.tap(search, "Smash Badminton Academy");
        Own.back(form, search);
        Screens.type(form.getWindow().getDecorView(), R.id.from_date_et, "01-06-1995");
        Screens.type(form.getWindow().getDecorView(), R.id.to_date_et, "31-03-2001");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        Own.back(profile, form);

        JsonObject link = server.store.find("professional", "profile_id", 2);
        assertEquals("52", link.get("associate_profile_id").getAsString());
        assertEquals("1995-06-01", link.get("from_date").getAsString());

        Own.tap(profile, "Athlete");
        assertEquals(EditSingleTalentActivity.class.getName(), Own.lastStarted(profile).getComponent().getClassName());
        Own.tap(profile, "1 Academy");
        Activity list = Own.next(profile);
        Screens.click(Screens.waitFor(list, "Smash Badminton Academy").getRootView().findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.edit_ll);
        Activity edit = Own.next(list);
        Screens.waitFor(edit, "01-06-1995");
        Screens.click(edit.findViewById(R.id.save_btn));
        Own.waitForResult(edit);
        assertEquals("1995-06-01", server.store.find("professional", "profile_id", 2).get("from_date").getAsString());
    }
}
