/*
 * Shows the follower and following lists in two tabs, with counts passed in by the launching
 * intent. It can open on the tab the intent names, and it filters both lists as the user types in
 * the toolbar search. onCreate reads the extras before initViews, so setupViewPager can put the
 * counts into the tab titles and initViews can pick the starting tab. Unlike a submit-only search,
 * every keystroke updates the query and reloads the tab on screen.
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
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.FollowerFragment;
import com.lansafen.app.view.fragment.FollowingFragment;

import timber.log.Timber;

public class MyConnectionsActivity extends RAAppCompatActivity {
    private FollowerFragment mFollowerFragment;
    private FollowingFragment mFollowingFragment;
    public SearchView searchView;
    private ViewPager viewPager;
    /**
     * Nothing in this class ever changes this, so every reload started here passes true.
     */
    private Boolean checkFirstCall = true;
    String mSearchQuery = "";
    /**
     * "Follower" opens the first tab and "Following" the second; null or any other value leaves
     * the pager on its first page.
     */
    private String mTypeName;
    private String followercount;
    private String followingCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitations);
        setupToolBar("Connections");
        // These extras must be read before initViews, because the tab titles and the starting tab
        // depend on them.
        mTypeName = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);
        followercount = getIntent().getStringExtra("FOLLOWERCOUNT");
        followingCount = getIntent().getStringExtra("FOLLOWINGCOUNT");
        initViews();
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }


    private void initViews() {
        viewPager = findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // A switch on a null String throws NullPointerException, so this check is needed when the
        // intent has no type.
        if (mTypeName != null) {
            switch (mTypeName) {
            case "Follower":
                // Position 0 is Followers because of the order of the addFragment calls in
                // setupViewPager.
                viewPager.setCurrentItem(0);
                break;
            case "Following":
                viewPager.setCurrentItem(1);
                break;
            }
        }

    }

    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            // New fragments are created first and then replaced by any restored ones found in the
            // manager. After a recreation, the pager and the search both use the restored
            // instances.
            mFollowerFragment = new FollowerFragment();
            mFollowingFragment = new FollowingFragment();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FollowerFragment) {
                    mFollowerFragment = (FollowerFragment) fragment;
                } else if (fragment instanceof FollowingFragment) {
                    mFollowingFragment = (FollowingFragment) fragment;
                }
            }

            // The count is joined into the title as given, so a count of "12" gives the tab title
            // "Followers (12)".
            adapter.addFragment(mFollowerFragment, "Followers (" + followercount + ")");
            adapter.addFragment(mFollowingFragment, "Following (" + followingCount + ")");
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
        // Unlike the bookings screen, the search starts collapsed to an icon and expands when
        // tapped.
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");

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
                // Every change, not only clearing, updates the query and reloads. Typing "ann"
                // reloads three times, with "a", "an" and "ann".
                if (TextUtils.isEmpty(newText)) {
                    mSearchQuery = "";
                } else {
                    mSearchQuery = newText;
                }
                setSearchQuery(mSearchQuery);
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    private void setSearchQuery(String query) {
        Timber.e("in search");

        if (null != mFollowerFragment) {
            mFollowerFragment.setSearchQuery(query);
        }

        if (null != mFollowingFragment) {
            mFollowingFragment.setSearchQuery(query);
        }

        // Only the tab on screen reloads; the other tab is only handed the query.
        if (viewPager.getCurrentItem() == 0) {
            mFollowerFragment.getOrRefreshData(checkFirstCall);
        } else {
            mFollowingFragment.getOrRefreshData(checkFirstCall);
        }
    }


}
