package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.AddEditManagerActivity;
import com.lansafen.app.view.activity.ContactInfoActivity;
import com.lansafen.app.view.activity.EditContactActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    private static final String NEW_EMAIL = "ravi.kumar@example.org";
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    private Activity otpScreenForNewEmail(Activity contact) {
        Screens.type(contact.getWindow().getDecorView(), R.id.email_et, NEW_EMAIL);
        Screens.click(contact.findViewById(R.id.save_email_no_tv));
        Activity otp = Own.next(contact);
        Screens.type(otp.getWindow().getDecorView(), R.id.otp_et, server.store.otp(NEW_EMAIL));
        return otp;
    }

    @Test
    public void newEmailVerifiedByOtpIsSaved() {
        Activity contact = Robolectric.buildActivity(EditContactActivity.class, Own.intent(EditContactActivity.class, null)).setup().get();
        Activity otp = otpScreenForNewEmail(contact);
        Screens.click(otp.findViewById(R.id.verify_btn));
        Own.waitForResult(otp);
        Own.back(contact, otp);
        Screens.click(contact.findViewById(R.id.save_btn));
        Own.waitForResult(contact);

        assertEquals(NEW_EMAIL, server.store.find("profiles", "profile_id", 2).get("email").getAsString());
    }

    @Test
    public void wrongOtpIsRefused() {
        Activity contact = Robolectric.buildActivity(EditContactActivity.class, Own.intent(EditContactActivity.class, null)).setup().get();
        Activity otp = otpScreenForNewEmail(contact);
        Screens.type(otp.getWindow().getDecorView(), R.id.otp_et, server.store.otp(NEW_EMAIL) + "9");
        Screens.click(otp.findViewById(R.id.verify_btn));

        Screens.waitFor(otp, "Please enter the valid OTP");
        assertFalse(otp.isFinishing());
    }

    @Test
    public void addedBusinessManagerShowsInAVerifiedCoachsContactInformation() {
        server.store.find("profiles", "profile_id", 2).addProperty("verification_status", 2);
        Intent intent = Own.intent(AddEditManagerActivity.class, "Add Manager details");
        intent.putExtra(ExtraIntent.TYPE_NAME, "business");
        Activity form = Robolectric.buildActivity(AddEditManagerActivity.class, intent).setup().get();
        Screens.type(form.getWindow().getDecorView(), R.id.contact_number_et, "9811122233");
        Waits.idleUntil(((CheckBox) form.findViewById(R.id.invite_cb))::isChecked, 10_000);
        Screens.type(form.getWindow().getDecorView(), R.id.name_et, "Suresh Menon");
        Screens.type(form.getWindow().getDecorView(), R.id.email_et, "suresh@agency.example");
        Screens.click(form.findViewById(R.id.save_btn));
        Own.waitForResult(form);

        JsonObject manager = server.store.find("managers", "profile_id", 2);
        assertEquals("business", manager.get("manager_type").getAsString());
        Intent contactInfo = Own.intent(ContactInfoActivity.class, null);
        contactInfo.putExtra("CONTACT_PRIVACY", "no");
        Activity info = Robolectric.buildActivity(ContactInfoActivity.class, contactInfo).setup().get();
        Screens.waitFor(info, "Suresh Menon");
    }
}
