package com.lansafen.app.profile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.Drawer;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.StandInServer;
import com.lansafen.app.Waits;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.server.Server;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The signed-in user's profile as the screens pass it on, and a few moves on their forms. */
final class Own {
    private Own() {
    }

    /** A fresh server with the user signed in, who has let the app at storage and camera. */
    static Server signIn(int profileId) {
        Server server = StandInServer.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SignedIn.as(server, profileId);
        return server;
    }

    static ProfileDetailModel profile() {
        String json = RASharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).getPreference("PREF_PROFILE_DATA");
        return ViewProfileApiResponse.<ViewProfileApiResponse>parse(json, new TypeToken<ViewProfileApiResponse>() {
        }.getType()).getUser().getProfile();
    }

    static Intent intent(Class<? extends Activity> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, title);
        intent.putExtra(ExtraIntent.PROFILE_DATA, profile());
        return intent;
    }

    /** Picks the row showing the text in the list dialog on top. */
    static void pick(String text) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(com.lansafen.app.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        clickAround(list, text);
    }

    /** Clicks the nearest clickable view around the text the screen shows. */
    static void tap(Activity screen, String text) {
        clickAround(screen.getWindow().getDecorView(), text);
    }

    private static void clickAround(View root, String text) {
        View view = Screens.waitFor(root, text);
        while (!view.hasOnClickListeners()) {
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("nothing to click around " + text);
            }
            view = (View) view.getParent();
        }
        view.performClick();
        Waits.idleUntil(() -> true, 0);
    }

    /**
     * The own profile once it shows the text. Its first load builds the About list when the gallery
     * answers, and a section answered after that waits for the next build, so a user opens it again.
     */
    static NewUserProfileActivity profileShowing(String text) {
        for (int attempt = 1; ; attempt++) {
            NewUserProfileActivity profile = Drawer.ownProfile();
            try {
                Waits.idleUntil(() -> Screens.find(profile.getWindow().getDecorView(), text) != null, 8_000);
                return profile;
            } catch (AssertionError notYet) {
                profile.finish();
                if (attempt == 3) {
                    throw notYet;
                }
            }
        }
    }

    /** Taps the edit or add icon of the profile section headed by the title. */
    static Activity sectionIcon(Activity profile, String title) {
        View view = Screens.waitFor(profile, title);
        // The Gallery and Interests editors are handed the interests answer, which comes late in the first load.
        Waits.idleUntil(() -> interestsLoaded(profile), 10_000);
        while (((View) view.getParent()).findViewById(com.lansafen.app.R.id.edit_iv) == null) {
            view = (View) view.getParent();
        }
        Screens.click(((View) view.getParent()).findViewById(com.lansafen.app.R.id.edit_iv));
        return next(profile);
    }

    private static boolean interestsLoaded(Activity profile) {
        try {
            java.lang.reflect.Field answer = profile.getClass().getDeclaredField("mInterestApiResponse");
            answer.setAccessible(true);
            return answer.get(profile) != null;
        } catch (NoSuchFieldException e) {
            return true;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static void waitForResult(Activity screen) {
        Waits.idleUntil(screen::isFinishing, 10_000);
    }

    /** Opens the screen the given one started last, by the intent it sent. */
    static Activity next(Activity from) {
        Waits.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10_000);
        return Screens.open(lastStarted(from));
    }

    /** The intent the screen started last. */
    static Intent lastStarted(Activity from) {
        Intent last = null;
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void back(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Waits.idleUntil(() -> true, 0);
    }
}
