package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.EditSingleCertificateActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void addCertificateIsStoredForTheUser() {
        Activity screen = Robolectric.buildActivity(EditSingleCertificateActivity.class, Own.intent(EditSingleCertificateActivity.class, "Add Certificate")).setup().get();

        Screens.type(screen.getWindow().getDecorView(), R.id.title_et, "Level 2 Badminton Coach");
        Screens.type(screen.getWindow().getDecorView(), R.id.authority_name_et, "Badminton Association");
        Screens.type(screen.getWindow().getDecorView(), R.id.certificate_no_et, "BA-2211");
        Screens.type(screen.getWindow().getDecorView(), R.id.received_date_et, "05-03-2018");
        Screens.click(screen.findViewById(R.id.save_btn));
        Waits.idleUntil(() -> !server.store.where("certificates", "profile_id", 2).isEmpty(), 10_000);

        List<JsonObject> certificates = server.store.where("certificates", "profile_id", 2);
        assertEquals("Level 2 Badminton Coach", certificates.get(0).get("certificate_name").getAsString());
        assertEquals("BA-2211", certificates.get(0).get("certificate_number").getAsString());
    }
}
