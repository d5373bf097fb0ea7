/*
 * Shows one of three user-page lists (page, notifications, settings) in a single vertical list
 * row. The static tabposition, set by a constructor or by dataChange, picks which adapter
 * onBindViewHolder swaps in. Because tabposition and context are static, every instance reads the
 * values written last by any instance. The holder builds its layout manager from the static
 * context, so an item must exist before holders are created.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.UserPageAdapter;
import com.lansafen.app.view.adapter.UserPageNotificationAdapter;
import com.lansafen.app.view.adapter.UserPageSettingAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class TabForPageRecyclerViewItem extends AbstractGeneratedItem {


    /**
     * Overwritten by each constructor with the application context and read by ItemHolder for its
     * layout manager.
     */
    public static Context context;
    private UserPageAdapter userPageAdapter;
    private UserPageSettingAdapter userPageSettingAdapter;
    private UserPageNotificationAdapter userPageNotificationAdapter;
    /**
     * Class-wide, so the last constructor or dataChange call decides the adapter for every
     * instance's next bind.
     */
    private static int tabposition;

    /**
     * This constructor sets the shared tabposition, which decides which adapter is bound until
     * another constructor or dataChange changes it.
     */
    public TabForPageRecyclerViewItem(Context applicationContext, UserPageAdapter userPageAdapter, UserPageNotificationAdapter userPageNotificationAdapter, UserPageSettingAdapter userPageSettingAdapter , int tabposition) {

        context = applicationContext.getApplicationContext();

        this.userPageAdapter = userPageAdapter;
        this.userPageNotificationAdapter = userPageNotificationAdapter;
        this.userPageSettingAdapter = userPageSettingAdapter;
        this.tabposition = tabposition;

    }
/**
 * Sets only the page adapter. The notification and settings adapters stay null, so only tab 0 has
 * an adapter of its own.
 */
public TabForPageRecyclerViewItem(Context applicationContext, UserPageAdapter userPageAdapter,int tabposition) {

        context = applicationContext.getApplicationContext();

        this.userPageAdapter = userPageAdapter;
        this.tabposition = tabposition;

    }
    @Override
    public TabRecyclerViewItemView getGeneratorClass() {
        return new TabRecyclerViewItemView();
    }

    /**
     * Picks the adapter from the static tabposition: 0 binds the page adapter, 1 notifications and
     * 2 settings. Any other value swaps nothing, so the list keeps its current adapter. After
     * dataChange(2), the next bind shows settings.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TabRecyclerViewItemView.ItemHolder holder = (TabRecyclerViewItemView.ItemHolder) viewHolder;
        if (tabposition == 0) {
           holder.recyclerView.swapAdapter(userPageAdapter, false);
        } else if (tabposition == 1) {
          holder.recyclerView.swapAdapter(userPageNotificationAdapter, false);
        } else if (tabposition == 2) {
           holder.recyclerView.swapAdapter(userPageSettingAdapter, false);
        }

    }
    /**
     * Only stores the position. The host must rebind the row for the switch to appear.
     */
    public static void dataChange( int position){
        tabposition=position;

    }

    public static class TabRecyclerViewItemView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_tab_recycler_view;
        }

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
                // Vertical list built from the static context that a constructor set.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            }
        }
    }
}
