package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        Waits.idleUntil(() -> server.store.find("connections", "invite_profile_id", RAVI) != null, 10_000);
        JsonObject invitation = server.store.find("connections", "invite_profile_id", RAVI);
        assertEquals(ANJALI, invitation.get("profile_id").getAsInt());

        SignedIn.as(server, RAVI);
        InvitationsActivity invitations = Drawer.row(2, InvitationsActivity.class);
        Screens.waitForText(invitations, "Anjali Rao invited you to join as Coach");
        Screens.click(Screens.row(invitations.findViewById(R.id.viewpager), "Anjali Rao").findViewById(R.id.accept_btn));
        Waits.idleUntil(() -> "accepted".equals(invitation.get("status").getAsString()), 10_000);

        // The coach's profile reads its athletes from viewtalent; its Talent row is not yet reachable (issue 15).
        assertTrue(SignedIn.get(server, "viewtalent/ravikumar", server.store.issueToken(RAVI)).contains("Anjali Rao"));
        SignedIn.as(server, ANJALI);
        NewUserProfileActivity again = Drawer.ownProfile();
        Own.tap(again, "Coach");
        Activity coaches = Own.next(again);
        Screens.waitFor(coaches, "Ravi Kumar");
        assertFalse(Screens.shows(coaches, "Pending"));
    }
}
