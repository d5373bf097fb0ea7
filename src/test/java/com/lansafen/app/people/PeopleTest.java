/*
 * Robolectric tests of the people features, each run against the server StandInServer.fresh()
 * returns, with RAVI signed in. Tests seed rows straight into server.store through request and
 * follow. They open screens through launch or their own ActivityController, and drive them by
 * clicks or by calling activity and fragment handlers directly. Then they poll with
 * Waits.idleUntil for the screen text or store rows the server should produce. Every controller
 * added to launched is destroyed in tearDown. The views and peopleTab helpers are static and
 * package-visible.
 */
package com.lansafen.app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.ConnectionsActivity;
import com.lansafen.app.view.activity.InvitationsActivity;
import com.lansafen.app.view.activity.MyConnectionsActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.SearchActivity;
import com.lansafen.app.view.activity.UserPageActivity;
import com.lansafen.app.view.fragment.SearchOrganisationFragment;
import com.lansafen.app.view.fragment.SearchPeopleFragment;
import com.lansafen.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Jobs 15–20: search, the connections hub, connect/accept/withdraw/remove, follows, invitations, report and block. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PeopleTest {
    /**
     * Profile ids, used both for sign-in and as the profile_id, invite_profile_id and following_id
     * values in store rows.
     */
    private static final int RAVI = 2;
    private static final int ACADEMY = 1;
    private static final int MEERA = 4;

    /**
     * Every controller a test builds is added here so that tearDown can destroy it.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private Server server;

    @Before
    public void setUp() {
        // Each test takes the server that StandInServer.fresh() returns and signs in as RAVI
        // before any screen is built.
        server = StandInServer.fresh();
        SignedIn.as(server, RAVI);
    }

    @Test
    public void searchPeopleByNameListsTheMatchingPerson() {
        SearchActivity screen = launch(SearchActivity.class, new Intent());
        SearchPeopleFragment people = peopleTab(screen);
        // Before any query is typed, the people tab already lists Meera Nair and no organisation.
        Waits.idleUntil(() -> Screens.showsExact(screen, "Meera Nair"), 10_000);
        assertFalse(Screens.showsExact(screen, "Greenfield Sports Academy"));

        // The query is set and then the refresh call is made. The wait passes only once Ravi
        // Kumar, who can appear in the unfiltered list, has dropped out while Meera Nair remains.
        people.setSearchQuery("meera");
        people.getOrRefreshSearchResult();
        Waits.idleUntil(() -> Screens.showsExact(screen, "Meera Nair") && !Screens.showsExact(screen, "Ravi Kumar"), 10_000);
    }

    @Test
    public void organisationFoundFromTheShellsSearchOpensItsPage() {
        MarketPlaceActivity shell = launch(MarketPlaceActivity.class, new Intent());
        // Robolectric's clickMenuItem fires the shell's search item, and the SearchActivity it
        // starts is opened from the recorded intent.
        shadowOf(shell).clickMenuItem(R.id.search);
        SearchActivity screen = Screens.open(Screens.nextStarted(shell));
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // After tab 1 is tapped, the organisation fragment's own view is searched, so a match on
        // the people tab cannot be picked up.
        Screens.click(tabs.getTabAt(1).view);
        View organisations = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchOrganisationFragment).findFirst().get().getView();
        Screens.click(Screens.waitFor(organisations, "Greenfield Sports Aca"));
        Intent page = Screens.nextStarted(screen);
        assertEquals(UserPageActivity.class.getName(), page.getComponent().getClassName());
        Activity academy = Screens.open(page);
        Waits.idleUntil(() -> Screens.showsExact(academy, "Greenfield Sports Academy"), 10_000);
        // Checks that none of the texts Screens.texts collects from the page is the string null.
        assertFalse(Screens.texts(academy.getWindow().getDecorView()).contains("null"));
    }

    @Test
    public void searchBySportFilterKeepsOnlyThatSport() {
        SearchActivity screen = launch(SearchActivity.class, new Intent());
        SearchPeopleFragment people = peopleTab(screen);
        Waits.idleUntil(() -> Screens.showsExact(screen, "Meera Nair"), 10_000);

        // One picked sport, Badminton with category id 3, is handed to the fragment as an activity
        // result with request code 100 and RESULT_OK under ExtraIntent.LIST. Applying the filter
        // must then keep Ravi Kumar and drop Meera Nair.
        SportsCategoryModel badminton = new SportsCategoryModel();
        badminton.setSportstype_category_id(3);
        badminton.setSportstype_category_name("Badminton");
        ArrayList<SportsCategoryModel> picked = new ArrayList<>(List.of(badminton));
        people.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra(ExtraIntent.LIST, picked));
        Waits.idleUntil(() -> true, 0);
        people.onSubmitApplyFilter();
        Waits.idleUntil(() -> Screens.showsExact(screen, "Ravi Kumar") && !Screens.showsExact(screen, "Meera Nair"), 10_000);
    }

    /** The search screen, turned while its filter sheet is open, is rebuilt with the sheet closed and opens it again. */
    @Test
    public void filterSheetOpenAsThePhoneTurnsClosesAndOpensAgain() {
        MarketPlaceActivity shell = launch(MarketPlaceActivity.class, new Intent());
        shadowOf(shell).clickMenuItem(R.id.search);
        // Built with its own controller so that it can be recreated. The intent is the one the
        // shell's search item started, and adding the controller to launched keeps tearDown
        // destroying it.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, Screens.nextStarted(shell)).setup();
        launched.add(controller);
        Waits.idleUntil(() -> Screens.showsExact(controller.get(), "Meera Nair"), 10_000);
        Screens.click(peopleTab(controller.get()).getView().findViewById(R.id.select_filter_ll));
        assertTrue(Screens.dialogShown());

        // recreate() builds a new activity instance, so controller.get() is read again afterwards,
        // and the list must load again before the dialog is checked.
        controller.recreate();
        Waits.idleUntil(() -> Screens.showsExact(controller.get(), "Meera Nair"), 10_000);
        assertFalse(Screens.dialogShown());
        Screens.click(peopleTab(controller.get()).getView().findViewById(R.id.select_filter_ll));
        assertTrue(Screens.dialogShown());
    }

    @Test
    public void connectionsHubShowsCountsAndRecommendations() {
        // Meera follows Ravi, and the hub is then expected to show the count 1.
        follow(MEERA, RAVI);
        SignedIn.as(server, RAVI);
        ConnectionsActivity screen = launch(ConnectionsActivity.class, new Intent());
        // The academy appearing is the sign that the hub has loaded; the hub must list Meera but
        // not the signed-in user.
        Waits.idleUntil(() -> Screens.showsExact(screen, "Greenfield Sports Academy"), 10_000);

        assertTrue(Screens.showsExact(screen, "Meera Nair"));
        assertFalse(Screens.showsExact(screen, "Ravi Kumar"));
        assertTrue(Screens.showsExact(screen, "1"));
    }

    @Test
    public void connectThenWithdrawTheRequest() {
        ConnectionsActivity screen = hub();

        // onConnectClicked gets the row model and a button label. The same row sends a request
        // with Connect and withdraws it with Remove. No connection exists yet, so the row's
        // connection_id is 0.
        screen.onConnectClicked(null, row(MEERA, 0), "Connect", 0, 1);
        Waits.idleUntil(() -> Screens.showsExact(screen, "Successfully Sent"), 10_000);
        // The request row goes from RAVI to MEERA and starts out pending.
        JsonObject request = server.store.find("connections", "invite_profile_id", MEERA);
        assertEquals("pending", request.get("status").getAsString());
        assertEquals(RAVI, request.get("profile_id").getAsInt());

        // A second Connect for the same pair is refused, and the server's message appears on
        // screen.
        screen.onConnectClicked(null, row(MEERA, 0), "Connect", 0, 1);
        Waits.idleUntil(() -> Screens.showsExact(screen, "Connection request already exists."), 10_000);

        screen.onConnectClicked(null, row(MEERA, 0), "Remove", 0, 1);
        Waits.idleUntil(() -> server.store.all("connections").isEmpty(), 10_000);
    }

    @Test
    public void acceptIgnoreAndRemoveConnections() {
        int fromMeera = request(MEERA, RAVI, "connection");
        request(ACADEMY, RAVI, "connection");
        ConnectionsActivity screen = hub();

        // Accept is given the real connection_id of the seeded row. Ignore on the academy's row
        // passes 0 and must still remove the academy's request.
        screen.onConnectClicked(null, row(MEERA, fromMeera), "Accept", 0, 1);
        Waits.idleUntil(() -> "accepted".equals(server.store.find("connections", "connection_id", fromMeera).get("status").getAsString()), 10_000);

        screen.onConnectClicked(null, row(ACADEMY, 0), "Ignore", 0, 1);
        Waits.idleUntil(() -> server.store.find("connections", "profile_id", ACADEMY) == null, 10_000);

        // Pressing Connected on the accepted row removes the connection. The table is then empty,
        // because the academy's request was already ignored.
        screen.onConnectClicked(null, row(MEERA, fromMeera), "Connected", 0, 1);
        Waits.idleUntil(() -> Screens.showsExact(screen, "Successfully Removed"), 10_000);
        assertTrue(server.store.all("connections").isEmpty());
    }

    @Test
    public void acceptOfAnotherUsersRequestIsRefused() {
        // Meera's request goes to the academy, not to Ravi, so Ravi accepting it must be refused
        // and the request must stay pending.
        int toAcademy = request(MEERA, ACADEMY, "connection");
        ConnectionsActivity screen = hub();

        screen.onConnectClicked(null, row(MEERA, toAcademy), "Accept", 0, 1);
        // The refusal shows as the server's message while the stored row keeps its status.
        Waits.idleUntil(() -> Screens.showsExact(screen, "The selected connection id is invalid."), 10_000);
        assertEquals("pending", server.store.find("connections", "connection_id", toAcademy).get("status").getAsString());
    }

    @Test
    public void followFromHubThenUnfollowFromFollowingList() {
        // Opened through drawer row 0. Buttons are clicked only after at least one shown
        // connect_tv exists.
        ConnectionsActivity hub = Drawer.row(0, ConnectionsActivity.class);
        Waits.idleUntil(() -> !views(hub.getWindow().getDecorView(), v -> v.getId() == R.id.connect_tv && v.isShown()).isEmpty(), 10_000);
        // The button is picked by the name shown in its own row, not by its position in the list.
        rowButton(hub, "Meera Nair", R.id.connect_tv).performClick();
        Waits.idleUntil(() -> !server.store.where("follows", "following_id", MEERA).isEmpty(), 10_000);
        assertEquals(RAVI, server.store.find("follows", "following_id", MEERA).get("profile_id").getAsInt());
        rowButton(hub, "Kiran Pal", R.id.connect_tv).performClick();
        // After Kiran Pal is followed too, the follows table holds two rows.
        Waits.idleUntil(() -> server.store.all("follows").size() == 2, 10_000);

        Screens.click(hub.findViewById(R.id.following_ll));
        MyConnectionsActivity screen = Screens.open(Screens.nextStarted(hub));
        // Waits for both names and the FOLLOWING label, then idles again with a 2_000 limit.
        // Exactly one Meera Nair text afterwards means the list holds no duplicate rows.
        Waits.idleUntil(() -> Screens.showsExact(screen, "Meera Nair") && Screens.showsExact(screen, "Kiran Pal") && Screens.showsExact(screen, "FOLLOWING"), 10_000);
        Waits.idleUntil(() -> true, 2_000);
        assertEquals(1, views(screen.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Meera Nair")).size());
        // both unfollowed before the first answer: each answer takes its own row
        rowButton(screen, "Meera Nair", R.id.connect_tv).performClick();
        rowButton(screen, "Kiran Pal", R.id.connect_tv).performClick();
        Waits.idleUntil(() -> server.store.all("follows").isEmpty(), 10_000);
        // Both rows must leave the screen once the follows table is empty.
        Waits.idleUntil(() -> !Screens.showsExact(screen, "Meera Nair") && !Screens.showsExact(screen, "Kiran Pal"), 5_000);
    }

    @Test
    public void followingListSurvivesTurningThePhoneAfterAnUnfollow() {
        ConnectionsActivity hub = Drawer.row(0, ConnectionsActivity.class);
        Waits.idleUntil(() -> !views(hub.getWindow().getDecorView(), v -> v.getId() == R.id.connect_tv && v.isShown()).isEmpty(), 10_000);
        rowButton(hub, "Meera Nair", R.id.connect_tv).performClick();
        Waits.idleUntil(() -> !server.store.where("follows", "following_id", MEERA).isEmpty(), 10_000);
        Screens.click(hub.findViewById(R.id.following_ll));
        // Built with its own controller so the screen can be recreated after the unfollow has
        // emptied its list.
        ActivityController<MyConnectionsActivity> controller = Robolectric.buildActivity(MyConnectionsActivity.class, Screens.nextStarted(hub)).setup();
        launched.add(controller);
        Waits.idleUntil(() -> Screens.showsExact(controller.get(), "Meera Nair") && Screens.showsExact(controller.get(), "FOLLOWING"), 10_000);
        rowButton(controller.get(), "Meera Nair", R.id.connect_tv).performClick();
        Waits.idleUntil(() -> server.store.all("follows").isEmpty(), 10_000);
        Waits.idleUntil(() -> !Screens.showsExact(controller.get(), "Meera Nair"), 5_000);

        // the phone is turned: the screen is built again with its tabs
        controller.recreate();
        Waits.idleUntil(() -> true, 2_000);
        // After recreation the screen must not be finishing and must have tab position 1 selected.
        assertFalse(controller.get().isFinishing());
        assertEquals(1, ((TabLayout) controller.get().findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    public void followersListPagesOnScroll() {
        // Twelve new profiles, each of which follows Ravi. The profile_id read from fan is the one
        // insert set on it, and it goes into the follow row.
        for (int i = 0; i < 12; i++) {
            JsonObject fan = new JsonObject();
            fan.addProperty("username", "fan" + i);
            fan.addProperty("name", "Fan " + i);
            fan.addProperty("type_id", 21);
            server.store.insert("profiles", "profile_id", fan);
            follow(fan.get("profile_id").getAsInt(), RAVI);
        }
        // The type name and both counts go in as string extras; the follower count of 12 matches
        // the rows inserted above.
        Intent intent = new Intent().putExtra(ExtraIntent.TYPE_NAME, "Follower").putExtra("FOLLOWERCOUNT", "12").putExtra("FOLLOWINGCOUNT", "0");
        MyConnectionsActivity screen = launch(MyConnectionsActivity.class, intent);
        // Passes only when the list's adapter holds all 12 followers.
        Waits.idleUntil(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getItemCount() == 12, 10_000);
    }

    @Test
    public void sentInvitationWithdrawn() {
        // An athlete invitation from Ravi to Meera, which the sent tab on pager page 1 lists.
        int sent = request(RAVI, MEERA, "athlete");
        InvitationsActivity screen = launch(InvitationsActivity.class, new Intent());

        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        Waits.idleUntil(() -> Screens.showsExact(screen, "You invited Meera Nair to join as Athlete"), 10_000);
        rowButton(screen, "Meera Nair", R.id.withdraw_tv).performClick();
        Waits.idleUntil(() -> server.store.find("connections", "connection_id", sent) == null, 10_000);
        // The heading is matched with its exact spaces and must drop back to 0 once the row is
        // withdrawn.
        Waits.idleUntil(() -> Screens.showsExact(screen, " Sent ( 0 )"), 5_000);
    }

    /** The invitations screen, turned (so its tabs are rebuilt by the system), still counts both tabs. */
    @Test
    public void invitationCountsSurviveTurningThePhone() {
        // One received request, from Meera, and one sent, to the academy, so each heading must
        // count 1 both before and after recreate().
        request(MEERA, RAVI, "connection");
        request(RAVI, ACADEMY, "athlete");
        ActivityController<InvitationsActivity> controller = Robolectric.buildActivity(InvitationsActivity.class, new Intent()).setup();
        launched.add(controller);
        Waits.idleUntil(() -> Screens.showsExact(controller.get(), " Received ( 1 )") && Screens.showsExact(controller.get(), " Sent ( 1 )"), 10_000);

        controller.recreate();
        Waits.idleUntil(() -> Screens.showsExact(controller.get(), " Received ( 1 )") && Screens.showsExact(controller.get(), " Sent ( 1 )"), 10_000);
    }

    @Test
    public void invitationsWithoutValidTokenShowUnauthenticated() {
        // The stored auth token is replaced before the screen launches, and StandInServer.fresh()
        // is called again. The screen must then show the server's Unauthenticated. message.
        RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setPreference("PREF_AUTH_TOKEN", "expired");
        StandInServer.fresh();
        InvitationsActivity screen = launch(InvitationsActivity.class, new Intent());
        Waits.idleUntil(() -> Screens.showsExact(screen, "Unauthenticated."), 10_000);
    }

    @Test
    public void reportThenBlockFromProfileOptions() {
        // Meera follows Ravi first, so that the check below can see blocking her remove that
        // follow row.
        follow(MEERA, RAVI);
        Intent intent = new Intent().putExtra(ExtraIntent.PROFILE_ID, MEERA).putExtra(ExtraIntent.USER_NAME, "meerasports");
        NewUserProfileActivity screen = launch(NewUserProfileActivity.class, intent);
        Waits.idleUntil(() -> !views(screen.getWindow().getDecorView(), v -> v.getId() == R.id.profile_options_iv && v.isShown()).isEmpty(), 10_000);

        // Option 0 opens the report form and option 1 blocks.
        pickOption(screen, 0);
        dialogView(R.id.report_btn).performClick();
        Waits.idleUntil(() -> !server.store.all("reports").isEmpty(), 10_000);
        JsonObject report = server.store.find("reports", "profile_id", MEERA);
        assertEquals(RAVI, report.get("report_profile_id").getAsInt());
        // The report row names Meera as reported and Ravi as the reporter, with report_id 1.
        assertEquals(1, report.get("report_id").getAsInt());

        pickOption(screen, 1);
        Waits.idleUntil(() -> Screens.showsExact(screen, "Blocked Successfully"), 10_000);
        assertNotNull(server.store.find("blocks", "block_profile_id", MEERA));
        assertTrue(server.store.all("follows").isEmpty());

        // A new search screen must still list Ravi but no longer the blocked profile.
        SearchActivity search = launch(SearchActivity.class, new Intent());
        peopleTab(search);
        Waits.idleUntil(() -> Screens.showsExact(search, "Ravi Kumar"), 10_000);
        assertFalse(Screens.showsExact(search, "Meera Nair"));
    }

    private static void pickOption(NewUserProfileActivity screen, int index) {
        // Taps the first shown options icon. It then clicks entry index of listView1 in whichever
        // showing dialog holds it, passing index as both position and id.
        views(screen.getWindow().getDecorView(), v -> v.getId() == R.id.profile_options_iv && v.isShown()).get(0).performClick();
        Waits.idleUntil(() -> true, 0);
        ListView options = (ListView) dialogView(R.id.listView1);
        options.performItemClick(null, index, index);
        Waits.idleUntil(() -> true, 0);
    }

    /** Destroyed after the test, so late answers reach no observer of this test's screens. */
    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before controller.get()
        // returns it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        // Runs after every test, even one that fails, and destroys each controller, including
        // those a test built and added itself.
        launched.forEach(ActivityController::destroy);
    }

    private static View dialogView(int id) {
        // Only dialogs still showing are searched, and the first that contains the id wins. If
        // none does, an AssertionError is thrown.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).<View>map(d -> d.findViewById(id))
                .filter(v -> v != null).findFirst().orElseThrow(() -> new AssertionError("no dialog shows the view"));
    }

    private ConnectionsActivity hub() {
        ConnectionsActivity screen = launch(ConnectionsActivity.class, new Intent());
        Waits.idleUntil(() -> Screens.showsExact(screen, "Greenfield Sports Academy"), 10_000);
        return screen;
    }

    /** A recommendation row as the hub's adapter hands it to the activity. */
    private static RecommendationAllDataModel row(int profileId, int connectionId) {
        // For example, row(4, 0) parses {"profile":{"profile_id":4},"connection_id":0}; only these
        // two fields are set on the model.
        return BaseApiResponse.parse("{\"profile\":{\"profile_id\":" + profileId + "},\"connection_id\":" + connectionId + "}",
                RecommendationAllDataModel.class);
    }

    private int request(int from, int to, String type) {
        JsonObject connection = new JsonObject();
        connection.addProperty("profile_id", from);
        connection.addProperty("invite_profile_id", to);
        connection.addProperty("invitation_type", type);
        connection.addProperty("status", "pending");
        // Returns the connection_id the store put on the row during insert, which Accept and the
        // later lookups need.
        return server.store.insert("connections", "connection_id", connection).get("connection_id").getAsInt();
    }

    private static RecyclerView list(Activity screen) {
        // The first shown RecyclerView in tree order; if there is none, get(0) throws
        // IndexOutOfBoundsException.
        return (RecyclerView) views(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown()).get(0);
    }

    /** The button with the id in the list row that shows the name. */
    private static View rowButton(Activity screen, String name, int id) {
        // Each shown view with the id is climbed up to its list row, the ancestor whose parent is
        // a RecyclerView, so every candidate must sit inside a RecyclerView. The first row with a
        // text containing the name gives back its button.
        for (View button : views(screen.getWindow().getDecorView(), v -> v.getId() == id && v.isShown())) {
            View row = button;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            if (!views(row, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(name)).isEmpty()) {
                return button;
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    static SearchPeopleFragment peopleTab(SearchActivity screen) {
        // Waits up to 5_000 for the people fragment to be attached, then returns the first one
        // found.
        Waits.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SearchPeopleFragment), 5_000);
        return (SearchPeopleFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchPeopleFragment).findFirst().get();
    }

    private void follow(int follower, int followed) {
        JsonObject follow = new JsonObject();
        follow.addProperty("profile_id", follower);
        follow.addProperty("following_id", followed);
        // Uses the two-argument insert, so no id key is asked for and the row has only these two
        // fields.
        server.store.insert("follows", follow);
    }

    /**
     * A pre-order walk that includes root. Unlike Ui.find, it also descends into hidden views, so
     * callers test isShown themselves.
     */
    static List<View> views(View root, Predicate<View> condition) {
        List<View> found = new ArrayList<>();
        if (condition.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), condition));
            }
        }
        return found;
    }
}
