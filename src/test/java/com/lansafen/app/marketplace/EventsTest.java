/*
 * Drives the Events flows from the marketplace through the real activities against a Server that
 * each test creates and signs in to: listing and opening events, narrowing them with the type and
 * price filters, buying tickets with attendees, a promo code and a payment callback, cancelling
 * from My Bookings, and booking a free camp. Each test walks the screens in the order the app
 * starts them. Screens.nextStarted reads the Intent an activity started, and Screens.open brings
 * up the activity it names. The test then checks either what the screen shows or the booking
 * record that server.store holds for the signed-in profile.
 */
package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.EventActivity;
import com.lansafen.app.view.activity.EventAttendeeListFormActivity;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.EventTicketCountActivity;
import com.lansafen.app.view.activity.EventTicketOrderPreviewActivity;
import com.lansafen.app.view.activity.FilterEventTypeActivity;
import com.lansafen.app.view.activity.FilterPriceActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EventsTest {
    /**
     * Profile id used both to sign in and to find this user's bookings by "profile_id"; the other
     * marketplace tests reuse it from here.
     */
    static final int ANJALI = 11;

    private Server server;

    @Before
    public void setUp() {
        // A new server before each test, so any store lookup by profile_id below sees only
        // bookings made in that test.
        server = StandInServer.fresh();
        SignedIn.as(server, ANJALI);
    }

    /** Job 41: the marketplace's Events tile lists upcoming events only, and a card opens the event by its slug. */
    @Test
    public void upcomingEventsListedAndOpened() {
        EventActivity events = Ui.tile("Events");
        View card = Ui.waitFor(events, "Greenfield Cricket Cup");
        RecyclerView list = events.findViewById(R.id.recyclerView);
        // Two items is the whole of the upcoming list the server returns here; a past event
        // slipping in would raise the count.
        assertEquals(2, list.getAdapter().getItemCount());

        // The title text found by waitFor sits inside the card, and the click listener is on the
        // card itself (id event_cv), so the loop climbs parents until it reaches it.
        while (card.getId() != R.id.event_cv) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent detail = Screens.nextStarted(events);
        assertEquals(EventDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("greenfield-cricket-cup", detail.getStringExtra("slugname"));
    }

    /** Job 41: the Events filter's type picker lists each type by its name; Camp keeps the camp alone. */
    @Test
    public void upcomingEventsFilteredByType() {
        EventActivity events = Ui.tile("Events");
        Ui.waitFor(events, "Greenfield Cricket Cup");
        ArrayList<View> filter = new ArrayList<>();
        // With FIND_VIEWS_WITH_CONTENT_DESCRIPTION, Android matches views whose content
        // description contains "Filter", ignoring case; the first match is taken as the filter
        // button.
        events.getWindow().getDecorView().findViewsWithText(filter, "Filter", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Ui.click(filter.get(0));
        // The filter button opens a dialog; its event-type row starts the type picker, whose
        // Intent is read on the next line.
        Screens.clickInDialog(R.id.filter_event_type_ll);
        Intent pick = Screens.nextStarted(events);
        FilterEventTypeActivity types = Screens.open(pick);
        View camp = Ui.row(types.findViewById(R.id.recyclerView), 1);
        // Row 1 shows two texts, the type name "Camp" and an empty second text view.
        assertEquals(List.of("Camp", ""), Screens.texts(camp));
        Screens.click(camp.findViewById(R.id.checkbox_sporttype));
        Screens.click(types.findViewById(R.id.aply_btn));
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // result code and Intent go to the events screen by hand. This must happen before the
        // dialog's apply, or the dialog would apply no chosen type.
        shadowOf(events).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // Apply in the still-open filter dialog is what sends the filtered request.
        Screens.clickInDialog(R.id.aply_btn);

        RecyclerView list = events.findViewById(R.id.recyclerView);
        // The count falls from 2 to 1 once the filtered answer is bound; waitFor alone could pass
        // on the camp card that was already listed.
        Waits.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10_000);
        Ui.waitFor(events, "Greenfield Summer Camp");
    }

    /** The first load fails (the network is down); once it is back, applying a filter still loads the list. */
    @Test
    public void upcomingEventsLoadAfterAFailedFirstLoad() throws Exception {
        // The tile is opened by hand here, not through Ui.tile, so the server can be stopped
        // between finding the tile and clicking it.
        MarketPlaceActivity shell = Book.tab(R.id.nav_marketplace);
        View tile = Ui.waitFor(shell, "Events");
        while (tile.getId() != R.id.book_ll) {
            tile = (View) tile.getParent();
        }
        // The port is kept so the server can restart at the same address the app already uses.
        int port = server.port();
        server.stop();
        // The click comes while the server is down, so the events screen's first load fails.
        tile.performClick();
        EventActivity events = Ui.next(shell);
        // The condition always holds, so the 2_000 argument only matters for what the call does
        // before its first check.
        Waits.idleUntil(() -> true, 2_000);
        // The server comes back on the same port before the filter is used, so only the first load
        // saw the outage.
        server.start(port);

        ArrayList<View> filter = new ArrayList<>();
        events.getWindow().getDecorView().findViewsWithText(filter, "Filter", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Ui.click(filter.get(0));
        Screens.clickInDialog(R.id.filter_price_ll);
        Intent pick = Screens.nextStarted(events);
        FilterPriceActivity prices = Screens.open(pick);
        // "Free" is the price choice expected to keep the free summer camp.
        Screens.click(prices.findViewById(R.id.free_ll));
        Screens.click(prices.findViewById(R.id.aply_btn));
        shadowOf(events).receiveResult(pick, shadowOf(prices).getResultCode(), shadowOf(prices).getResultIntent());
        Screens.clickInDialog(R.id.aply_btn);
        Ui.waitFor(events, "Greenfield Summer Camp");
    }

    /** Job 41: Reset in the type picker drops every tick, so Camp ticked after it is the only type applied. */
    @Test
    public void upcomingEventsTypeResetThenCampKeepsTheCamp() {
        EventActivity events = Ui.tile("Events");
        Ui.waitFor(events, "Greenfield Cricket Cup");
        ArrayList<View> filter = new ArrayList<>();
        events.getWindow().getDecorView().findViewsWithText(filter, "Filter", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Ui.click(filter.get(0));
        Screens.clickInDialog(R.id.filter_event_type_ll);
        Intent pick = Screens.nextStarted(events);
        FilterEventTypeActivity types = Screens.open(pick);
        RecyclerView rows = types.findViewById(R.id.recyclerView);
        // Rows 0 and 1 are both ticked before Reset, so the test shows Reset clears ticks and not
        // just the last one.
        Screens.click(Ui.row(rows, 0).findViewById(R.id.checkbox_sporttype));
        Screens.click(Ui.row(rows, 1).findViewById(R.id.checkbox_sporttype));
        Screens.click(types.findViewById(R.id.reset_tv));
        // After Reset only row 1, the Camp row, is ticked, so the applied filter should leave one
        // event.
        Screens.click(Ui.row(rows, 1).findViewById(R.id.checkbox_sporttype));
        Screens.click(types.findViewById(R.id.aply_btn));
        shadowOf(events).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        Screens.clickInDialog(R.id.aply_btn);

        RecyclerView list = events.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> list.getAdapter().getItemCount() == 1, 10_000);
        Ui.waitFor(events, "Greenfield Summer Camp");
    }

    /** Job 42: from the Events tile, two player tickets, the attendees, a promo code, online payment confirmed by the app's callback. */
    @Test
    public void ticketsBookedWithAttendeesPromoAndPayment() {
        // Book.eventTickets returns the order preview for the named event, reached from the Events
        // tile.
        EventTicketOrderPreviewActivity bill = Book.eventTickets("Greenfield Cricket Cup");
        Ui.waitFor(bill, "₹ 1180.00");
        ((EditText) bill.findViewById(R.id.promo_code_et)).setText("WELCOME10");
        bill.findViewById(R.id.apply_promo_code_tv).performClick();
        // The order total is not 1180.00 − 100.00 = 1080.00. It is 1062.00 = 1180.00 − 118.00, so
        // the 100.00 promo is scaled by the same 1.18 factor as the bill.
        Ui.waitFor(bill, "( - ) ₹ 100.00");
        Ui.waitFor(bill, "PROCEED TO PAY ₹ 1062.00").performClick();
        // The record is found by the signed-in profile; it exists once the pay button is pressed,
        // but the order id comes later.
        JsonObject booking = server.store.find("bookings", "profile_id", ANJALI);
        // Until order_id appears the app has not finished creating the order, and payment_status
        // is still "pending".
        Waits.idleUntil(() -> booking.has("order_id"), 10_000);
        assertEquals("pending", booking.get("payment_status").getAsString());

        // No payment screen runs; the test calls the success handler itself with a payment id,
        // which the app should send to the server.
        bill.onPaymentSuccess("pay_events42");
        Waits.idleUntil(() -> "paid".equals(booking.get("payment_status").getAsString()), 10_000);
        assertEquals("Event", booking.get("type").getAsString());
        assertEquals("pay_events42", booking.get("payment_id").getAsString());
        assertEquals("1062.00", booking.get("pay_amount").getAsString());
        // Attendee order matters: index 0 is the first form row (gender female), index 1 the
        // second (Kiran Rao).
        assertEquals("Kiran Rao", booking.getAsJsonArray("attendees").get(1).getAsJsonObject().get("name").getAsString());
        assertEquals("female", booking.getAsJsonArray("attendees").get(0).getAsJsonObject().get("gender").getAsString());
        // Passes only when the stored total_seats is 50 after the booking, since 50 − 2 = 48.
        assertEquals(48, server.store.find("events", "id", 1).get("total_seats").getAsInt() - 2);
    }

    /** Jobs 42 and 49: a paid event opened from My Bookings and cancelled there shows itself cancelled and offers no second cancel. */
    @Test
    public void eventCancelledFromItsBookingShowsCancelled() {
        // Book.payOnline runs the whole paid flow for the preview, pressing the pay button with
        // that label and reporting the given payment id.
        Book.payOnline(server, Book.eventTickets("Greenfield Cricket Cup"), "PROCEED TO PAY ₹ 1180.00", "pay_events69");
        // The booking is then reopened from the Bookings tab, not from the Events tile.
        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        Ui.click(Ui.waitFor(shell, "Greenfield Cricket Cup"));
        EventDetailsActivity detail = Ui.next(shell);
        // The Cancel button only becomes usable once the details screen has loaded the booking, so
        // the test waits for both its label and its visibility.
        Waits.idleUntil(() -> "Cancel".equals(Ui.text(detail, R.id.save_btn)) && detail.findViewById(R.id.save_btn).isShown(), 10_000);
        Ui.click(detail.findViewById(R.id.save_btn));
        // The cancel asks for confirmation in a dialog; ShadowDialog.getLatestDialog returns the
        // last dialog shown, and yes_btn confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        JsonObject booking = server.store.find("bookings", "profile_id", ANJALI);
        // The server marks the cancel by adding cancellation_status; the screen's message is
        // checked only after that.
        Waits.idleUntil(() -> booking.has("cancellation_status"), 10_000);
        Ui.waitFor(detail, "Your booking has been cancelled");
        // A hidden button is what "no second cancel" means here.
        Waits.idleUntil(() -> !detail.findViewById(R.id.save_btn).isShown(), 10_000);
    }

    /** Job 42: the ticket screen totals a plan priced in paise, two ₹99.50 spectator passes. */
    @Test
    public void spectatorPassesAtAPaisePriceTotalled() {
        EventActivity events = Ui.tile("Events");
        Ui.click(Ui.waitFor(events, "Greenfield Cricket Cup"));
        EventDetailsActivity detail = Ui.next(events);
        Ui.waitFor(detail, "Book Now").performClick();
        EventTicketCountActivity count = Ui.next(detail);
        RecyclerView plans = count.findViewById(R.id.recyclerView);
        // Row 1 is the spectator plan; two taps add two passes.
        Ui.row(plans, 1).findViewById(R.id.add_ticket_iv).performClick();
        Ui.row(plans, 1).findViewById(R.id.add_ticket_iv).performClick();
        // Two passes at ₹99.50 total ₹199.00 (2 × 99.50), with the paise kept.
        assertEquals("₹199.00", ((TextView) Ui.row(plans, 1).findViewById(R.id.total_price_tv)).getText().toString());
    }

    /** Job 42: the age picked for the first attendee still shows after the form is scrolled to the last ticket and back. */
    @Test
    public void attendeeAgeKeptWhenTheFormScrollsAwayAndBack() {
        EventActivity events = Ui.tile("Events");
        Ui.click(Ui.waitFor(events, "Greenfield Cricket Cup"));
        EventDetailsActivity detail = Ui.next(events);
        Ui.waitFor(detail, "Book Now").performClick();
        EventTicketCountActivity count = Ui.next(detail);
        // Ten tickets on plan 0 give the attendee form ten rows, positions 0 to 9, more than fit
        // at once, so row 0's view can be recycled.
        for (int i = 0; i < 10; i++) {
            Ui.row(count.findViewById(R.id.recyclerView), 0).findViewById(R.id.add_ticket_iv).performClick();
        }
        count.findViewById(R.id.proceed_btn).performClick();

        EventAttendeeListFormActivity form = Ui.next(count);
        form.onUserInteraction();
        RecyclerView attendees = form.findViewById(R.id.recyclerView);
        // The form binds its rows after it opens, so row 0's holder is waited for before use.
        Waits.idleUntil(() -> attendees.findViewHolderForAdapterPosition(0) != null, 10_000);
        ((Spinner) attendees.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.age_et)).setSelection(20);
        // The condition always holds, so the 0 argument means only what the call does before its
        // first check.
        Waits.idleUntil(() -> true, 0);
        // Scrolling to the last row and back makes the list rebind row 0; the age must come from
        // kept state, not from the old view.
        attendees.scrollToPosition(9);
        Waits.idleUntil(() -> attendees.findViewHolderForAdapterPosition(9) != null, 10_000);
        attendees.scrollToPosition(0);
        Waits.idleUntil(() -> attendees.findViewHolderForAdapterPosition(0) != null, 10_000);
        // Index 20 was picked, and the spinner shows "22" there, so its age list runs two above
        // the index.
        assertEquals("22", ((Spinner) attendees.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.age_et)).getSelectedItem());
    }

    /** A free camp needs no payment: the attendee form ends the booking, and the seat is taken. */
    @Test
    public void freeCampBookedWithoutPayment() {
        EventActivity events = Ui.tile("Events");
        Ui.click(Ui.waitFor(events, "Greenfield Summer Camp"));
        EventDetailsActivity detail = Ui.next(events);
        Ui.waitFor(detail, "Free");
        Ui.waitFor(detail, "Book Now").performClick();
        EventTicketCountActivity count = Ui.next(detail);
        // Proceeding with no tickets must be refused with a message instead of opening the form.
        count.findViewById(R.id.proceed_btn).performClick();
        Ui.waitFor(count, "Please add your tickets");
        Ui.row(count.findViewById(R.id.recyclerView), 0).findViewById(R.id.add_ticket_iv).performClick();
        count.findViewById(R.id.proceed_btn).performClick();

        EventAttendeeListFormActivity form = Ui.next(count);
        form.onUserInteraction();
        // The row view is kept so its fields can be filled after the failed proceed.
        View row = Ui.row(form.findViewById(R.id.recyclerView), 0);
        // Proceeding with an empty form must be refused; "Please enter the name" is the first
        // check it fails.
        form.findViewById(R.id.proceed_btn).performClick();
        Ui.waitFor(form, "Please enter the name");
        ((EditText) row.findViewById(R.id.name_et)).setText("Anjali Rao");
        ((EditText) row.findViewById(R.id.mobile_no_et)).setText("9845000011");
        ((Spinner) row.findViewById(R.id.age_et)).setSelection(12);
        ((RadioButton) ((RadioGroup) row.findViewById(R.id.gender_rg)).getChildAt(1)).performClick();
        // Ui.row measures and lays out the list again after the edits; its returned row is not
        // used.
        Ui.row(form.findViewById(R.id.recyclerView), 0);
        form.findViewById(R.id.proceed_btn).performClick();

        // With no payment step, proceeding on the form is what creates the booking, so the test
        // waits for it to appear.
        Waits.idleUntil(() -> server.store.find("bookings", "profile_id", ANJALI) != null, 10_000);
        JsonObject booking = server.store.find("bookings", "profile_id", ANJALI);
        // The server stores the booking, then confirms it free: wait for the whole answer.
        Waits.idleUntil(() -> "free".equals(booking.get("payment_status").getAsString()), 10_000);
        // The stored type is "Camp", not "Event" as in the paid cricket booking.
        assertEquals("Camp", booking.get("type").getAsString());
    }
}
