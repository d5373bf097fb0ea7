/*
 * Drives the help-and-support, drawer web page, calendar, reminder date and messages screens under
 * Robolectric, each test against a fresh server with profile 2 signed in. The feedback tests use
 * pickService to wait for the service list, choose a row from the dialog it opens, type a message
 * and tap send. They then check the toast text and the server's "feedback" collection. The other
 * tests launch screens through Screens and check what a tap starts or shows, using Waits polling
 * where results come only after the main looper runs.
 */
package com.lansafen.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.AddEditReminderActivity;
import com.lansafen.app.view.activity.CalenderActivity;
import com.lansafen.app.view.activity.CommonWebViewActivity;
import com.lansafen.app.view.activity.HelpAndSupportActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.PrivacyPolicyActivity;
import com.lansafen.app.view.activity.PrivacyTermsAndConditonsActivity;
import com.lansafen.app.view.activity.ReminderDetailsActivity;
import com.lansafen.app.view.fragment.MessagesFragment;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 64–67: help & support feedback, the web pages, the calendar stub and the messages stub. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HelpAndInfoTest {
    /**
     * Profile id signed in for every test here; the stored feedback's profile_id must equal it.
     */
    private static final int RAVI = 2;

    /**
     * Replaced before each test, so feedback stored by one test is not counted by the next.
     */
    private Server server;

    /**
     * Signs in after the server exists, because SignedIn.as needs it, and before any screen is
     * launched.
     */
    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, RAVI);
    }

    /**
     * Dialog position 3 shows "Payment and refund" but is stored as txn_service_id 4, so the list
     * position and the service id differ by one for this row.
     */
    @Test
    public void feedbackAboutAPickedServiceIsStored() {
        HelpAndSupportActivity screen = pickService(3);
        assertEquals("Payment and refund", ((TextView) screen.findViewById(R.id.help_et)).getText().toString());
        ((TextView) screen.findViewById(R.id.yourmsg_et)).setText("Refund for a cancelled camp has not arrived");
        Ui.click(screen.findViewById(R.id.send_btn));

        Screens.waitForText(screen, "Send Successfully");
        // The toast is checked first, then the store is polled for up to 10 000 ms until it holds
        // exactly one row; a duplicate send would never meet the condition, and the wait would
        // time out.
        Waits.idleUntil(() -> server.store.all("feedback").size() == 1, 10_000);
        JsonObject feedback = server.store.all("feedback").get(0);
        assertEquals(4, feedback.get("txn_service_id").getAsInt());
        assertEquals(RAVI, feedback.get("profile_id").getAsInt());
        assertEquals("Refund for a cancelled camp has not arrived", feedback.get("message").getAsString());
    }

    /**
     * The service at position 0 is chosen and the message is left blank; both the refusal toast
     * and the empty collection are needed to show nothing was sent.
     */
    @Test
    public void feedbackWithoutAMessageIsRefused() {
        HelpAndSupportActivity screen = pickService(0);
        Ui.click(screen.findViewById(R.id.send_btn));
        Screens.waitForText(screen, "Please enter your message");
        assertTrue(server.store.all("feedback").isEmpty());
    }

    /**
     * Opened from drawer row 8 with no service chosen; the assert after the tap shows that the
     * refused send does not clear the typed message.
     */
    @Test
    public void feedbackWithoutAServiceKeepsTheTypedMessage() {
        HelpAndSupportActivity screen = Drawer.row(8, HelpAndSupportActivity.class);
        ((TextView) screen.findViewById(R.id.yourmsg_et)).setText("The app logs me out");
        Ui.click(screen.findViewById(R.id.send_btn));
        assertEquals("The app logs me out", ((TextView) screen.findViewById(R.id.yourmsg_et)).getText().toString());
        Screens.waitForText(screen, "Please select the service");
        assertTrue(server.store.all("feedback").isEmpty());
    }

    /**
     * All three rows are tapped on the same shell and drawer list, in order 9, 10, 11, and each
     * opens its own activity type.
     */
    @Test
    public void drawerOpensTheTermsPrivacyPolicyAndFaqPages() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        RecyclerView drawer = shell.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView().findViewById(R.id.recyclerView);
        assertPage(drawer, 9, PrivacyTermsAndConditonsActivity.class, "Terms & Conditions", "https://faq.sportsapp.example/terms");
        assertPage(drawer, 10, PrivacyPolicyActivity.class, "Privacy Policy", "https://faq.sportsapp.example/privacy");
        assertPage(drawer, 11, CommonWebViewActivity.class, "FAQ", "https://faq.sportsapp.example/faq");
    }

    /**
     * The reminder title is shown without seeding anything on the server. Its row and then the add
     * menu item are tapped, and the add screen must receive "Add Event" as its toolbar title.
     */
    @Test
    public void calendarShowsItsSampleRemindersAndOpensDetailsAndAdd() {
        CalenderActivity screen = Screens.launch(CalenderActivity.class);
        Screens.waitForText(screen, "Meeting with M.S.Dhoni");
        Ui.click(Ui.withText(screen.getWindow().getDecorView(), "Meeting with M.S.Dhoni"));
        Screens.started(ReminderDetailsActivity.class);

        shadowOf(screen).clickMenuItem(R.id.action_add);
        Intent add = Screens.started(AddEditReminderActivity.class);
        assertEquals("Add Event", add.getStringExtra(ExtraIntent.TOOLBAR_TITLE));
    }

    /**
     * Launched directly with the title extra. Tapping the end date first must show a message, not
     * a picker.
     */
    @Test
    public void reminderEndDateWaitsForTheStartDate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditReminderActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Event");
        AddEditReminderActivity screen = Screens.launch(intent);
        Ui.click(screen.findViewById(R.id.end_date_et));
        Screens.waitForText(screen, "Select starting date first");

        // Month index 4 in DatePickerDialog is zero-based, so day 9 becomes "09-05-2031" in
        // day-month-year form.
        pickDate(screen, R.id.start_date_et, 9);
        pickDate(screen, R.id.end_date_et, 12);
        assertEquals("09-05-2031", ((TextView) screen.findViewById(R.id.start_date_et)).getText().toString());
        assertEquals("12-05-2031", ((TextView) screen.findViewById(R.id.end_date_et)).getText().toString());
    }

    @Test
    public void messagesIsAnEmptyPage() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        MessagesFragment messages = new MessagesFragment();
        // commitNow runs the transaction at once, so getView() below is already set without idling
        // the looper.
        shell.getSupportFragmentManager().beginTransaction().replace(R.id.container, messages).commitNow();
        assertEquals(0, ((ViewGroup) messages.getView()).getChildCount());
    }

    /**
     * ViewModelProviders.of(screen) returns the view model scoped to this activity, so the wait
     * sees the LiveData that the screen's service list comes from. help_et is tapped only after it
     * has a value.
     */
    private static HelpAndSupportActivity pickService(int position) {
        HelpAndSupportActivity screen = Screens.launch(HelpAndSupportActivity.class);
        ServiceModuleViewModel services = ViewModelProviders.of(screen).get(ServiceModuleViewModel.class);
        Waits.idleUntil(() -> services.helpAndSupportServiceApiResponseMutableLiveData().getValue() != null, 10_000);
        Ui.click(screen.findViewById(R.id.help_et));
        // The tap on help_et opens a dialog; getLatestDialog picks it up so the row at the given
        // position can be tapped.
        Ui.clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), position);
        return screen;
    }

    /**
     * Taps a drawer row, builds the activity that was started, and checks its toolbar title and
     * the last URL its WebView was asked to load, as recorded by the Robolectric shadow.
     */
    private static void assertPage(RecyclerView drawer, int position, Class<? extends Activity> type, String title, String url) {
        Ui.clickItem(drawer, position);
        Activity page = Screens.launch(Screens.started(type));
        assertEquals(title, ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Opens the picker by tapping the field and sets the year to 2031, month index 4 and the given
     * day. The positive button confirms, which writes the date into the field.
     */
    private static void pickDate(Activity screen, int field, int day) {
        Ui.click(screen.findViewById(field));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2031, 4, day);
        Ui.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
