package com.lansafen.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.SponsorNeedDetailsModal;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.RAViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.AddGetSupportDurationActivity;
import com.lansafen.app.view.activity.ContributionListActivity;
import com.lansafen.app.view.activity.GiveSupportMoneyActivity;
import com.lansafen.app.view.activity.GiveSupportPaymentActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private static final int PHYSIO = 4;
    private static final int ATHLETE = 11;
    private static final int TRAVEL_NEED = 1;

    private Server server;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, PHYSIO);
    }

    /** Job 53: a new athlete asks for racing spikes: duration, requirement, then the overview with an uploaded photo. */
    @Test
    public void athleteCreatesASupportRequest() throws Exception {
        JsonObject athlete = server.store.find("profiles", "profile_id", ATHLETE).deepCopy();
        athlete.remove("profile_id");
        athlete.addProperty("username", "kiranpal");
        athlete.addProperty("name", "Kiran Pal");
        int kiran = server.store.insert("profiles", "profile_id", athlete).get("profile_id").getAsInt();
        SignedIn.as(server, kiran);
        AddGetSupportDurationActivity duration = Robolectric.buildActivity(AddGetSupportDurationActivity.class).setup().get();
        duration.findViewById(R.id.next_btn).performClick();
        Waits.idleUntil(() -> Screens.showsExact(duration, "Please select existing sponsorship"), 5_000);
        duration.findViewById(R.id.no_rb).performClick();
        Intent[] next = new Intent[1];
        Waits.idleUntil(() -> {
            duration.findViewById(R.id.next_btn).performClick();
            next[0] = shadowOf(duration).getNextStartedActivity();
            return next[0] != null && next[0].getSerializableExtra("RESPONSE") != null;
        }, 10_000);

        Activity details = Screens.open(next[0]);
        details.findViewById(R.id.requirement_type_et).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> types.getChildCount() == 3, 5_000);
        types.getChildAt(0).performClick();
        ((EditText) details.findViewById(R.id.price_et)).setText("8000");
        ((EditText) details.findViewById(R.id.product_name_et)).setText("Racing spikes");
        ((EditText) details.findViewById(R.id.brand_name_et)).setText("Nike");
        ((EditText) details.findViewById(R.id.quantity_et)).setText("2");
        details.findViewById(R.id.next_btn).performClick();
        Intent overviewIntent = Screens.nextStarted(details);

        // The gallery screen uploads the picked photo and reopens the overview with it.
        RAViewModel uploads = new RAViewModel(RuntimeEnvironment.getApplication());
        File photo = File.createTempFile("spikes", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        uploads.uploadFile("support_gallery_image", photo, kiran);
        Waits.idleUntil(() -> uploads.getUploadFileLiveData().getValue() != null, 10_000);
        SupportImageVideoModel image = new SupportImageVideoModel();
        image.setIsImageorVideo("image");
        image.setImagePath(photo.getPath());
        image.setImageId(uploads.getUploadFileLiveData().getValue().getImage_upload_id());
        image.setDescription("My old spikes");
        ArrayList<SupportImageVideoModel> gallery = new ArrayList<>(List.of(image));
        Activity overview = Screens.open(new Intent(overviewIntent).putExtra("IMAGEVIDEOMODEL", gallery));
        ((EditText) overview.findViewById(R.id.over_view_et)).setText("Training for the state 800 m");
        overview.findViewById(R.id.continue_btn).performClick();

        Waits.idleUntil(() -> server.store.find("sponsorships", "profile_id", kiran) != null, 10_000);
        JsonObject request = server.store.find("sponsorships", "profile_id", kiran);
        assertEquals("no", request.get("existing_sponsorship").getAsString());
        JsonObject need = server.store.find("sponsor_needs", "sponsor_id", request.get("sponsor_id").getAsInt());
        assertEquals("Racing spikes", need.get("product_name").getAsString());
        assertEquals(1, need.get("need_type").getAsInt());
        assertEquals(2, need.get("quantity").getAsInt());
        assertEquals(String.valueOf(image.getImageId()), request.getAsJsonArray("gallery").get(0).getAsJsonObject().get("image").getAsString());
        Waits.idleUntil(Screens::dialogShown, 5_000);
    }

    /** Job 54: Meera gives money towards the athlete's travel; once paid she is listed among the contributors. */
    @Test
    public void moneyContributionCountsOncePaid() {
        GiveSupportMoneyActivity give = openGiveMoney();
        Waits.idleUntil(() -> Screens.showsExact(give, "18000"), 10_000);
        ((EditText) give.findViewById(R.id.enter_amount_et)).setText("5000");
        ((EditText) give.findViewById(R.id.custom_msg_et)).setText("Go well in Patiala");
        give.findViewById(R.id.save_btn).performClick();

        GiveSupportPaymentActivity pay = Screens.open(Screens.nextStarted(give));
        Waits.idleUntil(() -> Screens.showsExact(pay, "Anjali Rao"), 10_000);
        assertTrue(Screens.showsExact(pay, "Travel"));
        pay.findViewById(R.id.payment_proceed_btn).performClick();
        Waits.idleUntil(() -> server.store.find("bookings", "type", "support_contribution").has("order_id"), 10_000);
        pay.onPaymentSuccess("pay_test_54");
        Waits.idleUntil(Screens::dialogShown, 10_000);
        assertEquals("paid", server.store.find("bookings", "type", "support_contribution").get("payment_status").getAsString());

        Intent list = new Intent(RuntimeEnvironment.getApplication(), ContributionListActivity.class)
                .putExtra(ExtraIntent.NEEDS_ID, TRAVEL_NEED)
                .putExtra(ExtraIntent.NEEDS_TYPE, 2)
                .putExtra(ExtraIntent.SPONSOR_CHECK_TYPE, "product");
        ContributionListActivity contributors = Robolectric.buildActivity(ContributionListActivity.class, list).setup().get();
        Waits.idleUntil(() -> Screens.showsExact(contributors, "Meera Nair"), 10_000);
        assertTrue(Screens.showsExact(contributors, "Ravi Kumar"));
    }

    /** An unpaid contribution does not count, and more than the open balance is refused with the server's message. */
    @Test
    public void unpaidMoneyDoesNotCountAndTheBalanceCapsTheAmount() {
        GiveSupportMoneyActivity give = openGiveMoney();
        Waits.idleUntil(() -> Screens.showsExact(give, "18000"), 10_000);
        ((EditText) give.findViewById(R.id.enter_amount_et)).setText("5000");
        give.findViewById(R.id.save_btn).performClick();
        Screens.nextStarted(give);

        GiveSupportMoneyActivity again = openGiveMoney();
        Waits.idleUntil(() -> Screens.showsExact(again, "18000"), 10_000);
        ((EditText) again.findViewById(R.id.enter_amount_et)).setText("19000");
        again.findViewById(R.id.save_btn).performClick();
        Waits.idleUntil(() -> Screens.showsExact(again, "Amount exceeds required amount"), 10_000);
        assertEquals(2, server.store.all("contributions").size());
    }

    /** The need as the athlete's profile hands it over, read through the app's own view model. */
    private static GiveSupportMoneyActivity openGiveMoney() {
        ProfileViewModel profiles = new ProfileViewModel(RuntimeEnvironment.getApplication());
        profiles.getViewSponsorbyProfileid("anjalirao");
        Waits.idleUntil(() -> profiles.getSponsorDetailsLiveData().getValue() != null, 10_000);
        SponsorNeedDetailsModal need = profiles.getSponsorDetailsLiveData().getValue().getSponsorDetailsModal().getSponsorNeedDetailsModals().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiveSupportMoneyActivity.class)
                .putExtra(ExtraIntent.PROFILE_ID, 11)
                .putExtra("SPONSOR_DETAILS_DATA", need);
        return Robolectric.buildActivity(GiveSupportMoneyActivity.class, intent).setup().get();
    }
}
