/*
 * A single Robolectric test signs profile 2 in directly with SignedIn.as, opens
 * MarketPlaceActivity, and taps the last row of the navigation drawer to sign out. It then checks
 * three things: LoginOrSignupActivity was started with the IS_LOGOUT extra set, the server no
 * longer maps the old token to a user, and the saved token is now an empty string. Finally it
 * launches that screen.
 */
package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.LoginOrSignupActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.fragment.NavigationDrawerFragment;
import com.lansafen.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void drawerSignOutEndsTheSessionAndReturnsToLoginOrSignup() {
        Server server = StandInServer.fresh();
        // As SplashActivity does at every start; sign-out calls Facebook's LoginManager.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        SignedIn.as(server, 2);
        RASharedPreferenceManager preferences = RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        // The token is read before sign-out because the preference is cleared afterwards, and the
        // server check still needs the old value.
        String token = preferences.getPreference("PREF_AUTH_TOKEN");

        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        RecyclerView drawer = Ui.fragment(shell, NavigationDrawerFragment.class).getView().findViewById(R.id.recyclerView);
        Ui.click(shell.getWindow().getDecorView(), R.id.drawer_menu_iv);
        // The slide never settles under Robolectric: finish the same open at once.
        ((DrawerLayout) shell.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The sign-out entry is taken to be the drawer adapter's last row, so a menu item added
        // after it would receive this click instead.
        Ui.clickItem(drawer, drawer.getAdapter().getItemCount() - 1);

        Intent next = Screens.started(LoginOrSignupActivity.class);
        assertTrue(next.getBooleanExtra(ExtraIntent.IS_LOGOUT, false));
        assertNull(server.store.tokenUser(token));
        assertEquals("", preferences.getPreference("PREF_AUTH_TOKEN"));
        // Launching the captured intent checks that LoginOrSignupActivity starts with the logout
        // extra.
        Screens.launch(next);
    }
}
