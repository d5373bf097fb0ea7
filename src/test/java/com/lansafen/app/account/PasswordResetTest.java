/*
 * Robolectric tests of ForgotPasswordActivity against a fresh Server, with the Facebook SDK
 * initialised in setUp. In the mobile path, the OTP is verified in OtpVerifyActivity, and its
 * result is passed back to ForgotPasswordActivity by hand. SetNewPasswordActivity then opens with
 * the password_resets key, and the new password is read back from the profile store. Sign-up
 * started from the same Login screen must still reach the profession page. In the email path, a
 * reset link goes out only to an address the server knows, even one typed with spaces around it.
 * Each link adds one password_resets entry.
 */
package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.FacebookSdk;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.StandInServer;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.ForgotPasswordActivity;
import com.lansafen.app.view.activity.LoginActivity;
import com.lansafen.app.view.activity.LoginOrSignupActivity;
import com.lansafen.app.view.activity.OtpVerifyActivity;
import com.lansafen.app.view.activity.SetNewPasswordActivity;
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

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        // As SplashActivity does at every start; sign-out calls Facebook's LoginManager.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mobileOtpThenNewPasswordResetsItAndSignupStillOpensTheProfessionPage() {
        Config.store(server);
        LoginOrSignupActivity start = Screens.launch(LoginOrSignupActivity.class);
        Ui.click(start.getWindow().getDecorView(), R.id.login_tv);
        LoginActivity login = Screens.launch(Screens.started(LoginActivity.class));
        Ui.click(login.getWindow().getDecorView(), R.id.forgot_password_tv);
        ForgotPasswordActivity forgot = Screens.launch(Screens.started(ForgotPasswordActivity.class));
        Screens.type(forgot.getWindow().getDecorView(), R.id.email_mobile_et, "9000000002");
        Ui.click(forgot.getWindow().getDecorView(), R.id.submit_btn);

        Intent otpIntent = Screens.started(OtpVerifyActivity.class);
        OtpVerifyActivity otpScreen = Screens.launch(otpIntent);
        View otp = Ui.fragment(otpScreen, OtpVerifyFragment.class).getView();
        // The code is read from server.store for this number, so the test needs no way of
        // receiving it.
        Screens.type(otp, R.id.otp_et, server.store.otp("9000000002"));
        Ui.click(otp, R.id.verify_btn);
        // The looper is idled so the verify call can finish and the activity can set its result
        // before getResultCode is read.
        Ui.idle(200);
        assertEquals(Activity.RESULT_OK, shadowOf(otpScreen).getResultCode());
        // As with the country picker in LoginTest, the OTP screen's result has to be delivered to
        // ForgotPasswordActivity by hand.
        shadowOf(forgot).receiveResult(otpIntent, Activity.RESULT_OK, shadowOf(otpScreen).getResultIntent());

        Intent setPassword = Screens.started(SetNewPasswordActivity.class);
        // The expected value is the first key in password_resets, and this single mobile request
        // on a fresh server is what added it.
        assertEquals(server.store.object("password_resets").keySet().iterator().next(),
                setPassword.getStringExtra(ExtraIntent.USER_ID));
        SetNewPasswordActivity reset = Screens.launch(setPassword);
        Screens.type(reset.getWindow().getDecorView(), R.id.new_password_et, "newsecret9");
        Screens.type(reset.getWindow().getDecorView(), R.id.confirm_new_password_et, "newsecret9");
        Ui.click(reset.getWindow().getDecorView(), R.id.submit_btn);

        Ui.waitForDialogText("Your password has been reset. Please sign in with the new password.");
        // Profile 2 is the account with this mobile number, the same one LoginTest signs in with.
        assertEquals("newsecret9", server.store.find("profiles", "profile_id", 2).get("password").getAsString());

        // Closed, the reset screen leaves Login, whose sign-up reaches the profession page built from the config.
        Screens.clickInDialog(R.id.close_iv);
        // Once the dialog closes, the test goes back to the LoginActivity instance it opened
        // earlier and uses its sign-up link.
        Ui.click(login.getWindow().getDecorView(), R.id.signup_tv);
        SignupTest.signUp(Screens.launch(Screens.started(SignupActivity.class)), "Asha Menon", "asha@example.com");
        UserRegistrationActivity registration = Screens.launch(Screens.started(UserRegistrationActivity.class));
        SignupTest.completeDetails(Ui.fragment(registration, UserRegDetailsFragment.class).getView());
        View profession = Ui.fragment(registration, SelectProfessionFragment.class).getView();
        // Seeing "Athlete" shows the profession list was still built from the data Config.store
        // put on the server, even after the reset flow.
        Screens.waitForText(profession, "Athlete");
    }

    @Test
    public void emailLinkIsSentOnlyToAKnownAddress() {
        // This test launches the screen directly, without going through LoginOrSignupActivity and
        // Login.
        ForgotPasswordActivity forgot = Screens.launch(ForgotPasswordActivity.class);
        Screens.type(forgot.getWindow().getDecorView(), R.id.email_mobile_et, "nobody@example.com");
        Ui.click(forgot.getWindow().getDecorView(), R.id.submit_btn);
        // The same screen is reused: after the error, the field is retyped and the form is
        // submitted again.
        Screens.waitForText(forgot, "We can't find a user with that e-mail address.");

        Screens.type(forgot.getWindow().getDecorView(), R.id.email_mobile_et, "ravi.coach@example.com");
        Ui.click(forgot.getWindow().getDecorView(), R.id.submit_btn);
        Ui.waitForDialogText("We have sent a password reset link to your e-mail address.");
        // Exactly one entry shows that the unknown address added none.
        assertEquals(1, server.store.object("password_resets").size());
    }

    /** Spaces around a known address, as a keyboard's suggestion leaves them, still get the link. */
    @Test
    public void emailWithSpacesAroundItStillGetsTheLink() {
        LoginOrSignupActivity start = Screens.launch(LoginOrSignupActivity.class);
        Ui.click(start.getWindow().getDecorView(), R.id.login_tv);
        LoginActivity login = Screens.launch(Screens.started(LoginActivity.class));
        Ui.click(login.getWindow().getDecorView(), R.id.forgot_password_tv);
        ForgotPasswordActivity forgot = Screens.launch(Screens.started(ForgotPasswordActivity.class));
        Screens.type(forgot.getWindow().getDecorView(), R.id.email_mobile_et, " ravi.coach@example.com ");
        Ui.click(forgot.getWindow().getDecorView(), R.id.submit_btn);
        Ui.waitForDialogText("We have sent a password reset link to your e-mail address.");
        assertEquals(1, server.store.object("password_resets").size());
    }
}
