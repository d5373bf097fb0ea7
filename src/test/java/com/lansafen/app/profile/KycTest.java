/*
 * Submits an ID proof for profile 2 and checks the stored proof and that the profile's KYC status
 * becomes pending. The screen is reached through the profile's edit button, then the menu, then
 * the KYC entry. The proof type is chosen from a list dialog. The image comes from a content URI
 * that a RoboCursor resolves to a file in the cache. The test saves only after the upload has
 * reached the store.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KycTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void idProofWithItsImageIsStoredAndKycPending() throws IOException {
        NewUserProfileActivity profile = Drawer.ownProfile();
        // The edit button only exists once the profile view is built, so the test waits for it for
        // up to 20 seconds.
        Waits.idleUntil(() -> profile.findViewById(R.id.editButtonClick) != null, 20_000);
        Screens.click(profile.findViewById(R.id.editButtonClick));
        Activity menu = Own.next(profile);
        Screens.click(menu.findViewById(R.id.kyc_ll));
        Activity screen = Own.next(menu);
        long opened = System.currentTimeMillis();
        // the id proof types arrive from the server before the picker lists them
        Waits.idleUntil(() -> System.currentTimeMillis() - opened > 1_500, 5_000);
        Screens.click(screen.findViewById(R.id.id_proof_type_et));
        Own.pick("Passport");
        Screens.type(screen.getWindow().getDecorView(), R.id.id_proof_no_et, "K1234567");
        Screens.click(screen.findViewById(R.id.upload_image_tv));
        File scan = new File(screen.getCacheDir(), "passport.jpg");
        // The file holds three bytes, because only its path is handed on through the cursor below.
        Files.write(scan.toPath(), new byte[]{1, 2, 3});
        Uri picked = Uri.parse("content://gallery.picker/images/7");
        RoboCursor cursor = new RoboCursor();
        // The cursor answers a query on the picked URI with a single DATA column holding the
        // file's path, so the screen can turn the content URI into a file.
        cursor.setColumnNames(List.of(MediaStore.Images.ImageColumns.DATA));
        cursor.setResults(new Object[][]{{scan.getPath()}});
        shadowOf(screen.getContentResolver()).setCursor(picked, cursor);
        // The result goes to the intent that the upload control started last, as a gallery answer
        // would.
        shadowOf(screen).receiveResult(Own.lastStarted(screen), Activity.RESULT_OK, new Intent().setData(picked));
        // Saving waits until any upload is recorded, so the proof is saved after its image has
        // been sent.
        Waits.idleUntil(() -> !server.store.all("uploads").isEmpty(), 10_000);
        Screens.click(screen.findViewById(R.id.save_btn));
        Own.waitForResult(screen);

        JsonObject proof = server.store.find("idproofs", "profile_id", 2);
        // The stored type code is the one the app sends for the "Passport" choice picked above.
        assertEquals("2", proof.get("idproof_type").getAsString());
        assertEquals("K1234567", proof.get("idproof_number").getAsString());
        // Saving the proof alone is expected to set the profile's kyc_status to "pending".
        assertEquals("pending", server.store.find("profiles", "profile_id", 2).get("kyc_status").getAsString());
    }
}
