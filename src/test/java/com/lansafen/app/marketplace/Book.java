package com.lansafen.app.marketplace;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.CoachPackageDetailActivity;
import com.lansafen.app.view.activity.CoachPackageListActivity;
import com.lansafen.app.view.activity.CoachPackagePaymentActivity;
import com.lansafen.app.view.activity.CoachPackageSlotSelectionActivity;
import com.lansafen.app.view.activity.EventActivity;
import com.lansafen.app.view.activity.EventAttendeeListFormActivity;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.EventTicketCountActivity;
import com.lansafen.app.view.activity.EventTicketOrderPreviewActivity;
import com.lansafen.app.view.activity.FitnessBookingActivity;
import com.lansafen.app.view.activity.FitnessDashboardActivity;
import com.lansafen.app.view.activity.FitnessDetailsActivity;
import com.lansafen.app.view.activity.FitnessGuestBookingActivity;
import com.lansafen.app.view.activity.FitnessPaymentActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.PackageDashboardActivity;
import com.lansafen.server.Server;
import com.razorpay.CheckoutActivity;
import com.razorpay.PaymentResultListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

/**
 * The marketplace's booking jobs as a user takes them from the shell's Marketplace tab, each up to
 * its bill with the payment sheet's answer handed to the app; other jobs' tests book this way too.
 */
public final class Book {
    private Book() {
    }

    /** The shell, then the Marketplace tab's tile with the name: the screen the tile starts. */
    public static <T extends Activity> T tile(String name) {
        return Ui.tile(name);
    }

    /** The shell with its bottom tab of the id shown. */
    public static MarketPlaceActivity tab(int itemId) {
        // What an earlier job went on to (the page after a bill) is no part of this one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            Waits.idleUntil(() -> true, 0);
        }
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        // The feed tab shown first refreshes itself 2 s after it opens; a user reaches the tab after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        ((BottomNavigationView) shell.findViewById(R.id.bottomNavigation)).setSelectedItemId(itemId);
        Waits.idleUntil(() -> true, 0);
        return shell;
    }

    /** The shell's drawer row at the position (NavigationDrawerFragment's order): the screen it starts. */
    public static <T extends Activity> T drawerRow(int position) {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        RecyclerView drawer = shell.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView().findViewById(R.id.recyclerView);
        Ui.click(listening(Ui.row(drawer, position)));
        return Ui.next(shell);
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view.hasOnClickListeners() ? view : null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listening(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Proceeds to pay online on the bill and hands the app the payment sheet's answer; the booking is then paid. */
    public static void payOnline(Server server, Activity bill, String payButton, String paymentId) {
        JsonObject[] open = new JsonObject[1];
        Ui.waitFor(bill, payButton).performClick();
        Screens.started(CheckoutActivity.class);
        Waits.idleUntil(() -> (open[0] = server.store.all("bookings").stream()
                .filter(b -> b.has("ordered_at") && !b.has("payment_id")).findFirst().orElse(null)) != null, 10_000);
        ((PaymentResultListener) bill).onPaymentSuccess(paymentId);
        Waits.idleUntil(() -> open[0].has("payment_status") && "paid".equals(open[0].get("payment_status").getAsString()), 10_000);
    }

    /** Job 41 and 42: Events tile, the event's card, two player tickets with their attendees, to the bill. */
    public static EventTicketOrderPreviewActivity eventTickets(String event) {
        EventActivity events = Ui.tile("Events");
        Ui.click(Ui.waitFor(events, event));
        EventDetailsActivity detail = Ui.next(events);
        Ui.waitFor(detail, "Book Now").performClick();

        EventTicketCountActivity count = Ui.next(detail);
        View player = Ui.row(count.findViewById(R.id.recyclerView), 0);
        player.findViewById(R.id.add_ticket_iv).performClick();
        Waits.idleUntil(() -> Ui.text(count, R.id.total_amount_tv).endsWith("590.00"), 10_000);
        player.findViewById(R.id.add_ticket_iv).performClick();
        Waits.idleUntil(() -> Ui.text(count, R.id.total_amount_tv).endsWith("1180.00"), 10_000);
        count.findViewById(R.id.proceed_btn).performClick();

        EventAttendeeListFormActivity form = Ui.next(count);
        form.onUserInteraction();
        RecyclerView attendees = form.findViewById(R.id.recyclerView);
        for (int i = 0; i < 2; i++) {
            View row = Ui.row(attendees, i);
            ((EditText) row.findViewById(R.id.name_et)).setText(i == 0 ? "Anjali Rao" : "Kiran Rao");
            ((EditText) row.findViewById(R.id.mobile_no_et)).setText("98450000" + i + "1");
            ((Spinner) row.findViewById(R.id.age_et)).setSelection(20);
            ((RadioButton) ((RadioGroup) row.findViewById(R.id.gender_rg)).getChildAt(1)).performClick();
            Ui.row(attendees, i);
            assertNull(Screens.find(row, "Subtitle"));
        }
        form.findViewById(R.id.proceed_btn).performClick();
        return Ui.next(form);
    }

    /** Job 44: Fitness Centres tile, the centre, its gym plan for three months from three days on, for oneself, to the bill. */
    public static FitnessPaymentActivity gymPlan() {
        FitnessGuestBookingActivity guest = gymPlanFor();
        Ui.waitFor(guest, "PAY ₹ 4000").performClick();
        return Ui.next(guest);
    }

    /** Job 44 up to the screen that asks whom the plan is for. */
    static FitnessGuestBookingActivity gymPlanFor() {
        FitnessDashboardActivity centres = Ui.tile("Fitness Centres");
        Ui.waitFor(centres, "FitZone MG Road");
        Ui.click(Screens.find(Screens.row(centres.getWindow().getDecorView(), "FitZone MG Road"), "Book now"));
        FitnessDetailsActivity centre = Ui.next(centres);
        // The centre's days, and its hours from its plans' first session to their last.
        Ui.waitFor(centre, "Mon, Tue, Wed, Thu, Fri, Sat | 06:00 - 21:00");
        Waits.idleUntil(() -> Screens.row(centre.getWindow().getDecorView(), "Strength - Gym membership") != null, 10_000);
        Ui.click(Screens.find(Screens.row(centre.getWindow().getDecorView(), "Strength - Gym membership"), "Book now"));

        FitnessBookingActivity booking = Ui.next(centre);
        Ui.waitFor(booking, "Strength - Gym membership");
        booking.findViewById(R.id.date_et).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate start = LocalDate.now().plusDays(3);
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.idleUntil(() -> true, 0);
        booking.findViewById(R.id.duration_et).performClick();
        Dialog durations = ShadowDialog.getLatestDialog();
        Ui.row(durations.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_question_no).performClick();
        booking.findViewById(R.id.save_btn).performClick();
        return Ui.next(booking);
    }

    /** Job 45: Coaching Packages tile, the coach, the package, its last evening seat for oneself, to the bill. */
    public static CoachPackagePaymentActivity packageSeat() {
        PackageDashboardActivity coaches = Ui.tile("Coaching Packages");
        View coach = Screens.row(Ui.waitFor(coaches, "Ravi Kumar").getRootView(), "Ravi Kumar");
        // His package has no discount, the academy's 10%; the distance reads in two decimals at most.
        assertNull(Screens.find(coach, "0%"));
        assertTrue(Screens.find(coach, " kms").getText().toString().matches(".* - \\d+(\\.\\d{1,2})? kms"));
        assertNotNull(Screens.find(Screens.row(coach.getRootView(), "Greenfield Sports"), "10%"));
        Ui.click(Ui.waitFor(coaches, "Ravi Kumar"));
        CoachPackageListActivity packages = Ui.next(coaches);
        assertNull(Screens.find(Screens.row(Ui.waitFor(packages, "Badminton footwork basics").getRootView(), "Badminton footwork basics"), "0%"));
        Ui.click(Ui.waitFor(packages, "Badminton footwork basics"));
        CoachPackageDetailActivity detail = Ui.next(packages);
        Ui.click(Ui.waitFor(detail, "Enroll now"));

        CoachPackageSlotSelectionActivity selection = Ui.next(detail);
        Ui.row(selection.findViewById(R.id.recyclerView), 1).findViewById(R.id.slot_radio_btn).performClick();
        selection.findViewById(R.id.continue_btn).performClick();
        FitnessGuestBookingActivity guest = Ui.next(selection);
        Ui.waitFor(guest, "PAY ₹ 2500").performClick();
        return Ui.next(guest);
    }
}
