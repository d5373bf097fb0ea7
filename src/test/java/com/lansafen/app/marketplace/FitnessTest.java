package com.lansafen.app.marketplace;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.FitnessPlansModel;
import com.lansafen.app.bl.viewmodels.FitnessViewModel;
import com.lansafen.app.view.activity.FitnessBookingActivity;
import com.lansafen.app.view.activity.FitnessGuestBookingActivity;
import com.lansafen.app.view.activity.FitnessPaymentActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FitnessTest {
    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, EventsTest.ANJALI);
    }

    /** Job 44: a three-month gym plan for a new guest, paid online. */
    @Test
    public void gymPlanBookedForAGuestAndPaid() {
        FitnessViewModel details = new FitnessViewModel(RuntimeEnvironment.getApplication());
        details.getFitnessDetails("fitzone-mg-road", "details");
        Waits.idleUntil(() -> details.getFitnessDetailsLiveData().getValue() != null, 10_000);
        FitnessPlansModel gym = details.getFitnessDetailsLiveData().getValue().getFitnessDetailsDataModel().getFitnessPlanModels().get(0).getFitnessPlansModels().get(0);
        FitnessBookingActivity booking = Robolectric.buildActivity(FitnessBookingActivity.class, new Intent(RuntimeEnvironment.getApplication(), FitnessBookingActivity.class)
                .putExtra("slugname", "fitzone-mg-road").putExtra("PLANMODEL", gym).putExtra("PLANID", 1)).setup().get();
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

        FitnessGuestBookingActivity guest = Ui.next(booking);
        guest.findViewById(R.id.guest_rb).performClick();
        Ui.waitFor(guest, "Save");
        ((EditText) guest.findViewById(R.id.name_et)).setText("Kiran Rao");
        ((EditText) guest.findViewById(R.id.phone_number_et)).setText("9845000022");
        guest.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> server.store.find("guests", "name", "Kiran Rao") != null, 10_000);
        Ui.row(guest.findViewById(R.id.recyclerView), 0).performClick();
        Ui.waitFor(guest, "PAY ₹ 4000").performClick();

        FitnessPaymentActivity bill = Ui.next(guest);
        Ui.waitFor(bill, "PROCEED TO PAY ₹ 4720.00").performClick();
        JsonObject stored = server.store.find("bookings", "profile_id", EventsTest.ANJALI);
        Waits.idleUntil(() -> stored.has("order_id"), 10_000);
        bill.onPaymentSuccess("pay_fitness44");
        Waits.idleUntil(() -> "paid".equals(stored.get("payment_status").getAsString()), 10_000);
        assertEquals("general_fitness", stored.get("type").getAsString());
        assertEquals("guest", stored.get("book_for").getAsString());
        assertEquals(start.toString(), stored.get("start_from").getAsString());
        assertEquals("3 Months", stored.get("duration").getAsString());
    }
}
