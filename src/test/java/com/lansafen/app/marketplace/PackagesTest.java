/*
 * Books the last evening seat of a coach's package for oneself and pays online. It then reopens
 * the payment screen from its saved Intent to show that the slot has filled. The booking record is
 * read from server.store for the shared profile, and the test waits for order_id before calling
 * the payment handler.
 */
package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.CoachPackagePaymentActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PackagesTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, EventsTest.ANJALI);
    }

    /** Job 45: from the Coaching Packages tile, the coach's last evening seat taken for oneself and paid online; the slot is then full. */
    @Test
    public void packageSlotEnrolledAndPaid() {
        CoachPackagePaymentActivity bill = Book.packageSeat();
        // The Intent that started the bill is kept so the same screen can be opened again after
        // paying.
        Intent payment = bill.getIntent();
        // 2950.00 is 2500 × 1.18, the same ratio as the other bills.
        Ui.waitFor(bill, "PROCEED TO PAY ₹ 2950.00").performClick();
        JsonObject booking = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        Waits.idleUntil(() -> booking.has("order_id"), 10_000);
        bill.onPaymentSuccess("pay_package45");
        Waits.idleUntil(() -> "paid".equals(booking.get("payment_status").getAsString()), 10_000);
        assertEquals("coach_booking", booking.get("type").getAsString());
        // The seat booked belongs to session 2, the evening slot the test takes.
        assertEquals(2, booking.get("session_id").getAsInt());

        // Opened again with the same Intent after the seat is paid, the screen must report the
        // slot full.
        Ui.waitFor(Screens.open(payment), "No seats are left in this slot.");
    }
}
