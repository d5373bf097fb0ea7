package com.lansafen.app.marketplace;

import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Test
    public void debug() {
        Server server = StandInServer.fresh();
        SignedIn.as(server, 11);
        EventsViewModel vm = new EventsViewModel(RuntimeEnvironment.getApplication());
        HashMap<String, String> q = new HashMap<>();
        q.put("latitude", "");
        q.put("longitude", "");
        vm.getUpcomingEvents(q, true);
        try {
            Waits.idleUntil(() -> vm.getUpcomingEventLiveData().getValue() != null || vm.getErrorModelLiveData().getValue() != null, 10_000);
        } finally {
            System.out.println("DBG value=" + vm.getUpcomingEventLiveData().getValue() + " err=" + (vm.getErrorModelLiveData().getValue() == null ? null : vm.getErrorModelLiveData().getValue().getMessage()));
            if (vm.getUpcomingEventLiveData().getValue() != null) System.out.println("DBG size=" + vm.getUpcomingEventLiveData().getValue().getPaginateModel().getData().size());
        }
    }
}
