/*
 * Hosts a tabbed pager of events for the user's location, titled "Events". initializeViews fills
 * latitude and longitude from stored preferences, then builds a single-page adapter with an
 * UpcomingEventsFragment created from those coordinates and links the TabLayout to the pager.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.adapter.ViewPagerAdapter;

public class EventsFragment extends RAFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    /**
     * Coordinates passed on to UpcomingEventsFragment; filled in initializeViews before the pager
     * is built.
     */
    String latitude = "";
    String longitude = "";


    public static EventsFragment newInstance() {
        EventsFragment eventsFragment = new EventsFragment();
        return eventsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_events, container, false);
        ButterKnife.bind(this, view);
        initializeViews();
        SetupToolbarTitle("Events");
        return view;
    }

    private void initializeViews() {
        // Each coordinate is read from preferences unless it already passes validateObjectValues;
        // this must precede setupViewPager, which hands the values to the child fragment.
        if (!ModelUtil.validateObjectValues(latitude)) {
           latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
        }
        if (!ModelUtil.validateObjectValues(longitude)) {
            longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");
        }

        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        // Tabs are created from the adapter's page titles, so here a single "Upcoming" tab.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        try {
            // The adapter uses this fragment's child fragment manager. Any failure while building it is
            // printed and leaves the pager without an adapter.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            adapter.addFragment(UpcomingEventsFragment.newInstance(latitude,longitude), "Upcoming");
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
