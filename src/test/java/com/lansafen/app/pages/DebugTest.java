package com.lansafen.app.pages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.JobListActivity;
import com.lansafen.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Test
    public void debug() throws Exception {
        Server server = StandInServer.fresh();
        SignedIn.as(server, 2);
        System.out.println("PROFILE " + SignedIn.get(server, "team/job/greenfieldacademy", server.store.issueToken(2)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, 1);
        intent.putExtra(ExtraIntent.USER_ID, 1);
        intent.putExtra(ExtraIntent.USER_NAME, "greenfieldacademy");
        Activity a = Robolectric.buildActivity(JobListActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) { Waits.idleUntil(() -> true, 0); Thread.sleep(50); }
        com.lansafen.app.bl.viewmodels.ProfileViewModel vm = androidx.lifecycle.ViewModelProviders.of((androidx.fragment.app.FragmentActivity) a).get(com.lansafen.app.bl.viewmodels.ProfileViewModel.class);
        System.out.println("ERR " + (vm.getErrorModelLiveData().getValue() == null ? null : vm.getErrorModelLiveData().getValue().getMessage()) + " jobs=" + vm.jobsLiveData().getValue());
        String tok = com.lansafen.app.bl.storage.RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPreference("PREF_AUTH_TOKEN");
        System.out.println("TOKEN " + tok + " -> " + server.store.tokenUser(tok) + " server=" + System.identityHashCode(server) + " store=" + System.identityHashCode(server.store));
        System.out.println("FOUND " + Ui.find(a.getWindow().getDecorView(), "Assistant cricket coach"));
    }

    @Test
    public void debug2() throws Exception {
        debug();
    }

    static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
