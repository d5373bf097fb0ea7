package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.EditSchoolCollegeActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CareerLinksTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void schoolPickedFromSearchIsLinkedAndListed() {
        Intent intent = Own.intent(EditSchoolCollegeActivity.class, null);
        intent.putExtra(ExtraIntent.TYPE_NAME, "School");
        intent.putExtra(ExtraIntent.TYPE_ID, "3");
        Activity list = Robolectric.buildActivity(EditSchoolCollegeActivity.class, intent).setup().get();
        Screens.click(list.findViewById(R.id.add_new_btn));
        Activity form = Own.next(list);
        Screens.click(form.findViewById(R.id.name_et));
        Activity search = Own.next(form);
        Own.tap(search, "Greenfield Sports Academy");
        Own.back(form, search);
        Screens.type(form.getWindow().getDecorView(), R.id.from_date_et, "01-06-1995");
        Screens.type(form.getWindow().getDecorView(), R.id.to_date_et, "31-03-2001");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        Own.back(list, form);

        JsonObject link = server.store.find("professional", "profile_id", 2);
        assertEquals("1", link.get("associate_profile_id").getAsString());
        assertEquals("1", link.get("institution_type").getAsString());
        Screens.waitFor(list, "Greenfield Sports Academy");
    }
}
