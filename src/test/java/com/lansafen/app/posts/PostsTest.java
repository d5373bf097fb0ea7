/*
 * Drives the app's feed and post screens in Robolectric against the server from
 * StandInServer.fresh(), with the app signed in as RAVI before each test. Each test builds
 * MarketPlaceActivity, waits for seeded text to show, taps views through the Screens helpers, and
 * checks both what the screens show and what server.store holds. A screen started by a tap is
 * opened from the intent the shell recorded, and its result is handed back with receiveResult,
 * because Robolectric doesn't pass results between activities by itself. The private helpers open
 * the share box, send posts, scroll the feed to a row, wait out the feed's delayed first load, and
 * send raw HTTP requests carrying a profile's token.
 */
package com.lansafen.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.CommentsActivity;
import com.lansafen.app.view.activity.ManagePostActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.NewPostActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.PostImagesActivity;
import com.lansafen.app.view.activity.PostSharersListActivity;
import com.lansafen.app.view.activity.SharePostActivity;
import com.lansafen.app.view.activity.SubCommentsActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

/** Jobs 8–14: the home feed, posting, likes, comments, shares, managing posts, my posts and activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PostsTest {
    /**
     * Profile ids used for signing in, as profile_id values in requests, and as keys in store
     * lookups; setUp signs in as RAVI in every test.
     */
    private static final int ACADEMY = 1;
    private static final int RAVI = 2;
    private static final int MEERA = 4;
    /**
     * Texts of seeded posts that tests wait for; the duplicate counts below use contains, so any
     * row whose text includes them counts.
     */
    private static final String CAMP = "Summer cricket camp";
    private static final String HIIT = "A new morning HIIT batch";
    /** The seed's posts: the two above and one summary post of each kind the feed draws. */
    private static final int SEEDED = 16;

    /**
     * Set anew in setUp; tests change server.store directly to arrange data and read it back to
     * check what the app sent.
     */
    private Server server;

    @Before
    public void setUp() {
        // A new server per test, so the counts against SEEDED start from the seeded store and not
        // from posts left by an earlier test.
        server = StandInServer.fresh();
        // Signs the app in as RAVI on this server before any activity is built, so every screen's
        // requests carry RAVI's token.
        SignedIn.as(server, RAVI);
    }

    /**
     * The 800dp height overrides the class's 2400dp, so only a few rows are laid out and older
     * posts can only come by scrolling.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void homeFeedShowsPostsAndLoadsOlderOnesOnScroll() {
        // Ten newer posts by MEERA push the seeded ones down; note 10 is the newest and shows
        // first.
        for (int i = 1; i <= 10; i++) {
            post(MEERA, "Training note " + i);
        }
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, "Training note 10");
        assertTrue(Screens.shows(shell, "Meera Nair"));

        RecyclerView list = shell.findViewById(R.id.recyclerView);
        // Each pass scrolls 150 px and reports whether CAMP shows; idleUntil repeats this for up
        // to 30 000 ms, so CAMP must arrive through the older-posts load that scrolling triggers.
        Waits.idleUntil(() -> {
            list.scrollBy(0, 150);
            return Screens.shows(shell, CAMP);
        }, 30_000);
    }

    @Test
    public void commentFromTheFeedUpdatesThatPostThenLikeEditReplyAndDeleteIt() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), CAMP).findViewById(R.id.comments_ll));
        Intent start = Screens.nextStarted(shell);
        CommentsActivity comments = Screens.open(start);
        // Posting with an empty field must show the prompt and send nothing, which the empty
        // post_comments table confirms.
        Screens.click(comments.findViewById(R.id.post_tv));
        Screens.waitFor(comments, "Please enter a comment");
        assertTrue(server.store.all("post_comments").isEmpty());
        ((EditText) comments.findViewById(R.id.comment_et)).setText("Count me in");
        Screens.click(comments.findViewById(R.id.post_tv));
        Waits.idleUntil(() -> Screens.row(comments.findViewById(R.id.recyclerView), "Count me in") != null, 10_000);
        // Back finishes the comments screen with a result; receiveResult hands that result to the
        // shell, and that is how the feed learns about the new comment.
        comments.onBackPressed();
        shadowOf(shell).receiveResult(start, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());
        // Only CAMP's row gets the "1 Comment" label; HIIT's row must not, so the result updates
        // the post it came from.
        Waits.idleUntil(() -> Screens.find(Screens.row(shell.findViewById(R.id.recyclerView), CAMP), "1 Comment") != null, 5_000);
        assertEquals(null, Screens.find(Screens.row(shell.findViewById(R.id.recyclerView), HIIT), "1 Comment"));

        // Tapping the count label opens the comments screen again, from the shell.
        Screens.click(Screens.find(Screens.row(shell.findViewById(R.id.recyclerView), CAMP), "1 Comment"));
        CommentsActivity screen = Screens.open(Screens.nextStarted(shell));
        Waits.idleUntil(() -> Screens.row(screen.findViewById(R.id.recyclerView), "Count me in") != null, 10_000);
        // Kept so the checks below can read it again; the wait on its comment field expects the
        // store to change this record in place when the comment is edited.
        JsonObject comment = server.store.find("post_comments", "comment", "Count me in");

        View row = Screens.row(screen.findViewById(R.id.recyclerView), "Count me in");
        // A like on the comment must add exactly one comment_likes row.
        Screens.click(row.findViewById(R.id.comment_like_iv));
        Waits.idleUntil(() -> server.store.all("comment_likes").size() == 1, 10_000);

        // A long press on the name block opens the comment's options; idleUntil with a condition
        // that is already true and a 0 limit just lets queued main-thread work run, so the dialog
        // exists before clickInDialog.
        Screens.row(screen.findViewById(R.id.recyclerView), "Count me in").findViewById(R.id.username_comment_ll).performLongClick();
        Waits.idleUntil(() -> true, 0);
        Screens.clickInDialog(R.id.edit_ll);
        ((EditText) screen.findViewById(R.id.comment_et)).setText("Count me and Arjun in");
        Screens.click(screen.findViewById(R.id.post_tv));
        Waits.idleUntil(() -> comment.get("comment").getAsString().equals("Count me and Arjun in"), 10_000);
        Waits.idleUntil(() -> Screens.row(screen.findViewById(R.id.recyclerView), "Count me and Arjun in") != null, 10_000);

        // With no replies yet, the row's subcomment_reply_tv must not be shown; the "Reply" text
        // found with findExact is what opens the thread.
        View commented = Screens.row(screen.findViewById(R.id.recyclerView), "Count me and Arjun in");
        assertFalse(commented.findViewById(R.id.subcomment_reply_tv).isShown());
        Screens.click(Screens.findExact(commented, "Reply"));
        // The thread screen is started from the comments screen, so its intent is read from that
        // screen and not from the shell.
        SubCommentsActivity thread = Screens.open(Screens.nextStarted(screen));
        ((EditText) thread.findViewById(R.id.comment_et)).setText("See you there");
        Screens.click(thread.findViewById(R.id.reply_tv));
        Waits.idleUntil(() -> Screens.row(thread.findViewById(R.id.recyclerView), "See you there") != null, 10_000);
        // The reply is stored in post_comments with parent_id equal to the top comment's id.
        assertEquals(comment.get("id").getAsInt(), server.store.find("post_comments", "comment", "See you there").get("parent_id").getAsInt());

        // Deleting the top comment must empty post_comments, so its reply goes with it.
        Screens.row(screen.findViewById(R.id.recyclerView), "Count me and Arjun in").findViewById(R.id.username_comment_ll).performLongClick();
        Waits.idleUntil(() -> true, 0);
        Screens.clickInDialog(R.id.delete_ll);
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(() -> server.store.all("post_comments").isEmpty(), 10_000);
    }

    @Test
    public void pullToRefreshPutsANewPostOnTopWithoutRepeats() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        // Waits out the feed's first load before posting, so the new post can only reach the feed
        // through the refresh.
        loaded();
        post(MEERA, "Fresh from Meera");
        View swipe = shell.findViewById(R.id.swipeRefreshLayout);
        // One timestamp is used for every event: a down at y 100, moves every 50 px from 150 to
        // 1500, then an up at 1500, which drags the list 1400 px.
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 150; y <= 1500; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 200, 1500, 0));
        // Robolectric runs the spinner's animation but never calls the view's onAnimationEnd, where the
        // layout hands the finished pull to the app's refresh listener; the test makes that one call.
        View spinner = ((ViewGroup) swipe).getChildAt(1);
        // onAnimationEnd is protected on View, so it is reached by reflection and made accessible;
        // a missing method or a failed call turns into an AssertionError.
        try {
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        // After the new post shows, one more second of idling lets any second load land, so a
        // repeat would appear in the counts.
        Waits.idleUntil(() -> Screens.find(list, "Fresh from Meera") != null, 10_000);
        Waits.idleUntil(() -> true, 1_000);
        List<String> texts = Screens.texts(list);
        // CAMP must be in exactly one row. HIIT's position is found by the full text of its view,
        // because texts holds each view's whole text; the new post must come before it.
        assertEquals(1, texts.stream().filter(text -> text.contains(CAMP)).count());
        assertTrue(texts.indexOf("Fresh from Meera") < texts.indexOf(Screens.find(list, HIIT).getText().toString()));
    }

    /**
     * On a phone-sized screen the feed reuses a card for later posts of the same layout. Scrolled down
     * through the summary posts, back up and down again, each card shows its own record and nothing of
     * another card's, and the event and package cards, whose code sets no days, show no day names.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void summaryPostsShowTheirRecordsAndTheirButtonsOpenThem() {
        // In the 800dp window each summary card is reached by scrolling, and its button must open
        // a screen that shows the same record.
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        Screens.click(scrollTo(list, "Greenfield Cricket Cup").findViewById(R.id.book_now_tv));
        Screens.waitFor(Screens.open(Screens.nextStarted(shell)), "Greenfield Cricket Cup");
        Screens.click(scrollTo(list, "Net sessions with video review").findViewById(R.id.book_now_tv));
        Intent pack = Screens.nextStarted(shell);
        // The package card's intent must carry coachpackagedetail_id 2; getIntExtra returns the
        // default 0 if the extra is missing.
        assertEquals(2, pack.getIntExtra("coachpackagedetail_id", 0));
        Screens.waitFor(Screens.open(pack), "Enroll now");
        Screens.click(Screens.findExact(scrollTo(list, "Training for the national athletics championship"), "Contribute Now"));
        Screens.waitFor(Screens.open(Screens.nextStarted(shell)), "Anjali Rao");

        // Each card, by a text of its own, and the values of its record that it shows.
        String[][] cards = {
                {"Greenfield Cricket Cup", "14 Mar 2030 to 16 Mar 2030", "Stadium Road", "08:00 AM to 06:00 PM", "Cricket"},
                {"Net sessions with video review", "Intermediate", "2030-04-15 to 2030-07-15", "Stadium Road", "Cricket"},
                {"State 400 m champion"},
                {"Greenfield Arena", "06:00 to 22:00", "Stadium Road", "Cricket"},
                {"FitZone MG Road", "MG Road", "Gym", "Yoga"},
                {"My coaching packages", "Beginner", "2030-04-01 to 2030-06-30", "Lake View", "Badminton"},
                {"Sports injury physiotherapy", "Physiotherapist", "07:00 AM - 06:00 PM", "21 Park Street, Bengaluru"},
                {"Cricket match umpiring", "Umpire", "Exp : 8", "7 Temple Road, Mysuru"},
                {"Anjali Rao took part in", tournamentOf(7)},
                {"Anjali Rao won the 400 m", tournamentOf(6)},
                {"Anjali Rao trained as"}, {"Kiran Pal updated the profile picture"}, {"Kiran Pal updated the cover picture"}};
        // Only these three cards are checked for day names; the other cards may show them.
        List<String> noDays = List.of("Greenfield Cricket Cup", "Net sessions with video review", "My coaching packages");
        // Three passes run down, then back up in reverse order with a negative step, then down
        // again, so each card is bound to records other than the one it first showed.
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < cards.length; i++) {
                // On pass 1 the index runs backwards: with 13 cards, i = 0 picks cards[12], the
                // cover picture card.
                String[] card = cards[pass == 1 ? cards.length - 1 - i : i];
                // Scrolls up by 150 px on the reverse pass and down on the others, until the
                // card's first text shows.
                View row = scrollTo(list, card[0], pass == 1 ? -150 : 150);
                for (String[] other : cards) {
                    for (String value : other) {
                        // A value from this card's own list must show somewhere in the row (find).
                        // A value from any other card must not be the exact text of any view in it
                        // (findExact), so text left over from an earlier binding fails, with a
                        // message naming the card and the value.
                        if (List.of(card).contains(value)) {
                            assertTrue(card[0] + " shows " + value, Screens.find(row, value) != null);
                        } else {
                            assertEquals(card[0] + " shows " + value, null, Screens.findExact(row, value));
                        }
                    }
                }
                // Single letters are checked too, as short day labels. The check passes when the
                // card isn't in noDays, or when no view in the row has exactly that text.
                for (String day : new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun", "M", "T", "W", "F", "S"}) {
                    assertTrue(card[0] + " shows " + day, !noDays.contains(card[0]) || Screens.findExact(row, day) == null);
                }
            }
        }
    }

    /** The name of the tournament that the seeded post names by its record_id, as the server holds it. */
    private String tournamentOf(int postId) {
        // Reads the post by post_id and then its tournament by record_id, so the expected name
        // comes from the store and not from a literal; a missing record ends in a
        // NullPointerException.
        JsonObject post = server.store.find("posts", "post_id", postId);
        return server.store.find("tournaments", "id", post.get("record_id").getAsInt()).get("tournament_name").getAsString();
    }

    @Test
    public void newPostGoesOutAsTheChosenPage() {
        // Makes RAVI the owner of the ACADEMY profile before the app loads, so the academy is
        // offered among the pages he can post as.
        server.store.find("profiles", "profile_id", ACADEMY).addProperty("user_id", RAVI);
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        NewPostActivity screen = shareBox(shell);
        // Half a second of idling lets the new-post screen's startup work run before post_as_tv is
        // tapped.
        Waits.idleUntil(() -> true, 500);

        Screens.click(screen.findViewById(R.id.post_as_tv));
        // The page chooser is a DialogFragment tagged "Choose", and its list is read from that
        // dialog's own view tree.
        DialogFragment chooser = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Choose");
        RecyclerView profiles = chooser.getDialog().findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> Screens.row(profiles, "Greenfield Sports Academy") != null, 5_000);
        Screens.click(Screens.row(profiles, "Greenfield Sports Academy"));
        ((EditText) screen.findViewById(R.id.content_et)).setText("Nets at 6 for the juniors");
        Screens.click(screen.findViewById(R.id.post_tv));

        // The new post is the 17th record, at index SEEDED, because the seed holds 16 posts and
        // nothing else was posted.
        Waits.idleUntil(() -> server.store.all("posts").size() == SEEDED + 1, 10_000);
        JsonObject stored = server.store.all("posts").get(SEEDED);
        assertEquals(ACADEMY, stored.get("profile_id").getAsInt());
        assertEquals("Nets at 6 for the juniors", stored.get("content").getAsString());
        // The screen must finish by itself after a successful post.
        Waits.idleUntil(screen::isFinishing, 5_000);
    }

    /** An @-word typed without picking a name from the suggestions goes out as plain text. */
    @Test
    public void newPostWithAnAtWordTypedByHandIsPosted() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        // The content must be stored exactly as typed, with the @-word left as it is.
        postFromShareBox(shell, "Nets at 6 @juniors bring pads");
        Waits.idleUntil(() -> server.store.all("posts").size() == SEEDED + 1, 10_000);
        assertEquals("Nets at 6 @juniors bring pads", server.store.all("posts").get(SEEDED).get("content").getAsString());
    }

    @Test
    public void aMentionPickedBeforeAnEarlierOneLinksItsOwnName() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        NewPostActivity screen = shareBox(shell);
        EditText content = screen.findViewById(R.id.content_et);
        // Builds "Nets with @Meera Nair", then puts a space at 0 and "@Arjun Rao" in front of it,
        // so the second mention picked lands before the first one in the text.
        content.setText("Nets with ");
        mention(content, content.length(), "meer", "Meera Nair");
        content.getText().insert(0, " ");
        mention(content, 0, "arju", "Arjun Rao");
        assertEquals("@Arjun Rao Nets with @Meera Nair", content.getText().toString());

        Screens.click(screen.findViewById(R.id.post_tv));
        Waits.idleUntil(() -> server.store.all("posts").size() == SEEDED + 1, 10_000);
        // Each name must link to its own profile path, in text order: arjunumpire comes before
        // meerasports, even though Meera was picked first.
        String stored = server.store.all("posts").get(SEEDED).get("content").getAsString();
        assertTrue(stored, stored.indexOf("/profile/arjunumpire") >= 0
                && stored.indexOf("/profile/arjunumpire") < stored.indexOf("/profile/meerasports"));
    }

    @Test
    public void imagePostUploadsThePictureThenEditChangesTheText() throws IOException {
        // The file is written before any screen opens, so the picker result below can point at it.
        File picture = picture();
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        NewPostActivity screen = shareBox(shell);
        // images_ll starts a picker; the test answers that start with RESULT_OK and the file's
        // Uri, the way a picker would.
        Screens.click(screen.findViewById(R.id.images_ll));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        send(shell, screen, "Nets at 6");

        Waits.idleUntil(() -> server.store.all("posts").size() == SEEDED + 1, 10_000);
        JsonObject stored = server.store.all("posts").get(SEEDED);
        // Exactly one image id, and the uploads record it names must have the purpose post_image.
        JsonArray images = stored.getAsJsonArray("images");
        assertEquals(1, images.size());
        assertEquals("post_image", server.store.find("uploads", "id", images.get(0).getAsInt()).get("purpose").getAsString());

        // Opens the post's options from its feed row; Edit starts NewPostActivity from the shell.
        options(shell, "Nets at 6");
        Screens.clickInDialog(R.id.edit_ll);
        NewPostActivity editor = Screens.open(Screens.nextStarted(shell));
        Waits.idleUntil(() -> true, 500);
        ((EditText) editor.findViewById(R.id.content_et)).setText("Nets moved to 7");
        Screens.click(editor.findViewById(R.id.post_tv));
        // Reads the same stored object again, comparing its JSON form, which includes the quotes.
        Waits.idleUntil(() -> stored.get("content").toString().equals("\"Nets moved to 7\""), 10_000);
        // Editing only the text keeps the image list at one entry.
        assertEquals(1, stored.getAsJsonArray("images").size());
    }

    @Test
    public void aPostWithAPathInItsTextOpensForEditing() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        postFromShareBox(shell, "Kit list in D:\\users\\ravi");
        options(shell, "Kit list in D:\\users\\ravi");
        Screens.clickInDialog(R.id.edit_ll);
        NewPostActivity editor = Screens.open(Screens.nextStarted(shell));
        Waits.idleUntil(() -> true, 500);
        assertEquals("Kit list in D:\\users\\ravi", ((EditText) editor.findViewById(R.id.content_et)).getText().toString());
    }

    @Test
    public void linksFromTheShareBoxShowAYoutubeVideoAndAPreviewThatOpen() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        // Two posts: one with a youtu.be link and one with only a web link; the second row must
        // show the link's host and path as separate texts.
        postFromShareBox(shell, "Match highlights https://youtu.be/abc123XYZ00");
        Screens.waitFor(list, "Match highlights");
        postFromShareBox(shell, "https://example.org/news/1");
        Waits.idleUntil(() -> Screens.findExact(list, "example.org/news/1") != null, 10_000);
        assertTrue(Screens.findExact(Screens.row(list, "example.org/news/1"), "example.org") != null);

        // preview_ll opens the full URL through ACTION_VIEW.
        Screens.click(Screens.row(list, "example.org/news/1").findViewById(R.id.preview_ll));
        Intent page = Screens.nextStarted(shell);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.org/news/1", page.getDataString());

        Screens.click(Screens.row(list, "Match highlights").findViewById(R.id.iv_play_icon));
        Intent watch = Screens.nextStarted(shell);
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals("https://www.youtube.com/watch?v=abc123XYZ00", watch.getDataString());
    }

    @Test
    public void likeAndUnlikeFromTheFeedAndSeeWhoLiked() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, HIIT);
        // The first tap adds one post_likes row and turns the label to "Liked"; tapping "1 Like"
        // opens a list that shows Ravi Kumar.
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), HIIT).findViewById(R.id.like_ll));
        Waits.idleUntil(() -> server.store.all("post_likes").size() == 1, 10_000);
        Waits.idleUntil(() -> Screens.find(Screens.row(shell.findViewById(R.id.recyclerView), HIIT), "Liked") != null, 5_000);

        Screens.click(Screens.find(Screens.row(shell.findViewById(R.id.recyclerView), HIIT), "1 Like"));
        Screens.waitFor(Screens.open(Screens.nextStarted(shell)), "Ravi Kumar");

        // A second tap on like_ll removes the like again.
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), HIIT).findViewById(R.id.like_ll));
        Waits.idleUntil(() -> server.store.all("post_likes").isEmpty(), 10_000);
    }

    @Test
    public void shareAPostFromTheFeedThenSeeWhoSharedIt() {
        // Before the app loads, MEERA shares post 1 through the API with her own token, so the
        // post already has one sharer.
        assertEquals(200, status("POST", "posts/share", "profile_id=" + MEERA + "&share_post_id=1", server.store.issueToken(MEERA)));
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        // Taps share on the row whose text is the post's full title.
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), "Summer cricket camp registrations").findViewById(R.id.share_ll));
        Intent start = Screens.nextStarted(shell);
        SharePostActivity screen = Screens.open(start);
        ((EditText) screen.findViewById(R.id.comment_et)).setText("Great camp for juniors");
        Screens.click(screen.findViewById(R.id.share_tv));
        Waits.idleUntil(screen::isFinishing, 10_000);
        // Index SEEDED + 1, because MEERA's share already took index SEEDED.
        JsonObject share = server.store.all("posts").get(SEEDED + 1);
        assertEquals("share", share.get("post_source").getAsString());
        assertEquals(1, share.get("shared_post_id").getAsInt());
        // trim lets surrounding whitespace in the stored content pass.
        assertEquals("Great camp for juniors", share.get("content").getAsString().trim());

        // Handing back the share screen's result makes the feed show Ravi's share above MEERA's.
        shadowOf(shell).receiveResult(start, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screens.waitFor(shell, "Ravi Kumar shared Greenfield Sports Academy's post");
        assertTrue(Screens.shows(shell, "Meera Nair shared Greenfield Sports Academy's post"));
        // "2 Shares" counts MEERA's share and Ravi's, and the sharers screen must list both of
        // them.
        Screens.click(Screens.find(shell.findViewById(R.id.recyclerView), "2 Shares"));
        Intent sharers = shadowOf(shell).getNextStartedActivity();
        assertEquals(PostSharersListActivity.class.getName(), sharers.getComponent().getClassName());
        PostSharersListActivity list = Screens.open(sharers);
        Screens.waitFor(list, "Ravi Kumar");
        Screens.waitFor(list, "Meera Nair");
    }

    @Test
    public void managePostsFromTheFeedDeleteReportAndFollow() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        // A post deleted from its feed options, after the yes button, must leave the store.
        postFromShareBox(shell, "My nets session");
        options(shell, "My nets session");
        Screens.clickInDialog(R.id.delete_ll);
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(() -> server.store.find("posts", "content", "My nets session") == null, 10_000);

        // A post deleted from its full-size images screen leaves the feed, and the posts around it stay, once each.
        NewPostActivity screen = shareBox(shell);
        Screens.click(screen.findViewById(R.id.images_ll));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        send(shell, screen, "Nets at 6");
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> Screens.row(list, "Nets at 6") != null, 10_000);
        Screens.click(Screens.row(list, "Nets at 6").findViewById(R.id.single_post_image_cl));
        Intent start = Screens.nextStarted(shell);
        PostImagesActivity images = Screens.open(start);
        // The images screen's options come from its action_options menu item; clickMenuItem runs
        // it the way a tap would.
        shadowOf(images).clickMenuItem(R.id.action_options);
        Waits.idleUntil(() -> true, 0);
        Screens.clickInDialog(R.id.delete_ll);
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(images::isFinishing, 10_000);
        assertEquals(null, server.store.find("posts", "content", "Nets at 6"));
        // Handing back the images screen's result must remove the row from the feed.
        shadowOf(shell).receiveResult(start, shadowOf(images).getResultCode(), shadowOf(images).getResultIntent());
        Waits.idleUntil(() -> Screens.row(list, "Nets at 6") == null, 5_000);
        // Back at the top of the feed, each neighbouring post must be drawn exactly once.
        list.scrollToPosition(0);
        Waits.idleUntil(() -> true, 0);
        assertEquals(1, Screens.texts(list).stream().filter(text -> text.contains(HIIT)).count());
        assertEquals(1, Screens.texts(list).stream().filter(text -> text.contains(CAMP)).count());

        options(shell, HIIT);
        Screens.clickInDialog(R.id.unfollow_ll);
        Waits.idleUntil(() -> server.store.find("follows", "following_id", 3) != null, 10_000);

        options(shell, HIIT);
        Screens.clickInDialog(R.id.report_ll);
        ((Spinner) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.reason_spinner)).setSelection(1);
        Screens.clickInDialog(R.id.report_btn);
        Waits.idleUntil(() -> server.store.find("post_reports", "post_id", 2) != null, 10_000);
        assertEquals(1, server.store.find("post_reports", "post_id", 2).get("reason_id").getAsInt());
    }

    /** The phone turned while a post's options are open: the rebuilt feed shows again and the options close. */
    @Test
    public void postOptionsOpenWhileThePhoneTurns() {
        // Keeps the controller so the same activity can be recreated the way a rotation recreates
        // it.
        ActivityController<MarketPlaceActivity> controller = Robolectric.buildActivity(MarketPlaceActivity.class).setup();
        Screens.waitFor(controller.get(), CAMP);
        options(controller.get(), CAMP);
        assertTrue(Screens.dialogShown());

        // After recreate, the rebuilt feed must show the posts again, and no options dialog may be
        // left showing.
        controller.recreate();
        Screens.waitFor(controller.get(), CAMP);
        assertFalse(Screens.dialogShown());
    }

    @Test
    public void postAsSheetOpenWhileThePhoneTurns() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        // NewPostActivity is built from the share box's intent with its own controller, so it can
        // be recreated without the shell.
        ActivityController<NewPostActivity> controller = Robolectric.buildActivity(NewPostActivity.class, shareBoxStart(shell)).setup();
        Screens.click(controller.get().findViewById(R.id.post_as_tv));
        assertTrue(Screens.dialogShown());

        controller.recreate();
        // One idle pass lets the recreated screen finish its setup before the dialog check.
        Waits.idleUntil(() -> true, 0);
        assertFalse(Screens.dialogShown());
    }

    @Test
    public void unlikeOnThePictureScreenShowsOnTheFeed() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        NewPostActivity screen = shareBox(shell);
        Screens.click(screen.findViewById(R.id.images_ll));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        send(shell, screen, "Nets at 6");
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> Screens.row(list, "Nets at 6") != null, 10_000);
        // The post is liked from the feed first, so the images screen has a like to undo.
        Screens.click(Screens.row(list, "Nets at 6").findViewById(R.id.like_ll));
        Waits.idleUntil(() -> Screens.find(Screens.row(list, "Nets at 6"), "Liked") != null, 10_000);

        Screens.click(Screens.row(list, "Nets at 6").findViewById(R.id.single_post_image_cl));
        Intent start = Screens.nextStarted(shell);
        PostImagesActivity images = Screens.open(start);
        // Unliking on the images screen must empty post_likes and turn its label back to exactly
        // "Like".
        Screens.click(images.findViewById(R.id.like_ll));
        Waits.idleUntil(() -> server.store.all("post_likes").isEmpty(), 10_000);
        Waits.idleUntil(() -> Screens.showsExact(images, "Like"), 5_000);
        images.onBackPressed();
        // After the result is handed back, the feed row must no longer read "Liked".
        shadowOf(shell).receiveResult(start, shadowOf(images).getResultCode(), shadowOf(images).getResultIntent());
        Waits.idleUntil(() -> true, 0);
        assertEquals(null, Screens.find(Screens.row(list, "Nets at 6"), "Liked"));
    }

    @Test
    public void deletingTheOnlyReplyTakesItOffTheThread() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), CAMP).findViewById(R.id.comments_ll));
        CommentsActivity comments = Screens.open(Screens.nextStarted(shell));
        ((EditText) comments.findViewById(R.id.comment_et)).setText("Count me in");
        Screens.click(comments.findViewById(R.id.post_tv));
        Waits.idleUntil(() -> Screens.row(comments.findViewById(R.id.recyclerView), "Count me in") != null, 10_000);
        Screens.click(Screens.findExact(Screens.row(comments.findViewById(R.id.recyclerView), "Count me in"), "Reply"));
        SubCommentsActivity thread = Screens.open(Screens.nextStarted(comments));
        ((EditText) thread.findViewById(R.id.comment_et)).setText("See you there");
        Screens.click(thread.findViewById(R.id.reply_tv));
        Waits.idleUntil(() -> Screens.row(thread.findViewById(R.id.recyclerView), "See you there") != null, 10_000);

        // A long press on the reply's sub_comment_ll opens its options. After the delete is
        // confirmed, the reply must leave both the store and the thread, while the top comment's
        // row stays.
        Screens.row(thread.findViewById(R.id.recyclerView), "See you there").findViewById(R.id.sub_comment_ll).performLongClick();
        Waits.idleUntil(() -> true, 0);
        Screens.clickInDialog(R.id.delete_ll);
        Screens.clickInDialog(R.id.yes_btn);
        Waits.idleUntil(() -> server.store.find("post_comments", "comment", "See you there") == null, 10_000);
        Waits.idleUntil(() -> Screens.row(thread.findViewById(R.id.recyclerView), "See you there") == null, 5_000);
        assertTrue(Screens.row(thread.findViewById(R.id.recyclerView), "Count me in") != null);
    }

    @Test
    public void myPostsMyActivityAndAProfilesPosts() {
        // MEERA's post is added before the app loads, so the feed has a row whose picture opens
        // her profile.
        post(MEERA, "Recovery tips after a match");
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        Screens.waitFor(shell, CAMP);
        postFromShareBox(shell, "My nets session");
        postFromShareBox(shell, "Evening drills");
        // The like gives My Activity an entry to list.
        Screens.click(scrollTo(shell.findViewById(R.id.recyclerView), "Summer cricket camp registrations").findViewById(R.id.like_ll));
        Waits.idleUntil(() -> server.store.all("post_likes").size() == 1, 10_000);
        ManagePostActivity manage = Drawer.row(5, ManagePostActivity.class);
        Screens.waitFor(manage, "My nets session");
        // A post deleted on My Posts goes, and the reload lists the others once each.
        RecyclerView mine = (RecyclerView) Screens.row(manage.getWindow().getDecorView(), "Evening drills").getParent();
        Screens.click(Screens.row(mine, "My nets session").findViewById(R.id.post_options_iv));
        Screens.clickInDialog(R.id.delete_ll);
        Waits.idleUntil(() -> server.store.find("posts", "content", "My nets session") == null, 10_000);
        // Waits at least one second past the delete so the reload has run, then "Evening drills"
        // must be drawn exactly once.
        long reloaded = System.currentTimeMillis() + 1000;
        Waits.idleUntil(() -> System.currentTimeMillis() > reloaded && drawnTimes(mine, "Evening drills") > 0, 10_000);
        assertEquals(1, drawnTimes(mine, "Evening drills"));
        // Tab 1 must list the like as "liked this post", together with the liked post's text.
        Screens.click(((TabLayout) manage.findViewById(R.id.tabs)).getTabAt(1).view);
        Screens.waitFor(manage, "liked this post");
        assertTrue(Screens.shows(manage, CAMP));

        RecyclerView list = shell.findViewById(R.id.recyclerView);
        list.scrollToPosition(0);
        Screens.click(scrollTo(list, "Recovery tips after a match").findViewById(R.id.user_pic_iv));
        NewUserProfileActivity meera = Screens.open(Screens.nextStarted(shell));
        // posts_ll can be missing or hidden until the profile loads, so the wait allows up to 20
        // s.
        Waits.idleUntil(() -> meera.findViewById(R.id.posts_ll) != null && meera.findViewById(R.id.posts_ll).isShown(), 20_000);
        Screens.click(meera.findViewById(R.id.posts_ll));
        Screens.waitFor(Screens.open(Screens.nextStarted(meera)), "Recovery tips after a match");
    }

    @Test
    public void serverRefusesStrangersSecondLikesAndOthersPosts() {
        // A request with an unknown token must get an empty body back.
        assertEquals("", SignedIn.get(server, "posts/" + RAVI + "/0", "no-such-token"));
        // The first like of post 1 gives 200, and the same like again gives 422.
        assertEquals(200, status("POST", "posts/like", "profile_id=2&like_post_id=1", token()));
        assertEquals(422, status("POST", "posts/like", "profile_id=2&like_post_id=1", token()));
        // The delete must be refused with 403, and exactly one record with post_id 2 must remain.
        assertEquals(403, status("DELETE", "posts/2", null, token()));
        assertEquals(1, server.store.where("posts", "post_id", 2).size());
    }

    /** Posts the text from the share box on top of the feed and hands the feed the screen's result. */
    private void postFromShareBox(Activity shell, String text) {
        send(shell, shareBox(shell), text);
    }

    /** The new-post screen the share box on top of the feed opens, once the feed has loaded. */
    private static NewPostActivity shareBox(Activity shell) {
        return Screens.open(shareBoxStart(shell));
    }

    /** The start that a tap on the share box on top of the feed asks for, once the feed has loaded. */
    private static Intent shareBoxStart(Activity shell) {
        // Waits for the first load, then scrolls to the top so child 0 is the share box row that
        // the click taps; the intent returned is the one the shell recorded.
        loaded();
        RecyclerView list = shell.findViewById(R.id.recyclerView);
        list.scrollToPosition(0);
        Waits.idleUntil(() -> true, 0);
        Screens.click(list.getChildAt(0));
        return Screens.nextStarted(shell);
    }

    /** Posts the text from the new-post screen and hands the feed the screen's result. */
    private static void send(Activity shell, NewPostActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.content_et)).setText(text);
        // The screen must finish before its result is set; the result is then handed back under
        // the screen's own start intent.
        Screens.click(screen.findViewById(R.id.post_tv));
        Waits.idleUntil(screen::isFinishing, 10_000);
        shadowOf(shell).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Types '@' and the query at the position, then picks the name from the suggestions that pop up. */
    private static void mention(EditText field, int at, String query, String name) {
        // Example: query "meer" types "@mee" and waits until the static tagListModels holds "Meera
        // Nair", then types the final "r" at the cursor. Waiting at least 500 ms lets that
        // letter's answer arrive before the row is picked from the newest popup window.
        field.setSelection(at);
        field.getText().insert(at, "@");
        // at + 1 puts the query after the '@' that was just inserted.
        field.getText().insert(at + 1, query.substring(0, query.length() - 1));
        Waits.idleUntil(() -> NewPostActivity.tagListModels.stream().anyMatch(tag -> name.equals(tag.getName())), 10_000);
        // getSelectionEnd is where the cursor was left after the inserts, so the last letter goes
        // right after the partial query.
        field.getText().insert(field.getSelectionEnd(), query.substring(query.length() - 1));
        // The answer to the last letter lands before anything else is typed, so it can't come after the next query's.
        long settled = System.currentTimeMillis() + 500;
        Waits.idleUntil(() -> System.currentTimeMillis() > settled, 5_000);
        View suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.click(Screens.row(suggestions, name).findViewById(R.id.tag_list_ll));
    }

    /** A picture in the app's cache, as the system picker hands one back. */
    private static File picture() {
        // A 40 by 30 ARGB bitmap saved as a PNG at quality 100 to nets.png in the cache; every
        // call writes the same file again.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "nets.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return picture;
    }

    /** Waits out the feed's first load, which starts about 2 s after the cached posts show. */
    private static void loaded() {
        // Idles the main looper through 3 s of its clock, which covers the roughly 2 s delay, then
        // idles until currentTimeMillis is 1 000 ms past now, with a 5 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long loaded = System.currentTimeMillis() + 1_000;
        Waits.idleUntil(() -> System.currentTimeMillis() > loaded, 5_000);
    }

    /** The feed's row showing the text, scrolling down to it. */
    private static View scrollTo(RecyclerView list, String text) {
        // Scrolls down 150 px per step.
        return scrollTo(list, text, 150);
    }

    /** The feed's row showing the text, scrolling to it by the step (up where negative) unless it shows. */
    private static View scrollTo(RecyclerView list, String text, int step) {
        // Checks before scrolling, so a row that already shows isn't scrolled past; gives up after
        // 30 s.
        Waits.idleUntil(() -> {
            if (Screens.row(list, text) == null) {
                list.scrollBy(0, step);
            }
            return Screens.row(list, text) != null;
        }, 30_000);
        return Screens.row(list, text);
    }

    /** How many rows of the list, laid out tall enough to draw them all, show the text. */
    private static long drawnTimes(RecyclerView list, String text) {
        // Measures and lays out the list at 1080 by 20 000 px so every row is bound and drawn, not
        // only the ones in the window. The list keeps that size afterwards.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        return Screens.texts(list).stream().filter(shown -> shown.contains(text)).count();
    }

    private void options(Activity shell, String text) {
        // Waits up to 10 s for the row, then taps its options icon.
        Waits.idleUntil(() -> Screens.row(shell.findViewById(R.id.recyclerView), text) != null, 10_000);
        Screens.click(Screens.row(shell.findViewById(R.id.recyclerView), text).findViewById(R.id.post_options_iv));
    }

    /** Another user's post, sent to the server as that user. */
    private void post(int profileId, String content) {
        // URL-encodes the content as UTF-8, so "Training note 1" goes out as "Training+note+1".
        // The request uses the posting profile's own issued token and must return 200.
        assertEquals(200, status("POST", "posts", "profile_id=" + profileId + "&content=" + java.net.URLEncoder.encode(content,
                java.nio.charset.StandardCharsets.UTF_8), server.store.issueToken(profileId)));
    }

    private static String token() {
        // The auth token the app saved under PREF_AUTH_TOKEN, the one its own requests use.
        return com.lansafen.app.bl.storage.RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPreference("PREF_AUTH_TOKEN");
    }

    /**
     * Sends one raw request and returns only its status. HttpURLConnection returns codes such as
     * 403 or 422 from getResponseCode without throwing, and only I/O failures become an
     * AssertionError.
     */
    private int status(String method, String path, String form, String token) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            // A form is written as a urlencoded body with the platform charset; with no form, as
            // in DELETE, no body is sent.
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
}
