package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.ProfileBioEditActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BioTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void savedBioChangesNameAndDescription() {
        Activity screen = Robolectric.buildActivity(ProfileBioEditActivity.class, Own.intent(ProfileBioEditActivity.class, "")).setup().get();
        Waits.idleUntil(() -> true, 500);

        Screens.type(screen.getWindow().getDecorView(), R.id.institute_name_et, "Ravi K");
        Screens.type(screen.getWindow().getDecorView(), R.id.description_et, "Badminton coach for juniors");
        Screens.click(screen.findViewById(R.id.save_btn));
        Own.waitForResult(screen);

        JsonObject profile = server.store.find("profiles", "profile_id", 2);
        assertEquals("Ravi K", profile.get("name").getAsString());
        assertEquals("Badminton coach for juniors", profile.get("description").getAsString());
    }
}
