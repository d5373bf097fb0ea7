package com.lansafen.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.AddServicesActivity;
import com.lansafen.app.view.activity.CreateServicesActivity;
import com.lansafen.app.view.activity.ServiceModuleEnquireRequestListActivity;
import com.lansafen.app.view.activity.ServiceModuleEnquiryRequestActivity;
import com.lansafen.app.view.activity.ServiceModuleMentorshipActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfessionalServicesTest {
    private static final int ACADEMY = 1;
    private static final int COACH = 2;
    private static final int PHYSIO = 4;

    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
    }

    /** Job 50: the academy books the coach's mentorship from his services (as NewUserProfileActivity opens it). */
    @Test
    public void enquiryForAMentorshipReachesTheProvider() {
        SignedIn.as(server, ACADEMY);
        ServiceModuleViewModel loader = new ServiceModuleViewModel(RuntimeEnvironment.getApplication());
        loader.getGigs("ravikumar");
        loader.getGigsProfile("ravikumar", "greenfieldacademy");
        Waits.idleUntil(() -> loader.getGigsLiveData().getValue() != null && loader.getGigsProfileLiveData().getValue() != null, 10_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddServicesActivity.class)
                .putExtra(ExtraIntent.PROFILE_ID, COACH)
                .putExtra(ExtraIntent.USER_NAME, "ravikumar")
                .putExtra(ExtraIntent.PROFILE_OWNID, ACADEMY)
                .putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, "add")
                .putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, loader.getGigsLiveData().getValue())
                .putExtra(ExtraIntent.SERVICE_MODULE_PROFILE_DATA, loader.getGigsProfileLiveData().getValue());
        AddServicesActivity services = Robolectric.buildActivity(AddServicesActivity.class, intent).setup().get();
        Waits.idleUntil(() -> services.findViewById(R.id.mentorship_ll).getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.GONE, services.findViewById(R.id.endorsement_ll).getVisibility());

        services.findViewById(R.id.mentorship_rb).performClick();
        services.findViewById(R.id.add_service_btn).performClick();
        ServiceModuleMentorshipActivity form = Screens.open(Screens.nextStarted(services));
        Spinner bookFor = form.findViewById(R.id.gisspinner);
        Waits.idleUntil(() -> bookFor.getCount() == 2, 10_000);
        form.onUserInteraction();
        bookFor.setSelection(1);
        form.findViewById(R.id.organised_location_et).performClick();
        Intent placeRequest = Screens.nextStarted(form);
        Activity place = Screens.open(placeRequest);
        firstEditText(place).setText("Indiranagar, Bengaluru, Karnataka");
        Screens.findExact(place.getWindow().getDecorView(), place.getString(android.R.string.ok)).performClick();
        shadowOf(form).receiveResult(placeRequest, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        ((EditText) form.findViewById(R.id.date_et)).setText("20-08-2025");
        ((Spinner) form.findViewById(R.id.time_spinner)).setSelection(21);
        ((Spinner) form.findViewById(R.id.overall_spinner)).setSelection(2);
        ((EditText) form.findViewById(R.id.event_type_et)).setText("Doubles clinic");
        ((EditText) form.findViewById(R.id.min_budget_et)).setText("3000");
        ((EditText) form.findViewById(R.id.no_of_people_et)).setText("25");
        form.findViewById(R.id.address_the_gathering_chk).performClick();
        Waits.idleUntil(() -> true, 0);
        form.findViewById(R.id.send_queryrequest_btn).performClick();

        Waits.idleUntil(() -> server.store.all("gig_enquiries").size() == 2, 10_000);
        JsonObject enquiry = server.store.all("gig_enquiries").get(1);
        assertEquals(1, enquiry.get("gigs_details_id").getAsInt());
        assertEquals(4, enquiry.get("service_id").getAsInt());
        assertEquals(ACADEMY, enquiry.get("request_from_profile_id").getAsInt());
        assertEquals(ACADEMY, enquiry.get("request_for_profile_id").getAsInt());
        assertEquals("10:00 AM", enquiry.get("start_time").getAsString());
        assertEquals("2", enquiry.get("duration").getAsString());
        assertEquals("Indiranagar", enquiry.get("city").getAsString());
        assertEquals("2", enquiry.get("speak").getAsString());
        assertEquals("pending", enquiry.get("enquire_status").getAsString());
        Waits.idleUntil(Screens::dialogShown, 5_000);
    }

    /** Job 51: a physiotherapist offers endorsements: services, general information, then the endorsement terms. */
    @Test
    public void endorsementListingIsCreated() {
        SignedIn.as(server, PHYSIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateServicesActivity.class).putExtra(ExtraIntent.TYPE_ID, 9);
        CreateServicesActivity services = Robolectric.buildActivity(CreateServicesActivity.class, intent).setup().get();
        Waits.idleUntil(() -> Screens.showsExact(services, "Brand endorsements and promotions"), 10_000);
        services.findViewById(R.id.endorsement_rb).performClick();
        services.findViewById(R.id.add_service_btn).performClick();

        Activity general = Screens.open(Screens.nextStarted(services));
        ((EditText) general.findViewById(R.id.highlights_et)).setText("Physiotherapist to the state football team");
        general.findViewById(R.id.next_btn).performClick();
        Waits.idleUntil(() -> Screens.showsExact(general, " Please select an option"), 5_000);
        ((RadioButton) general.findViewById(R.id.yes_rb)).setChecked(true);
        general.findViewById(R.id.next_btn).performClick();

        Activity endorsement = Screens.open(Screens.nextStarted(general));
        Spinner sectors = endorsement.findViewById(R.id.gisspinner_associated);
        Waits.idleUntil(() -> sectors.getCount() == 5, 10_000);
        endorsement.onUserInteraction();
        sectors.setSelection(2);
        Waits.idleUntil(() -> sectors.getSelectedItemPosition() == 0, 5_000);
        ((Spinner) endorsement.findViewById(R.id.tenure_spinner)).setSelection(2);
        ((EditText) endorsement.findViewById(R.id.fees_et)).setText("6000");
        Waits.idleUntil(() -> true, 0);
        endorsement.findViewById(R.id.next_btn).performClick();

        Waits.idleUntil(() -> server.store.find("gigs", "profile_id", PHYSIO) != null, 10_000);
        JsonObject gig = server.store.find("gigs", "profile_id", PHYSIO);
        assertEquals("yes", gig.get("agree_to_travel").getAsString());
        JsonObject service = gig.getAsJsonArray("services").get(0).getAsJsonObject();
        assertEquals(3, service.get("service_id").getAsInt());
        assertEquals("2", service.get("business_sector_id").getAsString());
        assertEquals(2, service.get("tenure").getAsInt());
        assertEquals(6000, service.get("cost_per_day").getAsInt());
        Waits.idleUntil(Screens::dialogShown, 5_000);
    }

    /** Job 52: the coach opens his enquiry requests, views the fitness centre's enquiry and accepts it. */
    @Test
    public void providerAcceptsAReceivedEnquiry() {
        SignedIn.as(server, COACH);
        ServiceModuleEnquireRequestListActivity list = Robolectric.buildActivity(ServiceModuleEnquireRequestListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> rows.getChildCount() == 1, 10_000);
        assertTrue(Screens.showsExact(list, "FitZone Fitness Centre"));
        rows.getChildAt(0).findViewById(R.id.view_tv).performClick();

        ServiceModuleEnquiryRequestActivity request = Screens.open(Screens.nextStarted(list));
        Waits.idleUntil(() -> Screens.showsExact(request, "Summer badminton camp"), 10_000);
        assertTrue(Screens.showsExact(request, "2 hrs"));
        request.findViewById(R.id.accept_btn).performClick();

        Waits.idleUntil(() -> "accept".equals(server.store.find("gig_enquiries", "id", 1).get("enquire_status").getAsString()), 10_000);
        assertEquals(COACH, server.store.find("gig_enquiries", "id", 1).get("verified_by").getAsInt());
    }

    /** Ignoring needs a typed reason; someone other than the provider cannot even open the enquiry. */
    @Test
    public void ignoringNeedsAReasonAndOthersCannotOpenTheEnquiry() {
        SignedIn.as(server, COACH);
        ServiceModuleEnquiryRequestActivity request = openEnquiry();
        Waits.idleUntil(() -> Screens.showsExact(request, "Summer badminton camp"), 10_000);
        request.findViewById(R.id.ignore_btn).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> Screens.showsExact(request, "Enter the reason."), 5_000);
        assertEquals("pending", server.store.find("gig_enquiries", "id", 1).get("enquire_status").getAsString());
        ((EditText) dialog.findViewById(R.id.reason_edt)).setText("Already booked that week");
        dialog.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> "ignore".equals(server.store.find("gig_enquiries", "id", 1).get("enquire_status").getAsString()), 10_000);
        assertEquals("Already booked that week", server.store.find("gig_enquiries", "id", 1).get("reason").getAsString());

        SignedIn.as(server, PHYSIO);
        ServiceModuleEnquiryRequestActivity stranger = openEnquiry();
        Waits.idleUntil(() -> Screens.showsExact(stranger, "This enquiry is not yours."), 10_000);
    }

    private static ServiceModuleEnquiryRequestActivity openEnquiry() {
        GigsDetailsDataModel row = new GigsDetailsDataModel();
        row.setId(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceModuleEnquiryRequestActivity.class)
                .putExtra(ExtraIntent.ENQUIRE_DETAILS, row);
        return Robolectric.buildActivity(ServiceModuleEnquiryRequestActivity.class, intent).setup().get();
    }

    private static EditText firstEditText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }
}
