/*
 * Puts a TabLayout row into a recycler list, filling it with the given titles and forwarding tab
 * selection to a caller-supplied OnTabSelectedListener. The nested RecommendationsTabsView
 * supplies the layout, the view type and a holder that caches the TabLayout. Bind compares the
 * current tab count with the title list and rebuilds the tabs only when they differ.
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

public class FacilitiesImageTab extends AbstractGeneratedItem {
    private final ArrayList<String> tabTitles;
    private final TabLayout.OnTabSelectedListener listner;
    private final Context context;
    private String camefrom;

    public FacilitiesImageTab(ArrayList<String> tabTitles, TabLayout.OnTabSelectedListener filterListner, Context context, String camefrom) {
        this.tabTitles = tabTitles;
        this.listner = filterListner;
        this.camefrom = camefrom;
        this.context = context;
    }

    @Override
    public RecommendationsTabsView getGeneratorClass() {
        return new RecommendationsTabsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecommendationsTabsView.ItemHolder holder = (RecommendationsTabsView.ItemHolder) viewHolder;
        // Tabs are rebuilt only when the count differs from tabTitles.size(), and existing tabs
        // are removed first. For example, three titles on a fresh holder add three tabs, and a
        // rebind with three tabs present adds none.
        if (holder.tabLayout.getTabCount() != tabTitles.size()) {
            holder.tabLayout.removeAllTabs();
            for (String tabTitle : tabTitles) {
                holder.tabLayout.addTab(holder.tabLayout.newTab().setText("" + tabTitle));
            }
        }

        // Selection events from this row reach the listener given to the constructor as
        // filterListner; addOnTabSelectedListener runs on every bind.
        holder.tabLayout.addOnTabSelectedListener(listner);
    }

    public static class RecommendationsTabsView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() { return Constants.VIEW_TYPE_FACILITIES_TABS; }

        @Override
        public int getLayoutId() {
            return R.layout.item_profile_tablayout;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * Caches the TabLayout from item_profile_tablayout; tab_layout_cv is looked up alongside
         * it.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TabLayout tabLayout;
            private final CardView tab_layout_cv;


            ItemHolder(View view) {
                super(view);
                tabLayout = view.findViewById(R.id.tabLayout);
                tab_layout_cv = view.findViewById(R.id.tab_layout_cv);
            }
        }
    }
}
