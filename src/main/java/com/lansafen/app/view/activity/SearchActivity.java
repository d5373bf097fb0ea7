/*
 * Hosts a two-tab search screen, People and Organisation, each backed by a fragment held in a
 * field so the activity can push queries into it. Intent extras set the type id, type name and
 * coordinates before the views are built, and the fragments are created with those values. The
 * toolbar SearchView sends a submitted or cleared query to both fragments, but only the fragment
 * on the visible page reloads results. Switching pages clears that page's query, and every user
 * touch is forwarded to both fragments as an interaction flag.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.SearchOrganisationFragment;
import com.lansafen.app.view.fragment.SearchPeopleFragment;

public class SearchActivity extends RAAppCompatActivity {

    private SearchPeopleFragment peopleFragment;
    private SearchOrganisationFragment orgFragment;
    private ViewPager viewPager;
    /**
     * Passed only to the organisation fragment; stays null when the intent has no such extra.
     */
    String latitude;
    String longitude;
    private boolean userIsInteracting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setupToolBar("Search");

        // Missing extras keep the field defaults, type id 0 and an empty type name, so a plain
        // search shows both tabs.
        if(getIntent().hasExtra("typeId")){
            mTypeId = getIntent().getIntExtra("typeId", 0);
        }
        if(getIntent().hasExtra("typeName")){
            mTypeName = getIntent().getStringExtra("typeName");
        }
        if(getIntent().hasExtra("latitude")){
            latitude  = getIntent().getStringExtra("latitude");
        }
        if(getIntent().hasExtra("longitude")){
            longitude = getIntent().getStringExtra("longitude");
        }
        initializeViews();
    }

    private void initializeViews() {
        viewPager = findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Done after setupViewPager so the tabs take their titles, People and Organisation, from
        // the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Category searches show a single list titled with the category name
        if(mTypeId == 8 || mTypeId == 3
                || mTypeId == 4 || mTypeId == 23
                || mTypeId == 7){
            tabLayout.setVisibility(View.GONE);
            if(mTypeId == 8){
                setupToolBar(""+mTypeName);
            }else if(mTypeId == 3){
                setupToolBar(""+mTypeName);
            }else if(mTypeId == 4){
                setupToolBar(""+mTypeName);
            }else if(mTypeId == 23){
                setupToolBar(""+mTypeName);
            }else if(mTypeId == 7){
                setupToolBar(""+mTypeName);
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
               // Position 0 is the People tab and 1 the Organisation tab, matching the order the
               // fragments are added in setupViewPager. The newly shown tab's query is reset to
               // empty.
               if(position == 0){
                   if(peopleFragment!=null) {
                       peopleFragment.setSearchQuery("");

                       if(!ModelUtil.validateObjectValues(mTypeName)){
                           peopleFragment.setResetTv();
                       }
                   }
               }else if(position == 1){
                   if(orgFragment!=null) {
                       orgFragment.setSearchQuery("");
                       if(!ModelUtil.validateObjectValues(mTypeName)){
                           orgFragment.setResetTv();
                       }
                   }
               }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        if(ModelUtil.validateObjectValues(mTypeName)){
            // A valid type name other than the two support constants opens on the Organisation
            // tab; the support types stay on People.
            if(!mTypeName.equalsIgnoreCase(RAConstants.SUPPORT_ATHLETE) && !mTypeName.equalsIgnoreCase(RAConstants.SUPPORT_STAFF))
            viewPager.setCurrentItem(1);

        }

    }


    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            // Fresh fragments are made first, then replaced by any the fragment manager already
            // holds, so after the activity is recreated the fields point at the restored fragments
            // that are actually shown.
            peopleFragment = SearchPeopleFragment.newInstance(mTypeId,mTypeName);
            orgFragment = SearchOrganisationFragment.newInstance(mTypeId,mTypeName,latitude,longitude);
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SearchPeopleFragment) {
                    peopleFragment = (SearchPeopleFragment) fragment;
                } else if (fragment instanceof SearchOrganisationFragment) {
                    orgFragment = (SearchOrganisationFragment) fragment;
                }
            }
            adapter.addFragment(peopleFragment, "People");
            adapter.addFragment(orgFragment, "Organisation");
            viewPager.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public SearchView searchView;
    private String mTypeName = "";
    private int mTypeId = 0;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);

        searchView = (SearchView) searchItem.getActionView();
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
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
            public boolean onQueryTextChange(String s) {

                // Typing alone does not search; only clearing the box resets both fragments to an
                // empty query and reloads the current tab. Returning false leaves the default
                // SearchView handling in place.
                if (TextUtils.isEmpty(s)) {
                    mSearchQuery = "";
                    setSearchQuery(mSearchQuery);
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    String mSearchQuery = "";

    /**
     * Both fragments receive the query, yet only the current page is asked to fetch; any page
     * other than 0 is treated as Organisation.
     */
    private void setSearchQuery(String mSearchQuery) {
        if (peopleFragment != null) {
            peopleFragment.setSearchQuery(mSearchQuery);
        }
        if (orgFragment != null) {
            orgFragment.setSearchQuery(mSearchQuery);
        }

        if(viewPager.getCurrentItem() == 0){
            peopleFragment.getOrRefreshSearchResult();
        }else {
            orgFragment.getOrRefreshSearchResult();
        }


    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // The flag is only ever set to true here and is sent to both fragments on each touch or
        // key event.
        userIsInteracting = true;
        peopleFragment.setuserInteraction(userIsInteracting);
        orgFragment.setuserInteraction(userIsInteracting);
    }
}
