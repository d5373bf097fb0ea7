/*
 * Tests the screens reached from the own profile: the bio and personal info rows of its edit menu,
 * and the add-description screen. Each test signs in as profile 2 and fills a form through the
 * Screens and Own helpers. It waits for the screen's result and then reads the saved profile
 * record from the server store. Username availability is read from which drawable the status icon
 * shows. One test makes a refused save and then a retry, and another recreates the personal info
 * activity to check that its category choices survive the rebuild.
 */
package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansafen.app.Drawer;
import com.lansafen.app.R;
import com.lansafen.app.Screens;
import com.lansafen.app.Waits;
import com.lansafen.app.view.activity.EditProfilePersonalInfoActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BioTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    /** The profile's edit icon, then a row of its edit menu. */
    private static Activity editMenuRow(int row) {
        // Each Own.next returns the activity started from the one before it: first the edit menu,
        // then the screen for the given row.
        NewUserProfileActivity profile = Drawer.ownProfile();
        // The edit icon may not exist in the layout until the profile has loaded, so the test
        // polls for up to 20 seconds rather than clicking a null view.
        Waits.idleUntil(() -> profile.findViewById(R.id.editButtonClick) != null, 20_000);
        Screens.click(profile.findViewById(R.id.editButtonClick));
        Activity menu = Own.next(profile);
        Screens.click(menu.findViewById(row));
        return Own.next(menu);
    }

    @Test
    public void savedBioChangesNameAndDescription() {
        Activity screen = editMenuRow(R.id.bio_ll);
        Waits.idleUntil(() -> true, 500);

        Screens.type(screen.getWindow().getDecorView(), R.id.institute_name_et, "Ravi K");
        Screens.type(screen.getWindow().getDecorView(), R.id.description_et, "Badminton coach for juniors");
        Screens.click(screen.findViewById(R.id.save_btn));
        // The screen's result marks the save as finished, so the store is only read after it.
        Own.waitForResult(screen);

        // The name is typed into the field with id institute_name_et, but the assertion expects it
        // stored under the key name.
        JsonObject profile = server.store.find("profiles", "profile_id", 2);
        assertEquals("Ravi K", profile.get("name").getAsString());
        assertEquals("Badminton coach for juniors", profile.get("description").getAsString());
    }

    @Test
    public void bioLeftAfterARefusedSaveCanStillBeSaved() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Waits.idleUntil(() -> profile.findViewById(R.id.editButtonClick) != null, 20_000);
        Screens.click(profile.findViewById(R.id.editButtonClick));
        Activity menu = Own.next(profile);
        Screens.click(menu.findViewById(R.id.bio_ll));
        Activity refused = Own.next(menu);
        Waits.idleUntil(() -> true, 500);

        // a new username, but no description: the save is refused and the user goes back
        Screens.type(refused.getWindow().getDecorView(), R.id.profile_username_et, "@ravik.coach");
        Screens.click(refused.findViewById(R.id.save_btn));
        // The refused screen is left with back, and Own.back hands control to the menu so that the
        // bio row can be opened again from a fresh screen.
        refused.onBackPressed();
        Own.back(menu, refused);

        Screens.click(menu.findViewById(R.id.bio_ll));
        Activity screen = Own.next(menu);
        // the form is ready once the profile's answer has filled in the name
        Waits.idleUntil(() -> ((TextView) screen.findViewById(R.id.institute_name_et)).length() > 0, 10_000);
        Screens.type(screen.getWindow().getDecorView(), R.id.description_et, "Badminton coach for juniors");
        Screens.click(screen.findViewById(R.id.save_btn));
        Own.waitForResult(screen);

        JsonObject stored = server.store.find("profiles", "profile_id", 2);
        assertEquals("Badminton coach for juniors", stored.get("description").getAsString());
        // The username typed before the refused save must not reach the store, so the stored value
        // is still the profile's earlier username.
        assertEquals("ravikumar", stored.get("username").getAsString());
    }

    /**
     * Returns true only if the view has a drawable and Robolectric's shadow reports it was created
     * from the given resource id; a null drawable gives false.
     */
    private static boolean shows(ImageView view, int drawable) {
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() == drawable;
    }

    @Test
    public void newUsernameIsSavedOnlyOnceTheServerFindsItFree() {
        Activity screen = editMenuRow(R.id.bio_ll);
        Waits.idleUntil(() -> true, 500);
        ImageView usernameStatus = screen.findViewById(R.id.username_status_iv);
        // The description is filled first because a save without one is refused, so the refusal
        // below comes down to the username alone.
        Screens.type(screen.getWindow().getDecorView(), R.id.description_et, "Badminton coach for juniors");

        // the name of another user is checked, found taken and refused
        Screens.type(screen.getWindow().getDecorView(), R.id.profile_username_et, "@anjalirao");
        // The red icon shows the availability check has answered, so save is clicked after the
        // check and not before it.
        Waits.idleUntil(() -> shows(usernameStatus, R.drawable.ic_clear_red), 10_000);
        Screens.click(screen.findViewById(R.id.save_btn));
        // The refusal is seen only as this message on screen; nothing is saved at this step.
        Screens.waitFor(screen, "Username not available");

        Screens.type(screen.getWindow().getDecorView(), R.id.profile_username_et, "@ravik.coach");
        // The green check marks the second name as free, and only then is save clicked.
        Waits.idleUntil(() -> shows(usernameStatus, R.drawable.ic_check_green), 10_000);
        Screens.click(screen.findViewById(R.id.save_btn));
        Own.waitForResult(screen);

        // The name is typed with a leading @ but expected in the store without it.
        assertEquals("ravik.coach", server.store.find("profiles", "profile_id", 2).get("username").getAsString());
    }

    @Test
    public void personalInfoSavesExperienceHeightWeightAndCategory() {
        Activity form = editMenuRow(R.id.per_info_ll);
        Waits.idleUntil(() -> true, 2_500);

        Screens.type(form.getWindow().getDecorView(), R.id.experience_et, "12");
        Screens.type(form.getWindow().getDecorView(), R.id.height_et, "178");
        Screens.type(form.getWindow().getDecorView(), R.id.weight_et, "72");
        Screens.click(form.findViewById(R.id.player_cat_et));
        Own.pick("International");
        Screens.click(form.findViewById(R.id.interested_sport_et));
        // The interest field opens a separate sports screen; the sport is tapped there and the
        // test goes back to the form before the sub category field is opened.
        Activity sports = Own.next(form);
        Own.tap(sports, "Badminton");
        Own.back(form, sports);
        Screens.click(form.findViewById(R.id.sport_subcat_et));
        Own.pick("Singles");
        Screens.click(form.findViewById(R.id.save));
        Own.waitForResult(form);

        JsonObject profile = server.store.find("profiles", "profile_id", 2);
        assertEquals("12", profile.get("exp_years").getAsString());
        assertEquals("178", profile.get("height").getAsString());
        assertEquals("72", profile.get("weight").getAsString());
        // The category is picked by its label, but the test expects this number in the store, not
        // the label text.
        assertEquals("149", profile.get("player_category").getAsString());
    }

    /** The personal info form, turned (so rebuilt) once its config came, still offers its player categories. */
    @Test
    public void personalInfoFormTurnedStillOffersItsCategories() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Waits.idleUntil(() -> profile.findViewById(R.id.editButtonClick) != null, 20_000);
        Screens.click(profile.findViewById(R.id.editButtonClick));
        Activity menu = Own.next(profile);
        Screens.click(menu.findViewById(R.id.per_info_ll));
        // Building the form from the intent the menu started gives the test an ActivityController,
        // so the activity can be recreated later.
        ActivityController<EditProfilePersonalInfoActivity> form =
                Robolectric.buildActivity(EditProfilePersonalInfoActivity.class, Own.lastStarted(menu)).setup();
        long opened = System.currentTimeMillis();
        // Polls the clock until 2.5 seconds have passed, with a 5 second limit, so the form's
        // config can arrive before the rebuild.
        Waits.idleUntil(() -> System.currentTimeMillis() - opened > 2_500, 5_000);

        // recreate tears the activity down and rebuilds it as a configuration change would, and
        // form.get() then returns the new instance.
        form.recreate();
        long turned = System.currentTimeMillis();
        Waits.idleUntil(() -> System.currentTimeMillis() - turned > 2_500, 5_000);
        Screens.click(form.get().findViewById(R.id.player_cat_et));
        Own.pick("International");
        // The picked label appearing in the rebuilt form's field shows that the category list was
        // still offered.
        assertEquals("International", ((TextView) form.get().findViewById(R.id.player_cat_et)).getText().toString());
    }

    @Test
    public void addDescriptionScreenChangesTheDateOfBirth() {
        NewUserProfileActivity profile = Drawer.ownProfile();
        Waits.idleUntil(() -> {
            // isShown also needs every parent to be visible, so this waits until the button can
            // actually be seen, not only until it exists.
            View add = profile.findViewById(R.id.add_descrip_btn);
            return add != null && add.isShown();
        }, 20_000);
        Screens.click(profile.findViewById(R.id.add_descrip_btn));
        Activity screen = Own.next(profile);

        // the stored username is checked and found taken (by this user), so a new one is typed
        ImageView usernameStatus = screen.findViewById(R.id.username_status_iv);
        // The status icon gets a drawable once the check on the stored username has answered.
        Waits.idleUntil(() -> usernameStatus.getDrawable() != null, 10_000);
        Screens.type(screen.getWindow().getDecorView(), R.id.username_et, "ravik1986");
        long typed = System.currentTimeMillis();
        // Waits 1.5 seconds after typing so that the new username's check has time to run before
        // the save.
        Waits.idleUntil(() -> System.currentTimeMillis() - typed > 1_500, 5_000);

        Screens.click(screen.findViewById(R.id.dob_et));
        // getLatestDialog returns the last dialog shown, which here is the date picker opened by
        // the date of birth field.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 6 is July, and the date 1986, 6, 21 is expected
        // back as 1986-07-21.
        picker.updateDate(1986, 6, 21);
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.click(screen.findViewById(R.id.save_btn));
        Own.waitForResult(screen);

        assertEquals("1986-07-21", server.store.find("profiles", "profile_id", 2).get("dob").getAsString());
    }
}
