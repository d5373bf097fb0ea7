/*
 * Shows one user-profile tab's list (about, service modules or get-support) in a single vertical
 * list row. The static tabposition, written by any constructor or by dataChange, picks the adapter
 * at bind time. For tab 1, the per-instance isflag chooses between two adapters. The three
 * constructors fill different subsets of the adapters. The holder's layout manager uses the static
 * context, so an item must be constructed first.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.UserProfileAboutAdapter;
import com.lansafen.app.view.adapter.UserProfileGetSupportAdapter;
import com.lansafen.app.view.adapter.UserProfileServiceModuleAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class TabRecyclerViewItem extends AbstractGeneratedItem {


    public static Context context;
    private UserProfileAboutAdapter userProfileAboutAdapter;
    private UserProfileGetSupportAdapter userProfileGetSupportAdapter;
    private UserProfileServiceModuleAdapter userProfileServiceModuleAdapter;
    /**
     * Static, so the last write by any instance or by dataChange applies to every instance.
     */
    private static int tabposition;
    /**
     * Per instance and false unless the two-adapter constructor passes true. It decides which
     * adapter tab 1 binds.
     */
    private boolean isflag=false;

    /**
     * Sets only the about adapter, leaving the get-support and service-module adapters null.
     */
    public TabRecyclerViewItem(Context applicationContext, UserProfileAboutAdapter userProfileAboutAdapter, int tabposition) {
        context = applicationContext.getApplicationContext();
        this.userProfileAboutAdapter = userProfileAboutAdapter;
        this.tabposition = tabposition;
    }
    /**
     * Has no service-module adapter, so with isflag true both tab 1 and tab 2 bind the get-support
     * adapter.
     */
    public TabRecyclerViewItem(Context applicationContext, UserProfileAboutAdapter userProfileAboutAdapter, UserProfileGetSupportAdapter userProfileGetSupportAdapter, int tabposition,boolean isflag) {
        context = applicationContext.getApplicationContext();
        this.userProfileAboutAdapter = userProfileAboutAdapter;
        this.userProfileGetSupportAdapter=userProfileGetSupportAdapter;
        this.tabposition = tabposition;
        this.isflag=isflag;
    }

    /**
     * Leaves isflag false, so tab 1 binds the service-module adapter and tab 2 the get-support
     * adapter.
     */
    public TabRecyclerViewItem(Context applicationContext, UserProfileAboutAdapter userProfileAboutAdapter, UserProfileGetSupportAdapter userProfileGetSupportAdapter,UserProfileServiceModuleAdapter userProfileServiceModuleAdapter, int tabposition) {
        context = applicationContext.getApplicationContext();
        this.userProfileAboutAdapter = userProfileAboutAdapter;
        this.userProfileGetSupportAdapter=userProfileGetSupportAdapter;
        this.userProfileServiceModuleAdapter=userProfileServiceModuleAdapter;
        this.tabposition = tabposition;
    }

    @Override
    public TabRecyclerViewItemView getGeneratorClass() {
        return new TabRecyclerViewItemView();
    }

    /**
     * Tab 0 binds about, tab 2 get-support, and tab 1 depends on isflag. For example, tabposition
     * 1 with isflag false binds the service-module adapter. A tabposition outside 0 to 2 swaps
     * nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final TabRecyclerViewItemView.ItemHolder holder = (TabRecyclerViewItemView.ItemHolder) viewHolder;
        if (tabposition == 0) {
            holder.recyclerView.swapAdapter(userProfileAboutAdapter, false);
        } else if (tabposition == 1) {
            if (isflag){
                holder.recyclerView.swapAdapter(userProfileGetSupportAdapter, false);
            }else{
                holder.recyclerView.swapAdapter(userProfileServiceModuleAdapter, false);
            }

        } else if (tabposition == 2) {
            holder.recyclerView.swapAdapter(userProfileGetSupportAdapter, false);
        }

    }

    /**
     * Only stores the position. The row shows the new tab only after it is rebound.
     */
    public static void dataChange(int position) {
        tabposition = position;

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
                // Uses the static context set by a constructor, not the view's own context.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            }
        }
    }
}
