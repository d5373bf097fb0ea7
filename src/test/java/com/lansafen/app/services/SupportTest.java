/*
 * Robolectric tests of athlete support. They cover an athlete raising funds through a chain of
 * screens, supporters giving money or products toward an athlete's needs, and the support
 * dashboard's search and filters. Each test starts from a new Server signed in as profile 4, and
 * some switch to profile 17. needOnDashboard walks from the marketplace tile through an athlete's
 * Support tab to a giving screen, and pickDate sets a date field through its picker dialog.
 * Results are checked against the store's sponsorships, sponsor_needs, bookings and contributions
 * rows.
 */
package com.lansafen.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.GiveSupportMoneyActivity;
import com.lansafen.app.view.activity.GiveSupportPaymentActivity;
import com.lansafen.app.view.activity.GiveSupportProductActivity;
import com.lansafen.app.view.activity.MyDashboardListActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.SupportAthleteDashBoardActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SupportTest {
    /**
     * PHYSIO is the giver signed in by setUp and is stored as a contribution's profile_id;
     * TRAVEL_NEED is the need id that the money given must be booked against.
     */
    private static final int PHYSIO = 4;
    private static final int KIRAN = 17;
    private static final int TRAVEL_NEED = 1;

    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        // Every test begins signed in as profile 4; tests that act as the athlete switch
        // afterwards.
        SignedIn.as(server, PHYSIO);
    }

    /** Job 53: a verified athlete asks for racing spikes from Raise Funds: dates, requirement, a photo, the overview; My Funds then counts the days left. */
    @Test
    public void athleteCreatesASupportRequest() throws Exception {
        SignedIn.as(server, KIRAN);
        Activity profile = Ui.ownProfile();
        Ui.tab(profile, "Raise Funds");
        Ui.tap(profile, "Start getting request");
        Activity duration = Ui.next(profile);
        Calendar from = Calendar.getInstance();
        // The from date is tomorrow and the to date is 75 days after it; counting today as day 0,
        // that is day 1 to day 76.
        from.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(duration, R.id.from_date_et, from);
        from.add(Calendar.DAY_OF_MONTH, 75);
        pickDate(duration, R.id.to_date_et, from);
        // The label, such as 75 days selected, is cut down to its number.
        String days = ((TextView) duration.findViewById(R.id.selected_day_tv)).getText().toString().replace(" days selected", "");
        assertTrue(Integer.parseInt(days) > 60);
        // The chosen dates are 75 days apart.
        assertEquals("75", days);
        duration.findViewById(R.id.next_btn).performClick();
        // Pressing next before answering the sponsorship question shows this prompt.
        Waits.idleUntil(() -> Screens.showsExact(duration, "Please select existing sponsorship"), 5_000);
        duration.findViewById(R.id.no_rb).performClick();
        // A one-element array lets the lambda hand the intent it finds back to the test.
        Intent[] next = new Intent[1];
        // Next is pressed again on each poll until a started intent carries a RESPONSE extra; any
        // intent without that extra is taken off the queue and skipped.
        Waits.idleUntil(() -> {
            duration.findViewById(R.id.next_btn).performClick();
            next[0] = shadowOf(duration).getNextStartedActivity();
            return next[0] != null && next[0].getSerializableExtra("RESPONSE") != null;
        }, 10_000);

        Activity details = Screens.open(next[0]);
        details.findViewById(R.id.requirement_type_et).performClick();
        // The requirement types show in a dialog's RecyclerView; three rows mean they have loaded,
        // and the first row is picked.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> types.getChildCount() == 3, 5_000);
        types.getChildAt(0).performClick();
        ((EditText) details.findViewById(R.id.price_et)).setText("8000");
        ((EditText) details.findViewById(R.id.product_name_et)).setText("Racing spikes");
        ((EditText) details.findViewById(R.id.brand_name_et)).setText("Nike");
        ((EditText) details.findViewById(R.id.quantity_et)).setText("2");
        details.findViewById(R.id.next_btn).performClick();

        // The system picker returns a photo; the gallery screen uploads it and reopens the overview.
        Activity overview = Ui.next(details);
        Screens.click(overview.findViewById(R.id.img_upload_btn));
        Intent pick = Screens.nextStarted(overview);
        File photo = File.createTempFile("spikes", ".jpg");
        // A small four-byte file is enough to hand the screen a Uri it can read.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(overview).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the photo comes back, the overview starts the gallery screen, and the gallery's
        // next button starts the overview again with the photo attached.
        Activity gallery = Ui.next(overview);
        Screens.click(gallery.findViewById(R.id.next_btn));
        Activity withPhoto = Ui.next(gallery);
        ((EditText) withPhoto.findViewById(R.id.over_view_et)).setText("Training for the state 800 m");
        ((EditText) withPhoto.findViewById(R.id.custom_msg_et)).setText("Thank you for backing me");
        withPhoto.findViewById(R.id.continue_btn).performClick();

        Waits.idleUntil(() -> server.store.find("sponsorships", "profile_id", KIRAN) != null, 10_000);
        JsonObject request = server.store.find("sponsorships", "profile_id", KIRAN);
        assertEquals("no", request.get("existing_sponsorship").getAsString());
        assertEquals("Thank you for backing me", request.get("custom_message").getAsString());
        // The need row is found through the sponsorship's sponsor_id, which links the two stores.
        JsonObject need = server.store.find("sponsor_needs", "sponsor_id", request.get("sponsor_id").getAsInt());
        assertEquals("Racing spikes", need.get("product_name").getAsString());
        assertEquals(2, need.get("quantity").getAsInt());
        // The one picked photo must be the only entry in the request's gallery.
        assertEquals(1, request.getAsJsonArray("gallery").size());
        Waits.idleUntil(Screens::dialogShown, 5_000);

        Activity funds = Ui.ownProfile();
        Ui.tab(funds, "My Funds");
        // The same count read from the date label must show as days left on My Funds.
        Screens.waitForText(funds, days + " days left");
    }

    /** Job 53 after a look at Enlist Services: the Raise Funds card's button still offers to start a request. */
    @Test
    public void raiseFundsAfterEnlistServicesOffersARequest() {
        SignedIn.as(server, KIRAN);
        Activity profile = Ui.ownProfile();
        Ui.tab(profile, "Enlist Services");
        // Waits for the Enlist Services tab to load before switching tabs, so the Raise Funds card
        // is checked after that tab's content has shown.
        Screens.waitFor(profile, "LIST A PROFESSIONAL SERVICE");
        Ui.tab(profile, "Raise Funds");
        Screens.waitFor(profile, "Start getting request");
    }

    /** Job 54: Meera opens the athlete from the support dashboard and gives money towards her travel; once paid it counts. */
    @Test
    public void moneyContributionCountsOncePaid() {
        GiveSupportMoneyActivity give = needOnDashboard("Sponsor money");
        // 18000 is the travel need's open balance shown on the giving screen; the test waits for
        // it before typing.
        Waits.idleUntil(() -> Screens.showsExact(give, "18000"), 10_000);
        ((EditText) give.findViewById(R.id.enter_amount_et)).setText("5000");
        ((EditText) give.findViewById(R.id.custom_msg_et)).setText("Go well in Patiala");
        give.findViewById(R.id.save_btn).performClick();

        GiveSupportPaymentActivity pay = Ui.next(give);
        Waits.idleUntil(() -> Screens.showsExact(pay, "Anjali Rao"), 10_000);
        assertTrue(Screens.showsExact(pay, "Travel"));
        pay.findViewById(R.id.payment_proceed_btn).performClick();
        // onPaymentSuccess is called by hand only once order_id is on the booking, keeping the
        // order of a real checkout: order first, then payment.
        Waits.idleUntil(() -> server.store.find("bookings", "type", "support_contribution").has("order_id"), 10_000);
        pay.onPaymentSuccess("pay_test_54");
        Waits.idleUntil(Screens::dialogShown, 10_000);
        // Only after the success call does the booking read paid.
        assertEquals("paid", server.store.find("bookings", "type", "support_contribution").get("payment_status").getAsString());
        JsonObject contribution = server.store.find("contributions", "custom_message", "Go well in Patiala");
        assertEquals(TRAVEL_NEED, contribution.get("needs_id").getAsInt());
        assertEquals(PHYSIO, contribution.get("profile_id").getAsInt());
    }

    /** Job 54: Meera's money fills the travel need; its Money contributors then list her and the earlier giver. */
    @Test
    public void filledNeedListsItsMoneyContributors() {
        GiveSupportMoneyActivity give = needOnDashboard("Sponsor money");
        Waits.idleUntil(() -> Screens.showsExact(give, "18000"), 10_000);
        ((EditText) give.findViewById(R.id.enter_amount_et)).setText("18000");
        give.findViewById(R.id.save_btn).performClick();
        GiveSupportPaymentActivity pay = Ui.next(give);
        Waits.idleUntil(() -> Screens.showsExact(pay, "Anjali Rao"), 10_000);
        pay.findViewById(R.id.payment_proceed_btn).performClick();
        Waits.idleUntil(() -> server.store.find("bookings", "type", "support_contribution").has("order_id"), 10_000);
        pay.onPaymentSuccess("pay_test_54");
        Waits.idleUntil(Screens::dialogShown, 10_000);

        Activity profile = Ui.tile("Anjali Rao");
        Ui.tab(profile, "Support");
        Ui.tap(profile, "Money contributors");
        Activity contributors = Ui.next(profile);
        Screens.waitFor(contributors, "Meera Nair");
        // The contributor stored before the test shows too, next to the new one.
        assertTrue(Screens.shows(contributors, "Ravi Kumar"));
    }

    /** Job 54: Meera opens the athlete from her card on the marketplace and pledges one of the two racing spikes she needs. */
    @Test
    public void productPledgeCountsAtOnce() {
        Activity profile = Ui.tile("Anjali Rao");
        assertEquals(NewUserProfileActivity.class, profile.getClass());
        Ui.tab(profile, "Support");
        Ui.tap(profile, "Sponsor product");
        GiveSupportProductActivity give = Ui.next(profile);
        Waits.idleUntil(() -> Screens.showsExact(give, "Racing spikes"), 10_000);
        ((EditText) give.findViewById(R.id.enter_amount_et)).setText("1");
        give.findViewById(R.id.payment_proceed_btn).performClick();

        // The store holds one contribution before the test, and no payment step is run here, so a
        // second row right after the click shows the pledge counts at once.
        Waits.idleUntil(() -> server.store.all("contributions").size() == 2, 10_000);
        JsonObject pledge = server.store.all("contributions").get(1);
        // A pledge is stored with sponsor_mode 1, the unit count as the string 1, and needs_id 2
        // for the product need.
        assertEquals(1, pledge.get("sponsor_mode").getAsInt());
        assertEquals("1", pledge.get("contribution_value").getAsString());
        assertEquals(2, pledge.get("needs_id").getAsInt());
    }

    /** An unpaid contribution does not count nor show under My contribution, and more than the open balance is refused with the server's message. */
    @Test
    public void unpaidMoneyDoesNotCountAndTheBalanceCapsTheAmount() {
        GiveSupportMoneyActivity give = needOnDashboard("Sponsor money");
        Waits.idleUntil(() -> Screens.showsExact(give, "18000"), 10_000);
        ((EditText) give.findViewById(R.id.enter_amount_et)).setText("5000");
        give.findViewById(R.id.save_btn).performClick();
        // The payment screen's intent is taken off the queue but never opened, so this
        // contribution stays unpaid.
        Screens.nextStarted(give);

        GiveSupportMoneyActivity again = needOnDashboard("Sponsor money");
        Waits.idleUntil(() -> Screens.showsExact(again, "18000"), 10_000);
        ((EditText) again.findViewById(R.id.enter_amount_et)).setText("19000");
        again.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> Screens.showsExact(again, "Amount exceeds required amount"), 10_000);
        // Two rows: the one stored before the test and the unpaid one; the refused 19000, over the
        // 18000 balance, added none.
        assertEquals(2, server.store.all("contributions").size());

        MyDashboardListActivity dashboard = Drawer.row(1, MyDashboardListActivity.class);
        Screens.click(dashboard.findViewById(R.id.my_contribution_cv));
        // The unpaid row is left out of My contribution.
        Screens.waitFor(Ui.next(dashboard), "You have made no contributions yet.");
    }

    /** An amount with more digits than an int holds is refused as more than the balance; the screen does not crash. */
    @Test
    public void overLongAmountIsRefusedAsOverTheBalance() {
        GiveSupportMoneyActivity give = needOnDashboard("Sponsor money");
        Waits.idleUntil(() -> Screens.showsExact(give, "18000"), 10_000);
        ((EditText) give.findViewById(R.id.enter_amount_et)).setText("99999999999");
        give.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> Screens.showsExact(give, "Amount exceeds required amount"), 10_000);
        // Only the row stored before the test remains, so the refused amount added nothing.
        assertEquals(1, server.store.all("contributions").size());
    }

    /** The support dashboard, turned (so rebuilt from its saved state), still searches: a name no athlete has leaves nothing shown. */
    @Test
    public void dashboardSearchesAfterATurn() {
        // Ui.tileStart gives the intent that the View all tile starts; building the activity
        // through a controller lets recreate rebuild it.
        ActivityController<SupportAthleteDashBoardActivity> turned = Robolectric.buildActivity(SupportAthleteDashBoardActivity.class, Ui.tileStart("View all")).setup();
        Waits.idleUntil(() -> Screens.shows(turned.get(), "Anjali Rao"), 10_000);
        turned.recreate();
        SupportAthleteDashBoardActivity dashboard = turned.get();
        // The searchView field is null until the rebuilt activity sets it, so the test waits for
        // it before use.
        Waits.idleUntil(() -> dashboard.searchView != null && Screens.shows(dashboard, "Anjali Rao"), 10_000);
        // Passing true submits the query as if search were pressed.
        dashboard.searchView.setQuery("Kiran", true);
        Waits.idleUntil(() -> !Screens.shows(dashboard, "Anjali Rao"), 10_000);
    }

    /** The dashboard's requirement filter: a requirement ticked and unticked again is no longer counted. */
    @Test
    public void untickedRequirementLeavesTheFilter() {
        SupportAthleteDashBoardActivity dashboard = Ui.tile("View all");
        Waits.idleUntil(() -> Screens.shows(dashboard, "Anjali Rao"), 10_000);
        // The Active tab's filter bar.
        Screens.click(dashboard.findViewById(R.id.filter_ll));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.click(sheet.findViewById(R.id.filter_requirement_ll));
        Activity needs = Ui.next(dashboard);
        Ui.tap(needs, "Equipment");
        Ui.tap(needs, "Travel");
        Ui.tap(needs, "Equipment");
        // Equipment ticked, Travel ticked, then Equipment unticked leaves one requirement, so the
        // button reads Apply (1) & continue.
        assertEquals("Apply (1) & continue", ((TextView) needs.findViewById(R.id.aply_btn)).getText().toString());
    }

    /** The dashboard's filter: a requirement picked, the sheet closed by a tap outside and the apply prompt cancelled; no profile type is then ticked. */
    @Test
    public void cancelledPromptTicksNoProfileType() {
        SupportAthleteDashBoardActivity dashboard = Ui.tile("View all");
        Waits.idleUntil(() -> Screens.shows(dashboard, "Anjali Rao"), 10_000);
        Screens.click(dashboard.findViewById(R.id.filter_ll));
        Screens.clickInDialog(R.id.filter_requirement_ll);
        Intent pick = Screens.nextStarted(dashboard);
        Activity needs = Screens.open(pick);
        Ui.tap(needs, "Travel");
        Screens.click(needs.findViewById(R.id.aply_btn));
        // The pick intent was kept so the needs screen's result can be handed back to the
        // dashboard by hand.
        shadowOf(dashboard).receiveResult(pick, shadowOf(needs).getResultCode(), shadowOf(needs).getResultIntent());
        Waits.idleUntil(() -> true, 0);
        // touch_outside is the Material bottom sheet's area outside the sheet; the cancel in the
        // prompt is tapped after it.
        Screens.clickInDialog(com.google.android.material.R.id.touch_outside);
        Screens.clickInDialog(R.id.cancel_tv);

        Screens.click(dashboard.findViewById(R.id.filter_ll));
        // The filter sheet is opened again to reach the profile type picker.
        Screens.clickInDialog(R.id.filter_profile_type_ll);
        Activity types = Ui.next(dashboard);
        // The picker shows its Clear link only when it opens with types ticked.
        assertEquals(View.GONE, types.findViewById(R.id.clear_tv).getVisibility());
    }

    /** Marketplace, Support Athletes' View all, the Contributors button of the athlete's card, her Support tab, then the need's button. */
    private static <T extends Activity> T needOnDashboard(String button) {
        Activity dashboard = Ui.tile("View all");
        // Fails at once if the tile opens some other screen, before any lookup on it.
        assertEquals(SupportAthleteDashBoardActivity.class, dashboard.getClass());
        Waits.idleUntil(() -> Screens.showsExact(dashboard, "Contributors"), 10_000);
        Screens.click(Screens.findExact(dashboard.getWindow().getDecorView(), "Contributors"));
        Activity profile = Ui.next(dashboard);
        assertEquals(NewUserProfileActivity.class, profile.getClass());
        Ui.tab(profile, "Support");
        Ui.tap(profile, button);
        // The caller's T sets the screen type; a screen of another class fails with a
        // ClassCastException at the caller's assignment.
        return Ui.next(profile);
    }

    private static void pickDate(Activity screen, int field, Calendar date) {
        Screens.click(screen.findViewById(field));
        // The latest dialog must be a DatePickerDialog; updateDate takes a zero-based month just
        // as Calendar stores it, so the fields pass through unchanged.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        Screens.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
