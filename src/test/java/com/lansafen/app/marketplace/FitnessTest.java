/*
 * Covers booking a fitness plan through the app against a fresh signed-in server. It does this for
 * a guest who is saved first, then for oneself on the same screen. Book.gymPlanFor opens the
 * guest-booking screen, and the radio buttons there choose who the plan is for. The first test
 * goes on to the payment screen and calls its success handler directly. Both tests then read the
 * stored bookings for the EventsTest profile.
 */
package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.FitnessGuestBookingActivity;
import com.lansafen.app.view.activity.FitnessPaymentActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FitnessTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        // The same profile id as the events tests, so bookings are looked up the same way.
        SignedIn.as(server, EventsTest.ANJALI);
    }

    /** Job 44: from the Fitness Centres tile, a three-month gym plan for a new guest, paid online. */
    @Test
    public void gymPlanBookedForAGuestAndPaid() {
        // The expected start_from is three days from today; it is taken before the flow and
        // compared with the stored booking at the end.
        LocalDate start = LocalDate.now().plusDays(3);
        FitnessGuestBookingActivity guest = Book.gymPlanFor();
        // Choosing the guest option shows the guest entry form, whose Save button is waited for
        // before typing.
        guest.findViewById(R.id.guest_rb).performClick();
        Ui.waitFor(guest, "Save");
        ((EditText) guest.findViewById(R.id.name_et)).setText("Kiran Rao");
        ((EditText) guest.findViewById(R.id.phone_number_et)).setText("9845000022");
        guest.findViewById(R.id.save_btn).performClick();
        // The guest must be stored on the server before its row can be picked from the list.
        Waits.idleUntil(() -> server.store.find("guests", "name", "Kiran Rao") != null, 10_000);
        // Row 0 is the newly saved guest, chosen as the person the plan is for.
        Ui.row(guest.findViewById(R.id.recyclerView), 0).performClick();
        Ui.waitFor(guest, "PAY ₹ 4000").performClick();

        FitnessPaymentActivity bill = Ui.next(guest);
        // 4720.00 is the 4000 plan at 4000 × 1.18, the same ratio as the event bill.
        Ui.waitFor(bill, "PROCEED TO PAY ₹ 4720.00").performClick();
        JsonObject stored = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        // The payment handler is called only after order_id is stored, so the paid update has an
        // order to attach to.
        Waits.idleUntil(() -> stored.has("order_id"), 10_000);
        bill.onPaymentSuccess("pay_fitness44");
        Waits.idleUntil(() -> "paid".equals(stored.get("payment_status").getAsString()), 10_000);
        assertEquals("general_fitness", stored.get("type").getAsString());
        assertEquals("guest", stored.get("book_for").getAsString());
        assertEquals(start.toString(), stored.get("start_from").getAsString());
        assertEquals("3 Months", stored.get("duration").getAsString());
    }

    /** Job 44: a plan booked for a guest, then, back on the same screen, one for oneself: the second is not the guest's. */
    @Test
    public void gymPlanForOneselfAfterOneForAGuestIsBookedForOneself() {
        FitnessGuestBookingActivity guest = Book.gymPlanFor();
        // The first half repeats the guest booking, stopping once the payment screen has been
        // started.
        guest.findViewById(R.id.guest_rb).performClick();
        Ui.waitFor(guest, "Save");
        ((EditText) guest.findViewById(R.id.name_et)).setText("Kiran Rao");
        ((EditText) guest.findViewById(R.id.phone_number_et)).setText("9845000022");
        guest.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> server.store.find("guests", "name", "Kiran Rao") != null, 10_000);
        Ui.row(guest.findViewById(R.id.recyclerView), 0).performClick();
        Ui.waitFor(guest, "PAY ₹ 4000").performClick();
        // The started Intent is read but not opened, so the test stays on the guest screen for the
        // second booking.
        Screens.nextStarted(guest);

        // Switching to myself on the same screen must drop the earlier guest choice.
        guest.findViewById(R.id.myself_rb).performClick();
        Ui.waitFor(guest, "PAY ₹ 4000").performClick();
        Screens.nextStarted(guest);
        // Both bookings belong to the signed-in profile; the assertions rely on where returning
        // them in the order they were made.
        List<JsonObject> stored = server.store.where("bookings", "profile_id", EventsTest.ANJALI);
        assertEquals(2, stored.size());
        assertEquals("guest", stored.get(0).get("book_for").getAsString());
        assertEquals("myself", stored.get(1).get("book_for").getAsString());
    }
}
