/*
 * Robolectric tests of the tips and challenges flows, run against the server from
 * StandInServer.fresh() with RAVI signed in and WRITE_EXTERNAL_STORAGE granted. tipForm and
 * swipePlayer reach their screens as a user would, through the shell's Playground tab. tipForm
 * also answers the gallery query through PathCursor and gives the picked video its media info, and
 * trimFor then runs the trimmer and hands its result back to its caller. Tests act on the screens
 * and check server.store rows. status sends raw HTTP requests to server.baseUrl() to check the
 * server's own refusals, using token() for the token the app has stored.
 */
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
import android.os.Environment;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansafen.app.Drawer;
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
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.PlaygroundVideoActivity;
import com.lansafen.app.view.activity.SharePlaygroundActivity;
import com.lansafen.app.view.activity.SwipeDetailActivity;
import com.lansafen.app.view.activity.VideoTrimingActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

/** Jobs 55–58: create a tip from a picked video, watch and browse tips, manage my tips, challenges. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PlaygroundTest {
    /**
     * RAVI is a profile id. The other three are tip ids: tip() reads a row by id, and a challenge
     * entry points at CHALLENGE_TIP through tips_id.
     */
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
        // Granted on the shadow application before any screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void pickedVideoIsTrimmedUploadedAndPublishedAsATip() throws IOException {
        CreateTipsActivity create = tipForm();
        // The form's VIDEO_ID extra names the upload row that tipForm's upload produced.
        JsonObject upload = server.store.find("uploads", "id", create.getIntent().getIntExtra("VIDEO_ID", 0));
        assertEquals("tips_video", upload.get("purpose").getAsString());
        Spinner categories = create.findViewById(R.id.tips_category_spinner);
        // The category spinner must hold its 3 entries before the form is used.
        Waits.idleUntil(() -> categories.getCount() == 3, 10_000);
        assertNull(Screens.find(create.getWindow().getDecorView(), "Subtitle"));
        ((EditText) create.findViewById(R.id.tips_heading_et)).setText("Soft hands for the cut shot");
        Screens.click(create.findViewById(R.id.publish_btn));
        // Publishing with only a heading shows the category message and creates no tip row.
        Screens.waitFor(create, "Please select a category");
        assertNull(server.store.find("tips", "tips_heading", "Soft hands for the cut shot"));

        // Category position 2 and subcategory position 1 are stored as ids 2 and 3, as the
        // assertions below show.
        choose(create, categories, 2);
        choose(create, create.findViewById(R.id.tips_sub_category_spinner), 1);
        ((EditText) create.findViewById(R.id.tips_desc_et)).setText("Let the ball come to you and ride the bounce.");
        Screens.click(create.findViewById(R.id.publish_btn));

        Waits.idleUntil(() -> server.store.find("tips", "tips_heading", "Soft hands for the cut shot") != null, 10_000);
        JsonObject tip = server.store.find("tips", "tips_heading", "Soft hands for the cut shot");
        // The published tip has status 4 and playground 1, its video is the uploaded file, and its
        // post id ends the link shown in the dialog.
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
    public void playgroundTabOpensATipInTheSwipePlayerWhichCountsTheViewLikesFollowsReportsAndOpensComments() {
        SwipeDetailActivity player = swipePlayer("Straight drive basics");
        // Opening the tip must bring its stored view_count to 13, and the player then pages over 4
        // tips.
        Waits.idleUntil(() -> tip(ACADEMY_TIP).get("view_count").getAsInt() == 13, 10_000);
        Screens.waitFor(player, "Greenfield Sports Academy");
        assertTrue(Screens.shows(player, "Straight drive basics"));
        assertEquals(4, ((ViewPager) player.findViewById(R.id.viewPagerVideos)).getAdapter().getCount());
        int postId = tip(ACADEMY_TIP).get("post_id").getAsInt();

        // Each action is checked in the store first and then on screen: a like row, then the count
        // text 1.
        Screens.click(player.findViewById(R.id.like_ll));
        Waits.idleUntil(() -> server.store.find("post_likes", "post_id", postId) != null, 10_000);
        Waits.idleUntil(() -> "1".equals(((TextView) player.findViewById(R.id.tv_likes_count)).getText().toString()), 5_000);

        Screens.click(player.findViewById(R.id.follow));
        // Following the author writes a follows row with following_id 1 and relabels the button as
        // Following.
        Waits.idleUntil(() -> server.store.find("follows", "following_id", 1) != null, 10_000);
        assertEquals("Following", ((TextView) player.findViewById(R.id.follow)).getText().toString());

        Screens.click(player.findViewById(R.id.report_ll));
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.reason_spinner)).setSelection(1);
        Screens.clickInDialog(R.id.report_btn);
        Waits.idleUntil(() -> server.store.find("post_reports", "post_id", postId) != null, 10_000);

        Screens.click(player.findViewById(R.id.comments_ll));
        // Comments are checked only by the class name of the activity that was started.
        assertEquals("com.lansafen.app.view.activity.CommentsActivity",
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    /** A support staff member's tip names its author in the Playground tab's list. */
    @Test
    public void playgroundTabNamesTheSupportStaffAuthorOfATip() {
        MarketPlaceActivity shell = playgroundTab();
        Screens.waitFor(shell, "Hamstring stretch after training");
        // The name is looked for only inside the tip's own row, so a match elsewhere in the list
        // does not count.
        assertNotNull(Screens.find(Screens.row(shell.findViewById(R.id.recyclerView), "Hamstring stretch after training"), "Meera Nair"));
    }

    @Test
    public void draftNeedsOnlyATitleThenMyPlaygroundEditsUnpublishesAndDeletesAndMyTipsListsDrafts() throws IOException {
        CreateTipsActivity create = tipForm();
        Waits.idleUntil(() -> ((Spinner) create.findViewById(R.id.tips_category_spinner)).getCount() == 3, 10_000);
        ((EditText) create.findViewById(R.id.tips_heading_et)).setText("Shadow batting routine");
        // The draft is saved with only a heading, typed after the categories load.
        Screens.click(create.findViewById(R.id.save_btn));
        Waits.idleUntil(() -> server.store.find("tips", "tips_heading", "Shadow batting routine") != null, 10_000);
        JsonObject draft = server.store.find("tips", "tips_heading", "Shadow batting routine");
        // A draft has status 1 and no post_id. The list fetched with profile 1's token for
        // statuses 1 and 4 of Ravi's profile must not contain it.
        assertEquals(1, draft.get("status").getAsInt());
        assertNull(draft.get("post_id"));
        assertTrue(!SignedIn.get(server, "tips/list/view?status=1,4&profile_id=ravikumar", server.store.issueToken(1)).contains("Shadow batting"));

        Waits.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null, 10_000);
        // Continuing from the dialog shown after saving opens My Playground, where Ravi's
        // published tip is listed as Unpublished.
        Screens.clickInDialog(R.id.btn_continue);
        MyPlaygroundActivity mine = Screens.open(Screens.nextStarted(create));
        Screens.waitFor(mine, "Warm-up for court footwork");
        assertTrue(Screens.shows(mine, "Unpublished"));
        RecyclerView grid = mine.findViewById(R.id.recyclerView);
        // The options sheet hides its unpublish row in every case, so no tap reaches this; its handler is called.
        TipsListModel published = new Gson().fromJson(JsonParser.parseString(SignedIn.get(server, "tips/list/view?status=4", token()))
                .getAsJsonObject().getAsJsonObject("tips").getAsJsonArray("data").get(0), TipsListModel.class);
        mine.onClickUnpublishTips(grid.findContainingViewHolder(Screens.row(grid, "Warm-up for court footwork")), published, 0);
        Screens.clickInDialog(R.id.yes_btn);
        // Unpublishing sets the tip back to status 1 and removes its post row.
        Waits.idleUntil(() -> tip(RAVI_TIP).get("status").getAsInt() == 1, 10_000);
        assertNull(server.store.find("posts", "tip_id", RAVI_TIP));

        // A delete goes through the row menu, then the Choose dialog, then the yes button.
        Screens.click(Screens.row(grid, "Warm-up for court footwork").findViewById(R.id.rl_menu));
        Screens.click(Views.dialogFragment(mine, "Choose").findViewById(R.id.delete_ll));
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(() -> server.store.find("tips", "id", RAVI_TIP) == null, 10_000);

        Screens.waitFor(mine, "Shadow batting routine");
        // Through Edit, the draft's menu leads to the video screen with type position 1
        // preselected, and after Skip to the form filled with the draft.
        Screens.click(Screens.row(grid, "Shadow batting routine").findViewById(R.id.rl_menu));
        Screens.click(Views.dialogFragment(mine, "Choose").findViewById(R.id.edit_ll));
        PlaygroundVideoActivity video = Screens.open(Screens.nextStarted(mine));
        Waits.idleUntil(() -> ((Spinner) video.findViewById(R.id.tips_type_spinner)).getSelectedItemPosition() == 1, 10_000);
        Screens.click(video.findViewById(R.id.skip_btn));
        CreateTipsActivity edit = Screens.open(Screens.nextStarted(video));
        EditText heading = edit.findViewById(R.id.tips_heading_et);
        Waits.idleUntil(() -> heading.getText().toString().equals("Shadow batting routine"), 10_000);
        heading.setText("Shadow batting, ten minutes");
        Screens.click(edit.findViewById(R.id.save_btn));
        // Polls the draft row fetched earlier. Warm-up was deleted, so a count of one tip for Ravi
        // shows that the edit updated the draft rather than adding a new tip.
        Waits.idleUntil(() -> draft.get("tips_heading").getAsString().equals("Shadow batting, ten minutes"), 10_000);
        assertEquals(1, draft.get("status").getAsInt());
        assertEquals(1, server.store.where("tips", "profile_id", RAVI).size());

        // Drawer row 4 opens My Tips, whose tab 1 must list the draft under its new heading.
        MyTipsActivity myTips = Drawer.row(4, MyTipsActivity.class);
        Screens.click(((TabLayout) myTips.findViewById(R.id.tabs)).getTabAt(1).view);
        Screens.waitFor(myTips, "Shadow batting, ten minutes");
    }

    @Test
    public void acceptAChallengeThenBrowseItsEntries() throws IOException {
        SwipeDetailActivity player = swipePlayer("30 push-up challenge");
        Screens.click(player.findViewById(R.id.accept_challenge_btn));
        Intent accept = shadowOf(player).getNextStartedActivity();
        // The challenge's accept button starts AcceptChallengeDescActivity, which is then opened
        // from that intent.
        assertEquals(AcceptChallengeDescActivity.class.getName(), accept.getComponent().getClassName());

        AcceptChallengeDescActivity screen = Screens.open(accept);
        File video = video();
        // The screen's next started activity is answered with the clip's file URI under the result
        // extra, and then the trimmer is run for this screen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", Uri.fromFile(video)));
        trimFor(screen, video);
        // Publishing waits, up to 20_000, for the upload to store a TIPS_VIDEO_ID preference other
        // than 0.
        Waits.idleUntil(() -> RASharedPreferenceManager.getInstance(app).getIntPreference("TIPS_VIDEO_ID") != 0, 20_000);
        ((EditText) screen.findViewById(R.id.tips_desc_et)).setText("Thirty done in fifty seconds");
        Screens.click(screen.findViewById(R.id.publish_btn));

        Waits.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(SharePlaygroundActivity.class.getName(), share.getComponent().getClassName());
        // The entry is the tip row whose tips_id is the challenge, and its post id is what the
        // share screen receives.
        JsonObject entry = server.store.find("tips", "tips_id", CHALLENGE_TIP);
        assertEquals(RAVI, entry.get("profile_id").getAsInt());
        assertEquals(2, entry.get("challenge_type").getAsInt());
        assertEquals(entry.get("post_id").getAsString(), share.getStringExtra("SHARE_POST_ID"));
        // a second entry, and one by the challenge's own author, are refused
        String upload = server.store.find("uploads", "purpose", "tips_video").get("id").getAsString();
        assertEquals(422, status("POST", "challenge", "profile_id=2&tips_id=4&description=Again&video=" + upload, token()));
        assertEquals(422, status("POST", "challenge", "profile_id=3&tips_id=4&description=Mine&video=" + upload, server.store.issueToken(3)));

        // The count on the still-open player opens the entries list. Tapping Ravi's name there
        // opens his profile with PROFILE_ID 2.
        Screens.click(player.findViewById(R.id.chanllenges_count_ll));
        ChallengeListActivity entries = Screens.open(Screens.nextStarted(player));
        Screens.waitFor(entries, "Ravi Kumar");
        Screens.click(Screens.row(entries.findViewById(R.id.recyclerView), "Ravi Kumar").findViewById(R.id.name_tv));
        Intent profile = Screens.nextStarted(entries);
        assertEquals(NewUserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(RAVI, profile.getIntExtra(ExtraIntent.PROFILE_ID, 0));

        // the entry stays in the feed once the challenge's author deletes it
        assertEquals(200, status("DELETE", "tips/" + CHALLENGE_TIP, null, server.store.issueToken(3)));
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        Screens.waitFor(shell, "Ravi Kumar has posted a challenge on the playground");
    }

    @Test
    public void serverNeedsATokenPagesTheTipsAndRefusesDeletingOthersTips() {
        // An unknown token gets 401, a limit of 3 gives a link to page 2, and the stored token may
        // not delete the academy's tip, so that request gets 403.
        assertEquals(401, status("GET", "tips/list/view", null, "no-such-token"));
        assertTrue(SignedIn.get(server, "tips/list/view?limit=3", server.store.issueToken(1)).contains("tips/list/view?page=2"));
        assertEquals(403, status("DELETE", "tips/" + ACADEMY_TIP, null, token()));
    }

    /** Selects a spinner item as a user does: the screens ignore selections made before any touch. */
    private static void choose(Activity screen, Spinner spinner, int position) {
        // Waits until the spinner has drawn a child, marks a user interaction, selects without
        // animation, and then idles with a 200 limit.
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
        // The trimmer must be the caller's next started activity, and reads of its VIDEO_PATH URI
        // are served from the clip file.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(VideoTrimingActivity.class.getName(), started.getComponent().getClassName());
        VideoTrimingActivity trimmer = Screens.open(started);
        shadowOf(trimmer.getContentResolver()).registerInputStreamSupplier(started.getParcelableExtra("VIDEO_PATH"), () -> open(video));
        Screens.find(trimmer.getWindow().getDecorView(), "OK").performClick();
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] trimmed = new File[1];
        // Polls the downloads folder for up to 10,000 ms for a file whose name starts with
        // trimmedVideo_. If several match, the last one listed wins.
        long end = System.currentTimeMillis() + 10_000;
        while (trimmed[0] == null && System.currentTimeMillis() < end) {
            for (File file : downloads.listFiles()) {
                trimmed[0] = file.getName().startsWith("trimmedVideo_") ? file : trimmed[0];
            }
        }
        assertNotNull(trimmed[0]);
        // The trimmed file is given a duration of 31000 ms and a size of 640 by 360, so that its
        // metadata read finds values.
        DataSource source = DataSource.toDataSource(trimmer, Uri.fromFile(trimmed[0]));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "31000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        Waits.idleUntil(trimmer::isFinishing, 10_000);
        // receiveResult is given the original started intent, so the caller gets the trimmer's
        // result code and data as the answer to that launch.
        shadowOf(caller).receiveResult(started, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
    }

    /** The shell with its Playground tab shown, as a user taps it once the feed has opened. */
    private static MarketPlaceActivity playgroundTab() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        // The nav tap waits until the shell's container holds a fragment.
        Waits.idleUntil(() -> shell.getSupportFragmentManager().findFragmentById(R.id.container) != null, 10_000);
        Screens.click(shell.findViewById(R.id.nav_playground));
        return shell;
    }

    /** The swipe player the Playground tab opens on the tapped tip. */
    private static SwipeDetailActivity swipePlayer(String heading) {
        MarketPlaceActivity shell = playgroundTab();
        Screens.waitFor(shell, heading);
        // The image area of the tip's row is what opens the player.
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), heading).findViewById(R.id.tips_single_post_image_cl));
        Intent swipe = Screens.nextStarted(shell);
        assertEquals(SwipeDetailActivity.class.getName(), swipe.getComponent().getClassName());
        SwipeDetailActivity player = Screens.open(swipe);
        Screens.waitFor(player, heading);
        return player;
    }

    /** The create-tip form the Playground tab's add icon leads to, once a gallery video is picked, trimmed and uploaded. */
    private CreateTipsActivity tipForm() throws IOException {
        File video = video();
        Uri picked = Uri.parse("content://gallery/video/7");
        // The picked URI is given a 31,000 ms duration for the media player, and its content query
        // answers with PathCursor naming the clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, picked), new ShadowMediaPlayer.MediaInfo(31_000, 0));
        MarketPlaceActivity shell = playgroundTab();
        Screens.click(shell.findViewById(R.id.ic_toolbar_add_icon));
        PlaygroundVideoActivity screen = Screens.open(Screens.nextStarted(shell));
        shadowOf(screen.getContentResolver()).setCursor(picked, new PathCursor(video));
        Spinner types = screen.findViewById(R.id.tips_type_spinner);
        // Type position 1 is chosen once all 5 types have loaded.
        Waits.idleUntil(() -> types.getCount() == 5, 10_000);
        choose(screen, types, 1);
        Screens.click(screen.findViewById(R.id.add_video_btn));
        // The gallery pick is answered with the picked URI. After trimming, the next activity the
        // screen starts, waited for up to 20_000, is the form.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        trimFor(screen, video);
        Waits.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 20_000);
        return Screens.open(shadowOf(screen).getNextStartedActivity());
    }

    private JsonObject tip(int id) {
        return server.store.find("tips", "id", id);
    }

    private File video() throws IOException {
        // Writes 4096 bytes into the cache folder on each call, replacing any earlier clip.
        File video = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        return video;
    }

    private static FileInputStream open(File file) {
        // The stream supplier cannot throw a checked exception, so a missing file surfaces as an
        // AssertionError.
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
            // The Bearer header is sent on every request. A form body, when given, is sent
            // urlencoded in the platform's default charset.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(form.getBytes());
            }
            // getResponseCode returns 4xx codes without throwing, so refusals come back as plain
            // numbers.
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A media-store row that names the picked video's file, as the gallery's provider answers. */
    private static final class PathCursor extends BaseCursor {
        /**
         * Every column index is 0 and getString returns this path for any column, so whatever
         * column the query reads yields the clip's path. moveToFirst always reports a row.
         */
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
