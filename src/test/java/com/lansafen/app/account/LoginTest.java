package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.StandInServer;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.activity.LoginActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
    }

    @Test
    public void mobileNumberAndPasswordSignInAndOpenTheShell() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "9000000002");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "secret123");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);

        Screens.started(MarketPlaceActivity.class);
        Context context = RuntimeEnvironment.getApplication();
        RASharedPreferenceManager preferences = RASharedPreferenceManager.getInstance(context);
        assertEquals(2, preferences.getIntPreference("PREF_PROFILE_ID"));
        assertEquals("ravikumar", preferences.getPreference("PREF_USER_NAME"));
        assertEquals(Integer.valueOf(2), server.store.tokenUser(preferences.getPreference("PREF_AUTH_TOKEN")));
        assertTrue(preferences.getBooleanPreference("IS_ONBOARDING_COMPLETED"));
    }

    @Test
    public void wrongPasswordAndUnverifiedAccountAreRefused() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "ravi.coach@example.com");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "wrong-password");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);
        Screens.waitForText(login, "These credentials do not match our records.");

        Http.post(server, "register", Map.of("name", "Asha Menon", "email", "asha@example.com", "password", "secret123"));
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "asha@example.com");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "secret123");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);
        Ui.waitForDialogText("Activate your account");
    }
}
