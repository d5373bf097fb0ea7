package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.FitnessGuestBookingActivity;
import com.lansafen.app.view.activity.VenueBillingActivity;
import com.lansafen.app.view.activity.VenueBookingActivity;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.activity.VenueHomeActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class VenuesTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, EventsTest.ANJALI);
    }

    /** Job 43: from the Venues tile, a court slot booked for oneself and paid at the venue; the slot then shows as taken. */
    @Test
    public void courtSlotBookedPaidInCashAndThenTaken() {
        VenueHomeActivity venues = Ui.tile("Venues");
        Ui.click(Ui.waitFor(venues, "Greenfield Arena"));
        VenueDetailsActivity detail = Ui.next(venues);
        Ui.waitFor(detail, "₹ 400 / hr");
        detail.findViewById(R.id.save_btn).performClick();
        Intent bookingIntent = Screens.nextStarted(detail);

        VenueBookingActivity booking = Screens.open(bookingIntent);
        Ui.waitFor(booking, "07:00 - 08:00").performClick();
        Ui.waitFor(booking, "PAY Rs. 400.00");
        booking.findViewById(R.id.save_btn).performClick();

        FitnessGuestBookingActivity guest = Ui.next(booking);
        Ui.waitFor(guest, "PAY ₹ 400.00").performClick();

        VenueBillingActivity bill = Ui.next(guest);
        Ui.waitFor(bill, "PROCEED TO PAY ₹ 472.00");
        RadioGroup modes = bill.findViewById(R.id.payment_mode_rg);
        modes.getChildAt(1).performClick();
        Ui.waitFor(bill, "PAY WITH CASH ₹ 472.00").performClick();
        JsonObject stored = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        Waits.idleUntil(() -> "cash".equals(stored.get("payment_status").getAsString()), 10_000);
        assertEquals("Venue", stored.get("type").getAsString());
        assertEquals("2", stored.get("booking_slot_id").getAsString());
        assertEquals("myself", stored.get("book_for").getAsString());

        VenueBookingActivity again = Screens.open(bookingIntent);
        assertFalse(Ui.waitFor(again, "07:00 - 08:00").isEnabled());
    }
}
