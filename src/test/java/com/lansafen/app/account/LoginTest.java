/*
 * Robolectric tests that drive LoginActivity against a fresh Server for each test and check where
 * each outcome leads. A login with a mobile number opens MarketPlaceActivity and saves the profile
 * id, user name, token and onboarding flag in RASharedPreferenceManager. A wrong password, or an
 * account created by a direct register POST, is refused with on-screen text or a dialog. A mobile
 * signup abandoned at the profession page is resumed there after login and finished through OTP.
 * Screens, Ui and Waits drive the views and idle the looper, and server.store is read to check
 * what the app sent.
 */
package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.CountryCodeActivity;
import com.lansafen.app.view.activity.LoginActivity;
import com.lansafen.app.view.activity.LoginOrSignupActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.SignupActivity;
import com.lansafen.app.view.activity.UserRegistrationActivity;
import com.lansafen.app.view.fragment.OtpVerifyFragment;
import com.lansafen.app.view.fragment.SelectProfessionFragment;
import com.lansafen.app.view.fragment.UserRegDetailsFragment;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Replaced before every test by setUp, so each test starts from the store that
     * StandInServer.fresh() builds.
     */
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
    }

    @Test
    public void mobileNumberAndPasswordSignInAndOpenTheShell() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        // The email field also takes a mobile number. The assertions below rely on the store
        // already holding a profile with this number and password, with profile id 2.
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "9000000002");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "secret123");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);

        Screens.started(MarketPlaceActivity.class);
        Context context = RuntimeEnvironment.getApplication();
        RASharedPreferenceManager preferences = RASharedPreferenceManager.getInstance(context);
        assertEquals(2, preferences.getIntPreference("PREF_PROFILE_ID"));
        assertEquals("ravikumar", preferences.getPreference("PREF_USER_NAME"));
        // tokenUser maps the token saved on the device back to a profile id. Getting 2 shows the
        // server issued this token to the same profile that was saved in the preferences.
        assertEquals(Integer.valueOf(2), server.store.tokenUser(preferences.getPreference("PREF_AUTH_TOKEN")));
        assertTrue(preferences.getBooleanPreference("IS_ONBOARDING_COMPLETED"));
    }

    @Test
    public void wrongPasswordAndUnverifiedAccountAreRefused() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "ravi.coach@example.com");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "wrong-password");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);
        // The server's refusal must be on screen before this same LoginActivity is reused for the
        // second attempt.
        Screens.waitForText(login, "These credentials do not match our records.");

        // This account is created over HTTP, so it never goes through the app's signup steps.
        // Logging in with it then brings up the activation dialog instead of the shell.
        Http.post(server, "register", Map.of("name", "Asha Menon", "email", "asha@example.com", "password", "secret123"));
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "asha@example.com");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "secret123");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);
        Ui.waitForDialogText("Activate your account");
    }

    @Test
    public void mobileSignupLeftAtTheProfessionResumesAfterLoginAndEndsInTheShell() {
        Config.store(server);
        LoginOrSignupActivity start = Screens.launch(LoginOrSignupActivity.class);
        Ui.click(start.getWindow().getDecorView(), R.id.register_btn);
        SignupActivity signup = Screens.launch(Screens.started(SignupActivity.class));
        View form = signup.getWindow().getDecorView();
        Ui.click(form, R.id.country_code_edt);
        // The same Intent is handed back in receiveResult below, so SignupActivity can match the
        // picker's result to its own request.
        Intent pick = Screens.nextStarted(signup);
        CountryCodeActivity countries = Screens.launch(pick);
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        // The picker's RecyclerView gets its adapter only after its data arrives, so the looper is
        // idled for up to 10 seconds before row 0 is tapped.
        Waits.idleUntil(() -> list.getAdapter() != null, 10_000);
        Ui.clickItem(list, 0);
        // Robolectric does not carry a result from one activity to another. This call delivers the
        // picker's result intent to SignupActivity as onActivityResult would receive it.
        shadowOf(signup).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        Screens.type(form, R.id.signup_name_et, "Kavya Iyer");
        Screens.type(form, R.id.signup_mobile_et, "9000000050");
        Ui.click(form, R.id.signup_btn);
        UserRegistrationActivity left = Screens.launch(Screens.started(UserRegistrationActivity.class));
        SignupTest.completeDetails(Ui.fragment(left, UserRegDetailsFragment.class).getView());
        // At the profession page; the OTP page laid beside it has asked for a first code.
        Waits.idleUntil(() -> ((ViewPager) left.findViewById(R.id.viewPager)).getCurrentItem() == 1
                && server.store.otp("9000000050") != null, 10_000);
        // The code sent before the user leaves is kept, so that later the test can wait for a new
        // code to replace it.
        String firstCode = server.store.otp("9000000050");

        // The user leaves at the profession page and comes back by Login.
        start = Screens.launch(LoginOrSignupActivity.class);
        Ui.click(start.getWindow().getDecorView(), R.id.login_tv);
        LoginActivity login = Screens.launch(Screens.started(LoginActivity.class));
        Screens.type(login.getWindow().getDecorView(), R.id.login_email_et, "9000000050");
        Screens.type(login.getWindow().getDecorView(), R.id.login_password_et, "secret123");
        Ui.click(login.getWindow().getDecorView(), R.id.login_btn);

        Intent resume = Screens.started(UserRegistrationActivity.class);
        // For an unfinished signup, login routes to UserRegistrationActivity with the draft screen
        // name "draft_select_prof". The pager opening at index 1, the profession page, is checked
        // next.
        assertEquals("draft_select_prof", resume.getStringExtra(ExtraIntent.ONBOARDING_SCREEN_NAME));
        UserRegistrationActivity registration = Screens.launch(resume);
        View profession = Ui.fragment(registration, SelectProfessionFragment.class).getView();
        assertEquals(1, ((ViewPager) registration.findViewById(R.id.viewPager)).getCurrentItem());
        SignupTest.chooseAthleteOfFirstSport(profession);
        Ui.click(profession, R.id.next_btn);

        View otp = Ui.fragment(registration, OtpVerifyFragment.class).getView();
        // The code typed next is read only after the store holds a code different from firstCode,
        // so it is the one the resumed OTP page requested.
        Waits.idleUntil(() -> !firstCode.equals(server.store.otp("9000000050")), 10_000);
        Screens.type(otp, R.id.otp_et, server.store.otp("9000000050"));
        Ui.click(otp, R.id.verify_btn);

        Screens.started(MarketPlaceActivity.class);
        JsonObject profile = server.store.find("profiles", "mobile_number", "9000000050");
        // A type_id of 1 is what choosing the Athlete group saves, as in SignupTest's email flow.
        assertEquals(1, profile.get("type_id").getAsInt());
        // country_id holds the value saved for the first row tapped in the country picker.
        assertEquals("99", profile.get("country_id").getAsString());
        assertTrue(profile.get("verified").getAsBoolean());
        assertTrue(RASharedPreferenceManager.getInstance(registration).getBooleanPreference("IS_ONBOARDING_COMPLETED"));
    }
}
