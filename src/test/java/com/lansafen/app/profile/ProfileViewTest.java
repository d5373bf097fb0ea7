package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.lansafen.app.Drawer;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    static Intent profileIntent(int profileId, String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, profileId);
        intent.putExtra(ExtraIntent.USER_ID, profileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        return intent;
    }

    @Test
    public void ownProfileShowsName() {
        Screens.waitFor(Drawer.ownProfile(), "Ravi Kumar");
    }

    @Test
    public void anotherPersonsProfileShowsTheirName() {
        Activity screen = Robolectric.buildActivity(NewUserProfileActivity.class, profileIntent(4, "meerasports")).setup().get();

        Screens.waitFor(screen, "Meera Nair");
    }

    @Test
    public void profileNeedsAValidToken() {
        assertEquals("", SignedIn.get(server, "profile/ravikumar", "not-a-token"));
    }
}
