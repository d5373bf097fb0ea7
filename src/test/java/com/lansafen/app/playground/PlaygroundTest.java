package com.lansafen.app.playground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.AcceptChallengeDescActivity;
import com.lansafen.app.view.activity.ChallengeListActivity;
import com.lansafen.app.view.activity.CreateTipsActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.MyPlaygroundActivity;
import com.lansafen.app.view.activity.MyTipsActivity;
import com.lansafen.app.view.activity.PlaygroundVideoActivity;
import com.lansafen.app.view.activity.SharePlaygroundActivity;
import com.lansafen.app.view.activity.SwipeDetailActivity;
import com.lansafen.app.view.activity.VideoTrimingActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/** Jobs 55–58: create a tip from a picked video, watch and browse tips, manage my tips, challenges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PlaygroundTest {
    private static final int RAVI = 2;
    private static final int ACADEMY_TIP = 1;
    private static final int RAVI_TIP = 2;
    private static final int CHALLENGE_TIP = 4;

    private Server server;
    private Application app;

    @Before
    public void setUp() {
        server = StandInServer.fresh();
        SignedIn.as(server, RAVI);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void pickedVideoIsTrimmedUploadedAndPublishedAsATip() throws IOException {
        File video = video();
        Uri picked = Uri.parse("content://gallery/video/7");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, picked), new ShadowMediaPlayer.MediaInfo(31_000, 0));
        PlaygroundVideoActivity screen = Robolectric.buildActivity(PlaygroundVideoActivity.class).setup().get();
        shadowOf(screen.getContentResolver()).setCursor(picked, new PathCursor(video));
        Spinner types = screen.findViewById(R.id.tips_type_spinner);
        Waits.idleUntil(() -> types.getCount() == 5, 10_000);
        choose(screen, types, 1);
        Screens.click(screen.findViewById(R.id.add_video_btn));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        trimFor(screen, video);

        Waits.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 20_000);
        Intent form = shadowOf(screen).getNextStartedActivity();
        JsonObject upload = server.store.find("uploads", "id", form.getIntExtra("VIDEO_ID", 0));
        assertEquals("tips_video", upload.get("purpose").getAsString());
        CreateTipsActivity create = Robolectric.buildActivity(CreateTipsActivity.class, form).setup().get();
        Spinner categories = create.findViewById(R.id.tips_category_spinner);
        Waits.idleUntil(() -> categories.getCount() == 3, 10_000);
        assertNull(Screens.find(create.getWindow().getDecorView(), "Subtitle"));
        choose(create, categories, 2);
        choose(create, create.findViewById(R.id.tips_sub_category_spinner), 1);
        ((EditText) create.findViewById(R.id.tips_heading_et)).setText("Soft hands for the cut shot");
        ((EditText) create.findViewById(R.id.tips_desc_et)).setText("Let the ball come to you and ride the bounce.");
        Screens.click(create.findViewById(R.id.publish_btn));

        Waits.idleUntil(() -> server.store.find("tips", "tips_heading", "Soft hands for the cut shot") != null, 10_000);
        JsonObject tip = server.store.find("tips", "tips_heading", "Soft hands for the cut shot");
        assertEquals(4, tip.get("status").getAsInt());
        assertEquals(1, tip.get("virtual_playground_id").getAsInt());
        assertEquals(2, tip.get("tips_category_id").getAsInt());
        assertEquals(3, tip.get("tips_subcategory_id").getAsInt());
        assertEquals(upload.get("file").getAsString(), tip.get("video").getAsString());
        Waits.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_link) != null, 10_000);
        TextView link = ShadowDialog.getLatestDialog().findViewById(R.id.tv_link);
        assertTrue(link.getText().toString().endsWith("post/" + tip.get("post_id").getAsString()));
    }

    @Test
    public void playgroundTabOpensATipInTheSwipePlayerAndCountsTheView() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Waits.idleUntil(() -> shell.getSupportFragmentManager().findFragmentById(R.id.container) != null, 10_000);
        ((BottomNavigationView) shell.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_playground);
        Screens.waitFor(shell, "Straight drive basics");
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), "Straight drive basics").findViewById(R.id.tips_single_post_image_cl));

        Intent swipe = shadowOf(shell).getNextStartedActivity();
        assertEquals(SwipeDetailActivity.class.getName(), swipe.getComponent().getClassName());
        SwipeDetailActivity player = Robolectric.buildActivity(SwipeDetailActivity.class, swipe).setup().get();
        Waits.idleUntil(() -> tip(ACADEMY_TIP).get("view_count").getAsInt() == 13, 10_000);
        Screens.waitFor(player, "Greenfield Sports Academy");
        assertTrue(Screens.shows(player, "Straight drive basics"));
        assertEquals(4, ((ViewPager) player.findViewById(R.id.viewPagerVideos)).getAdapter().getCount());
    }

    @Test
    public void swipePlayerLikesFollowsReportsAndOpensComments() {
        SwipeDetailActivity player = swipePlayer(ACADEMY_TIP);
        Screens.waitFor(player, "Straight drive basics");
        int postId = tip(ACADEMY_TIP).get("post_id").getAsInt();

        Screens.click(player.findViewById(R.id.like_ll));
        Waits.idleUntil(() -> server.store.find("post_likes", "post_id", postId) != null, 10_000);
        Waits.idleUntil(() -> "1".equals(((TextView) player.findViewById(R.id.tv_likes_count)).getText().toString()), 5_000);

        Screens.click(player.findViewById(R.id.follow));
        Waits.idleUntil(() -> server.store.find("follows", "following_id", 1) != null, 10_000);
        assertEquals("Following", ((TextView) player.findViewById(R.id.follow)).getText().toString());

        Screens.click(player.findViewById(R.id.report_ll));
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.reason_spinner)).setSelection(1);
        Screens.clickInDialog(R.id.report_btn);
        Waits.idleUntil(() -> server.store.find("post_reports", "post_id", postId) != null, 10_000);

        Screens.click(player.findViewById(R.id.comments_ll));
        assertEquals("com.lansafen.app.view.activity.CommentsActivity",
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myTipsListsDraftsAndMyPlaygroundEditsUnpublishesAndDeletes() {
        JsonObject draft = draft("Shadow batting routine");
        MyTipsActivity myTips = Robolectric.buildActivity(MyTipsActivity.class, new Intent().putExtra("IS_DRAFT", true)).setup().get();
        Screens.waitFor(myTips, "Shadow batting routine");

        MyPlaygroundActivity mine = Robolectric.buildActivity(MyPlaygroundActivity.class).setup().get();
        Screens.waitFor(mine, "Warm-up for court footwork");
        assertTrue(Screens.shows(mine, "Unpublished"));
        RecyclerView grid = mine.findViewById(R.id.recyclerView);
        TipsListModel published = tips("?status=4").get(0);
        mine.onClickUnpublishTips(grid.findContainingViewHolder(Screens.row(grid, "Warm-up for court footwork")), published, 0);
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(() -> tip(RAVI_TIP).get("status").getAsInt() == 1, 10_000);
        assertNull(server.store.find("posts", "tip_id", RAVI_TIP));

        Screens.click(Screens.row(grid, "Warm-up for court footwork").findViewById(R.id.rl_menu));
        Screens.click(Views.dialogFragment(mine, "Choose").findViewById(R.id.delete_ll));
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(() -> server.store.find("tips", "id", RAVI_TIP) == null, 10_000);

        Screens.waitFor(mine, "Shadow batting routine");
        Screens.click(Screens.row(grid, "Shadow batting routine").findViewById(R.id.rl_menu));
        Screens.click(Views.dialogFragment(mine, "Choose").findViewById(R.id.edit_ll));
        PlaygroundVideoActivity video = Robolectric.buildActivity(PlaygroundVideoActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        Waits.idleUntil(() -> ((Spinner) video.findViewById(R.id.tips_type_spinner)).getSelectedItemPosition() == 1, 10_000);
        Screens.click(video.findViewById(R.id.skip_btn));
        CreateTipsActivity edit = Robolectric.buildActivity(CreateTipsActivity.class, shadowOf(video).getNextStartedActivity()).setup().get();
        EditText heading = edit.findViewById(R.id.tips_heading_et);
        Waits.idleUntil(() -> heading.getText().toString().equals("Shadow batting routine"), 10_000);
        heading.setText("Shadow batting, ten minutes");
        Screens.click(edit.findViewById(R.id.save_btn));
        Waits.idleUntil(() -> draft.get("tips_heading").getAsString().equals("Shadow batting, ten minutes"), 10_000);
        assertEquals(1, draft.get("status").getAsInt());
        assertEquals(1, server.store.where("tips", "profile_id", RAVI).size());
    }

    @Test
    public void acceptAChallengeThenBrowseItsEntries() throws IOException {
        SwipeDetailActivity player = swipePlayer(CHALLENGE_TIP);
        Screens.waitFor(player, "30 push-up challenge");
        Screens.click(player.findViewById(R.id.accept_challenge_btn));
        Intent accept = shadowOf(player).getNextStartedActivity();
        assertEquals(AcceptChallengeDescActivity.class.getName(), accept.getComponent().getClassName());

        AcceptChallengeDescActivity screen = Robolectric.buildActivity(AcceptChallengeDescActivity.class, accept).setup().get();
        File video = video();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", Uri.fromFile(video)));
        trimFor(screen, video);
        Waits.idleUntil(() -> server.store.find("uploads", "purpose", "tips_video") != null, 20_000);
        ((EditText) screen.findViewById(R.id.tips_desc_et)).setText("Thirty done in fifty seconds");
        Screens.click(screen.findViewById(R.id.publish_btn));

        Waits.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(SharePlaygroundActivity.class.getName(), share.getComponent().getClassName());
        JsonObject entry = server.store.find("tips", "tips_id", CHALLENGE_TIP);
        assertEquals(RAVI, entry.get("profile_id").getAsInt());
        assertEquals(2, entry.get("challenge_type").getAsInt());
        assertEquals(entry.get("post_id").getAsString(), share.getStringExtra("SHARE_POST_ID"));

        ChallengeListActivity entries = Robolectric.buildActivity(ChallengeListActivity.class, new Intent()
                .putExtra(ExtraIntent.POST_ID, tip(CHALLENGE_TIP).get("post_id").getAsString())
                .putExtra(ExtraIntent.USER_NAME, "ravikumar")).setup().get();
        Screens.waitFor(entries, "Ravi Kumar");
    }

    @Test
    public void draftNeedsOnlyATitleButPublishingNeedsACategory() {
        CreateTipsActivity create = Robolectric.buildActivity(CreateTipsActivity.class, new Intent()
                .putExtra("TIPS_UPDATE", false).putExtra("VIDEO_ID", upload()).putExtra("TIPS_TYPE_ID", 2)
                .putExtra("TIPS_TYPE_NAME", "Drills").putExtra("TIPS_CAT_IDS", "1,2")).setup().get();
        Waits.idleUntil(() -> ((Spinner) create.findViewById(R.id.tips_category_spinner)).getCount() == 3, 10_000);
        ((EditText) create.findViewById(R.id.tips_heading_et)).setText("Ladder drill");
        Screens.click(create.findViewById(R.id.publish_btn));
        Screens.waitFor(create, "Please select a category");
        assertNull(server.store.find("tips", "tips_heading", "Ladder drill"));

        Screens.click(create.findViewById(R.id.save_btn));
        Waits.idleUntil(() -> server.store.find("tips", "tips_heading", "Ladder drill") != null, 10_000);
        JsonObject tip = server.store.find("tips", "tips_heading", "Ladder drill");
        assertEquals(1, tip.get("status").getAsInt());
        assertNull(tip.get("post_id"));
    }

    @Test
    public void serverKeepsDraftsPrivateAndRefusesOthersTipsAndSecondEntries() {
        draft("Shadow batting routine");
        assertEquals(401, status("GET", "tips/list/view", null, "no-such-token"));
        String own = SignedIn.get(server, "tips/list/view?status=1", token());
        assertTrue(own.contains("Shadow batting routine"));
        String academy = server.store.issueToken(1);
        assertTrue(!SignedIn.get(server, "tips/list/view?status=1,4&profile_id=ravikumar", academy).contains("Shadow batting"));
        assertTrue(SignedIn.get(server, "tips/list/view?limit=3", academy).contains("tips/list/view?page=2"));
        assertEquals(403, status("DELETE", "tips/" + ACADEMY_TIP, null, token()));

        int video = upload();
        String form = "profile_id=2&tips_id=4&description=Done&video=" + video;
        assertEquals(200, status("POST", "challenge", form, token()));
        assertEquals(422, status("POST", "challenge", form, token()));
        assertEquals(422, status("POST", "challenge", "profile_id=3&tips_id=4&description=Mine&video=" + video, server.store.issueToken(3)));
    }

    /** Selects a spinner item as a user does: the screens ignore selections made before any touch. */
    private static void choose(Activity screen, Spinner spinner, int position) {
        Waits.idleUntil(() -> spinner.getChildCount() > 0, 5_000);
        screen.onUserInteraction();
        spinner.setSelection(position, false);
        Waits.idleUntil(() -> true, 200);
    }

    /**
     * Runs the trimmer screen the caller started, with the caller's intent: the stand-in trimmer copies
     * the video (read through the picker's provider), whose length the media store then reads, and the result
     * goes back to the caller.
     */
    private void trimFor(Activity caller, File video) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(VideoTrimingActivity.class.getName(), started.getComponent().getClassName());
        VideoTrimingActivity trimmer = Robolectric.buildActivity(VideoTrimingActivity.class, started).setup().get();
        shadowOf(trimmer.getContentResolver()).registerInputStreamSupplier(started.getParcelableExtra("VIDEO_PATH"), () -> open(video));
        Screens.find(trimmer.getWindow().getDecorView(), "OK").performClick();
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] trimmed = new File[1];
        long end = System.currentTimeMillis() + 10_000;
        while (trimmed[0] == null && System.currentTimeMillis() < end) {
            for (File file : downloads.listFiles()) {
                trimmed[0] = file.getName().startsWith("trimmedVideo_") ? file : trimmed[0];
            }
        }
        assertNotNull(trimmed[0]);
        DataSource source = DataSource.toDataSource(trimmer, Uri.fromFile(trimmed[0]));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "31000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        Waits.idleUntil(trimmer::isFinishing, 10_000);
        shadowOf(caller).receiveResult(started, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
    }

    /** The swipe player as the Playground tab opens it on the tapped tip. */
    private SwipeDetailActivity swipePlayer(int tipId) {
        ArrayList<TipsListModel> models = tips("");
        ArrayList<HashMap<String, String>> ids = new ArrayList<>();
        int position = 0;
        for (TipsListModel model : models) {
            HashMap<String, String> id = new HashMap<>();
            id.put(model.getPost_id(), model.getUuid());
            ids.add(id);
            position = model.getId().equals(String.valueOf(tipId)) ? ids.size() - 1 : position;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("TIPS_DETAILS_DATA", models);
        bundle.putSerializable("ARRAYLIST", ids);
        bundle.putInt("POSITION", position);
        return Robolectric.buildActivity(SwipeDetailActivity.class, new Intent().putExtra("BUNDLE", bundle)).setup().get();
    }

    /** The tips list as the server sends it to the screens. */
    private ArrayList<TipsListModel> tips(String query) {
        JsonArray data = JsonParser.parseString(SignedIn.get(server, "tips/list/view" + query, token()))
                .getAsJsonObject().getAsJsonObject("tips").getAsJsonArray("data");
        ArrayList<TipsListModel> models = new ArrayList<>();
        data.forEach(tip -> models.add(new Gson().fromJson(tip, TipsListModel.class)));
        return models;
    }

    private JsonObject draft(String heading) {
        JsonObject tip = tip(RAVI_TIP).deepCopy();
        tip.remove("id");
        tip.remove("post_id");
        tip.addProperty("tips_heading", heading);
        tip.addProperty("status", 1);
        return server.store.insert("tips", tip);
    }

    private JsonObject tip(int id) {
        return server.store.find("tips", "id", id);
    }

    private int upload() {
        JsonObject upload = new JsonObject();
        upload.addProperty("file", server.store.saveUpload("clip.mp4", new byte[]{1, 2, 3}));
        upload.addProperty("purpose", "tips_video");
        return server.store.insert("uploads", upload).get("id").getAsInt();
    }

    private File video() throws IOException {
        File video = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        return video;
    }

    private static FileInputStream open(File file) {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String token() {
        return RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPreference("PREF_AUTH_TOKEN");
    }

    private int status(String method, String path, String form, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(form.getBytes());
            }
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A media-store row that names the picked video's file, as the gallery's provider answers. */
    private static final class PathCursor extends BaseCursor {
        private final String path;

        PathCursor(File file) {
            path = file.getAbsolutePath();
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndex(String column) {
            return 0;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
            return 0;
        }

        @Override
        public String getString(int column) {
            return path;
        }

        @Override
        public void close() {
        }
    }
}
