/*
 * Adds a work experience to the own profile of profile 2 and checks both the stored row and the
 * profile's experience list. The form's institution name is expected in associated_name, and the
 * checked current-working box is expected in current_company as the string "true".
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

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
public class ExperiencesTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void addedExperienceIsStoredAndListed() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Own.tap(profile, "Experience");
        Activity form = Own.next(profile);

        Screens.type(form.getWindow().getDecorView(), R.id.title_et, "Head Coach");
        Screens.type(form.getWindow().getDecorView(), R.id.institution_name_et, "Shuttle Academy");
        Screens.type(form.getWindow().getDecorView(), R.id.location_et, "Bengaluru");
        Screens.type(form.getWindow().getDecorView(), R.id.from_date_et, "01-06-2015");
        // Checking this box is what the assertion on current_company expects as "true".
        Screens.click(form.findViewById(R.id.current_working_cb));
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        // Handing the form's result back makes the profile rebuild, which produces the "1
        // Experience" count tapped below.
        Own.back(profile, form);

        JsonObject experience = server.store.find("experiences", "profile_id", 2);
        assertEquals("Shuttle Academy", experience.get("associated_name").getAsString());
        assertEquals("true", experience.get("current_company").getAsString());
        Own.tap(profile, "1 Experience");
        // The list opened from that count must show the title typed into the form.
        Screens.waitFor(Own.next(profile), "Head Coach");
    }

}
