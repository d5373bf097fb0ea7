/*
 * Shows received and sent invitations as two tabs of a ViewPager. Each fragment is created with
 * this activity as its count listener. The fragments report their totals through receivedCount and
 * sendCount, which rewrite the tab titles.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.ReceivedInvitationsFragment;
import com.lansafen.app.view.fragment.SentInvitationsFragment;

public class InvitationsActivity extends RAAppCompatActivity implements ReceivedInvitationsFragment.receivedCountListener,
        SentInvitationsFragment.sendCountListener {
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitations);
        setupToolBar("Invitations");
        initViews();

    }

    private void initViews() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The pager gets an adapter only when the view exists in the layout.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager takes the titles from the adapter, so the tabs first read "Received (
        // 0 )" and "Sent ( 0 )".
        tabLayout.setupWithViewPager(viewPager);

    }



    private void setupViewPager(ViewPager viewPager) {
        // Any exception while building the adapter is printed and swallowed, which leaves the
        // pager without an adapter.
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(ReceivedInvitationsFragment.newInstance(this), "Received ( 0 )");
            adapter.addFragment(SentInvitationsFragment.newInstance(this), "Sent ( 0 )");
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receivedCount(int count) {
        // Tab 0 is the received tab because that fragment was added first. A count of 5 gives "
        // Received ( 5 )", with a leading space that the initial title lacks.
        tabLayout.getTabAt(0).setText(" Received ( " + count + " )");
    }

    @Override
    public void sendCount(int count) {
        // Tab 1 is the sent tab, matching the second addFragment call.
        tabLayout.getTabAt(1).setText(" Sent ( " + count + " )");

    }
}
