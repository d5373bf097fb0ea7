/*
 * Checks that launching the app goes from the splash to LoginOrSignupActivity and leaves a config
 * in the preferences. start builds each activity itself, since Robolectric records a started
 * intent without opening its activity. StartApp uses start as well.
 */
package com.lansafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.activity.LoginOrSignupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        StandInServer.fresh();
    }

    @Test
    public void launcherReachesLoginOrSignupWithConfigStored() {
        Activity screen = start();

        assertEquals(LoginOrSignupActivity.class, screen.getClass());
        Context context = RuntimeEnvironment.getApplication();
        // A non-empty config shows that it was stored by the time the next screen opened.
        assertFalse(RASharedPreferenceManager.getInstance(context).getPreference("PREF_CONFIG_DATA").isEmpty());
    }

    /**
     * Launches the manifest's launcher intent, lets the splash run to its end and returns the screen it opens.
     */
    static Activity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launcher), launcher).setup().get();
        Intent[] next = new Intent[1];
        // Idles the main looper until the splash asks for its next screen, for up to 20 seconds of
        // wall time.
        Waits.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 20_000);
        // Builds and sets up the requested activity from the recorded intent, then idles once so
        // its posted work runs.
        Activity screen = Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
        Waits.idleUntil(() -> true, 0);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
