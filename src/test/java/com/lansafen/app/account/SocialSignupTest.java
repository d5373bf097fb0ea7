/*
 * Robolectric tests of signup through Facebook or Google against a fresh Server, with Config.store
 * applied before each test. A Facebook profile parsed from JSON is handed straight to
 * SocialSignupActivity. A Google account goes through the Register button, with the sign-in result
 * delivered to SignupActivity by hand. The social form's username, gender and birth date lead to
 * OtpVerifyActivity showing the profession page. The tests check the saved provider, id, source
 * and type_id, the resume route for an unfinished Google signup, and a later sign-in that is
 * issued a new token.
 */
package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.SocialLoginModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.LoginOrSignupActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.OtpVerifyActivity;
import com.lansafen.app.view.activity.SignupActivity;
import com.lansafen.app.view.activity.SocialSignupActivity;
import com.lansafen.app.view.fragment.SelectProfessionFragment;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After Facebook or Google answers, a new profile goes to SocialSignupActivity as SignupActivity passes it; a
 * registered one signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignupTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        Config.store(server);
    }

    @Test
    public void facebookProfileCompletesSignupWithAProfessionAndOpensTheShell() {
        // The JSON is parsed into a SocialLoginModel. Its checkSocialLogin value becomes the
        // profile's source, as asserted below.
        SocialLoginModel facebook = BaseApiResponse.parse("{\"id\":\"fb-10001\",\"name\":\"Kiran Das\","
                + "\"email\":\"kiran@example.com\",\"provider\":\"facebook\",\"checkSocialLogin\":\"app-android-facebook\"}",
                SocialLoginModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocialSignupActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, facebook);
        OtpVerifyActivity registration = completeToTheShell(Screens.launch(intent), R.id.male_rb, "03 Mar 1998");
        JsonObject profile = server.store.find("profiles", "email", "kiran@example.com");
        assertEquals("facebook", profile.get("get_provider").getAsString());
        // The provider's id is what the profile stores in its password field.
        assertEquals("fb-10001", profile.get("password").getAsString());
        assertEquals("app-android-facebook", profile.get("source").getAsString());
        assertEquals(1, profile.get("type_id").getAsInt());
        assertTrue(RASharedPreferenceManager.getInstance(registration).getBooleanPreference("IS_ONBOARDING_COMPLETED"));
    }

    @Test
    public void googleButtonsAccountCompletesSignupAndOpensTheShellThenSignsInAgain() throws Exception {
        // What the sign-in sheet hands back; the account is restored from the library's own JSON form.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-20001\",\"email\":\"leela@example.com\","
                + "\"displayName\":\"Leela Rao\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"g-20001\","
                + "\"grantedScopes\":[\"email\",\"profile\"]}");
        signInWithGoogle(account);
        SocialSignupActivity social = Screens.launch(Screens.started(SocialSignupActivity.class));
        View form = social.getWindow().getDecorView();
        // A taken username turns the icon red and Next is refused on the form; nothing is registered.
        Screens.type(form, R.id.username_et, "ravikumar");
        // The icon changes only after the server's availability check answers, which is why
        // usernameStatus polls for it.
        usernameStatus(form, R.drawable.ic_clear_red);
        Ui.click(form, R.id.female_rb);
        Screens.type(form, R.id.dob_et, "09 Sep 1999");
        Ui.click(form, R.id.next_btn);
        assertTrue(Screens.showsExact(social, "Username not available"));
        // This drains every activity started so far and checks that none is OtpVerifyActivity, so
        // the refused Next started no registration step.
        for (Intent next; (next = shadowOf(social).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(social, OtpVerifyActivity.class), next.getComponent());
        }
        assertNull(server.store.find("profiles", "email", "leela@example.com"));
        // A free one turns it green and goes on.
        Screens.type(form, R.id.username_et, "leela_runs");
        usernameStatus(form, R.drawable.ic_check_green);
        completeForm(social, R.id.female_rb, "09 Sep 1999");
        JsonObject profile = server.store.find("profiles", "email", "leela@example.com");
        // Right after the form and before a profession is chosen, type_id is 0. Choosing the
        // athlete profession later turns it into 1.
        assertEquals(0, profile.get("type_id").getAsInt());

        // She leaves at the profession page; the same Google account brings her back there.
        signInWithGoogle(account);
        Intent resume = Screens.started(OtpVerifyActivity.class);
        // PARENT_CALLER marks this OtpVerifyActivity as resuming a social signup draft, not
        // starting a new one.
        assertEquals(ExtraIntent.SOCIAL_REGISTER_DRAFT, resume.getStringExtra("PARENT_CALLER"));
        chooseProfessionToTheShell(Screens.launch(resume));
        assertEquals("Leela Rao", profile.get("name").getAsString());
        assertEquals("leela_runs", profile.get("username").getAsString());
        assertEquals("google", profile.get("get_provider").getAsString());
        assertEquals("g-20001", profile.get("password").getAsString());
        assertEquals("app-android-google", profile.get("source").getAsString());
        assertEquals(1, profile.get("type_id").getAsInt());

        // Back another day, the same Google account signs her in.
        RASharedPreferenceManager preferences = RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        String firstToken = preferences.getPreference("PREF_AUTH_TOKEN");
        signInWithGoogle(account);
        Screens.started(MarketPlaceActivity.class);
        String token = preferences.getPreference("PREF_AUTH_TOKEN");
        // A second sign-in is issued a different token, and the server maps that token to the same
        // profile.
        assertNotEquals(firstToken, token);
        assertEquals(profile.get("profile_id").getAsInt(), server.store.tokenUser(token).intValue());
        assertEquals(profile.get("username").getAsString(), preferences.getPreference("PREF_USER_NAME"));
        assertTrue(preferences.getBooleanPreference("IS_ONBOARDING_COMPLETED"));
        // The drawer shows the username with an @ in front of it, although the profile stores it
        // without one.
        Screens.waitFor(Drawer.ownProfile(), "@leela_runs");
    }

    /** From the launcher's Register, the Google button, and the sheet's hand-back of the account. */
    private static void signInWithGoogle(GoogleSignInAccount account) {
        // Each call starts again from LoginOrSignupActivity, so every sign-in goes through a newly
        // launched SignupActivity.
        LoginOrSignupActivity start = Screens.launch(LoginOrSignupActivity.class);
        Ui.click(start.getWindow().getDecorView(), R.id.register_btn);
        SignupActivity signup = Screens.launch(Screens.started(SignupActivity.class));
        assertTrue(signup.findViewById(R.id.google_login).isShown());
        Ui.click(signup.getWindow().getDecorView(), R.id.google_login);
        Intent signIn = Screens.nextStarted(signup);
        // The result intent carries the account and a success status, in place of what the sign-in
        // sheet would return.
        shadowOf(signup).receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    /** Waits for the username's status icon to show the drawable. */
    private static void usernameStatus(View form, int drawable) {
        ImageView status = form.findViewById(R.id.username_status_iv);
        // The shown drawable's source resource id is compared, polling for up to 10 seconds while
        // the availability check completes.
        Waits.idleUntil(() -> status.getDrawable() != null
                && shadowOf(status.getDrawable()).getCreatedFromResId() == drawable, 10_000);
    }

    /** The social form's gender and birth date, then the athlete profession, through to the shell. */
    private static OtpVerifyActivity completeToTheShell(SocialSignupActivity social, int gender, String dob) {
        return chooseProfessionToTheShell(completeForm(social, gender, dob));
    }

    /** The social form's gender and birth date, then Next, to the registered account's profession page. */
    private static OtpVerifyActivity completeForm(SocialSignupActivity social, int gender, String dob) {
        View form = social.getWindow().getDecorView();
        Ui.click(form, gender);
        Screens.type(form, R.id.dob_et, dob);
        Ui.click(form, R.id.next_btn);

        OtpVerifyActivity registration = Screens.launch(Screens.started(OtpVerifyActivity.class));
        // The returned fragment is not kept; the call only reaches the profession page before
        // OtpVerifyActivity is returned.
        Ui.fragment(registration, SelectProfessionFragment.class);
        return registration;
    }

    /** The athlete profession of the first sport, through to the shell. */
    private static OtpVerifyActivity chooseProfessionToTheShell(OtpVerifyActivity registration) {
        View profession = Ui.fragment(registration, SelectProfessionFragment.class).getView();
        SignupTest.chooseAthleteOfFirstSport(profession);
        Ui.click(profession, R.id.next_btn);

        // Reaching the shell is checked here, so each caller continues only after
        // MarketPlaceActivity has been started.
        Screens.started(MarketPlaceActivity.class);
        return registration;
    }
}
