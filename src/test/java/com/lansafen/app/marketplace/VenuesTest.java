/*
 * Drives the venue booking screens and the venue list's price filter under Robolectric, against a
 * new in-process server per test with the user signed in as EventsTest.ANJALI. Each test taps
 * through the screens as a user would: venue list, venue details, slot grid, guest step, then
 * bill. It then checks the booking row the server stored, or what a reopened screen shows. Screen
 * handoffs pass through the started intents, and each wait polls Waits.idleUntil with a timeout in
 * milliseconds. greenfieldBooking holds the opening steps that three of the tests share.
 */
package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.FilterVenuePriceActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class VenuesTest {
    /**
     * Replaced in setUp before every test, so no booking row carries over between tests;
     * assertions read its store directly to see what the app sent.
     */
    private Server server;

    @Before
    public void setUp() {
        // Built before signing in, because SignedIn.as needs the server it registers the session
        // with.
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
        // The intent is kept, not just the screen, so the same booking screen can be opened a
        // second time at the end to see the slot as taken.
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
        // Child 1 of the payment-mode group is tapped as the cash option; the button label waited
        // for next confirms the switch.
        modes.getChildAt(1).performClick();
        Ui.waitFor(bill, "PAY WITH CASH ₹ 472.00").performClick();
        // The lambda below reads this same object reference on every poll, so the wait ends only
        // when payment_status changes on the object find returned.
        JsonObject stored = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        Waits.idleUntil(() -> "cash".equals(stored.get("payment_status").getAsString()), 10_000);
        assertEquals("Venue", stored.get("type").getAsString());
        // The 07:00 - 08:00 slot tapped on the first day is stored as slot id 2.
        assertEquals("2", stored.get("booking_slot_id").getAsString());
        assertEquals("myself", stored.get("book_for").getAsString());

        // A new instance reloads the slots from the server, which now holds the booking.
        VenueBookingActivity again = Screens.open(bookingIntent);
        // A taken slot shows as a disabled button rather than disappearing.
        assertFalse(Ui.waitFor(again, "07:00 - 08:00").isEnabled());
    }

    /** Job 43: a slot picked on the first day, then the next day picked and a slot on it: only that slot is booked, on that day. */
    @Test
    public void slotOfAnEarlierPickedDayIsNotBookedOnTheNewDay() {
        VenueBookingActivity booking = greenfieldBooking();
        Ui.waitFor(booking, "07:00 - 08:00").performClick();
        Ui.waitFor(booking, "PAY Rs. 400.00");

        // Taken from the clock at run time; LocalDate.toString gives yyyy-MM-dd, the form the date
        // field is expected to show.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        booking.findViewById(R.id.date_et).performClick();
        ListView dates = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        // Position 1 of the dialog's date list; the wait below confirms that it is tomorrow.
        dates.performItemClick(null, 1, 1);
        Waits.idleUntil(() -> tomorrow.equals(Ui.text(booking, R.id.date_et)), 10_000);
        Ui.waitFor(booking, "08:00 - 09:00").performClick();
        Ui.waitFor(booking, "PAY Rs. 400.00");
        booking.findViewById(R.id.save_btn).performClick();

        FitnessGuestBookingActivity guest = Ui.next(booking);
        Ui.waitFor(guest, "PAY ₹ 400.00").performClick();
        // Only the billing start is consumed, without opening it: the booking row already exists
        // by this point.
        Screens.nextStarted(guest);
        JsonObject stored = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        assertEquals(tomorrow, stored.get("date").getAsString());
        // Slot 3 rather than 2, showing the 07:00 pick from the first day was dropped when the day
        // changed.
        assertEquals("3", stored.get("booking_slot_id").getAsString());
    }

    /** Job 43: cash chosen on the bill, then a promo code applied: the button still offers cash, for the reduced amount. */
    @Test
    public void promoCodeAppliedAfterChoosingCashStillOffersCash() {
        VenueBookingActivity booking = greenfieldBooking();
        Ui.waitFor(booking, "07:00 - 08:00").performClick();
        Ui.waitFor(booking, "PAY Rs. 400.00");
        booking.findViewById(R.id.save_btn).performClick();
        FitnessGuestBookingActivity guest = Ui.next(booking);
        Ui.waitFor(guest, "PAY ₹ 400.00").performClick();

        VenueBillingActivity bill = Ui.next(guest);
        Ui.waitFor(bill, "PROCEED TO PAY ₹ 472.00");
        ((RadioGroup) bill.findViewById(R.id.payment_mode_rg)).getChildAt(1).performClick();
        Ui.waitFor(bill, "PAY WITH CASH ₹ 472.00");
        // The promo entry field only becomes reachable after got_promo_tv is tapped.
        Ui.click(bill.findViewById(R.id.got_promo_tv));
        ((EditText) bill.findViewById(R.id.promo_code_et)).setText("WELCOME10");
        Ui.click(bill.findViewById(R.id.apply_promo_code_tv));
        // The amount 424.80 is nine tenths of the 472.00 shown before, and the label still says
        // cash.
        Ui.waitFor(bill, "PAY WITH CASH ₹ 424.80").performClick();
        JsonObject stored = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        // The has check keeps the poll from throwing on a null get while the row has no
        // payment_status yet.
        Waits.idleUntil(() -> stored.has("payment_status") && "cash".equals(stored.get("payment_status").getAsString()), 10_000);
    }

    /** The Venues filter: a price picked, the sheet closed by a tap outside and the apply prompt cancelled; the price picker then opens with no price ticked. */
    @Test
    public void priceFilterStillOpensAfterACancelledPrompt() {
        VenueHomeActivity venues = Ui.tile("Venues");
        Ui.waitFor(venues, "Greenfield Arena");
        // Opens the filter sheet as a dialog, which the clickInDialog calls act on.
        Ui.click(venues.findViewById(R.id.filter_ll));
        Screens.clickInDialog(R.id.filter_price_ll);
        // Kept so the price screen's result can be delivered back against the intent that started
        // it.
        Intent pick = Screens.nextStarted(venues);
        FilterVenuePriceActivity prices = Screens.open(pick);
        Screens.click(prices.findViewById(R.id.free_ll));
        Screens.click(prices.findViewById(R.id.aply_btn));
        // Robolectric does not return an activity result by itself, so the price screen's result
        // code and intent are handed to the venue list here.
        shadowOf(venues).receiveResult(pick, shadowOf(prices).getResultCode(), shadowOf(prices).getResultIntent());
        Waits.idleUntil(() -> true, 0);
        // touch_outside is the Material bottom-sheet dialog's outer area id.
        Screens.clickInDialog(com.google.android.material.R.id.touch_outside);
        Screens.clickInDialog(R.id.cancel_tv);

        Ui.click(venues.findViewById(R.id.filter_ll));
        Screens.clickInDialog(R.id.filter_price_ll);
        FilterVenuePriceActivity again = Ui.next(venues);
        // sort_0_200 is the first range box; it is read on a fresh price screen started after the
        // cancel.
        assertFalse(((CheckBox) again.findViewById(R.id.sort_0_200)).isChecked());
    }

    /** Job 43 from the Venues tile: Greenfield Arena's booking screen. */
    private static VenueBookingActivity greenfieldBooking() {
        // Same taps as the opening of the first test; the booking screen is returned with no slot
        // picked yet.
        VenueHomeActivity venues = Ui.tile("Venues");
        Ui.click(Ui.waitFor(venues, "Greenfield Arena"));
        VenueDetailsActivity detail = Ui.next(venues);
        Ui.waitFor(detail, "₹ 400 / hr");
        detail.findViewById(R.id.save_btn).performClick();
        return Ui.next(detail);
    }
}
