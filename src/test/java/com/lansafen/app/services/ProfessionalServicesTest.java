/*
 * Robolectric tests of booking and listing professional services, each against a new Server,
 * switching the signed-in profile with SignedIn.as. The booking tests go through bookNow, which
 * signs in as profile 1 and reaches a provider's booking screen. They fill a form that opens a
 * place screen through pickPlace, then read the enquiry the send created from the gig_enquiries
 * store. The listing tests sign in as profile 17, pass the general step either by hand or through
 * stepFor, and check the stored gigs row. The enquiry-handling tests open the enquiry already in
 * the store from profile 2's Enlist Services tab.
 */
package com.lansafen.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.AddServicesActivity;
import com.lansafen.app.view.activity.CreateServicesActivity;
import com.lansafen.app.view.activity.ServiceModuleEnquiryRequestActivity;
import com.lansafen.app.view.activity.ServiceModuleMentorshipActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfessionalServicesTest {
    /**
     * Profile ids passed to SignedIn.as and compared with stored fields such as
     * request_from_profile_id and verified_by.
     */
    private static final int ACADEMY = 1;
    private static final int COACH = 2;
    private static final int ANJALI = 11;
    private static final int KIRAN = 17;

    private Server server;

    @Before
    public void setUp() {
        // A new Server for each test keeps rows added by one test out of the counts another test
        // checks, such as gig_enquiries reaching two.
        server = StandInServer.fresh();
    }

    /** The academy opens the provider from the Professional Services tile and taps BOOK NOW on its Services tab. */
    private AddServicesActivity bookNow(String provider) {
        SignedIn.as(server, ACADEMY);
        Activity providers = Ui.tile("Professional Services");
        // The book link is found inside the provider's own row, located from the root of the
        // matched name, so another provider's link is not taken.
        Screens.click(Screens.row(Screens.waitFor(providers, provider).getRootView(), provider).findViewById(R.id.book_tv));
        Activity profile = Ui.next(providers);
        Ui.tab(profile, "Services");
        Ui.tap(profile, "BOOK NOW");
        return Ui.next(profile);
    }

    /** Job 50: the academy finds the coach among the professional services and books his mentorship from his profile. */
    @Test
    public void enquiryForAMentorshipReachesTheProvider() {
        AddServicesActivity services = bookNow("Ravi Kumar");
        // The mentorship section shows only after the provider's services load, so the test waits
        // for it; the endorsement section must stay gone for this provider.
        Waits.idleUntil(() -> services.findViewById(R.id.mentorship_ll).getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.GONE, services.findViewById(R.id.endorsement_ll).getVisibility());

        services.findViewById(R.id.mentorship_rb).performClick();
        services.findViewById(R.id.add_service_btn).performClick();
        ServiceModuleMentorshipActivity form = Screens.open(Screens.nextStarted(services));
        Spinner bookFor = form.findViewById(R.id.gisspinner);
        // Two entries in the book-for spinner mean its options have loaded; the selection is made
        // only after that.
        Waits.idleUntil(() -> bookFor.getCount() == 2, 10_000);
        // A real touch calls onUserInteraction before the view handles it; calling it here ahead
        // of setSelection keeps that order.
        form.onUserInteraction();
        bookFor.setSelection(1);
        form.findViewById(R.id.organised_location_et).performClick();
        // The place request intent is kept so the result can be delivered against it below.
        Intent placeRequest = Screens.nextStarted(form);
        Activity place = Screens.open(placeRequest);
        firstEditText(place).setText("Indiranagar, Bengaluru, Karnataka");
        // The button is found by the platform's OK string, read from the place screen's own
        // resources.
        Screens.findExact(place.getWindow().getDecorView(), place.getString(android.R.string.ok)).performClick();
        // Robolectric does not pass results between activities by itself, so the place screen's
        // result code and intent are handed to the form by hand.
        shadowOf(form).receiveResult(placeRequest, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        ((EditText) form.findViewById(R.id.date_et)).setText("20-08-2025");
        ((Spinner) form.findViewById(R.id.time_spinner)).setSelection(21);
        ((Spinner) form.findViewById(R.id.overall_spinner)).setSelection(2);
        ((EditText) form.findViewById(R.id.event_type_et)).setText("Doubles clinic");
        ((EditText) form.findViewById(R.id.min_budget_et)).setText("3000");
        ((EditText) form.findViewById(R.id.no_of_people_et)).setText("25");
        // The gathering box is ticked only after every field above is filled.
        form.findViewById(R.id.address_the_gathering_chk).performClick();
        Waits.idleUntil(() -> true, 0);
        form.findViewById(R.id.send_queryrequest_btn).performClick();

        // The store holds one enquiry before the test, so a count of two means exactly one new
        // enquiry was sent; index 1 is that new row.
        Waits.idleUntil(() -> server.store.all("gig_enquiries").size() == 2, 10_000);
        JsonObject enquiry = server.store.all("gig_enquiries").get(1);
        assertEquals(1, enquiry.get("gigs_details_id").getAsInt());
        assertEquals(4, enquiry.get("service_id").getAsInt());
        assertEquals(ACADEMY, enquiry.get("request_from_profile_id").getAsInt());
        // Position 1 of the two book-for entries gives request_for_profile_id 1, the same profile
        // as the sender.
        assertEquals(ACADEMY, enquiry.get("request_for_profile_id").getAsInt());
        // Time spinner position 21 comes back as a 10:00 AM start, and position 2 of the overall
        // spinner as a duration of 2.
        assertEquals("10:00 AM", enquiry.get("start_time").getAsString());
        assertEquals("2", enquiry.get("duration").getAsString());
        // From the three-part address typed earlier, city holds the first part only.
        assertEquals("Indiranagar", enquiry.get("city").getAsString());
        assertEquals("2", enquiry.get("speak").getAsString());
        assertEquals("pending", enquiry.get("enquire_status").getAsString());
        // The confirmation dialog is awaited last, so the test ends only after the send's reply is
        // handled.
        Waits.idleUntil(Screens::dialogShown, 5_000);
    }

    /** Job 50: an events enquiry carries the place picked last; a second, shorter address drops the first one's city. */
    @Test
    public void eventsEnquiryTakesTheLastPickedPlace() {
        AddServicesActivity services = bookNow("Ravi Kumar");
        Waits.idleUntil(() -> services.findViewById(R.id.availforevents_ll).getVisibility() == View.VISIBLE, 10_000);
        services.findViewById(R.id.available_for_events_rb).performClick();
        services.findViewById(R.id.add_service_btn).performClick();
        Activity form = Screens.open(Screens.nextStarted(services));
        Spinner bookFor = form.findViewById(R.id.gisspinner);
        Waits.idleUntil(() -> bookFor.getCount() == 2, 10_000);
        form.onUserInteraction();
        bookFor.setSelection(1);
        // Two picks, each a full round trip through the place screen; only the second should reach
        // the enquiry.
        pickPlace(form, "Indiranagar, Bengaluru, Karnataka");
        pickPlace(form, "Koramangala, Bengaluru");
        ((EditText) form.findViewById(R.id.date_et)).setText("22-08-2025");
        ((Spinner) form.findViewById(R.id.time_spinner)).setSelection(21);
        ((Spinner) form.findViewById(R.id.overall_spinner)).setSelection(2);
        ((EditText) form.findViewById(R.id.event_type_et)).setText("Club day");
        ((EditText) form.findViewById(R.id.min_budget_et)).setText("4000");
        form.findViewById(R.id.address_the_gathering_chk).performClick();
        Waits.idleUntil(() -> true, 0);
        form.findViewById(R.id.send_queryrequest_btn).performClick();

        Waits.idleUntil(() -> server.store.all("gig_enquiries").size() == 2, 10_000);
        JsonObject enquiry = server.store.all("gig_enquiries").get(1);
        assertEquals(5, enquiry.get("service_id").getAsInt());
        assertEquals("Koramangala, Bengaluru", enquiry.get("location").getAsString());
        // The three-part address gave a city in the mentorship test, yet after this two-part pick
        // city is JSON null, so nothing carries over from the first place.
        assertTrue(enquiry.get("city").isJsonNull());
    }

    /** The place screen the field opens gets the typed address; its result goes back to the form. */
    private static void pickPlace(Activity form, String address) {
        form.findViewById(R.id.organised_location_et).performClick();
        Intent placeRequest = Screens.nextStarted(form);
        Activity place = Screens.open(placeRequest);
        firstEditText(place).setText(address);
        Screens.findExact(place.getWindow().getDecorView(), place.getString(android.R.string.ok)).performClick();
        shadowOf(form).receiveResult(placeRequest, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
    }

    /** Job 50: the academy books the athlete's endorsement in a sector she is not with yet; she finds it among her enquiries. */
    @Test
    public void endorsementEnquiryReachesTheAthlete() {
        AddServicesActivity services = bookNow("Anjali Rao");
        Waits.idleUntil(() -> services.findViewById(R.id.endorsement_ll).getVisibility() == View.VISIBLE, 10_000);
        services.findViewById(R.id.endorsement_rb).performClick();
        services.findViewById(R.id.add_service_btn).performClick();

        Activity form = Screens.open(Screens.nextStarted(services));
        Spinner bookFor = form.findViewById(R.id.gisspinner);
        Spinner category = form.findViewById(R.id.catogery_spinner);
        // Every sector but Sportswear, which she is already with.
        Waits.idleUntil(() -> bookFor.getCount() == 2 && category.getCount() == 4, 10_000);
        form.onUserInteraction();
        bookFor.setSelection(1);
        // Position 2 of the four sectors is checked just below as Fitness equipment; the enquiry
        // stores it as business_sector_id 3.
        category.setSelection(2);
        Waits.idleUntil(() -> true, 0);
        assertEquals("Fitness equipment", category.getSelectedItem().toString());
        ((EditText) form.findViewById(R.id.brand_name_et)).setText("FitGear");
        ((Spinner) form.findViewById(R.id.tensure_spinner)).setSelection(2);
        ((EditText) form.findViewById(R.id.no_of_days_et)).setText("4");
        Waits.idleUntil(() -> true, 0);
        form.findViewById(R.id.send_queryrequest_btn).performClick();

        Waits.idleUntil(() -> server.store.all("gig_enquiries").size() == 2, 10_000);
        JsonObject enquiry = server.store.all("gig_enquiries").get(1);
        assertEquals(2, enquiry.get("gigs_details_id").getAsInt());
        assertEquals(3, enquiry.get("service_id").getAsInt());
        assertEquals("3", enquiry.get("business_sector_id").getAsString());
        assertEquals("FitGear", enquiry.get("brand_name").getAsString());
        Waits.idleUntil(Screens::dialogShown, 5_000);

        // Switching the session to profile 11 lets the athlete's own profile list the enquiry just
        // sent.
        SignedIn.as(server, ANJALI);
        Activity own = Ui.ownProfile();
        Ui.tab(own, "Enlist Services");
        // The View link is taken from the root of the enquiry-requests row; its count of one is
        // the enquiry this test sent.
        Screens.click(Screens.waitFor(own, "Enquiry requests(1)").getRootView().findViewById(R.id.view_tv));
        Activity request = Ui.next(own);
        Waits.idleUntil(() -> Screens.showsExact(request, "FitGear"), 10_000);
        // Tenure position 2 picked on the form shows to the athlete as 2 years.
        assertTrue(Screens.showsExact(request, "2 years"));
    }

    /** Job 51: a verified athlete with no listing yet offers endorsements from his profile's Enlist Services tab. */
    @Test
    public void endorsementListingIsCreated() {
        SignedIn.as(server, KIRAN);
        Activity profile = Ui.ownProfile();
        Ui.tab(profile, "Enlist Services");
        Ui.tap(profile, "LIST A PROFESSIONAL SERVICE");
        CreateServicesActivity services = Ui.next(profile);
        Waits.idleUntil(() -> Screens.showsExact(services, "Brand endorsements and promotions"), 10_000);
        services.findViewById(R.id.endorsement_rb).performClick();
        services.findViewById(R.id.add_service_btn).performClick();

        Activity general = Screens.open(Screens.nextStarted(services));
        ((EditText) general.findViewById(R.id.highlights_et)).setText("Physiotherapist to the state football team");
        general.findViewById(R.id.next_btn).performClick();
        // Pressing next with the travel choice unanswered shows this prompt; the leading space is
        // part of the shown text.
        Waits.idleUntil(() -> Screens.showsExact(general, " Please select an option"), 5_000);
        ((RadioButton) general.findViewById(R.id.yes_rb)).setChecked(true);
        general.findViewById(R.id.next_btn).performClick();

        Activity endorsement = Screens.open(Screens.nextStarted(general));
        Spinner sectors = endorsement.findViewById(R.id.gisspinner_associated);
        // Five sectors load for this profile, and the pick is made only once they exist.
        Waits.idleUntil(() -> sectors.getCount() == 5, 10_000);
        endorsement.onUserInteraction();
        sectors.setSelection(2);
        // After the pick the spinner goes back to its first row, yet the stored service below
        // carries sector 2, so the pick is kept apart from the row the spinner shows.
        Waits.idleUntil(() -> sectors.getSelectedItemPosition() == 0, 5_000);
        Spinner tenure = endorsement.findViewById(R.id.tenure_spinner);
        tenure.setSelection(2);
        ((EditText) endorsement.findViewById(R.id.fees_et)).setText("6000");
        Waits.idleUntil(() -> true, 0);
        // Going back to the hint row takes the tenure away again.
        tenure.setSelection(0);
        Waits.idleUntil(() -> true, 0);
        endorsement.findViewById(R.id.next_btn).performClick();
        // The tenure error shows that going back to the hint row cleared the earlier tenure, even
        // though a fee was typed.
        Waits.idleUntil(() -> Screens.showsExact(endorsement, "Please select a tenure"), 5_000);
        tenure.setSelection(2);
        Waits.idleUntil(() -> true, 0);
        endorsement.findViewById(R.id.next_btn).performClick();

        Waits.idleUntil(() -> server.store.find("gigs", "profile_id", KIRAN) != null, 10_000);
        JsonObject gig = server.store.find("gigs", "profile_id", KIRAN);
        // The yes answer on the general step is stored as agree_to_travel.
        assertEquals("yes", gig.get("agree_to_travel").getAsString());
        JsonObject service = gig.getAsJsonArray("services").get(0).getAsJsonObject();
        assertEquals(3, service.get("service_id").getAsInt());
        assertEquals("2", service.get("business_sector_id").getAsString());
        // Tenure position 2 and the typed fee are stored as numbers, not strings.
        assertEquals(2, service.get("tenure").getAsInt());
        assertEquals(6000, service.get("cost_per_day").getAsInt());
        Waits.idleUntil(Screens::dialogShown, 5_000);
    }

    /** Job 51: a box ticked and unticked again lists nothing; a missing fee leaves the mentorship step's button usable. */
    @Test
    public void mentorshipListingIsCreatedAfterAMissingFee() throws IOException {
        CreateServicesActivity services = listServices();
        services.findViewById(R.id.endorsement_rb).performClick();
        services.findViewById(R.id.endorsement_rb).performClick();
        services.findViewById(R.id.add_service_btn).performClick();
        // With no service ticked, add stays on the choice screen and shows this prompt.
        Waits.idleUntil(() -> Screens.showsExact(services, "Please select atleast one professional service"), 5_000);

        Activity workshop = stepFor(services, R.id.mentorship_rb);
        Button create = workshop.findViewById(R.id.next_btn);
        create.performClick();
        Waits.idleUntil(() -> Screens.showsExact(workshop, "Please enter minimum fee"), 5_000);
        // The button stays enabled after a failed check, so the same button can be pressed again
        // once the fee is filled.
        assertTrue(create.isEnabled());
        ((EditText) workshop.findViewById(R.id.min_fees_et)).setText("2000");
        // A photo is added as well before the second press.
        pickPhoto(workshop);
        create.performClick();

        Waits.idleUntil(() -> server.store.find("gigs", "profile_id", KIRAN) != null, 10_000);
        JsonObject gig = server.store.find("gigs", "profile_id", KIRAN);
        JsonObject service = gig.getAsJsonArray("services").get(0).getAsJsonObject();
        assertEquals(1, service.get("service_id").getAsInt());
        assertEquals(2000, service.get("min_budget").getAsInt());
        // The gig's image field holds the id of the upload stored for the mentor gallery purpose,
        // which ties the picked photo to the listing.
        assertEquals(server.store.find("uploads", "purpose", "gigs_gallery_mentor_image").get("id").getAsString(), gig.get("image").getAsString());
        Waits.idleUntil(Screens::dialogShown, 5_000);
    }

    /** Job 51: the events step asks for a photo before it lists the service. */
    @Test
    public void eventsListingAsksForAPhoto() throws IOException {
        // Here the fee is filled before the first press, so the missing photo is the only thing
        // left to fail.
        Activity events = stepFor(listServices(), R.id.available_for_events_rb);
        Button create = events.findViewById(R.id.next_btn);
        ((EditText) events.findViewById(R.id.min_fees_et)).setText("3000");
        create.performClick();
        Waits.idleUntil(() -> Screens.showsExact(events, "Please add video/image"), 5_000);
        assertTrue(create.isEnabled());
        pickPhoto(events);
        create.performClick();

        Waits.idleUntil(() -> server.store.find("gigs", "profile_id", KIRAN) != null, 10_000);
        JsonObject service = server.store.find("gigs", "profile_id", KIRAN).getAsJsonArray("services").get(0).getAsJsonObject();
        // The events box gives service_id 2, and the fee typed becomes min_budget.
        assertEquals(2, service.get("service_id").getAsInt());
        assertEquals(3000, service.get("min_budget").getAsInt());
        Waits.idleUntil(Screens::dialogShown, 5_000);
    }

    /** Kiran, a verified athlete with no listing yet, opens the service choice from his Enlist Services tab. */
    private CreateServicesActivity listServices() {
        // Profile 17 has no listing, so its Enlist Services tab offers to list one.
        SignedIn.as(server, KIRAN);
        Activity profile = Ui.ownProfile();
        Ui.tab(profile, "Enlist Services");
        Ui.tap(profile, "LIST A PROFESSIONAL SERVICE");
        CreateServicesActivity services = Ui.next(profile);
        Waits.idleUntil(() -> Screens.showsExact(services, "Brand endorsements and promotions"), 10_000);
        return services;
    }

    /** Ticks the box, fills the general info and opens the service's own step. */
    private static Activity stepFor(CreateServicesActivity services, int box) {
        // One service box is ticked before add; the general step's fields are then filled without
        // waiting for any prompt.
        services.findViewById(box).performClick();
        services.findViewById(R.id.add_service_btn).performClick();
        Activity general = Screens.open(Screens.nextStarted(services));
        ((EditText) general.findViewById(R.id.highlights_et)).setText("Coach to the state under-19 squad");
        ((RadioButton) general.findViewById(R.id.yes_rb)).setChecked(true);
        general.findViewById(R.id.next_btn).performClick();
        // Returns the service's own step, opened from the intent that the general step's next
        // button started.
        return Screens.open(Screens.nextStarted(general));
    }

    /** The system picker hands the step one photo. */
    private static void pickPhoto(Activity step) throws IOException {
        Screens.click(step.findViewById(R.id.addmesia_btn));
        Intent pick = Screens.nextStarted(step);
        // A temporary file holds a 40 by 30 image written as PNG; the quality of 100 has no effect
        // on PNG, which is lossless.
        File photo = File.createTempFile("clinic", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result comes back as RESULT_OK with the file's Uri as data, as a picker
        // returns one chosen file.
        shadowOf(step).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Waits.idleUntil(() -> true, 0);
    }

    /** Job 52: the coach opens the fitness centre's enquiry from his Enlist Services tab and accepts it. */
    @Test
    public void providerAcceptsAReceivedEnquiry() {
        // Relies on the enquiry with id 1 already in the store, which the shown summary row
        // belongs to.
        ServiceModuleEnquiryRequestActivity request = enquiryOnOwnProfile();
        assertTrue(Screens.showsExact(request, "2 hrs"));
        request.findViewById(R.id.accept_btn).performClick();

        // The status moves from pending to accept, and verified_by then records profile 2 as the
        // one who accepted.
        Waits.idleUntil(() -> "accept".equals(server.store.find("gig_enquiries", "id", 1).get("enquire_status").getAsString()), 10_000);
        assertEquals(COACH, server.store.find("gig_enquiries", "id", 1).get("verified_by").getAsInt());
    }

    /** Ignoring needs a typed reason. */
    @Test
    public void ignoringNeedsAReason() {
        ServiceModuleEnquiryRequestActivity request = enquiryOnOwnProfile();
        request.findViewById(R.id.ignore_btn).performClick();
        // The ignore button opens a dialog; its save button and reason field are looked up inside
        // that dialog's window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.save_btn).performClick();
        // Saving with an empty reason shows this error on the screen and leaves the stored status
        // pending.
        Waits.idleUntil(() -> Screens.showsExact(request, "Enter the reason."), 5_000);
        assertEquals("pending", server.store.find("gig_enquiries", "id", 1).get("enquire_status").getAsString());
        ((EditText) dialog.findViewById(R.id.reason_edt)).setText("Already booked that week");
        dialog.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> "ignore".equals(server.store.find("gig_enquiries", "id", 1).get("enquire_status").getAsString()), 10_000);
        // The typed reason is stored on the enquiry along with the ignore status.
        assertEquals("Already booked that week", server.store.find("gig_enquiries", "id", 1).get("reason").getAsString());
    }

    private ServiceModuleEnquiryRequestActivity enquiryOnOwnProfile() {
        // Profile 2 is the provider the stored enquiry was sent to.
        SignedIn.as(server, COACH);
        Activity profile = Ui.ownProfile();
        Ui.tab(profile, "Enlist Services");
        Screens.click(Screens.waitFor(profile, "Enquiry requests(1)").getRootView().findViewById(R.id.view_tv));
        ServiceModuleEnquiryRequestActivity request = Ui.next(profile);
        Waits.idleUntil(() -> Screens.showsExact(request, "Summer badminton camp"), 10_000);
        return request;
    }

    /**
     * Takes the first child of the first view under android.R.id.content and casts it; this works
     * only while the place screen's layout puts an EditText in that spot, and the cast throws
     * otherwise.
     */
    private static EditText firstEditText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }
}
