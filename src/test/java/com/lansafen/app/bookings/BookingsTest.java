/*
 * Runs the marketplace's consultation and on-field staff flows and the My Bookings tab end to end
 * under Robolectric, against a server that setUp seeds fresh for every test. Each test signs in a
 * seeded profile, walks screens by clicking views and builds the next activity from the intent the
 * current one fired, then checks the records by reading server.store directly. Http makes the
 * records other profiles would make, such as a competing slot booking or an enquiry. Every wait
 * polls through Waits.idleUntil with a time limit, so a screen that never shows the expected text
 * fails the test instead of hanging.
 */
package com.lansafen.app.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.marketplace.Book;
import com.lansafen.app.view.activity.BookingHistoryDetailActivity;
import com.lansafen.app.view.activity.ConsultationBillingActivity;
import com.lansafen.app.view.activity.ConsultationBookingActivity;
import com.lansafen.app.view.activity.ConsultationListActivity;
import com.lansafen.app.view.activity.ConsultationOnfieldBookingActivity;
import com.lansafen.app.view.activity.ConsultationOnfieldstaffListActivity;
import com.lansafen.app.view.activity.FitnessGuestBookingActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.MyServiceActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// Tall enough for My Bookings to lay out every row.
@Config(qualifiers = "h12000dp")
public class BookingsTest {
    /**
     * Profile ids in the seeded store: RAVI books consultations and sends enquiries, ARJUN
     * receives and accepts them, MEERA makes the competing slot booking, ANJALI books the event,
     * gym plan and package.
     */
    private static final int RAVI = 2;
    private static final int MEERA = 4;
    private static final int ARJUN = 41;
    private static final int ANJALI = 11;

    /**
     * Day-first form that ss/booking takes for start_date, unlike the ISO dates the store keeps,
     * which the asserts compare with LocalDate.toString().
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private Server server;

    @Before
    public void setUp() {
        // A fresh server keeps one test's bookings and enquiries out of the next, since the where,
        // all and find lookups below take the first match as the record under test.
        server = StandInServer.fresh();
    }

    /** Job 46: the Support Staff tile lists the physio (not the umpire); her consultation is booked by slot and billed. */
    @Test
    public void consultationIsBookedFromTheSupportStaffTileThroughSlotsAndGuestScreenToBilling() {
        SignedIn.as(server, RAVI);
        LocalDate day = LocalDate.now().plusDays(1);
        Activity guest = consultationGuest(day);
        // Saving the guest screen creates the booking; nextStarted then hands back the intent it
        // fired, expected to open the bill.
        click(guest, guest.findViewById(R.id.save_btn));
        Intent billing = Screens.nextStarted(guest);

        assertEquals(ConsultationBillingActivity.class.getName(), billing.getComponent().getClassName());
        List<JsonObject> stored = server.store.where("bookings", "profile_id", RAVI);
        assertEquals(1, stored.size());
        assertEquals(day.toString(), stored.get(0).get("date").getAsString());
        // Slot id 2 is the 8 AM row that consultationGuest clicks; the slot-taken test books that
        // same id to block it.
        assertEquals(2, stored.get(0).getAsJsonArray("book").get(0).getAsJsonObject().get("time_slot_id").getAsInt());
        // The bill receives the server's booking response as a Serializable extra; a matching
        // pay_id ties the bill to the stored record.
        assertEquals(stored.get(0).get("pay_id").getAsString(),
                ((ConsultationBookingApiResponse) billing.getSerializableExtra("CONSULTATIONBOOKING")).getPay_id());

        // The bill is built from the captured intent, because Robolectric records a started
        // activity without creating it.
        ConsultationBillingActivity bill = Robolectric.buildActivity(ConsultationBillingActivity.class, billing).setup().get();
        View pay = waitForText(bill, "PROCEED TO PAY ₹ 708.00");
        // Nothing is discounted, so the bill shows no discount.
        assertNull(Screens.find(bill.getWindow().getDecorView(), "Discount"));
        click(bill, pay);
        // Clicking pay makes the app request an order; the booking only gains order_id once that
        // request has finished, so the payment answer is handed over after it.
        Waits.idleUntil(() -> stored.get(0).has("order_id"), 10_000);
        // Hands the bill the payment sheet's success answer directly, with the id the asserts then
        // expect to find in the store.
        bill.onPaymentSuccess("pay_test_46");
        Waits.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You have successfully booked this consultation") != null, 10_000);
        assertEquals("paid", stored.get(0).get("payment_status").getAsString());
        assertEquals("pay_test_46", stored.get(0).get("payment_id").getAsString());
    }

    /** Job 46: a slot picked on one day, then the day changed and another slot picked: only that slot is booked, on the new day. */
    @Test
    public void consultationSlotOfAnEarlierPickedDayIsNotBookedOnTheNewDay() {
        SignedIn.as(server, RAVI);
        LocalDate day = LocalDate.now().plusDays(2);
        Activity staff = Book.tile("Support Staff");
        click(staff, waitForRow(staff, "Meera Nair").findViewById(R.id.book_now_tv));
        Activity listScreen = next(staff, ConsultationListActivity.class);
        waitForText(listScreen, "Sports injury physiotherapy");
        click(listScreen, listScreen.findViewById(R.id.book_now_tv));
        Activity booking = next(listScreen, ConsultationBookingActivity.class);
        waitForText(booking, "Meera Nair");
        // The earlier day is picked first and its 8 AM slot clicked, then the target day with its
        // 5 PM slot; a slot carried over from the first day would show as a second book entry or
        // as the wrong id.
        for (LocalDate pick : new LocalDate[]{day.minusDays(1), day}) {
            booking.findViewById(R.id.date_et).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months run from 0 while LocalDate's run 1 to 12, hence the minus one:
            // December 2030 is passed as 11.
            picker.updateDate(pick.getYear(), pick.getMonthValue() - 1, pick.getDayOfMonth());
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            click(booking, waitForText(booking, pick.equals(day) ? "05:00 PM - 06:00 PM" : "08:00 AM - 09:00 AM"));
        }
        click(booking, booking.findViewById(R.id.save_btn));
        Activity guest = next(booking, FitnessGuestBookingActivity.class);
        click(guest, guest.findViewById(R.id.save_btn));
        // Only the bill's intent is awaited; the bill is not opened, as the save alone stores the
        // booking.
        Screens.nextStarted(guest);

        JsonObject stored = server.store.where("bookings", "profile_id", RAVI).get(0);
        assertEquals(day.toString(), stored.get("date").getAsString());
        assertEquals(1, stored.getAsJsonArray("book").size());
        // Id 3 is the 5 PM slot, the one picked on the final day.
        assertEquals(3, stored.getAsJsonArray("book").get(0).getAsJsonObject().get("time_slot_id").getAsInt());
    }

    /** Job 47: the On-Field Staff tile lists the umpire (not the physio); his service's form sends an enquiry. */
    @Test
    public void onFieldStaffEnquiryIsSentFromTheOnFieldStaffTile() {
        SignedIn.as(server, RAVI);
        Activity staff = Book.tile("On-Field Staff");
        View arjun = waitForRow(staff, "Arjun Rao");
        // The On-Field tile must not list the physio, the converse of the check in
        // consultationGuest.
        assertNull(Screens.find(staff.getWindow().getDecorView(), "Meera Nair"));
        // No % text in the row means no discount badge is shown.
        assertNull(Screens.find(arjun, "%"));
        click(staff, arjun.findViewById(R.id.book_now_tv));
        Activity services = next(staff, ConsultationOnfieldstaffListActivity.class);
        click(services, waitForRow(services, "Cricket match umpiring").findViewById(R.id.book_now_tv));
        ConsultationOnfieldBookingActivity form = (ConsultationOnfieldBookingActivity) next(services, ConsultationOnfieldBookingActivity.class);
        waitForText(form, "Arjun Rao");
        // The book-for spinner fills from a request, so position 1 exists only once more than one
        // entry has arrived.
        Waits.idleUntil(() -> ((Spinner) form.findViewById(R.id.book_for_spn)).getCount() > 1, 10_000);

        ((EditText) form.findViewById(R.id.date_et)).setText("20-Dec-2030");
        ((EditText) form.findViewById(R.id.start_time_edt)).setText("9:30 AM");
        ((EditText) form.findViewById(R.id.address_et)).setText("Chinnaswamy Stadium, Bengaluru, Karnataka");
        form.onUserInteraction();
        ((Spinner) form.findViewById(R.id.book_for_spn)).setSelection(1);
        ((Spinner) form.findViewById(R.id.overall_duration_spn)).setSelection(3);
        // An always-true condition with no time limit returns at once and idles the looper,
        // letting the spinners' selection listeners run before save.
        Waits.idleUntil(() -> true, 0);
        click(form, form.findViewById(R.id.save_btn));
        // The store is polled because the save request finishes after click returns.
        Waits.idleUntil(() -> !server.store.all("enquiries").isEmpty(), 10_000);

        JsonObject enquiry = server.store.all("enquiries").get(0);
        assertEquals(RAVI, enquiry.get("created_by").getAsInt());
        // Consultation 2 is the umpiring service; enquiryFromRavi posts the same id.
        assertEquals(2, enquiry.get("consultation_id").getAsInt());
        // The form's 20-Dec-2030 text reaches the store as ISO 2030-12-20.
        assertEquals("2030-12-20", enquiry.get("event_start_date").getAsString());
        assertEquals(3, enquiry.get("duration").getAsInt());
        assertEquals("pending", enquiry.get("enquire_status").getAsString());

        // Job 49: the sent enquiry is edited from its My Bookings row, a later day and a note.
        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        click(shell, waitForRow(shell, "Cricket match umpiring").findViewById(R.id.onfield_edit__btn));
        ConsultationOnfieldBookingActivity edit = (ConsultationOnfieldBookingActivity) next(shell, ConsultationOnfieldBookingActivity.class);
        // The form shows the enquired service's days: the umpire's Friday to Sunday, not the physio's whole week.
        TextView monday = edit.findViewById(R.id.monday_tv);
        Waits.idleUntil(() -> "M".equals(monday.getText().toString()), 10_000);
        // Grey text marks a day the service is not offered, white an offered one.
        assertEquals(Color.rgb(155, 155, 155), monday.getCurrentTextColor());
        assertEquals(edit.getResources().getColor(R.color.white), ((TextView) edit.findViewById(R.id.Friday_tv)).getCurrentTextColor());
        EditText date = edit.findViewById(R.id.date_et);
        // The stored date must show as 20 Dec 2030 and book-for must be restored before the new
        // date is typed, so loading cannot replace the edit.
        Waits.idleUntil(() -> "20 Dec 2030".equals(date.getText().toString())
                && ((Spinner) edit.findViewById(R.id.book_for_spn)).getSelectedItemPosition() == 1, 10_000);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.save_btn).getVisibility());
        date.setText("22 Dec 2030");
        ((EditText) edit.findViewById(R.id.add_note_et)).setText("Two innings, white ball");
        click(edit, edit.findViewById(R.id.save_btn));
        // The wait re-reads the enquiry object fetched earlier, so it ends only when the store
        // updates that same object.
        Waits.idleUntil(() -> "2030-12-22".equals(enquiry.get("event_start_date").getAsString()), 10_000);
        assertEquals("Two innings, white ball", enquiry.get("additional_notes").getAsString());
        // A new shell lists the bookings as loaded after the edit, with the new ISO date in the
        // row.
        MarketPlaceActivity later = Book.tab(R.id.nav_bookings);
        assertNotNull(Screens.find(waitForRow(later, "Cricket match umpiring"), "2030-12-22"));
    }

    /** Job 48, then 49: the umpire accepts from My Dashboard's My Services; the requester pays from My Bookings. */
    @Test
    public void staffAcceptsAReceivedEnquiryAndTheRequesterPaysFromMyBookings() {
        // The enquiry is posted as RAVI over HTTP, then ARJUN signs in to receive it.
        enquiryFromRavi();
        SignedIn.as(server, ARJUN);
        Activity dashboard = Book.drawerRow(1);
        // click asserts that performClick returned true, which needs a listener; the label's
        // parent is the view that has one.
        click(dashboard, (View) waitForText(dashboard, "My services").getParent());
        Activity screen = next(dashboard, MyServiceActivity.class);
        View request = waitForRow(screen, "Ravi Kumar");
        // The enquiry came without notes.
        assertNull(Screens.find(request, "null"));
        click(screen, request.findViewById(R.id.accept_tv));
        // Accepting creates a booking for RAVI; the store is polled because the accept request
        // finishes after click.
        Waits.idleUntil(() -> !server.store.where("bookings", "profile_id", RAVI).isEmpty(), 10_000);
        assertEquals("accept", server.store.all("enquiries").get(0).get("enquire_status").getAsString());
        JsonObject stored = server.store.where("bookings", "profile_id", RAVI).get(0);
        // The amount is stored as the string 5000.
        assertEquals("5000", stored.get("amount").getAsString());

        // Back as RAVI, the booking that ARJUN's accept created is paid from My Bookings.
        SignedIn.as(server, RAVI);
        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        View row = waitForRow(shell, "Cricket match umpiring");
        click(shell, find(row, "Pay now"));
        ConsultationBillingActivity bill = (ConsultationBillingActivity) next(shell, ConsultationBillingActivity.class);
        waitForText(bill, "PROCEED TO PAY ₹ 5900.00");
        // A literal null in the bill would mean a missing field was printed as text.
        assertNull(Screens.find(bill.getWindow().getDecorView(), "null"));
        Book.payOnline(server, bill, "PROCEED TO PAY ₹ 5900.00", "pay_onfield_48");
        // stored was read before payment; payOnline returns once this same record is marked paid.
        assertEquals("pay_onfield_48", stored.get("payment_id").getAsString());
    }

    /** Job 49: an event, a gym plan and a package booked and paid in the app list under Upcoming; a package is cancelled to History. */
    @Test
    public void myBookingsListsEveryKindBookedInTheAppAndCancelsAPackage() {
        SignedIn.as(server, ANJALI);
        // Each payOnline returns only after its booking is paid, so all three bookings exist
        // before My Bookings opens.
        Book.payOnline(server, Book.eventTickets("Greenfield Cricket Cup"), "PROCEED TO PAY ₹ 1180.00", "pay_event_49");
        Book.payOnline(server, Book.gymPlan(), "PROCEED TO PAY ₹ 4720.00", "pay_fitness_49");
        Book.payOnline(server, Book.packageSeat(), "PROCEED TO PAY ₹ 2950.00", "pay_package_49");

        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        waitForRow(shell, "Greenfield Cricket Cup");
        waitForRow(shell, "FitZone MG Road");
        View pack = waitForRow(shell, "Badminton footwork basics");
        assertNull(Screens.find(shell.getWindow().getDecorView(), "No item found"));
        assertNull(Screens.find(shell.getWindow().getDecorView(), "null"));

        click(shell, find(pack, "Cancel"));
        // Cancel opens a confirmation dialog; its yes button sends the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // The package booking is the only one of type coach_booking here.
        JsonObject booking = server.store.find("bookings", "type", "coach_booking");
        Waits.idleUntil(() -> booking.has("cancellation_status"), 10_000);
        // The row must leave Upcoming in the same shell; a new shell's History tab (index 1) must
        // then list it.
        Waits.idleUntil(() -> Screens.row(shell.getWindow().getDecorView(), "Badminton footwork basics") == null, 10_000);
        MarketPlaceActivity later = Book.tab(R.id.nav_bookings);
        click(later, ((TabLayout) later.findViewById(R.id.tabs)).getTabAt(1).view);
        waitForRow(later, "Badminton footwork basics");
    }

    /** Job 49: My Bookings, left for another tab and opened again in the same shell, lists the bookings again. */
    @Test
    public void myBookingsListsTheBookingsAgainWhenItsTabIsOpenedASecondTime() {
        SignedIn.as(server, ANJALI);
        Book.payOnline(server, Book.gymPlan(), "PROCEED TO PAY ₹ 4720.00", "pay_fitness_49");

        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        waitForRow(shell, "FitZone MG Road");
        // Leaving for the marketplace tab and coming back in the same shell checks the reload on
        // reopen, which a fresh launch would not exercise.
        click(shell, shell.findViewById(R.id.nav_marketplace));
        click(shell, shell.findViewById(R.id.nav_bookings));
        waitForRow(shell, "FitZone MG Road");
    }

    /** Job 49: a gym plan booked in the app, once over, is rated from History by tapping the stars. */
    @Test
    public void pastBookingIsRatedByItsStarsWithAReview() {
        SignedIn.as(server, ANJALI);
        Book.payOnline(server, Book.gymPlan(), "PROCEED TO PAY ₹ 4720.00", "pay_fitness_49");
        // Months later: the plan has run its course.
        JsonObject booking = server.store.find("bookings", "type", "general_fitness");
        // Moving both start_from and date four months back puts the three-month plan wholly in the
        // past, so it lists under History.
        booking.addProperty("start_from", LocalDate.now().minusMonths(4).toString());
        booking.addProperty("date", LocalDate.now().minusMonths(4).toString());

        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        TabLayout tabs = shell.findViewById(R.id.tabs);
        click(shell, tabs.getTabAt(1).view);
        click(shell, waitForRow(shell, "FitZone MG Road").findViewById(R.id.event_cv));
        Activity detail = next(shell, BookingHistoryDetailActivity.class);
        // The stars get touch events at their centre, not performClick, so whatever view lies on
        // top there receives the touch, as with a finger.
        tap(detail.findViewById(R.id.rating));
        Waits.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SimpleRatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        ((EditText) dialog.findViewById(R.id.write_a_review)).setText("Clean and well run");
        dialog.findViewById(R.id.rating_submit_btn).performClick();
        // The rating request finishes after submit, so the store is polled before the asserts.
        Waits.idleUntil(() -> booking.has("rating"), 10_000);

        assertEquals(4, booking.get("rating").getAsInt());
        assertEquals("Clean and well run", booking.get("review").getAsString());
        waitForText(detail, "Clean and well run");
    }

    /** Job 49: an accepted on-field booking, once over, lists under History with the on-field icon. */
    @Test
    public void pastOnFieldBookingShowsTheOnFieldIconInHistory() {
        enquiryFromRavi();
        // ARJUN accepts over HTTP instead of the UI; the enquiry id is read from the stored
        // enquiry.
        Http.post(server, "consultation/technicalstatus", ARJUN, "id=" + server.store.all("enquiries").get(0).get("id").getAsString()
                + "&enquire_status=accept");
        // Days later: the umpiring is over.
        JsonObject booking = server.store.where("bookings", "profile_id", RAVI).get(0);
        // Both dates are moved back so the accepted booking counts as over and lists under
        // History.
        booking.addProperty("event_date", LocalDate.now().minusDays(3).toString());
        booking.addProperty("date", LocalDate.now().minusDays(2).toString());

        SignedIn.as(server, RAVI);
        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        click(shell, ((TabLayout) shell.findViewById(R.id.tabs)).getTabAt(1).view);
        ImageView icon = waitForRow(shell, "Cricket match umpiring").findViewById(R.id.booking_type_iv);
        // getCreatedFromResId gives the drawable resource the ImageView was set from, so the icon
        // is checked by resource, not by pixels.
        assertEquals(R.drawable.ic_mybooking_onfield_icon, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Job 49: a pending on-field enquiry is withdrawn from its My Bookings row. */
    @Test
    public void pendingOnFieldEnquiryIsWithdrawnFromMyBookings() {
        enquiryFromRavi();
        SignedIn.as(server, RAVI);
        MarketPlaceActivity shell = Book.tab(R.id.nav_bookings);
        click(shell, waitForRow(shell, "Cricket match umpiring").findViewById(R.id.onfield_withdraw_btn));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // The withdraw request finishes after the dialog's click, hence the polling.
        Waits.idleUntil(() -> "withdraw".equals(server.store.all("enquiries").get(0).get("enquire_status").getAsString()), 10_000);
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedWithTheServersMessage() {
        SignedIn.as(server, RAVI);
        LocalDate day = LocalDate.now().plusDays(1);
        Activity guest = consultationGuest(day);
        // MEERA books slot 2 for the same day after the guest screen is reached but before save,
        // so RAVI's save finds the slot taken.
        Http.post(server, "ss/booking", MEERA, "booking_id=1&slot_id=2&start_date=" + day.format(DAY));
        click(guest, guest.findViewById(R.id.save_btn));

        waitForText(guest, "The selected slot is already booked.");
        // The refused save stores nothing for RAVI.
        assertEquals(0, server.store.where("bookings", "profile_id", RAVI).size());
        // A request with no token is answered 401.
        assertEquals(401, Http.status(server, "mybooking?source_type=upcoming", null));
    }

    /** Job 46 from the Support Staff tile: the physio's consultation, the day's 8 AM slot, to the guest screen. */
    private static Activity consultationGuest(LocalDate day) {
        // Each step is reached through next, which checks the started intent's class before
        // building the screen.
        Activity staff = Book.tile("Support Staff");
        View meera = waitForRow(staff, "Meera Nair");
        assertNull(Screens.find(staff.getWindow().getDecorView(), "Arjun Rao"));
        // Her consultation has no discount: the row shows no discount badge.
        assertNull(Screens.find(meera, "%"));
        click(staff, meera.findViewById(R.id.book_now_tv));
        Activity listScreen = next(staff, ConsultationListActivity.class);
        waitForText(listScreen, "Sports injury physiotherapy");
        click(listScreen, listScreen.findViewById(R.id.book_now_tv));
        Activity booking = next(listScreen, ConsultationBookingActivity.class);
        waitForText(booking, "Meera Nair");

        // The date field opens a DatePickerDialog; the slot list for the day shows only after its
        // positive button.
        booking.findViewById(R.id.date_et).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(booking, waitForText(booking, "08:00 AM - 09:00 AM"));
        click(booking, booking.findViewById(R.id.save_btn));

        return next(booking, FitnessGuestBookingActivity.class);
    }

    /**
     * Sends the enquiry as RAVI for consultation 2, with every field in the query string and an
     * empty form body; request_for_profile_id 2 is RAVI's own id, and the space in the time is
     * encoded as %20.
     */
    private void enquiryFromRavi() {
        Http.post(server, "consultation/enquiry?consultation_id=2&request_for_profile_id=2&event_start_date=20-Dec-2030"
                + "&day_type=multiple&event_end_date=21-Dec-2030&start_time=9:30%20AM&duration=3%20hours&location=Mysuru", RAVI, "");
    }

    /** A finger's tap on the middle of the view, landing on whatever the screen shows there. */
    private static void tap(View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates; adding half
        // the size gives the centre, so a view at (100, 400) sized 200 by 40 is tapped at (200,
        // 420).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // Dispatching to the root lets hit-testing choose the topmost view at that point.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, far under the long-press timeout, so it counts
        // as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Waits.idleUntil(() -> true, 0);
    }

    /** The list row showing the text, waiting for it. */
    private static View waitForRow(Activity activity, String text) {
        // The one-element array lets the lambda hand back the row it found, since a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        Waits.idleUntil(() -> (row[0] = Screens.row(activity.getWindow().getDecorView(), text)) != null, 10_000);
        return row[0];
    }

    private static void click(Activity activity, View view) {
        // performClick returns false when no click listener ran, so a wrong target fails at once
        // instead of doing nothing.
        assertTrue(view.performClick());
        Waits.idleUntil(() -> true, 0);
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        Intent intent = Screens.nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, as the app would show it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown view whose text is the given text, in the activity or any dialog or snackbar over it. */
    private static View waitForText(Activity activity, String text) {
        View[] found = new View[1];
        // Polls find on the activity's decor view for up to ten seconds; the last found view is
        // returned.
        Waits.idleUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 10_000);
        return found[0];
    }

    private static View find(View view, String text) {
        // contentEquals matches spanned text as well as plain strings; the match is whole, not a
        // substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first, children in order; the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no view in the tree shows the text.
        return null;
    }
}
