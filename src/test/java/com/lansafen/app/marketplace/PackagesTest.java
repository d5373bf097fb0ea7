package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.CoachPackagePaymentActivity;
import com.lansafen.app.view.activity.CoachPackageSlotSelectionActivity;
import com.lansafen.app.view.activity.FitnessGuestBookingActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, EventsTest.ANJALI);
    }

    /** Job 45: the coach's last evening seat taken for oneself and paid online; the slot is then full. */
    @Test
    public void packageSlotEnrolledAndPaid() {
        Intent slots = new Intent(RuntimeEnvironment.getApplication(), CoachPackageSlotSelectionActivity.class)
                .putExtra("coachpackagedetail_id", 1).putExtra(ExtraIntent.COACH_PACKAGE_TITLE, "Badminton footwork basics")
                .putExtra("slugname", "badminton-footwork-basics").putExtra(ExtraIntent.USER_NAME, "Ravi Kumar")
                .putExtra(ExtraIntent.TYPE_ID, 2);
        CoachPackageSlotSelectionActivity selection = Robolectric.buildActivity(CoachPackageSlotSelectionActivity.class, slots).setup().get();
        Ui.row(selection.findViewById(R.id.recyclerView), 1).findViewById(R.id.slot_radio_btn).performClick();
        selection.findViewById(R.id.continue_btn).performClick();

        FitnessGuestBookingActivity guest = Ui.next(selection);
        Ui.waitFor(guest, "PAY ₹ 2500").performClick();

        Intent payment = Screens.nextStarted(guest);
        CoachPackagePaymentActivity bill = Screens.open(payment);
        Ui.waitFor(bill, "PROCEED TO PAY ₹ 2950.00").performClick();
        JsonObject booking = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        Waits.idleUntil(() -> booking.has("order_id"), 10_000);
        bill.onPaymentSuccess("pay_package45");
        Waits.idleUntil(() -> "paid".equals(booking.get("payment_status").getAsString()), 10_000);
        assertEquals("coach_booking", booking.get("type").getAsString());
        assertEquals(2, booking.get("session_id").getAsInt());

        Ui.waitFor(Screens.open(payment), "No seats are left in this slot.");
    }
}
