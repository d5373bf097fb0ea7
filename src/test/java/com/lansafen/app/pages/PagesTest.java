/*
 * Exercises organisation profile pages, each reached the way a user would: a visitor from a feed
 * post, the owner from the drawer header or My Pages, or a screen built straight from an intent.
 * Each test seeds extra rows through add, signs in as one of the profile id constants, taps
 * through the screens, and asserts on views and on the server's store rows. Some tests switch the
 * signed-in user partway through and reuse screens opened earlier. The helpers walk up the view
 * tree to reach group containers, add icons and clickable rows. pickIn and pickInDialog complete
 * picker screens and list dialogs, and results are handed back with receiveResult because
 * Robolectric does not deliver them by itself.
 */
package com.lansafen.app.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.AddSponseeActivity;
import com.lansafen.app.view.activity.CirclesListActivity;
import com.lansafen.app.view.activity.EditPageContactActivity;
import com.lansafen.app.view.activity.EditSingleCoachActivity;
import com.lansafen.app.view.activity.EditSingleTalentActivity;
import com.lansafen.app.view.activity.EditSingleTournamentActivity;
import com.lansafen.app.view.activity.InstitutionProfileFacilitiesActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.MyContributionsActivity;
import com.lansafen.app.view.activity.MyDashboardListActivity;
import com.lansafen.app.view.activity.MyPageActivity;
import com.lansafen.app.view.activity.PageBioEditActivity;
import com.lansafen.app.view.activity.SelectAmmenitiesActivity;
import com.lansafen.app.view.activity.TeamMemberListActivity;
import com.lansafen.app.view.activity.UserPageActivity;
import com.lansafen.app.view.activity.UserPageContactActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Ids of seeded profiles: ACADEMY's page shows Greenfield Sports Academy, FITZONE's shows
     * FitZone Fitness Centre and SMASH's shows Smash Badminton Academy; RAVI and ANJALI are the
     * people Ravi Kumar and Anjali Rao.
     */
    private static final int ACADEMY = 1;
    private static final int RAVI = 2;
    private static final int FITZONE = 3;
    private static final int ANJALI = 11;
    private static final int SMASH = 52;
    private Server server;

    /** The view-model factory keeps the first test's Application, and with it that test's preferences. */
    @Before
    public void setUp() {
        // No sign-in here: each test signs in itself, and several sign in again as another profile
        // partway through.
        server = StandInServer.fresh();
    }

    private static Intent pageIntent(Class<? extends Activity> screen, int profileId, String username) {
        // Built on the application context, so it can start a screen from outside any activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra(ExtraIntent.PROFILE_ID, profileId);
        // The same id is sent as both the profile id and the user id.
        intent.putExtra(ExtraIntent.USER_ID, profileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        return intent;
    }

    private void add(String collection, String json) {
        // Parses the JSON text into one object row; the rows must be added before the screens that
        // load them are opened.
        server.store.insert(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    private static View dialogView() {
        // The decor view of the newest dialog, so text lookups cover the whole dialog window.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void visitorSeesAnOrganisationPageWithItsOfficeBearersAndFacilities() {
        // profile_id 1 is ACADEMY, so this officer appears on the academy's page.
        add("office_bearers", "{\"profile_id\":1,\"member_name\":\"Kiran Shetty\",\"member_designation\":\"Secretary\","
                + "\"from_date\":\"2020-01-01\",\"to_date\":\"2026-01-01\"}");
        SignedIn.as(server, RAVI);

        Activity page = academyFromItsFeedPost();

        Ui.waitFor(page, "Kiran Shetty");
        // The "(1)" is the count of the academy's facilities shown in the label.
        Ui.click(Ui.laidOut(page, "Facilities (1)"));
        Ui.waitFor(Screens.launch(Screens.started(InstitutionProfileFacilitiesActivity.class)), "Cricket nets");
    }

    /** A visitor sees no view-all link on the page's groups that hold a single entry. */
    @Test
    public void groupsOfOneShowNoViewAllLink() {
        // One contribution and one officer for profile 1, so both groups checked below hold a
        // single entry.
        add("contributions", "{\"needs_id\":1,\"sponsor_id\":1,\"profile_id\":1,\"sponsor_mode\":3,\"contribution_value\":\"1500\","
                + "\"anonymous_contributor\":\"false\",\"status\":\"paid\",\"pay_id\":null,\"contribution_date\":\"2025-06-21 10:00:00\"}");
        add("office_bearers", "{\"profile_id\":1,\"member_name\":\"Kiran Shetty\",\"member_designation\":\"Secretary\","
                + "\"from_date\":\"2020-01-01\",\"to_date\":\"2026-01-01\"}");
        SignedIn.as(server, RAVI);

        Activity page = academyFromItsFeedPost();

        for (String title : new String[] {"Office Bearers", "Contributions"}) {
            View group = Ui.laidOut(page, title);
            // Climbs from the title to the nearest ancestor that holds a view-all link, which is
            // taken as that group's container.
            while (group.findViewById(R.id.award_view_all_tv) == null) {
                group = (View) group.getParent();
            }
            // The title is passed as the message, so a failure names the group.
            assertEquals(title, View.GONE, group.findViewById(R.id.award_view_all_tv).getVisibility());
        }
    }

    /** The academy's page, opened by a visitor from the picture on its feed post. */
    public static Activity academyFromItsFeedPost() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        RecyclerView feed = shell.findViewById(R.id.recyclerView);
        // Scrolls the feed 150 px on every poll until the post's row is bound, for up to 30 s.
        Waits.idleUntil(() -> {
            feed.scrollBy(0, 150);
            return Screens.row(feed, "Summer cricket camp") != null;
        }, 30_000);
        // The poster's picture on the post, not the post itself, is what opens the page.
        Ui.click(Screens.row(feed, "Summer cricket camp").findViewById(R.id.user_pic_iv));
        Activity page = Screens.launch(Screens.started(UserPageActivity.class));
        Ui.waitFor(page, "Greenfield Sports Academy");
        return page;
    }


    @Test
    public void ownerOpensThePageFromTheDrawerHeader() {
        SignedIn.as(server, ACADEMY);
        // setup() drives the shell through create, start, resume and visible before the drawer is
        // used.
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Ui.click(shell.findViewById(R.id.drawer_menu_iv));
        // The slide never settles under Robolectric: finish the same open at once.
        ((DrawerLayout) shell.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The profile entry in the drawer header.
        Ui.click(shell.findViewById(R.id.profile_ll));

        Intent intent = Screens.started(UserPageActivity.class);
        // The header passes TYPE_ID 3 for this page; the default of 0 makes a missing extra fail
        // the check.
        assertEquals(3, intent.getIntExtra(ExtraIntent.TYPE_ID, 0));
        Activity page = Screens.launch(intent);
        Ui.waitFor(page, "Greenfield Sports Academy");
    }

    /** A new number typed on the page's contact form and saved without its OTP leaves the verified one. */
    @Test
    public void ownerSavingAContactNumberNotVerifiedByOtpKeepsTheVerifiedOne() {
        SignedIn.as(server, ACADEMY);
        Activity page = ownPage("Greenfield Sports Academy");
        Ui.click(Ui.laidOut(page, "Contact Info"));
        Activity contact = Screens.launch(Screens.started(UserPageContactActivity.class));
        Ui.click(contact.findViewById(R.id.edit_page_contact));
        Activity form = Screens.launch(Screens.started(EditPageContactActivity.class));
        // Waits until the form shows the saved number loaded from the server before editing
        // starts.
        Waits.idleUntil(() -> ((TextView) form.findViewById(R.id.mobile_et)).getText().length() > 0, 20_000);
        // Makes the number field editable.
        Ui.click(form.findViewById(R.id.edit_phone_iv));
        Screens.type(form.getWindow().getDecorView(), R.id.mobile_et, "9000000099");
        Screens.type(form.getWindow().getDecorView(), R.id.name_et, "Suresh Rao");
        Screens.type(form.getWindow().getDecorView(), R.id.role_et, "Manager");
        Ui.click(form.findViewById(R.id.save_btn));
        // The form finishing is the sign that the save call completed.
        Waits.idleUntil(form::isFinishing, 10_000);

        assertEquals("Suresh Rao", server.store.find("profiles", "profile_id", ACADEMY).get("contact_person_name").getAsString());
        // 9000000001 is the number already stored on the profile, so the unverified 9000000099 was
        // not written.
        assertEquals("9000000001", server.store.find("profiles", "profile_id", ACADEMY).get("mobile_number").getAsString());
    }

    /** A new page username that another profile holds is checked and refused. */
    @Test
    public void ownerCannotSaveAPageUsernameAnotherProfileHolds() {
        SignedIn.as(server, ACADEMY);
        Activity page = ownPage("Greenfield Sports Academy");
        // The edit button only exists once the page has loaded.
        Waits.idleUntil(() -> page.findViewById(R.id.editButtonClick) != null, 20_000);
        Ui.click(page.findViewById(R.id.editButtonClick));
        Activity bio = Screens.launch(Screens.started(PageBioEditActivity.class));
        ImageView status = bio.findViewById(R.id.username_status_iv);

        Screens.type(bio.getWindow().getDecorView(), R.id.p_profile_name_et, "@ravikumar");
        Waits.idleUntil(() -> status.getDrawable() != null
                && shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.ic_clear_red, 10_000);
        Ui.click(bio.findViewById(R.id.save_btn));
        Ui.waitFor(bio, "profile name not available");
        // The stored username stays as it was after the refused save.
        assertEquals("greenfieldacademy", server.store.find("profiles", "profile_id", ACADEMY).get("username").getAsString());
    }

    @Test
    public void ownerAddsAnAmenityToThePageAndDeletesAnother() {
        SignedIn.as(server, SMASH);
        Activity page = ownPage("Smash Badminton Academy");
        View header = Ui.laidOut(page, "Amenities");
        // The same upward walk as addIcon, written inline.
        while (((View) header.getParent()).findViewById(R.id.edit_iv) == null) {
            header = (View) header.getParent();
        }
        Ui.click(((View) header.getParent()).findViewById(R.id.edit_iv));
        Intent edit = Screens.started(SelectAmmenitiesActivity.class);
        Activity screen;
        // typed before the amenities arrive: the server answers once it has its store again
        synchronized (server.store) {
            screen = Screens.open(edit);
            ((TextView) screen.findViewById(R.id.search_et)).setText("Flood");
        }
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The "Flood" filter typed while the lock was held leaves exactly one amenity in the list.
        Waits.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 20_000);

        // Two levels up from the name is the row that holds interest_ll.
        View item = (View) Ui.waitFor(screen, "Floodlights").getParent().getParent();
        Ui.click(item.findViewById(R.id.interest_ll));
        Ui.click(screen.findViewById(R.id.add_btn));
        Waits.idleUntil(() -> screen.isFinishing(), 20_000);
        // The page is opened fresh from My Pages so it reloads the amenities, instead of receiving
        // a result.
        Activity again = ownPage("Smash Badminton Academy");
        Ui.laidOut(again, "Floodlights");

        // Parking's delete control; the confirmation dialog follows.
        Ui.click(Screens.row(again.getWindow().getDecorView(), "Parking").findViewById(R.id.rl_delete));
        Ui.click(Ui.waitFor(dialogView(), "Yes"));

        // The amenity count drops to one once the delete reaches the server.
        Waits.idleUntil(() -> server.store.where("page_amenities", "profile_id", SMASH).size() == 1, 20_000);
        assertEquals("Floodlights", server.store.find("page_amenities", "profile_id", SMASH).get("ammenities_name").getAsString());
    }

    @Test
    public void ownerRemovesATeamMemberAddsAnAthleteAndVisitorsSeeOnlyAcceptedOnes() {
        // Team 1 belongs to ACADEMY: profiles 2 and 11 have accepted, and profile 4 is pending.
        add("teams", "{\"id\":1,\"profile_id\":1,\"team_name\":\"Under 14\"}");
        add("team_members", "{\"team_id\":1,\"profile_id\":2,\"accept_status\":\"accept\"}");
        add("team_members", "{\"team_id\":1,\"profile_id\":4,\"accept_status\":\"pending\"}");
        add("team_members", "{\"team_id\":1,\"profile_id\":11,\"accept_status\":\"accept\"}");
        SignedIn.as(server, RAVI);
        Ui.click(clickable(Ui.waitFor(academyFromItsFeedPost(), "Under 14")));
        Activity visitor = Screens.launch(Screens.started(TeamMemberListActivity.class));
        Ui.laidOut(visitor, "Ravi Kumar");
        // Meera Nair, whom the owner sees below, is absent for the visitor, and the empty-list
        // text is absent as well.
        assertNull(Ui.find(visitor.getWindow().getDecorView(), "Meera Nair"));
        assertNull(Ui.find(visitor.getWindow().getDecorView(), "Not found data"));

        // A new sign-in against the same server and store.
        SignedIn.as(server, ACADEMY);
        Activity page = ownPage("Greenfield Sports Academy");
        Ui.click(clickable(Ui.waitFor(page, "Under 14")));
        Activity screen = Screens.launch(Screens.started(TeamMemberListActivity.class));

        Ui.laidOut(screen, "Meera Nair");
        // The row that holds Anjali Rao, so that Remove is found in her row and not in another's.
        View anjali = Screens.row(Ui.laidOut(screen, "Anjali Rao"), "Anjali Rao");
        Ui.click(Ui.find(anjali, "Remove"));
        Ui.click(Ui.waitFor(dialogView(), "Yes"));

        Waits.idleUntil(() -> Ui.find(screen.getWindow().getDecorView(), "Anjali Rao") == null, 20_000);
        // Three member rows became two.
        assertEquals(2, server.store.where("team_members", "team_id", 1).size());

        // The owner's page is still open from before the team list was opened.
        View athletes = athletes(page, "Anjali Rao");
        assertEquals("State", ((TextView) Screens.row(athletes, "Anjali Rao").findViewById(R.id.level_tv)).getText().toString());
        Ui.click(athletes.findViewById(R.id.edit_iv));
        Activity form = Screens.launch(Screens.started(EditSingleTalentActivity.class));
        Ui.click(form.findViewById(R.id.name_et));
        // The name field opens a search screen that pickIn completes.
        pickIn(form, "Kiran Pal");
        Ui.click(form.findViewById(R.id.sport_et));
        pickIn(form, "Badminton");
        Ui.click(form.findViewById(R.id.sport_subcat_et));
        // Sub-category and level are chosen from list dialogs, not from separate screens.
        pickInDialog("Singles");
        Ui.click(form.findViewById(R.id.level_et));
        pickInDialog("National");
        // Dates are typed in dd-MM-yyyy form.
        Screens.type(form.getWindow().getDecorView(), R.id.from_date_et, "01-04-2024");
        Screens.type(form.getWindow().getDecorView(), R.id.to_date_et, "31-03-2025");
        Ui.click(form.findViewById(R.id.save_btn));

        Waits.idleUntil(form::isFinishing, 10_000);
        // The level picked as National is stored as play_level "3" on the row whose
        // associate_profile_id is 17.
        assertEquals("3", server.store.find("professional", "associate_profile_id", 17).get("play_level").getAsString());
        // The form's result is handed to the page so its Athletes group refreshes with the new
        // row.
        shadowOf(page).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        View kiran = Screens.row(athletes(page, "Kiran Pal"), "Kiran Pal");
        assertEquals("National", ((TextView) kiran.findViewById(R.id.level_tv)).getText().toString());
    }

    /** The owner's add icons on the page's Coaches and Highlights groups open the Add Coach and Add Tournament forms. */
    @Test
    public void ownerAddsFromTheCoachesAndHighlightsIcons() {
        // An academy's first coach: while it has none, no screen of its page adds one.
        add("professional", "{\"profile_id\":1,\"type_id\":\"2\",\"associate_profile_id\":2,\"name\":\"Ravi Kumar\","
                + "\"sports_type\":\"4\",\"from_date\":\"2023-06-01\"}");
        SignedIn.as(server, ACADEMY);
        Activity page = ownPage("Greenfield Sports Academy");
        // Each click starts a form, which is launched and checked before the next icon is tapped.
        Ui.click(addIcon(page, "Coaches"));
        Ui.waitFor(Screens.launch(Screens.started(EditSingleCoachActivity.class)), "Add Coach");
        Ui.click(addIcon(page, "Highlights"));
        Ui.waitFor(Screens.launch(Screens.started(EditSingleTournamentActivity.class)), "Add Tournament");
    }

    /** The add icon beside the title of the page's group. */
    private static View addIcon(Activity page, String title) {
        View header = Ui.laidOut(page, title);
        // Climbs until the parent holds an edit_iv, then returns that icon, which sits beside the
        // title.
        while (((View) header.getParent()).findViewById(R.id.edit_iv) == null) {
            header = (View) header.getParent();
        }
        return ((View) header.getParent()).findViewById(R.id.edit_iv);
    }

    /** A page with a single athlete offers no view-all link on its Athletes group. */
    @Test
    public void athletesGroupOfOneShowsNoViewAll() {
        SignedIn.as(server, ACADEMY);
        View athletes = athletes(ownPage("Greenfield Sports Academy"), "Anjali Rao");
        // A single athlete leaves the group's view-all link GONE, not merely INVISIBLE.
        assertEquals(View.GONE, athletes.findViewById(R.id.award_view_all_tv).getVisibility());
    }

    /** The page's Athletes group, its header and its rows, once it shows the athlete. */
    private static View athletes(Activity page, String athlete) {
        // A one-element array, because the lambda cannot assign to a local variable.
        View[] group = new View[1];
        // Waits first for the athlete's name to appear anywhere on the page.
        Ui.laidOut(page, athlete);
        Waits.idleUntil(() -> {
            // From the "Athletes" text upward, the first ancestor holding tournament_list_rv is
            // taken as the group.
            for (View header = Screens.findExact(page.getWindow().getDecorView(), "Athletes"); header != null; header = (View) header.getParent()) {
                if (header.findViewById(R.id.tournament_list_rv) != null) {
                    // Stores that container and passes only if the athlete is inside it, not
                    // elsewhere on the page.
                    return Ui.find(group[0] = header, athlete) != null;
                }
            }
            return false;
        }, 20_000);
        return group[0];
    }

    /** Picks the row showing the text in the list dialog on top. */
    private static void pickInDialog(String text) {
        View list = dialogView();
        // Measured and laid out by hand at 1080 wide and up to 2000 high, so the rows have
        // positions before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        Ui.click(clickable(Ui.waitFor(list, text)));
    }

    @Test
    public void visitorOpensTheAcademyFromItsFeedPostAppliesToAJobAndFindsItUnderMyJobs() {
        SignedIn.as(server, RAVI);
        Activity page = academyFromItsFeedPost();
        Ui.click(Ui.waitFor(page, "View job"));
        Activity jobs = Screens.launch(shadowOf(page).getNextStartedActivity());
        Ui.waitFor(jobs, "Assistant cricket coach");

        View apply = Ui.waitFor(jobs, "Apply");
        apply.performClick();
        // The positive button confirms the application.
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        // The list still offers Apply: tapped again, the server turns the second application away.
        apply.performClick();
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        Ui.waitFor(jobs, "You have already applied for this job.");
        // Exactly one application row for job 1 after two taps.
        assertEquals(1, server.store.where("job_applications", "job_id", 1).size());

        // Row 1 of the drawer opens the dashboard.
        MyDashboardListActivity dashboard = Drawer.row(1, MyDashboardListActivity.class);
        Ui.click(dashboard.findViewById(R.id.my_jobs_cv));
        Ui.waitFor(Screens.launch(shadowOf(dashboard).getNextStartedActivity()), "Assistant cricket coach");

        // Back on the page once the session has ended: the next application is turned away.
        Ui.click(Ui.waitFor(page, "View job"));
        Activity again = Screens.launch(shadowOf(page).getNextStartedActivity());
        View physio = Screens.row(Ui.waitFor(again, "Physiotherapist"), "Physiotherapist");
        // Reset after the Physiotherapist row has been found, so that only the application request
        // comes after it.
        server.reset();
        Ui.find(physio, "Apply").performClick();
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        Ui.waitFor(again, "Unauthenticated.");
        // No application row exists for job 2.
        assertTrue(server.store.where("job_applications", "job_id", 2).isEmpty());
    }

    @Test
    public void myPagesListsOwnAndModeratedPages() {
        SignedIn.as(server, ACADEMY);

        // Row 6 of the drawer is My Pages.
        Activity screen = Drawer.row(6, MyPageActivity.class);

        Ui.waitFor(screen, "Greenfield Sports Academy");
        Ui.waitFor(screen, "Smash Badminton Academy");
    }

    @Test
    public void circlesListThePagesAPageIsLinkedWith() {
        // A verified link from ACADEMY to FitZone, profile 3.
        add("professional", "{\"profile_id\":1,\"associate_profile_id\":3,\"name\":\"FitZone Fitness Centre\",\"type_id\":4,"
                + "\"verification_status\":\"verified\"}");
        SignedIn.as(server, RAVI);

        // Built straight from an intent for the academy, without navigating to it.
        Activity circles = Robolectric.buildActivity(CirclesListActivity.class,
                pageIntent(CirclesListActivity.class, ACADEMY, "greenfieldacademy")).setup().get();

        Ui.waitFor(circles, "FitZone Fitness Centre");
    }

    /** The page the signed-in owner opens from the drawer's My Pages. */
    private static Activity ownPage(String name) {
        MyPageActivity pages = Drawer.row(6, MyPageActivity.class);
        // The page name itself may have no listener, so its clickable ancestor is tapped.
        Ui.click(clickable(Ui.waitFor(pages, name)));
        return Screens.launch(Screens.started(UserPageActivity.class));
    }

    private static View clickable(View view) {
        // Climbs to the first ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Follows the start the screen asked for and hands its result back, as the system does. */
    private static void pickIn(Activity from, String name) {
        // Opens the screen that the form started for the pick.
        Activity search = Screens.launch(shadowOf(from).getNextStartedActivity());
        Ui.click(clickable(Ui.waitFor(search, name)));
        // Hands the search screen's result to the form the way the system would.
        shadowOf(from).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Waits.idleUntil(() -> true, 0);
    }

    @Test
    public void ownerAddsAPickedSponseeFromThePageAndItShowsInTheSponseeList() throws IOException {
        SignedIn.as(server, FITZONE);
        Activity page = ownPage("FitZone Fitness Centre");
        // Waits until the Sponsees group is shown before searching for its add icon.
        View header = Ui.waitFor(page, "Sponsees");
        while (((View) header.getParent()).findViewById(R.id.edit_iv) == null) {
            header = (View) header.getParent();
        }
        Ui.click(((View) header.getParent()).findViewById(R.id.edit_iv));
        Activity add = Screens.launch(Screens.started(AddSponseeActivity.class));
        Ui.click(add.findViewById(R.id.s_athlete_et));
        pickIn(add, "Apex Sportswear");
        Screens.type(add.getWindow().getDecorView(), R.id.from_date_et, "01-01-2026");
        Screens.type(add.getWindow().getDecorView(), R.id.to_date_et, "31-12-2026");
        Screens.type(add.getWindow().getDecorView(), R.id.price_et, "25000");
        // The certificate: the system picker hands back a photo, which is uploaded before the save.
        Ui.click(Screens.findExact(add.getWindow().getDecorView(), "Upload"));
        // A three-byte file in the app's cache directory, enough for the upload to have a path to
        // read.
        File photo = new File(add.getCacheDir(), "certificate.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The content resolver answers a query on this uri with the cursor below, whose DATA
        // column gives the file path.
        Uri picked = Uri.parse("content://gallery.picker/images/8");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of(MediaStore.Images.ImageColumns.DATA));
        cursor.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(add.getContentResolver()).setCursor(picked, cursor);
        // Delivers the picker's answer as RESULT_OK carrying the picked uri.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        // "Remove" appears once the picked photo is attached.
        Ui.waitFor(add, "Remove");
        Ui.click(Ui.waitFor(add, "Save"));

        Waits.idleUntil(add::isFinishing, 10_000);
        // Profile 53 is the row picked as Apex Sportswear, stored with FITZONE as its sponsor.
        assertEquals(FITZONE, server.store.find("sponsees", "profile_id", 53).get("sponsor_profile_id").getAsInt());
        assertEquals("2026-01-01", server.store.find("sponsees", "profile_id", 53).get("from_date").getAsString());
        assertEquals("athlete", server.store.find("sponsees", "profile_id", 53).get("support_type").getAsString());
        // The sponsee's image holds the id of the upload made with purpose "tournament".
        assertEquals(server.store.find("uploads", "purpose", "tournament").get("id").getAsString(),
                server.store.find("sponsees", "profile_id", 53).get("image").getAsString());
        shadowOf(page).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Ui.laidOut(page, "Apex Sportswear");
        // The new row shows no "Title" label.
        assertNull(Screens.findExact(Screens.row(page.getWindow().getDecorView(), "Apex Sportswear"), "Title"));
    }

    @Test
    public void dashboardListsTheManagedPeopleAndMyContributions() {
        SignedIn.as(server, ANJALI);
        Activity profile = Drawer.ownProfile();
        Ui.click(Ui.waitFor(profile, "Contact Info"));
        Activity contact = Screens.launch(shadowOf(profile).getNextStartedActivity());
        RecyclerView sections = contact.findViewById(R.id.recyclerView);
        // The list is measured and laid out at 1080 by 4000 on every poll, so rows below the first
        // screen get bound.
        Waits.idleUntil(() -> {
            sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            sections.layout(0, 0, 1080, 4000);
            return Screens.find(sections, "Business manager details") != null;
        }, 20_000);
        Ui.click(Screens.row(sections, "Business manager details").findViewById(R.id.edit_iv));
        Activity form = Screens.launch(shadowOf(contact).getNextStartedActivity());
        Screens.type(form.getWindow().getDecorView(), R.id.contact_number_et, "9000000003");
        Waits.idleUntil(() -> true, 2_000);
        Screens.type(form.getWindow().getDecorView(), R.id.name_et, "FitZone Fitness Centre");
        Screens.type(form.getWindow().getDecorView(), R.id.email_et, "hello@fitzone.example");
        Ui.click(form.findViewById(R.id.save_btn));
        // The save is done once a managers row exists for ANJALI.
        Waits.idleUntil(() -> server.store.find("managers", "profile_id", ANJALI) != null, 10_000);

        SignedIn.as(server, FITZONE);
        MyDashboardListActivity dashboard = Drawer.row(1, MyDashboardListActivity.class);
        // The managed-people card becomes visible only after the dashboard has loaded its data.
        Waits.idleUntil(() -> dashboard.findViewById(R.id.my_manager_services_cv).getVisibility() == View.VISIBLE, 20_000);
        Ui.click(dashboard.findViewById(R.id.my_manager_services_cv));
        Activity managed = Screens.launch(shadowOf(dashboard).getNextStartedActivity());
        Ui.waitFor(managed, "Anjali Rao");
        Ui.waitFor(managed, "Kiran Pal");

        SignedIn.as(server, RAVI);
        MyDashboardListActivity mine = Drawer.row(1, MyDashboardListActivity.class);
        Ui.click(mine.findViewById(R.id.my_contribution_cv));
        // The contributions screen lists Anjali Rao for RAVI.
        Ui.waitFor(Screens.launch(shadowOf(mine).getNextStartedActivity()), "Anjali Rao");
    }
}
