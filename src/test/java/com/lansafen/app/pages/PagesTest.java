package com.lansafen.app.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.CirclesListActivity;
import com.lansafen.app.view.activity.JobListActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.MyContributionsActivity;
import com.lansafen.app.view.activity.MyDashboardListActivity;
import com.lansafen.app.view.activity.MyJobsActivity;
import com.lansafen.app.view.activity.MyPageActivity;
import com.lansafen.app.view.activity.SelectAmmenitiesActivity;
import com.lansafen.app.view.activity.SponseeListActivity;
import com.lansafen.app.view.activity.SponsorListActivity;
import com.lansafen.app.view.activity.TeamMemberListActivity;
import com.lansafen.app.view.activity.UserPageActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private static final int ACADEMY = 1;
    private static final int RAVI = 2;
    private static final int FITZONE = 3;
    private Server server;

    /** The view-model factory keeps the first test's Application, and with it that test's preferences. */
    @Before
    public void setUp() {
        server = StandInServer.fresh();
    }

    private static Intent pageIntent(Class<? extends Activity> screen, int profileId, String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra(ExtraIntent.PROFILE_ID, profileId);
        intent.putExtra(ExtraIntent.USER_ID, profileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        return intent;
    }

    private void add(String collection, String json) {
        server.store.insert(collection, JsonParser.parseString(json).getAsJsonObject());
    }

    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void visitorSeesAnOrganisationPageWithItsOfficeBearers() {
        add("office_bearers", "{\"profile_id\":1,\"member_name\":\"Kiran Shetty\",\"member_designation\":\"Secretary\","
                + "\"from_date\":\"2020-01-01\",\"to_date\":\"2026-01-01\"}");
        SignedIn.as(server, RAVI);
        Intent intent = pageIntent(UserPageActivity.class, ACADEMY, "greenfieldacademy");
        intent.putExtra(ExtraIntent.TYPE_ID, 3);

        Activity page = Robolectric.buildActivity(UserPageActivity.class, intent).setup().get();

        Ui.waitFor(page, "Greenfield Sports Academy");
        Ui.waitFor(page, "Kiran Shetty");
    }

    @Test
    public void ownerOpensThePageFromTheDrawerHeader() {
        SignedIn.as(server, ACADEMY);
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Ui.click(shell.findViewById(R.id.drawer_menu_iv));
        // The slide never settles under Robolectric: finish the same open at once.
        ((DrawerLayout) shell.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        Ui.click(shell.findViewById(R.id.profile_ll));

        Intent intent = Screens.started(UserPageActivity.class);
        assertEquals(3, intent.getIntExtra(ExtraIntent.TYPE_ID, 0));
        Activity page = Screens.launch(intent);
        Ui.waitFor(page, "Greenfield Sports Academy");
    }

    @Test
    public void ownerAddsAmenitiesToThePage() {
        SignedIn.as(server, ACADEMY);
        String profile = SignedIn.get(server, "profile/1", server.store.issueToken(ACADEMY));
        ProfileDetailModel page = new Gson().fromJson(JsonParser.parseString(profile).getAsJsonObject()
                .getAsJsonObject("user").get("profile"), ProfileDetailModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAmmenitiesActivity.class);
        intent.putExtra(ExtraIntent.LIST, new ArrayList<>());
        intent.putExtra(ExtraIntent.PROFILE_DATA, page);
        Activity screen = Robolectric.buildActivity(SelectAmmenitiesActivity.class, intent).setup().get();

        View item = (View) Ui.waitFor(screen, "Floodlights").getParent().getParent();
        Ui.click(item.findViewById(R.id.interest_ll));
        Ui.click(screen.findViewById(R.id.add_btn));

        Waits.idleUntil(() -> screen.isFinishing(), 20_000);
        assertEquals(1, server.store.where("page_amenities", "profile_id", ACADEMY).size());
        assertEquals("Floodlights", server.store.find("page_amenities", "profile_id", ACADEMY).get("ammenities_name").getAsString());
    }

    @Test
    public void ownerRemovesATeamMemberAndVisitorsSeeOnlyAcceptedOnes() {
        add("teams", "{\"id\":1,\"profile_id\":1,\"team_name\":\"Under 14\"}");
        add("team_members", "{\"team_id\":1,\"profile_id\":2,\"accept_status\":\"accept\"}");
        add("team_members", "{\"team_id\":1,\"profile_id\":4,\"accept_status\":\"pending\"}");
        SignedIn.as(server, ACADEMY);
        Intent intent = pageIntent(TeamMemberListActivity.class, ACADEMY, "greenfieldacademy");
        intent.putExtra("TEAM_ID", 1);
        Activity screen = Robolectric.buildActivity(TeamMemberListActivity.class, intent).setup().get();

        Ui.waitFor(screen, "Meera Nair");
        Ui.click(Ui.waitFor(screen, "Remove"));
        Ui.click(Ui.waitFor(dialogView(), "Yes"));

        Waits.idleUntil(() -> Ui.find(screen.getWindow().getDecorView(), "Ravi Kumar") == null, 20_000);
        assertEquals(1, server.store.where("team_members", "team_id", 1).size());

        server.store.find("team_members", "team_id", 1).addProperty("accept_status", "pending");
        SignedIn.as(server, RAVI);
        Activity visitor = Robolectric.buildActivity(TeamMemberListActivity.class, intent).setup().get();
        Waits.idleUntil(() -> true, 2_000);
        assertNull(Ui.find(visitor.getWindow().getDecorView(), "Meera Nair"));
    }

    @Test
    public void sponseeRecordShowsOnTheSponsorsAndTheSponseesLists() {
        add("sponsees", "{\"sponsor_profile_id\":3,\"profile_id\":1,\"support_type\":\"Kit sponsor\","
                + "\"sports_category\":\"District\",\"play_level\":\"State\",\"from_date\":\"2025-01-01\",\"amount\":\"50000\"}");
        SignedIn.as(server, RAVI);

        Activity sponsees = Robolectric.buildActivity(SponseeListActivity.class,
                pageIntent(SponseeListActivity.class, FITZONE, "fitzonegym")).setup().get();
        Ui.waitFor(sponsees, "Greenfield Sports Academy");

        Activity sponsors = Robolectric.buildActivity(SponsorListActivity.class,
                pageIntent(SponsorListActivity.class, ACADEMY, "greenfieldacademy")).setup().get();
        Ui.waitFor(sponsors, "FitZone Fitness Centre");
    }

    @Test
    public void applyingToAJobListsItUnderMyJobs() {
        SignedIn.as(server, RAVI);
        Activity jobs = Robolectric.buildActivity(JobListActivity.class,
                pageIntent(JobListActivity.class, ACADEMY, "greenfieldacademy")).setup().get();
        Ui.waitFor(jobs, "Assistant cricket coach");

        Ui.click(Ui.waitFor(jobs, "Apply"));
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));

        Waits.idleUntil(() -> !server.store.where("job_applications", "profile_id", RAVI).isEmpty(), 20_000);
        Activity mine = Robolectric.buildActivity(MyJobsActivity.class).setup().get();
        Ui.waitFor(mine, "Assistant cricket coach");
    }

    @Test
    public void anAppliedJobCannotBeAppliedToAgainAndASignedOutUserIsTurnedAway() {
        add("job_applications", "{\"job_id\":1,\"profile_id\":2,\"applied_date\":\"2025-02-01\"}");
        SignedIn.as(server, RAVI);
        Activity jobs = Robolectric.buildActivity(JobListActivity.class,
                pageIntent(JobListActivity.class, ACADEMY, "greenfieldacademy")).setup().get();
        Ui.waitFor(jobs, "Applied");

        ProfileViewModel viewModel = ViewModelProviders.of((FragmentActivity) jobs).get(ProfileViewModel.class);
        viewModel.teamsandclubapplyjob(1);
        Ui.waitFor(jobs, "You have already applied for this job.");
        assertEquals(1, server.store.where("job_applications", "job_id", 1).size());

        server.reset();
        viewModel.teamsandclubapplyjob(2);
        Ui.waitFor(jobs, "Unauthenticated.");
        assertTrue(server.store.where("job_applications", "job_id", 2).isEmpty());
    }

    @Test
    public void myPagesListsOwnAndModeratedPages() {
        add("page_moderators", "{\"page_id\":3,\"profile_id\":1,\"role\":\"Moderator\",\"status\":\"Moderator\"}");
        SignedIn.as(server, ACADEMY);

        Activity screen = Robolectric.buildActivity(MyPageActivity.class).setup().get();

        Ui.waitFor(screen, "Greenfield Sports Academy");
        Ui.waitFor(screen, "FitZone Fitness Centre");
    }

    @Test
    public void circlesListThePagesAPageIsLinkedWith() {
        add("professional", "{\"profile_id\":1,\"associate_profile_id\":3,\"name\":\"FitZone Fitness Centre\",\"type_id\":4,"
                + "\"verification_status\":\"verified\"}");
        SignedIn.as(server, RAVI);

        Activity circles = Robolectric.buildActivity(CirclesListActivity.class,
                pageIntent(CirclesListActivity.class, ACADEMY, "greenfieldacademy")).setup().get();

        Ui.waitFor(circles, "FitZone Fitness Centre");
    }

    @Test
    public void dashboardShowsTheCardsOfTheUsersServicesAndTheirContributions() {
        add("managers", "{\"profile_id\":2,\"manager_type\":\"business\",\"email\":\"hello@fitzone.example\"}");
        add("contributions", "{\"sponsor_id\":3,\"profile_id\":2,\"sports\":\"Badminton\",\"need\":\"Travel\","
                + "\"mode\":\"money\",\"contribution_value\":\"5000\",\"created_at\":\"2025-03-01\"}");
        SignedIn.as(server, FITZONE);

        Activity dashboard = Robolectric.buildActivity(MyDashboardListActivity.class).setup().get();
        Waits.idleUntil(() -> dashboard.findViewById(R.id.my_manager_services_cv).getVisibility() == View.VISIBLE, 20_000);
        assertEquals(View.GONE, dashboard.findViewById(R.id.my_services_cv).getVisibility());

        Activity contributions = Robolectric.buildActivity(MyContributionsActivity.class).setup().get();
        Ui.waitFor(contributions, "Ravi Kumar");
    }
}
