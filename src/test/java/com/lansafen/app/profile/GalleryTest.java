/*
 * Uploads a photo to the profile gallery and then makes it the profile picture. The test writes a
 * small PNG into the cache, answers the picker with the file's URI and waits for a gallery row in
 * the store. It then returns to the profile until its Gallery section shows an image, and reopens
 * the gallery. There it opens the one image, chooses make-profile, and presses done once the crop
 * view holds a bitmap. Last, it polls the store until the profile has a profile_image. loaded and
 * galleryShown are the view probes these waits use.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    @Test
    public void pickedPhotoShowsOnTheProfileAndBecomesTheProfilePicture() throws IOException {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Activity gallery = Own.sectionIcon(profile, "Gallery");
        Screens.click(gallery.findViewById(R.id.add_images_btn));
        File photo = new File(gallery.getCacheDir(), "court.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 ARGB bitmap compressed to PNG gives a real, decodable image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer is delivered against the intent that the add button started last, as
        // if the user had chosen this file.
        shadowOf(gallery).receiveResult(Own.lastStarted(gallery), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Waits.idleUntil(() -> !server.store.where("gallery", "profile_id", 2).isEmpty(), 10_000);
        // The stored row must carry format_type 2.
        assertEquals(2, server.store.find("gallery", "profile_id", 2).get("format_type").getAsInt());

        gallery.onBackPressed();
        // onBackPressed finishes the gallery, and back hands its result to the profile so the
        // profile rebuilds.
        Own.back(profile, gallery);
        // The Gallery section only counts once it holds its first image view, which can take up to
        // 20 seconds.
        Waits.idleUntil(() -> galleryShown(profile.getWindow().getDecorView()), 20_000);

        gallery = Own.sectionIcon(profile, "Gallery");
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // The grid must hold exactly one child, the image stored above.
        Waits.idleUntil(() -> grid.getChildCount() == 1, 10_000);
        grid.getChildAt(0).findViewById(R.id.imageView).performClick();
        Screens.click(gallery.findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.make_profile_ll);
        // A user taps done once the picture shows under the frame: the crop view loads it off the main thread.
        View crop = gallery.findViewById(R.id.big_image_crop_iv);
        Waits.idleUntil(() -> loaded(crop), 10_000);
        shadowOf(gallery).clickMenuItem(R.id.done);
        String image = server.store.find("gallery", "profile_id", 2).get("users_gallery").getAsString();
        Waits.idleUntil(() -> {
            JsonObject me = server.store.find("profiles", "profile_id", 2);
            // The key must be present and not set to JSON null for the profile picture to count as
            // saved.
            return me.has("profile_image") && !me.get("profile_image").isJsonNull();
        }, 10_000);
        assertNotNull(image);
    }

    private static boolean loaded(View crop) {
        try {
            // getDeclaredField looks only at the view's own class, not its superclasses. If that
            // class has no field named bitmap, the test fails at once with an AssertionError
            // instead of waiting out the timeout.
            java.lang.reflect.Field bitmap = crop.getClass().getDeclaredField("bitmap");
            bitmap.setAccessible(true);
            return bitmap.get(crop) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the view shows a Gallery section with its first image. */
    private static boolean galleryShown(View view) {
        // Only a visible TextView whose whole text is "Gallery" counts as the section title.
        if (view instanceof TextView && view.isShown() && "Gallery".contentEquals(((TextView) view).getText())) {
            View section = view;
            // Climbs up to three parents to reach the section container. If the tree is shorter
            // than that, section becomes null and the check fails.
            for (int up = 0; section != null && up < 3; up++) {
                section = (View) section.getParent();
            }
            // findViewById searches the section's own subtree, so finding img1_iv there means the
            // section shows its first image.
            return section != null && section.findViewById(R.id.img1_iv) != null;
        }
        // Otherwise the search goes depth-first through the children and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (galleryShown(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
