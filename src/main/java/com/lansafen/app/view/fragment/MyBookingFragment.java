/*
 * Hosts the bookings screen: a ViewPager with an "Upcoming" page and a "History" page, linked to a
 * TabLayout, plus a search field in the options menu. A submitted query is pushed to both page
 * fragments, and only the page currently shown is asked to reload. The page fragments are looked
 * up in the child fragment manager before new ones are made, so the search calls reach the
 * instances actually on screen. When the view is created, a snackbar warns if no network is
 * available.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ViewPagerAdapter;

public class MyBookingFragment extends RAFragment {


    private Context mContext;
    private ViewPager viewPager;
    private UpcomingBookingsFragment mUpcomingBookingFragment;
    private HistoryOfBookingsFragment mHistoryOfBookingFragment;
    /**
     * Never reassigned in this class, so every search-triggered reload passes true.
     */
    private Boolean checkFirstCall = true;

    /**
     * Holds the last submitted query, and is reset to "" when the search field is cleared.
     */
    String mSearchQuery = "";
    /**
     * Reassigned each time the options menu is rebuilt.
     */
    public SearchView searchView;


    public static MyBookingFragment newInstance() {
        return new MyBookingFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is not invoked, and the search field never
        // appears.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_mybookings, container, false);
        ButterKnife.bind(this,view);

        SetupToolbarTitle("My Bookings");

        initializeViews(view);

        // Checked only once per view creation; the view is still built and returned when offline.
        if(!InterenetCheckUtils.isNetworkAvailable(requireActivity())) {

            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void initializeViews(View rootView) {

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        // The TabLayout below is linked to the pager even when the pager was not found, so it
        // receives the null reference.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    private void setupViewPager(ViewPager viewPager) {

        try {

            // The child fragment manager nests the pages under this fragment rather than under the
            // activity.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            mUpcomingBookingFragment = null;
            mHistoryOfBookingFragment = null;
            // After recreation the child fragment manager already holds the earlier pages, so
            // reusing them avoids duplicate fragments and keeps the fields pointing at the
            // displayed ones.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (page instanceof UpcomingBookingsFragment) {
                    mUpcomingBookingFragment = (UpcomingBookingsFragment) page;
                } else if (page instanceof HistoryOfBookingsFragment) {
                    mHistoryOfBookingFragment = (HistoryOfBookingsFragment) page;
                }
            }
            // Covers the first creation, when no page fragments exist yet.
            if (mUpcomingBookingFragment == null) {
                mUpcomingBookingFragment = new UpcomingBookingsFragment();
            }
            if (mHistoryOfBookingFragment == null) {
                mHistoryOfBookingFragment = new HistoryOfBookingsFragment();
            }

            // The order of addFragment fixes the page indexes, Upcoming at 0 and History at 1,
            // which setSearchQuery relies on through getCurrentItem.
            adapter.addFragment(mUpcomingBookingFragment, "Upcoming");
            adapter.addFragment(mHistoryOfBookingFragment, "History");

            viewPager.setAdapter(adapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears items added by the activity or other fragments, so only the search menu's items
        // show.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem mMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) mMenuItem.getActionView();
        // Integer.MAX_VALUE lets the field fill the toolbar, and the non-iconified mode shows it
        // already expanded.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchQuery = query;
                setSearchQuery(mSearchQuery);
                hideKeyboard();
                // Returning true marks the submit as handled.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the field triggers a reload; typing alone does not filter.
                // Returning false leaves the SearchView's default handling in place.
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                    setSearchQuery(mSearchQuery);
                }
                return false;
            }
        });
    }

    /**
     * Both pages get the query so a page shows the same filter once selected, but only the visible
     * one reloads now: for example, at current item 1 only the History fragment is refreshed.
     */
    private void setSearchQuery(String query) {

        if (mUpcomingBookingFragment != null) {
            mUpcomingBookingFragment.setSearchQuery(query);
        }

        if (mHistoryOfBookingFragment != null) {
            mHistoryOfBookingFragment.setSearchQuery(query);
        }

        if(viewPager.getCurrentItem() == 0) {
            mUpcomingBookingFragment.getOrRefreshData(checkFirstCall);
        } else {
            mHistoryOfBookingFragment.getOrRefreshData(checkFirstCall);
        }

    }

}
