package com.lansafen.app.people;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.InvitationsActivity;
import com.lansafen.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    @Test
    public void dump() {
        Server server = StandInServer.fresh();
        SignedIn.as(server, 2);
        System.err.println("PROFILE " + com.lansafen.app.bl.storage.RASharedPreferenceManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getPreference("PREF_PROFILE_DATA"));
        com.google.gson.JsonObject c = new com.google.gson.JsonObject();
        c.addProperty("profile_id", 1); c.addProperty("invite_profile_id", 2); c.addProperty("invitation_type", "coach"); c.addProperty("status", "pending");
        server.store.insert("connections", "connection_id", c);
        System.err.println("RECEIVED " + SignedIn.get(server, "invitation/received?page=1", server.store.issueToken(2)));
        InvitationsActivity screen = Robolectric.buildActivity(InvitationsActivity.class, new Intent()).setup().get();
        try { Waits.idleUntil(() -> false, 3000); } catch (AssertionError e) { }
        dump(screen.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        System.err.println(indent + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " shown=" + v.isShown() + " vis=" + v.getVisibility() + " w=" + v.getWidth() + " h=" + v.getHeight() + (v instanceof TextView ? " text=" + ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
