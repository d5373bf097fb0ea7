/*
 * Shows the user's tips in two swipeable tabs, published and draft, with a button that opens the
 * video recording screen. onCreate reads the optional IS_DRAFT extra, then builds the pager and
 * tabs through initializeViews and setupViewPager. It then shows a snackbar warning when there is
 * no network, but the screen still loads.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.MyTipsDraftFragment;
import com.lansafen.app.view.fragment.MyTipsPublishFragment;

public class MyTipsActivity extends RAAppCompatActivity {

    private ViewPager viewPager;
    /**
     * Defaults to false, so the published tab shows when the caller sends no IS_DRAFT extra.
     */
    private boolean is_draft=false;

    private MyTipsDraftFragment myTipsDraftFragment;
    private MyTipsPublishFragment myTipsPublishFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        if(getIntent().hasExtra("IS_DRAFT")){
            is_draft=getIntent().getBooleanExtra("IS_DRAFT",false);
        }
        initializeViews(is_draft);

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * The parameter shadows the field of the same name. The layout must contain viewpager, tabs,
     * iv_create and toolbar_title.
     */
    private void initializeViews(boolean is_draft) {
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        // Index 1 is the draft tab because setupViewPager adds the published fragment first. This
        // must run after the adapter is set, and passing false skips the scroll animation.
        if (is_draft) {
            viewPager.setCurrentItem(1, false);
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tab titles come from the adapter's page titles, "Published Tips" and "Draft".
        tabLayout.setupWithViewPager(viewPager);
        ImageView iv_create = (ImageView) findViewById(R.id.iv_create);
        iv_create.setVisibility(View.VISIBLE);
        iv_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(MyTipsActivity.this,PlaygroundVideoActivity.class);

                startActivity(intent);
            }
        });
        TextView tv=findViewById(R.id.toolbar_title);
        tv.setText("My Tips");
        tv.setVisibility(View.VISIBLE);
    }


    private void setupViewPager(ViewPager viewPager) {
        try {
            // Page order follows the addFragment calls: published at 0 and draft at 1. Swapping
            // them would make the IS_DRAFT jump land on the published tab.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            myTipsDraftFragment = new MyTipsDraftFragment();

            myTipsPublishFragment = new MyTipsPublishFragment();
            adapter.addFragment(myTipsPublishFragment, "Published Tips");
            adapter.addFragment(myTipsDraftFragment, "Draft");

            viewPager.setAdapter(adapter);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
