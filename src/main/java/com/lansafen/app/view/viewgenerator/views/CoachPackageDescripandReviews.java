/*
 * Renders a tab strip over a pager with two pages, Description and Reviews. The Description page
 * gets the full details response and the Reviews page gets the stored id. On each bind,
 * onBindViewHolder measures the pager and calls setupViewPager to build a fresh adapter with fresh
 * fragment instances. It then links the TabLayout so the tabs take their titles from that adapter.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.helpers.viewpager.HeightWrappingViewPager;
import com.lansafen.app.view.adapter.ViewPagerAdapter;
import com.lansafen.app.view.fragment.DescriptionFragment;
import com.lansafen.app.view.fragment.ReviewsFragment;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachPackageDescripandReviews extends AbstractGeneratedItem {
    private Context mContext;
    private CoachPackageDetailsApiResponse coachPackageDetailsApiResponse;
    /**
     * Used only as the argument for the Reviews page.
     */
    private int _ID;

    public CoachPackageDescripandReviews(CoachPackageDetailsApiResponse coachPackageDetailsApiResponse,Context mContext, int _ID) {
        this.mContext = mContext;
        this._ID = _ID;
        this.coachPackageDetailsApiResponse=coachPackageDetailsApiResponse;

    }

    @Override
    public CoachPackageDescripandReviewsView getGeneratorClass() {
        return new CoachPackageDescripandReviewsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageDescripandReviewsView.ItemHolder holder1 = (CoachPackageDescripandReviewsView.ItemHolder) holder;


        // The measure runs before setupViewPager, so at this point the pager holds whatever
        // adapter it had before this bind.
        holder1.viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setupViewPager(coachPackageDetailsApiResponse,holder1.viewPager);
        // Linked after the adapter is set, so the tabs are built from its two page titles in the
        // order they were added.
        holder1.tabLayout.setupWithViewPager(holder1.viewPager);
    }

    private void setupViewPager(CoachPackageDetailsApiResponse coachPackageDetailsApiResponse ,ViewPager viewPager) {
        try {
            // mContext must be a FragmentActivity. The fragments are managed by that activity's
            // support fragment manager, not by a child manager of some fragment.
            ViewPagerAdapter adapter = new ViewPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());

        DescriptionFragment mDescriptionFragment = new DescriptionFragment();
        // Pages appear in the order added, so Description is the first tab and Reviews the second.
        adapter.addFragment(mDescriptionFragment.newInstance(coachPackageDetailsApiResponse), "Description");

        ReviewsFragment mReviewsFragment = new ReviewsFragment();
        adapter.addFragment(mReviewsFragment.newInstance(_ID), "Reviews");

            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class CoachPackageDescripandReviewsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_DES;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_coach_package_viewpager;
        }
        /**
         * Holds the pager and tab strip found once per inflated row.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            HeightWrappingViewPager viewPager;
            TabLayout tabLayout;

            public ItemHolder(View itemView) {
                super(itemView);
                viewPager = (HeightWrappingViewPager) itemView.findViewById(R.id.viewpager);
                tabLayout = (TabLayout) itemView.findViewById(R.id.tabLayout);
            }


        }

    }
}
