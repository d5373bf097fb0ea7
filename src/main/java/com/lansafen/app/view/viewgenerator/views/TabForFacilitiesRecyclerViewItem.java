/*
 * Places one InstitutionFacilitiesAdapter in a row whose nested list scrolls horizontally. The
 * constructor writes the class-wide static context and tabposition. TabRecyclerViewItemView's
 * holder reads that static context to build its LinearLayoutManager, so an item must be
 * constructed before the first holder is created. Each bind swaps the stored adapter into the
 * holder's list.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.InstitutionFacilitiesAdapter;
import com.lansafen.app.view.adapter.UserPageNotificationAdapter;
import com.lansafen.app.view.adapter.UserPageSettingAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class TabForFacilitiesRecyclerViewItem extends AbstractGeneratedItem {


    /**
     * Shared by every instance and overwritten by each constructor with the application context.
     * ItemHolder reads it when building its layout manager.
     */
    public static Context context;
    private UserPageSettingAdapter userPageSettingAdapter;
    private UserPageNotificationAdapter userPageNotificationAdapter;
    /**
     * Static, so every instance sees whatever a constructor or dataChange wrote last.
     */
    private static int tabposition;
    private InstitutionFacilitiesAdapter institutionFacilitiesAdapter;

    public TabForFacilitiesRecyclerViewItem(Context applicationContext, InstitutionFacilitiesAdapter institutionFacilitiesAdapter, int tabposition) {
        context = applicationContext.getApplicationContext();
        this.institutionFacilitiesAdapter = institutionFacilitiesAdapter;
        this.tabposition = tabposition;
    }

    @Override
    public TabRecyclerViewItemView getGeneratorClass() {
        return new TabRecyclerViewItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TabRecyclerViewItemView.ItemHolder holder = (TabRecyclerViewItemView.ItemHolder) viewHolder;
        // Passing false lets the new adapter take over without first removing and recycling the
        // list's current child views.
        holder.recyclerView.swapAdapter(institutionFacilitiesAdapter,false);

    }

    /**
     * Only records the position. It triggers no rebind by itself.
     */
    public static void dataChange(int position) {
        tabposition = position;

    }

    public static class TabRecyclerViewItemView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_tab_recycler_view;
        }

        /**
         * Shares VIEW_TYPE_USER_PROFILE_TAB and the item_tab_recycler_view layout with the other
         * tab items.
         */
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_PROFILE_TAB;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(final View view) {
            return new ItemHolder(view);
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final RecyclerView recyclerView;

            public ItemHolder(View view) {
                super(view);
                recyclerView = view.findViewById(R.id.recyclerView);
                // Built from the static context rather than the view's own, which is why a
                // constructor call has to come first.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            }
        }
    }
}
