/*
 * Binds a row holding a TabLayout inside a card: on bind, tabs are created from the title list
 * when the tab count differs from it, the host's selection listener is attached, and the card and
 * tabs are collapsed when camefrom is "institutionprofile". The nested RecommendationsTabsView
 * supplies the layout, view type and holder factory used before binding.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

import java.util.ArrayList;

public class UserPageProfileTabs extends AbstractGeneratedItem {

    private final Context context;
    private final ArrayList<String> tabTitles;
    private final TabLayout.OnTabSelectedListener listner;
    private String camefrom;

    public UserPageProfileTabs(ArrayList<String> tabTitles, TabLayout.OnTabSelectedListener listner, Context context,String camefrom) {
        this.tabTitles = tabTitles;
        this.listner = listner;
        this.camefrom = camefrom;
        this.context = context;
    }

    @Override
    public RecommendationsTabsView getGeneratorClass() {
        return new RecommendationsTabsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        RecommendationsTabsView.ItemHolder itemHolder = (RecommendationsTabsView.ItemHolder) holder;

        // Tabs are appended to the ones already there, so a fresh holder with 0 tabs and 3 titles
        // gets 3 tabs, a holder already holding 3 gets none, and one holding 2 would end with 5.
        if (itemHolder.tabLayout.getTabCount() != tabTitles.size()) {
            for (String s : tabTitles) {
                itemHolder.tabLayout.addTab(itemHolder.tabLayout.newTab().setText("" + s));
            }
        }
        // The host receives tab selection events through this listener on each bind.
        itemHolder.tabLayout.addOnTabSelectedListener(listner);

        // camefrom must not be null, because equalsIgnoreCase is called on it; the match ignores
        // letter case.
        if(camefrom.equalsIgnoreCase("institutionprofile")){
            itemHolder.tab_layout_cv.setVisibility(View.GONE);
            itemHolder.tabLayout.setVisibility(View.GONE);
            // Besides GONE, both heights are set to 0 through their existing layout params.
            itemHolder.tab_layout_cv.getLayoutParams().height = 0;
            itemHolder.tabLayout.getLayoutParams().height = 0;
        }
    }

    public static class RecommendationsTabsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_TABS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_user_page_profile_tablayout;
        }


        static class ItemHolder extends RecyclerView.ViewHolder {

            private final TabLayout tabLayout;
            private final CardView tab_layout_cv;

            ItemHolder(View v) {
                super(v);
                tabLayout = v.findViewById(R.id.tabLayout);
                tab_layout_cv = v.findViewById(R.id.tab_layout_cv);
            }
        }
    }

}
