package com.lansafen.app;

import android.app.Activity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;

/** The shell's drawer as a user opens it: its profile header and its rows. */
public final class Drawer {
    private Drawer() {
    }

    /** Opens the drawer of a freshly launched shell and returns the drawer's view. */
    private static View open(MarketPlaceActivity shell) {
        Screens.click(shell.findViewById(R.id.drawer_menu_iv));
        ((DrawerLayout) shell.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        return shell.getSupportFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
    }

    /** The signed-in user's own profile, opened by the drawer's header. */
    public static NewUserProfileActivity ownProfile() {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        Screens.click(open(shell).findViewById(R.id.profile_ll));
        return Screens.launch(Screens.started(NewUserProfileActivity.class));
    }

    /** The screen the drawer's row at the position starts. */
    public static <T extends Activity> T row(int position, Class<T> screen) {
        MarketPlaceActivity shell = Screens.launch(MarketPlaceActivity.class);
        RecyclerView rows = open(shell).findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20_000);
        Screens.click(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_ll));
        return Screens.launch(Screens.started(screen));
    }
}
