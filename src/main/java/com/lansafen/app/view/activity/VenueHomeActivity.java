package com.lansafen.app.view.activity;

import android.os.Bundle;

import com.lansafen.app.R;
import com.lansafen.app.view.fragment.UpcomingVenuesFragment;

/**
 * Marketplace "Venues" tile: hosts the upcoming venues list, which reads the saved location when
 * given no coordinates.
 */
public class VenueHomeActivity extends RAAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_home);
        setupToolBar(getResources().getString(R.string.venues_title));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.venue_container, UpcomingVenuesFragment.newInstance(null, null, ""))
                    .commit();
        }
    }
}
