/*
 * Robolectric tests of email signup against a fresh Server, with Config.store applied before each
 * test. The sign-up form leads to UserRegistrationActivity, whose details, profession and OTP
 * fragments are filled in that order. The server's profiles record is read to check what each step
 * saved. A contact that is already taken is refused, and one registered but never finished is sent
 * to login. The static helpers signUp, completeDetails and chooseAthleteOfFirstSport are also
 * called from the login, password-reset and social tests, so changing the view ids they use
 * affects all of those tests.
 */
package com.lansafen.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        Config.store(server);
    }

    @Test
    public void emailSignupGoesThroughDetailsProfessionAndOtpToTheShell() {
        startSignup("Asha Menon", "asha@example.com");

        UserRegistrationActivity registration = Screens.launch(Screens.started(UserRegistrationActivity.class));
        View details = Ui.fragment(registration, UserRegDetailsFragment.class).getView();
        Screens.type(details, R.id.username_et, "@asha_runs");
        completeDetails(details);

        View profession = Ui.fragment(registration, SelectProfessionFragment.class).getView();
        chooseAthleteOfFirstSport(profession);
        Ui.click(profession, R.id.next_btn);

        JsonObject profile = server.store.find("profiles", "email", "asha@example.com");
        // profile is the store's own JsonObject, and polling it sees type_id change once the
        // profession step reaches the server. A value of 1 matches the Athlete group.
        Waits.idleUntil(() -> profile.get("type_id").getAsInt() == 1, 10_000);
        View otp = Ui.fragment(registration, OtpVerifyFragment.class).getView();
        // question1 holds the answer to the sport question, which was picked with Ui.pick(0).
        assertEquals("1", profile.get("question1").getAsString());
        String code = server.store.otp("asha@example.com");
        // This wrong code always differs from the real one. If the server's code is "000000", the
        // test types "111111"; otherwise it types "000000".
        Screens.type(otp, R.id.otp_et, code.equals("000000") ? "111111" : "000000");
        Ui.click(otp, R.id.verify_btn);
        // The rejection must be shown before the correct code is typed into the same fragment.
        Screens.waitForText(registration, "Please enter the valid OTP");
        Screens.type(otp, R.id.otp_et, code);
        Ui.click(otp, R.id.verify_btn);

        Screens.started(MarketPlaceActivity.class);
        assertEquals("Asha Menon", profile.get("name").getAsString());
        // The leading @ typed into the username field is not part of the stored username.
        assertEquals("asha_runs", profile.get("username").getAsString());
        assertEquals("female", profile.get("gender").getAsString());
        assertEquals("secret123", profile.get("password").getAsString());
        assertTrue(profile.get("verified").getAsBoolean());
    }

    /** A coach who first opened the Athlete group types her years of coaching into their own field. */
    @Test
    public void coachAfterOpeningTheAthleteGroupTypesHerYearsOfCoaching() {
        startSignup("Asha Menon", "asha@example.com");
        UserRegistrationActivity registration = Screens.launch(Screens.started(UserRegistrationActivity.class));
        View details = Ui.fragment(registration, UserRegDetailsFragment.class).getView();
        Screens.type(details, R.id.username_et, "@asha_runs");
        completeDetails(details);

        View profession = Ui.fragment(registration, SelectProfessionFragment.class).getView();
        ExpandableListView list = profession.findViewById(R.id.user_type_expandable_lv);
        // Expanding group 0 and then group 1 reproduces a coach who opened the Athlete group
        // first. The years field must still behave as a field of the coach group.
        Screens.click(row(list, ExpandableListView.getPackedPositionForGroup(0)));
        Screens.click(row(list, ExpandableListView.getPackedPositionForGroup(1)));
        View years = row(list, ExpandableListView.getPackedPositionForChild(1, 1));
        Screens.click(years.findViewById(R.id.question_et));
        // Tapping the years field must not open a picker dialog, unlike the child 0 question,
        // which is answered with Ui.pick(0).
        assertFalse(Screens.dialogShown());
        Screens.type(years, R.id.question_et, "12");
        Screens.click(row(list, ExpandableListView.getPackedPositionForChild(1, 0)).findViewById(R.id.question_et));
        Ui.pick(0);
        Ui.click(profession, R.id.next_btn);

        JsonObject profile = server.store.find("profiles", "email", "asha@example.com");
        // type_id 2 is saved for the second group. question2 gets the typed years, and question1
        // gets the picked answer.
        Waits.idleUntil(() -> profile.get("type_id").getAsInt() == 2, 10_000);
        assertEquals("1", profile.get("question1").getAsString());
        assertEquals("12", profile.get("question2").getAsString());
    }

    @Test
    public void takenContactIsRefusedAndAnUnfinishedOneIsSentToLogin() {
        SignupActivity signup = startSignup("Ravi", "ravi.coach@example.com");
        // The server rejects an email that already belongs to a profile, and its message is shown
        // on the signup screen.
        Screens.waitForText(signup, "The email has already been taken.");

        Http.post(server, "register", Map.of("name", "Asha Menon", "email", "asha@example.com", "password", "secret123"));
        startSignup("Asha Menon", "asha@example.com");
        // For an account registered over HTTP but never finished, signup shows the pending-steps
        // dialog instead of continuing.
        Ui.waitForDialogText("Few Steps Pending");
    }

    private static SignupActivity startSignup(String name, String email) {
        return signUp(Screens.launch(SignupActivity.class), name, email);
    }

    /** The sign-up page's name and e-mail, then Sign up. */
    static SignupActivity signUp(SignupActivity signup, String name, String email) {
        View root = signup.getWindow().getDecorView();
        // The email option is selected first because the e-mail field is filled next.
        Ui.click(root, R.id.email_rbtn);
        Screens.type(root, R.id.signup_name_et, name);
        Screens.type(root, R.id.signup_email_et, email);
        Ui.click(root, R.id.signup_btn);
        return signup;
    }

    /** The details page's birth date, gender and password, then Next. */
    static void completeDetails(View details) {
        Screens.type(details, R.id.dob_et, "12 Apr 1995");
        Ui.click(details, R.id.female_rb);
        Screens.type(details, R.id.password_et, "secret123");
        Screens.type(details, R.id.confirm_password_et, "secret123");
        Ui.click(details, R.id.next_btn);
    }

    /** The list's row at the packed position, laid out as on a tall screen. */
    private static View row(ExpandableListView list, long packedPosition) {
        // ExpandableListView creates views only for rows that fit on screen. Measuring and laying
        // it out at 1080 by 20,000 pixels gives every expanded row a child view. Subtracting the
        // first visible position turns the flat list position into an index among those children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        return list.getChildAt(list.getFlatListPosition(packedPosition) - list.getFirstVisiblePosition());
    }

    /** Opens the Athlete group, taps its sport question and picks the first sport offered. */
    static void chooseAthleteOfFirstSport(View profession) {
        ExpandableListView list = profession.findViewById(R.id.user_type_expandable_lv);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The group and child views are built straight from the adapter, so no layout pass is
        // needed. The group click relies on the click handling of the view the adapter returns.
        adapter.getGroupView(0, false, null, list).performClick();
        View sportQuestion = adapter.getChildView(0, 0, false, null, list);
        Ui.click(sportQuestion, R.id.question_et);
        Ui.pick(0);
    }
}
