package com.lansafen.app.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.MarketPlaceActivity;

import java.time.Duration;

/** The user's ways from the shell to the services and support screens. */
final class Ui {
    private Ui() {
    }

    /** The marketplace tab's tile with the name, tapped; the screen it starts. */
    static <T extends Activity> T tile(String name) {
        return Screens.open(tileStart(name));
    }

    /** The marketplace tab's tile with the name, tapped; the start it asks for. */
    static Intent tileStart(String name) {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        // The feed's first load posts its refresh after about 2 s; it needs the home tab still there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((BottomNavigationView) shell.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_marketplace);
        tap(shell, name);
        return Screens.nextStarted(shell);
    }

    /** The signed-in user's own profile, from the drawer's header. */
    static <T extends Activity> T ownProfile() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        Screens.click(shell.findViewById(R.id.drawer_menu_iv));
        ((DrawerLayout) shell.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        Screens.click(shell.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView().findViewById(R.id.profile_ll));
        return Screens.open(Screens.nextStarted(shell));
    }

    /** Taps the profile's tab with the title. */
    static void tab(Activity profile, String title) {
        TabLayout[] tabs = new TabLayout[1];
        Waits.idleUntil(() -> (tabs[0] = withTab(profile.getWindow().getDecorView(), title)) != null, 20_000);
        for (int i = 0; i < tabs[0].getTabCount(); i++) {
            if (title.contentEquals(tabs[0].getTabAt(i).getText())) {
                Screens.click(tabs[0].getTabAt(i).view);
            }
        }
    }

    /** Taps the nearest view with a click listener around the shown text. */
    static void tap(Activity screen, String text) {
        View view = Screens.waitFor(screen, text);
        while (!view.hasOnClickListeners()) {
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("nothing to tap around " + text);
            }
            view = (View) view.getParent();
        }
        Screens.click(view);
    }

    static <T extends Activity> T next(Activity from) {
        return Screens.open(Screens.nextStarted(from));
    }

    private static TabLayout withTab(View view, String title) {
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (title.contentEquals(tabs.getTabAt(i).getText())) {
                    return tabs;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TabLayout found = withTab(((android.view.ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
