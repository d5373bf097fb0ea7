/*
 * Follows a coach link from both sides on one server. ANJALI adds RAVI as her coach, which shows a
 * pending row and creates a connection in the store. The test then signs in as RAVI and accepts
 * from the invitations screen. Finally each profile must list the other, his as athlete and hers
 * as coach, with no Pending mark. Because both sign-ins use the same server, the connection row
 * found in the first half is polled for its status in the second.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.InvitationsActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 19 and 24: a coach link to a member sends that member an invitation; once accepted, both profiles show the relation. */
@RunWith(RobolectricTestRunner.class)
public class CoachInvitationTest {
    private static final int RAVI = 2;
    private static final int ANJALI = 11;

    @Test
    public void coachInvitationReachesTheInviteeWhoAcceptsIt() {
        Server server = Own.signIn(ANJALI);
        NewUserProfileActivity profile = Drawer.ownProfile();
        Own.tap(profile, "Coach");
        Activity form = Own.next(profile);
        // Tapping the name field opens a people picker. Back returns the picked person to the
        // form, and the sport field below works the same way with a sports list.
        Screens.click(form.findViewById(R.id.name_et));
        Activity people = Own.next(form);
        Own.tap(people, "Ravi Kumar");
        Own.back(form, people);
        Screens.click(form.findViewById(R.id.sport_name_et));
        Activity sports = Own.next(form);
        Own.tap(sports, "Badminton");
        Own.back(form, sports);
        Screens.type(form.getWindow().getDecorView(), R.id.from_date_et, "01-06-2020");
        Screens.click(form.findViewById(R.id.current_working_cb));
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        Own.back(profile, form);
        Own.tap(profile, "1 Coach");
        Activity pending = Own.next(profile);
        Screens.waitFor(pending, "Ravi Kumar");
        Screens.waitFor(pending, "Pending");
        // The connection is keyed by the invitee in invite_profile_id, while profile_id holds the
        // inviter, as the next assertion checks.
        JsonObject invitation = server.store.find("connections", "invite_profile_id", RAVI);
        assertEquals(ANJALI, invitation.get("profile_id").getAsInt());

        // Switching the signed-in user keeps the server and its store, so the pending connection
        // is still there for RAVI.
        SignedIn.as(server, RAVI);
        InvitationsActivity invitations = Drawer.row(2, InvitationsActivity.class);
        Screens.waitForText(invitations, "Anjali Rao invited you to join as Coach");
        // The invitation card must not show a "Sport type" label.
        assertFalse(Screens.shows(invitations, "Sport type"));
        Screens.click(Screens.row(invitations.findViewById(R.id.viewpager), "Anjali Rao").findViewById(R.id.accept_btn));
        // Accepting is asynchronous, so this polls the status of the connection row found earlier
        // for up to 10 seconds.
        Waits.idleUntil(() -> "accepted".equals(invitation.get("status").getAsString()), 10_000);

        // profileShowing reopens the profile up to three times, because a section answered after
        // the first build only appears on a later build.
        NewUserProfileActivity coach = Own.profileShowing("1 Athlete");
        Own.tap(coach, "1 Athlete");
        Screens.waitFor(Own.next(coach), "Anjali Rao");
        SignedIn.as(server, ANJALI);
        NewUserProfileActivity again = Own.profileShowing("1 Coach");
        Own.tap(again, "1 Coach");
        Activity coaches = Own.next(again);
        Screens.waitFor(coaches, "Ravi Kumar");
        // After acceptance the coach entry must no longer carry the Pending mark it showed before.
        assertFalse(Screens.shows(coaches, "Pending"));
    }
}
