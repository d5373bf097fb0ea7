/*
 * Shows the logged-in user's activity screen: a title built from the profile name and a tabbed
 * pager with a posts page and an all-activity page. The pager gets its adapter first and the tab
 * strip is then linked to it, so the tab labels come from the titles given to the adapter.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.MyActivityFragment;
import com.lansafen.app.view.fragment.MyPostsFragment;

public class ManagePostActivity extends RAAppCompatActivity {
    private ViewProfileApiResponse mViewProfileApiResponse;
    @BindView(R.id.username_tv)
    TextView username_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manage_post);
        setupToolBar("My Posts");
        // Expects a logged-in user with a profile; a profile name N is shown as "N's Activity".
        username_tv.setText(getLoggedInUserModel().getProfile().getName()+"'s Activity");
        if(!InterenetCheckUtils.isNetworkAvailable(this)){
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        initializeViews();
    }

    private void initializeViews() {
        //Get the references of views of xml
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        //setup view pager
        if (viewPager != null) {
            // Skipped if the layout has no pager, in which case setupWithViewPager below is given
            // null.
            setupViewPager(viewPager);
        }
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);
    }

    //Setup the view pager Adapter
    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            //Add Fragments to Adapter one by one
            viewPagerAdapter.addFragment(new MyPostsFragment(), "Posts");
            // Adapter order sets tab order: Posts is the first tab and All Activity the second.
            viewPagerAdapter.addFragment(new MyActivityFragment(), "All Activity");
            viewPager.setAdapter(viewPagerAdapter);
        } catch (Exception e) {
            // A failure while building the adapter is only printed, leaving the pager without an
            // adapter.
            e.printStackTrace();
        }
    }


}
