/*
 * Shows an events screen: a tab strip over a ViewPager with one "Upcoming" page backed by
 * UpcomingEventsFragment. onCreate binds the views, fills the pager, links the tabs to it, and
 * then sets the toolbar title.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.UpcomingEventsFragment;

public class EventActivity extends RAAppCompatActivity {

    @BindView(R.id.tabLayout) TabLayout  tabLayout;
    @BindView(R.id.viewpager) ViewPager  viewPager;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        // Binding has to come after setContentView, or the tab layout and pager ids would not be
        // found.
        ButterKnife.bind(this);
        initializeViews();
        setupToolBar("Events");
    }

    /**
     * The adapter is set before setupWithViewPager so the tabs take their titles, such as
     * "Upcoming", from the adapter's pages.
     */
    private void initializeViews() {
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * If building the adapter throws, the stack trace is printed and the pager is left without
     * pages.
     */
    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new UpcomingEventsFragment(), "Upcoming");
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
