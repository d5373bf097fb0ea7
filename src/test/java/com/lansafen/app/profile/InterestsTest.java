/*
 * Picks two sports in the Interests editor of profile 2 and checks that each becomes an interests
 * row in the store, in the order they were tapped.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class InterestsTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void chosenSportsAreAddedAsInterests() {
        Activity screen = Own.sectionIcon(Drawer.ownProfile(), "Interests");
        Own.tap(screen, "Swimming");
        Own.tap(screen, "Cricket");
        Screens.click(screen.findViewById(R.id.add_btn));
        // The add button finishes the editor once its request is answered, and the store is
        // checked only after that.
        Own.waitForResult(screen);

        assertEquals(2, server.store.where("interests", "profile_id", 2).size());
        // The first row is expected to be the sport tapped first.
        assertEquals("Swimming", server.store.where("interests", "profile_id", 2).get(0).get("sportstype_category_name").getAsString());
    }
}
