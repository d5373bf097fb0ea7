package com.lansafen.app.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.Drawer;
import com.lansafen.app.Screens;
import com.lansafen.app.SignedIn;
import com.lansafen.app.Waits;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.server.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {
    private Server server;

    @Before
    public void setUp() {
        server = Own.signIn(2);
    }

    static Intent profileIntent(int profileId, String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, profileId);
        intent.putExtra(ExtraIntent.USER_ID, profileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        return intent;
    }

    @Test
    public void ownProfileShowsName() {
        Screens.waitFor(Drawer.ownProfile(), "Ravi Kumar");
        NewUserProfileActivity profile = Own.profileShowing("Tips (");
        assertEquals(null, Screens.find(profile.getWindow().getDecorView(), "Images name"));
    }

    @Test
    public void anotherPersonsProfileShowsTheirName() {
        Activity screen = Robolectric.buildActivity(NewUserProfileActivity.class, profileIntent(4, "meerasports")).setup().get();

        Screens.waitFor(screen, "Meera Nair");
    }

    @Test
    public void ownProfilesShareSheetSharesTheProfileLink() {
        MarketPlaceActivity shell = Robolectric.buildActivity(MarketPlaceActivity.class).setup().get();
        RecyclerView feed = shell.findViewById(R.id.recyclerView);
        Waits.idleUntil(() -> feed.getChildCount() > 0 && feed.getChildAt(0).findViewById(R.id.user_pic_iv) != null, 20_000);
        Screens.click(feed.getChildAt(0).findViewById(R.id.user_pic_iv));
        NewUserProfileActivity profile = Screens.open(Screens.nextStarted(shell));
        Waits.idleUntil(() -> profile.findViewById(R.id.share_iv) != null && profile.findViewById(R.id.share_iv).isShown(), 20_000);
        Screens.click(profile.findViewById(R.id.share_iv));
        DialogFragment sheet = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("filter");
        Screens.click((View) Screens.waitFor(sheet.getDialog().getWindow().getDecorView(), "Share profile").getParent());
        Intent chooser = Screens.nextStarted(profile);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://sportsapp.example/profile/ravikumar", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void profileNeedsAValidToken() {
        assertEquals("", SignedIn.get(server, "profile/ravikumar", "not-a-token"));
    }
}
