/*
 * Drives the certificate flow of profile 2 end to end: it adds a certificate from the own profile,
 * then reopens it from the certificate list and edits only its number. The store is checked after
 * each save. The received date is typed day-month-year in the form, is expected back from the
 * store as year-month-day, and must keep that value through the edit.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {
    private Server server;

    @Before
    public void setUp() {
        // Each test gets a fresh server, so the find on "certificates" by profile_id 2 sees only
        // the row this test adds.
        server = Own.signIn(2);
    }

    @Test
    public void certificateAddedFromTheProfileKeepsItsDateThroughAnEdit() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Own.tap(profile, "Certificate");
        Activity form = Own.next(profile);
        Screens.type(form.getWindow().getDecorView(), R.id.title_et, "Level 2 Badminton Coach");
        Screens.type(form.getWindow().getDecorView(), R.id.authority_name_et, "Badminton Association");
        Screens.type(form.getWindow().getDecorView(), R.id.certificate_no_et, "BA-2211");
        Screens.type(form.getWindow().getDecorView(), R.id.received_date_et, "05-03-2018");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        // Handing the form's result back makes the profile rebuild its counts, which produces the
        // "1 Certificate" row tapped next.
        Own.back(profile, form);
        assertEquals("2018-03-05", server.store.find("certificates", "profile_id", 2).get("certificate_received_date").getAsString());

        Own.tap(profile, "1 Certificate");
        Activity list = Own.next(profile);
        // The options icon is looked up from the root of the row that shows the certificate title,
        // so the icon belongs to that certificate.
        Screens.click(Screens.waitFor(list, "Level 2 Badminton Coach").getRootView().findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.edit_ll);
        Activity edit = Own.next(list);
        // The edit form must prefill the stored date in the form's day-month-year order, and
        // waiting for it means the save below sends the loaded date rather than an empty field.
        Screens.waitFor(edit, "05-03-2018");
        Screens.type(edit.getWindow().getDecorView(), R.id.certificate_no_et, "BA-2212");
        Screens.click(edit.findViewById(R.id.save_btn));
        Own.waitForResult(edit);

        JsonObject certificate = server.store.find("certificates", "profile_id", 2);
        assertEquals("BA-2212", certificate.get("certificate_number").getAsString());
        // The date is checked again because the edit only retyped the number, so a changed date
        // here would come from the edit form itself.
        assertEquals("2018-03-05", certificate.get("certificate_received_date").getAsString());
    }
}
