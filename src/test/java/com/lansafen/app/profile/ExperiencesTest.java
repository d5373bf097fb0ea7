package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.view.activity.EditExperiencesActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperiencesTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void addedExperienceIsStoredAndListed() {
        Activity list = Robolectric.buildActivity(EditExperiencesActivity.class, Own.intent(EditExperiencesActivity.class, null)).setup().get();
        Own.click(list, R.id.add_new_btn);
        Activity form = Own.next(list);

        Own.type(form, R.id.title_et, "Head Coach");
        Own.type(form, R.id.institution_name_et, "Shuttle Academy");
        Own.type(form, R.id.location_et, "Bengaluru");
        Own.type(form, R.id.from_date_et, "01-06-2015");
        Own.click(form, R.id.current_working_cb);
        Own.click(form, R.id.save_btn);
        Own.waitForResult(form);
        Own.back(list, form);

        JsonObject experience = server.store.find("experiences", "profile_id", 2);
        assertEquals("Shuttle Academy", experience.get("associated_name").getAsString());
        assertEquals("true", experience.get("current_company").getAsString());
        Screen.waitFor(list, "Head Coach");
    }

}
