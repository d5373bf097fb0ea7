/*
 * Builds one list row holding a Material TabLayout filled from a list of titles, for a generated
 * list whose adapter asks getGeneratorClass for the row's view factory and then calls
 * onBindViewHolder. The nested view class inflates the layout and creates the holder, which finds
 * the tab views and starts a shimmer placeholder. Binding stops that shimmer, hides its container,
 * fills the tabs and attaches the caller's selection listener. The holder class is inner, so
 * creating one sets checkservice on the owning ProfileTabs. About 200 ms after each bind, a tab
 * may be selected from the static deep link value on NewUserProfileActivity.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.viewgenerator.Constants;

import java.util.ArrayList;

/****************************** It is Generator Class of profile Tabs - TabLayout *****************************************/
public class ProfileTabs extends AbstractGeneratedItem {
    private final TabLayout.OnTabSelectedListener listner;
    private final Context context;
    /**
     * Titles in display order; binding reads its size, so it must be non-null by then.
     */
    public ArrayList<String> tabTitles = null;
    public boolean checkservice= false;
    /**
     * Compared case-insensitively at bind time; the value "institutionprofile" collapses the whole
     * tab strip.
     */
    private String camefrom;

    /***
     * In here we are passing tab titles, tab selection listener and the calling screen
     * @param tabTitles
     */
    public ProfileTabs(ArrayList<String> tabTitles, TabLayout.OnTabSelectedListener listner,
                       Context context, String camefrom) {
        this.tabTitles = tabTitles;
        this.listner = listner;
        this.camefrom = camefrom;
        this.context = context;
    }///end

    /***
     * It  returns  - RecyclerView Item  Generator Class
     *
     * @return - RecommendationsTabsView Generator Class
     */
    @Override
    public RecommendationsTabsView getGeneratorClass() {
        return new RecommendationsTabsView();
    }////end -> RecommendationsTabsView Generator Class


    /**
     * It  Bind our data to views items.
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RecommendationsTabsView.ItemHolder itemHolder = (RecommendationsTabsView.ItemHolder) holder;
        // The shimmer was started when the holder was created; binding replaces that placeholder
        // with the real tabs.
        itemHolder.ShimmerLayout.stopShimmerAnimation();
        itemHolder.shimmer_layout.setVisibility(View.GONE);

        // Four or more titles scroll horizontally; three or fewer, for example two, share the
        // width in fixed mode.
        if (tabTitles.size() > 3) {
            itemHolder.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            itemHolder.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        /**
         * We are Adding  TabTitles from TabList here.
         */
        if (itemHolder.tabLayout.getTabCount() != tabTitles.size()) {
            for (String title : tabTitles) {
                itemHolder.tabLayout.addTab(itemHolder.tabLayout.newTab().setText("" + title));
            }
        }///end

        /**
         * Calling tabselected listner to handle tab clicks with callback handler
         */
        itemHolder.tabLayout.addOnTabSelectedListener(listner);
///end

        if(camefrom.equalsIgnoreCase("institutionprofile")) {
            itemHolder.tab_layout_cv.setVisibility(View.GONE);
            itemHolder.tabLayout.setVisibility(View.GONE);
            // Besides hiding the views, the heights are set to zero on their existing layout
            // params, so the row takes no vertical space.
            itemHolder.tab_layout_cv.getLayoutParams().height = 0;
            itemHolder.tabLayout.getLayoutParams().height = 0;
        }
        // The Handler is created on the binding thread; after 200 ms it reads the deep link value
        // and may select a tab on this holder.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With more than two titles, "service" selects index 1 and "support" index 2; for
                // example, with three titles "support" selects the third tab.
                if(tabTitles.size() > 2){
                    if(ModelUtil.validateObjectValues(NewUserProfileActivity.deepLinkSupportOrService)){

                        if(NewUserProfileActivity.deepLinkSupportOrService.equalsIgnoreCase("service")){
                            itemHolder.tabLayout.getTabAt(1).select();
                        }else if(NewUserProfileActivity.deepLinkSupportOrService.equalsIgnoreCase("support")){
                            itemHolder.tabLayout.getTabAt(2).select();
                        }
                    }
                }else {
                    // With two or fewer titles, both "service" and "support" select index 1, the
                    // second tab; any other value selects nothing.
                    if(ModelUtil.validateObjectValues(NewUserProfileActivity.deepLinkSupportOrService)){

                        if(NewUserProfileActivity.deepLinkSupportOrService.equalsIgnoreCase("service")){
                            itemHolder.tabLayout.getTabAt(1).select();
                        }else if(NewUserProfileActivity.deepLinkSupportOrService.equalsIgnoreCase("support")){
                            itemHolder.tabLayout.getTabAt(1).select();
                        }
                    }
                }
            }
        },200);

    }///end -> onBindViewHodler


    /**
     * It is Our Generated_View for this item
     */
    public class RecommendationsTabsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_profile_tablayout;
        }///end -> getLayoutId

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }///end -> createViewHolderForView

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_TABS;
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            public final TabLayout tabLayout;
            private ShimmerFrameLayout ShimmerLayout;
            private LinearLayout shimmer_layout;
            private final CardView tab_layout_cv;

            ItemHolder(View itemView) {
                super(itemView);
                // Because ItemHolder is an inner class, this write goes to the ProfileTabs
                // instance whose generator created the holder.
                checkservice=true;
                tabLayout = itemView.findViewById(R.id.tabLayout);
                tab_layout_cv = itemView.findViewById(R.id.tab_layout_cv);

                ShimmerLayout = itemView.findViewById(R.id.ShimmerLayout);
                shimmer_layout = itemView.findViewById(R.id.shimmer_layout);
                ShimmerLayout.startShimmerAnimation();
            }
        }
    }
}
