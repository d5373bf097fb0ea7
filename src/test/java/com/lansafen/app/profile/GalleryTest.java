package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.EditGalleryActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    public void pickedPhotoIsAddedAndCanBeDeleted() throws IOException {
        Activity screen = Robolectric.buildActivity(EditGalleryActivity.class, Own.intent(EditGalleryActivity.class, null)).setup().get();
        Screens.click(screen.findViewById(R.id.add_images_btn));
        File photo = new File(screen.getCacheDir(), "court.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(Own.lastStarted(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Waits.idleUntil(() -> !server.store.where("gallery", "profile_id", 2).isEmpty(), 10_000);
        assertEquals(2, server.store.find("gallery", "profile_id", 2).get("format_type").getAsInt());

        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> grid.getChildCount() == 1, 10_000);
        grid.getChildAt(0).findViewById(R.id.imageView).performClick();
        Screens.click(screen.findViewById(R.id.options_iv));
        Screens.clickInDialog(R.id.delete_ll);
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(() -> server.store.where("gallery", "profile_id", 2).isEmpty(), 10_000);
        Waits.idleUntil(() -> grid.getChildCount() == 0, 10_000);
    }
}
