/*
 * Shows the user's bookings in two swipeable tabs, upcoming and history, and passes a toolbar
 * search to both. onCreate builds the pager through initializeViews and setupViewPager. Those
 * reuse any booking fragments the fragment manager restored, or create new ones. setSearchQuery
 * later uses the same two fragment references. Each query change goes to both fragments, but only
 * the tab on screen is asked to load again. No search can reach setSearchQuery until
 * onCreateOptionsMenu has attached the listener.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.HistoryOfBookingsFragment;
import com.lansafen.app.view.fragment.UpcomingBookingsFragment;

public class MyBookingsActivity extends RAAppCompatActivity {

    /**
     * Set in setupViewPager, from a restored fragment or a new one, so that setSearchQuery reaches
     * the same page the pager shows.
     */
    private UpcomingBookingsFragment mUpcomingBookingFragment;
    private HistoryOfBookingsFragment mHistoryOfBookingFragment;

    public SearchView searchView;
    private ViewPager viewPager;
    /**
     * Nothing in this class ever changes this, so every reload started here passes true to
     * getOrRefreshData.
     */
    private Boolean checkFirstCall = true;
    /**
     * Holds the last submitted query, or the empty string after the search box is cleared.
     */
    String mSearchQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setupToolBar("My Bookings");
        initializeViews();
        // The screen is still built when offline; the snackbar is only a warning.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    private void initializeViews() {
        viewPager = findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        // This runs after setupViewPager, so the tabs are built from the adapter the pager already
        // holds.
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            // After a recreation the pager shows the pages the manager restored, so those are
            // the ones kept here.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof UpcomingBookingsFragment) {
                    mUpcomingBookingFragment = (UpcomingBookingsFragment) page;
                } else if (page instanceof HistoryOfBookingsFragment) {
                    mHistoryOfBookingFragment = (HistoryOfBookingsFragment) page;
                }
            }
            // New fragments are created only when the loop above found none. setSearchQuery treats
            // pager position 0 as Upcoming, so the two addFragment calls below must keep their
            // order.
            if (mUpcomingBookingFragment == null) {
                mUpcomingBookingFragment = new UpcomingBookingsFragment();
            }
            if (mHistoryOfBookingFragment == null) {
                mHistoryOfBookingFragment = new HistoryOfBookingsFragment();
            }

            adapter.addFragment(mUpcomingBookingFragment, "Upcoming");
            adapter.addFragment(mHistoryOfBookingFragment, "History");
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search_menu, menu);

        MenuItem searchViewItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchViewItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("Search");

        // A submit passes the query on and hides the keyboard. Typing matters only when the box
        // becomes empty, which resets the query to the empty string. Returning false from
        // onQueryTextChange leaves the SearchView to do its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchQuery = query;
                setSearchQuery(mSearchQuery);
                hideKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    setSearchQuery(mSearchQuery);
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both fragments get the query, then only the current tab reloads. For example, submitting
     * "spa" while on History gives "spa" to both fragments and calls getOrRefreshData(true) on
     * History alone.
     */
    private void setSearchQuery(String query) {
        if (null != mUpcomingBookingFragment) {
            mUpcomingBookingFragment.setSearchQuery(query);
        }
        if (null != mHistoryOfBookingFragment) {
            mHistoryOfBookingFragment.setSearchQuery(query);
        }

        if (viewPager.getCurrentItem() == 0) {
            mUpcomingBookingFragment.getOrRefreshData(checkFirstCall);
        } else {
            mHistoryOfBookingFragment.getOrRefreshData(checkFirstCall);
        }
    }



}
