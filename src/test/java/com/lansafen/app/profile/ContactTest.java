/*
 * Tests the Contact Info part of the own profile: changing the email through an OTP check, saving
 * a new email without that check, refusing a wrong code, and adding a business manager.
 * contactInfo signs in on a fresh server and opens the screen. sectionIcon lays out the list until
 * a row shows and taps that row's edit icon. otpScreenForNewEmail types the new address, asks for
 * a code and fills in the code the store holds for that address. contactInfo also sets the server
 * field that the other helpers read, so each test calls it first.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.server.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    private static final int RAVI = 2;
    private static final int ANJALI = 11;
    /**
     * Typed into the form and also looked up in the store, both for its OTP and as the saved
     * email.
     */
    private static final String NEW_EMAIL = "ravi.kumar@example.org";
    /**
     * Set by contactInfo. otpScreenForNewEmail reads it, so it is null until contactInfo has run.
     */
    private Server server;

    /** The profile's Contact Info, opened from the drawer header. */
    private Activity contactInfo(int profileId) {
        server = Own.signIn(profileId);
        Activity profile = Drawer.ownProfile();
        Own.tap(profile, "Contact Info");
        return Own.next(profile);
    }

    /** Taps the edit or add icon of the section whose row shows the text. */
    private static Activity sectionIcon(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> {
            // Each poll measures and lays out the list at a fixed 1080 by 4000 pixels, so the
            // RecyclerView binds rows for data that arrived since the last pass. Without this,
            // find could miss a row that is loaded but not yet bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return Screens.find(list, text) != null;
        }, 20_000);
        // The edit icon is taken from the row that contains the text, so the icon belongs to that
        // section.
        Screens.click(Screens.row(list, text).findViewById(R.id.edit_iv));
        return Own.next(screen);
    }

    private Activity otpScreenForNewEmail(Activity contact) {
        Screens.type(contact.getWindow().getDecorView(), R.id.email_et, NEW_EMAIL);
        // This control starts the OTP screen for the typed address instead of saving the form.
        Screens.click(contact.findViewById(R.id.save_email_no_tv));
        Activity otp = Own.next(contact);
        // The code is read from the store's record for this address, so the verification can pass
        // with no mail sent.
        Screens.type(otp.getWindow().getDecorView(), R.id.otp_et, server.store.otp(NEW_EMAIL));
        return otp;
    }

    @Test
    public void newEmailVerifiedByOtpIsSaved() {
        Activity contact = sectionIcon(contactInfo(RAVI), "Ravi Kumar");
        Activity otp = otpScreenForNewEmail(contact);
        Screens.click(otp.findViewById(R.id.verify_btn));
        Own.waitForResult(otp);
        Own.back(contact, otp);
        // Verification alone is not the end of the flow; the contact form is then saved to commit
        // the address.
        Screens.click(contact.findViewById(R.id.save_btn));
        Own.waitForResult(contact);

        assertEquals(NEW_EMAIL, server.store.find("profiles", "profile_id", RAVI).get("email").getAsString());
    }

    @Test
    public void newEmailSavedWithoutItsOtpLeavesTheVerifiedOne() {
        Activity contact = sectionIcon(contactInfo(RAVI), "Ravi Kumar");
        Screens.type(contact.getWindow().getDecorView(), R.id.email_et, NEW_EMAIL);
        Screens.click(contact.findViewById(R.id.save_btn));
        Own.waitForResult(contact);

        // Without a verified OTP, the store keeps the email the seed gave profile 2.
        assertEquals("ravi.coach@example.com", server.store.find("profiles", "profile_id", RAVI).get("email").getAsString());
    }

    @Test
    public void wrongOtpIsRefused() {
        Activity contact = sectionIcon(contactInfo(RAVI), "Ravi Kumar");
        Activity otp = otpScreenForNewEmail(contact);
        // Appending a digit makes the entered code differ from the stored one.
        Screens.type(otp.getWindow().getDecorView(), R.id.otp_et, server.store.otp(NEW_EMAIL) + "9");
        Screens.click(otp.findViewById(R.id.verify_btn));

        Screens.waitFor(otp, "Please enter the valid OTP");
        // A refused code leaves the OTP screen open rather than finishing it.
        assertFalse(otp.isFinishing());
    }

    @Test
    public void businessManagerAddedByAVerifiedAthleteShowsInHerContactInformation() {
        Activity info = contactInfo(ANJALI);
        Activity form = sectionIcon(info, "Business manager details");
        Screens.type(form.getWindow().getDecorView(), R.id.contact_number_et, "9811122233");
        // After the number is typed, the test waits up to 10 seconds for the invite checkbox to
        // become checked before filling in the other fields.
        Waits.idleUntil(((CheckBox) form.findViewById(R.id.invite_cb))::isChecked, 10_000);
        Screens.type(form.getWindow().getDecorView(), R.id.name_et, "Suresh Menon");
        Screens.type(form.getWindow().getDecorView(), R.id.email_et, "suresh@agency.example");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);
        Own.back(info, form);

        JsonObject manager = server.store.find("managers", "profile_id", ANJALI);
        // The section the form was opened from decides the stored type, here "business".
        assertEquals("business", manager.get("manager_type").getAsString());
        Screens.waitFor(info, "Suresh Menon");

        Activity social = sectionIcon(info, "Social Media Manager details");
        // No social media manager is stored for this profile, and its editor is expected to open
        // with the add title.
        assertEquals("Add Social Media Manager details", ((TextView) social.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
