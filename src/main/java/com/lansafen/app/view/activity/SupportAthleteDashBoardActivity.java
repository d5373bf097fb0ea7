/*
 * Shows a two-tab screen, "Active" and "Fulfilled", and sends a toolbar search query into both tab
 * fragments. onCreate builds the ViewPager and tabs before the options menu exists, so the
 * fragment fields are already set when the search listener calls setSearchQuery. Each fragment
 * stores the query, but only the fragment on the visible tab is asked to load or refresh its data.
 * A missing network connection only shows a snackbar and does not stop setup.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.SupportAthleteActiveFragment;
import com.lansafen.app.view.fragment.SupportAthleteFulfilledFragment;

public class SupportAthleteDashBoardActivity extends RAAppCompatActivity{
    private ViewPager viewPager;
    /**
     * Passed unchanged to every getOrRefreshData call; it starts as true and this class never
     * reassigns it.
     */
    private Boolean checkFirstCall=true;
    /**
     * Stays null until onCreateOptionsMenu runs and fills it from the menu's action view.
     */
    public SearchView searchView;
   private SupportAthleteFulfilledFragment supportAthleteFulfilledFragment;
   private SupportAthleteActiveFragment supportAthleteActiveFragment;
    /**
     * Holds the last submitted query, and is reset to "" when the search box is cleared.
     */
    String mSearchQuery = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setupToolBar("Support Athletes");
        initializeViews();
        // The check runs after the views are built, so the pager still appears offline and only a
        // message is added.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
          showSnackbar("Please check your internet connection and try again!",MessageType.NO_INTERNET_ERROR);
        }
    }
    private void initializeViews() {
        viewPager = findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Binds the tab strip to the pager so that the tabs follow the pager's pages.
        tabLayout.setupWithViewPager(viewPager);       }
    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            supportAthleteActiveFragment = new SupportAthleteActiveFragment();
            supportAthleteFulfilledFragment = new SupportAthleteFulfilledFragment();
            // After the activity is recreated, the fragment manager can already hold restored tab
            // fragments. Reusing them keeps the fields pointing at the instances actually on
            // screen rather than the new ones made just above.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SupportAthleteActiveFragment) {
                    supportAthleteActiveFragment = (SupportAthleteActiveFragment) fragment;
                } else if (fragment instanceof SupportAthleteFulfilledFragment) {
                    supportAthleteFulfilledFragment = (SupportAthleteFulfilledFragment) fragment;
                }
            }
            // The order of these calls sets the page indexes: Active is 0 and Fulfilled is 1,
            // which setSearchQuery relies on.
            adapter.addFragment(supportAthleteActiveFragment, "Active");
            adapter.addFragment(supportAthleteFulfilledFragment, "Fulfilled");
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchItem.getActionView();
        // Configure the search view and add the query listener
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit stores the query, pushes it to both tabs, reloads the current tab and
                // hides the keyboard. Returning true marks the submit as handled.
                mSearchQuery = query;
                setSearchQuery(mSearchQuery);
                hideKeyboard();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the box triggers a reload while typing. For example, typing "ab"
                // does nothing until submit, but deleting both characters resets the query to ""
                // and reloads the unfiltered data. Returning false leaves any other handling to
                // SearchView.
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
     * Gives the query to both fragments so that a later tab switch uses the same filter, but
     * starts a load only for the page now shown.
     */
    private void setSearchQuery(String query)
    {
        if (supportAthleteActiveFragment != null) {
            supportAthleteActiveFragment.setSearchQuery(query);
        }
        if(supportAthleteFulfilledFragment!=null)
        {
            supportAthleteFulfilledFragment.setSearchQuery(query);
        }
        // Index 0 is the Active page, set by the order of the addFragment calls in setupViewPager.
        if(viewPager.getCurrentItem() == 0){
            supportAthleteActiveFragment.getOrRefreshData(checkFirstCall);
        }
        else{
            supportAthleteFulfilledFragment.getOrRefreshData(checkFirstCall);
        }
    }
}
