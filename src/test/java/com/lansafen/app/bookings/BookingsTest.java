package com.lansafen.app.bookings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.BookingHistoryDetailActivity;
import com.lansafen.app.view.activity.ConsultationBillingActivity;
import com.lansafen.app.view.activity.ConsultationBookingActivity;
import com.lansafen.app.view.activity.ConsultationDetailActivity;
import com.lansafen.app.view.activity.ConsultationListActivity;
import com.lansafen.app.view.activity.ConsultationOnfieldBookingActivity;
import com.lansafen.app.view.activity.FitnessGuestBookingActivity;
import com.lansafen.app.view.activity.MyBookingsActivity;
import com.lansafen.app.view.activity.MyServiceActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookingsTest {
    private static final int RAVI = 2;
    private static final int MEERA = 4;
    private static final int ARJUN = 41;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
    }

    @Test
    public void consultationIsBookedFromTheListThroughSlotsAndGuestScreenToBilling() {
        SignedIn.as(server, RAVI);
        Intent list = new Intent().putExtra(ExtraIntent.PROFILE_ID, MEERA).putExtra(ExtraIntent.USER_NAME, "meerasports")
                .putExtra(ExtraIntent.PROFILE_DATA, Server.GSON.fromJson(profile(MEERA), ProfileDetailModel.class));
        Activity listScreen = Robolectric.buildActivity(ConsultationListActivity.class, list).setup().get();
        waitForText(listScreen, "Sports injury physiotherapy");
        click(listScreen, listScreen.findViewById(R.id.book_now_tv));
        Activity booking = next(listScreen, ConsultationBookingActivity.class);
        waitForText(booking, "Meera Nair");

        booking.findViewById(R.id.date_et).performClick();
        LocalDate day = LocalDate.now().plusDays(1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(booking, waitForText(booking, "08:00 AM - 09:00 AM"));
        click(booking, booking.findViewById(R.id.save_btn));

        Activity guest = next(booking, FitnessGuestBookingActivity.class);
        click(guest, guest.findViewById(R.id.save_btn));
        Intent billing = Screens.nextStarted(guest);

        assertEquals(ConsultationBillingActivity.class.getName(), billing.getComponent().getClassName());
        List<JsonObject> stored = server.store.where("bookings", "profile_id", RAVI);
        assertEquals(1, stored.size());
        assertEquals(day.toString(), stored.get(0).get("date").getAsString());
        assertEquals(2, stored.get(0).getAsJsonArray("book").get(0).getAsJsonObject().get("time_slot_id").getAsInt());
        assertEquals(stored.get(0).get("pay_id").getAsString(),
                ((ConsultationBookingApiResponse) billing.getSerializableExtra("CONSULTATIONBOOKING")).getPay_id());

        ConsultationBillingActivity bill = Robolectric.buildActivity(ConsultationBillingActivity.class, billing).setup().get();
        click(bill, waitForText(bill, "PROCEED TO PAY ₹ 708.00"));
        Waits.idleUntil(() -> stored.get(0).has("order_id"), 10_000);
        bill.onPaymentSuccess("pay_test_46");
        Waits.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You have successfully booked this consultation") != null, 10_000);
        assertEquals("paid", stored.get(0).get("payment_status").getAsString());
        assertEquals("pay_test_46", stored.get(0).get("payment_id").getAsString());
    }

    @Test
    public void onFieldStaffEnquiryIsSentFromTheBookingForm() {
        SignedIn.as(server, RAVI);
        Intent intent = new Intent().putExtra(ExtraIntent.PROFILE_ID, ARJUN).putExtra(ExtraIntent.USER_NAME, "arjun-cricket-umpiring")
                .putExtra("Sports", "Cricket").putExtra("BOOKING_ID", 2).putExtra(ExtraIntent.NAME, "Cricket match umpiring");
        ConsultationOnfieldBookingActivity form = Robolectric.buildActivity(ConsultationOnfieldBookingActivity.class, intent).setup().get();
        waitForText(form, "Arjun Rao");
        Waits.idleUntil(() -> ((Spinner) form.findViewById(R.id.book_for_spn)).getCount() > 1, 10_000);

        ((EditText) form.findViewById(R.id.date_et)).setText("20-Dec-2030");
        ((EditText) form.findViewById(R.id.start_time_edt)).setText("9:30 AM");
        ((EditText) form.findViewById(R.id.address_et)).setText("Chinnaswamy Stadium, Bengaluru, Karnataka");
        form.onUserInteraction();
        ((Spinner) form.findViewById(R.id.book_for_spn)).setSelection(1);
        ((Spinner) form.findViewById(R.id.overall_duration_spn)).setSelection(3);
        Waits.idleUntil(() -> true, 0);
        click(form, form.findViewById(R.id.save_btn));
        Waits.idleUntil(() -> !server.store.all("enquiries").isEmpty(), 10_000);

        JsonObject enquiry = server.store.all("enquiries").get(0);
        assertEquals(RAVI, enquiry.get("created_by").getAsInt());
        assertEquals("2030-12-20", enquiry.get("event_start_date").getAsString());
        assertEquals(3, enquiry.get("duration").getAsInt());
        assertEquals("pending", enquiry.get("enquire_status").getAsString());
    }

    @Test
    public void staffAcceptsAReceivedEnquiryAndTheRequesterIsBilled() {
        enquiryFromRavi();
        SignedIn.as(server, ARJUN);
        Activity screen = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        waitForText(screen, "Ravi Kumar");
        click(screen, screen.findViewById(R.id.accept_tv));
        Waits.idleUntil(() -> !server.store.where("bookings", "profile_id", RAVI).isEmpty(), 10_000);

        assertEquals("accept", server.store.all("enquiries").get(0).get("enquire_status").getAsString());
        JsonObject bill = server.store.where("bookings", "profile_id", RAVI).get(0);
        assertEquals("5000", bill.get("amount").getAsString());
        assertEquals(9, bill.get("business_type_id").getAsInt());
    }

    @Test
    public void myBookingsListsTheConsultationOpensItsDetailAndTakesARating() {
        SignedIn.as(server, RAVI);
        JsonObject booked = Http.post(server, "ss/booking", RAVI, "booking_id=1&slot_id=1&start_date="
                + LocalDate.now().plusDays(2).format(DAY));
        assertNotNull(booked.get("pay_id"));
        Activity bookings = Robolectric.buildActivity(MyBookingsActivity.class).setup().get();
        waitForText(bookings, "Meera Nair");
        click(bookings, bookings.findViewById(R.id.event_cv));
        Intent detail = Screens.nextStarted(bookings);
        assertEquals(ConsultationDetailActivity.class.getName(), detail.getComponent().getClassName());

        BookingsUpcomingHistoryModel row = (BookingsUpcomingHistoryModel) detail.getSerializableExtra("MY_BOOKINGS_UPCOMING_DETAILS");
        Intent history = new Intent().putExtra("ORDER_ID", row.getOrder_id()).putExtra("historybookingdetails", row);
        Activity screen = Robolectric.buildActivity(BookingHistoryDetailActivity.class, history).setup().get();
        click(screen, screen.findViewById(R.id.rating_submit_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SimpleRatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        ((EditText) dialog.findViewById(R.id.write_a_review)).setText("Helpful session");
        dialog.findViewById(R.id.rating_submit_btn).performClick();
        Waits.idleUntil(() -> server.store.where("bookings", "profile_id", RAVI).get(0).has("rating"), 10_000);

        JsonObject stored = server.store.where("bookings", "profile_id", RAVI).get(0);
        assertEquals(4, stored.get("rating").getAsInt());
        assertEquals("Helpful session", stored.get("review").getAsString());
    }

    @Test
    public void pendingOnFieldEnquiryIsWithdrawnFromMyBookings() {
        enquiryFromRavi();
        SignedIn.as(server, RAVI);
        Activity bookings = Robolectric.buildActivity(MyBookingsActivity.class).setup().get();
        waitForText(bookings, "Arjun Rao");
        click(bookings, bookings.findViewById(R.id.onfield_withdraw_btn));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        Waits.idleUntil(() -> "withdraw".equals(server.store.all("enquiries").get(0).get("enquire_status").getAsString()), 10_000);
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedWithTheServersMessage() {
        SignedIn.as(server, RAVI);
        String date = LocalDate.now().plusDays(1).format(DAY);
        Http.post(server, "ss/booking", MEERA, "booking_id=1&slot_id=3&start_date=" + date);
        JsonObject details = Http.get(server, "ss/bookingdetails/1", RAVI);
        Intent intent = new Intent().putExtra(ExtraIntent.TYPE_NAME, "supportstaff").putExtra("bookingon", date)
                .putExtra("TIME_SLOT_ID_SSTAFF", "3").putExtra("PAYAMOUNT_SSTAFF", 600)
                .putExtra("CONSULTATIONDETAILS", Server.GSON.fromJson(details, ConsultationDetailsApiResponse.class));
        Activity guest = Robolectric.buildActivity(FitnessGuestBookingActivity.class, intent).setup().get();
        click(guest, guest.findViewById(R.id.save_btn));

        waitForText(guest, "The selected slot is already booked.");
        assertEquals(0, server.store.where("bookings", "profile_id", RAVI).size());
        assertEquals(401, Http.status(server, "mybooking?source_type=upcoming", null));
    }

    private void enquiryFromRavi() {
        Http.post(server, "consultation/enquiry?consultation_id=2&request_for_profile_id=2&event_start_date=20-Dec-2030"
                + "&day_type=multiple&event_end_date=21-Dec-2030&start_time=9:30%20AM&duration=3%20hours&location=Mysuru", RAVI, "");
    }

    private String profile(int profileId) {
        return server.store.find("profiles", "profile_id", profileId).toString();
    }

    private static void click(Activity activity, View view) {
        assertTrue(view.performClick());
        Waits.idleUntil(() -> true, 0);
    }

    private static Activity next(Activity from, Class<? extends Activity> type) {
        Intent intent = Screens.nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown view whose text is the given text, in the activity or any dialog or snackbar over it. */
    private static View waitForText(Activity activity, String text) {
        View[] found = new View[1];
        Waits.idleUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 10_000);
        return found[0];
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
