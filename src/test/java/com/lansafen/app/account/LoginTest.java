package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.LoginActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.UserRegistrationActivity;
import com.lansafen.app.view.fragment.OtpVerifyFragment;
import com.lansafen.app.view.fragment.SelectProfessionFragment;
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

    @Test
    public void unfinishedSignupResumesAtTheProfessionAndEndsInTheShell() {
        Config.store(server);
        // The details page registered the account, whose mailed link was then followed; no profession yet.
        Http.post(server, "register", Map.of("name", "Asha Menon", "email", "asha@example.com", "password", "secret123"));
        SignedIn.get(server, "validuser/" + server.store.object("email_tokens").keySet().iterator().next(), null);
        LoginActivity login = Screens.launch(LoginActivity.class);
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "asha@example.com");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "secret123");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);

        Intent resume = Screens.started(UserRegistrationActivity.class);
        assertEquals("draft_select_prof", resume.getStringExtra(ExtraIntent.ONBOARDING_SCREEN_NAME));
        UserRegistrationActivity registration = Screens.launch(resume);
        View profession = Ui.fragment(registration, SelectProfessionFragment.class).getView();
        assertEquals(1, ((ViewPager) registration.findViewById(R.id.viewPager)).getCurrentItem());
        SignupTest.chooseAthleteOfFirstSport(profession);
        Ui.click(profession, R.id.next_btn);

        View otp = Ui.fragment(registration, OtpVerifyFragment.class).getView();
        Waits.idleUntil(() -> server.store.otp("asha@example.com") != null, 10_000);
        Screens.type(otp, R.id.otp_et, server.store.otp("asha@example.com"));
        Ui.click(otp, R.id.verify_btn);

        Screens.started(MarketPlaceActivity.class);
        assertEquals(1, server.store.find("profiles", "email", "asha@example.com").get("type_id").getAsInt());
        assertTrue(RASharedPreferenceManager.getInstance(registration).getBooleanPreference("IS_ONBOARDING_COMPLETED"));
    }
}
